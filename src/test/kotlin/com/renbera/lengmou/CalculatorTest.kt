/*
 * Robolectric tests that drive the calculator by clicking its buttons and reading the display and
 * history lines. press maps each character of a string to one key ('~' changes sign, '<' is
 * backspace, 'C' clears) and returns the display after the last key. The cases cover an operator
 * that evaluates the pending one, percent, division by zero, the digit limit, and number
 * formatting, including under a German locale.
 */
package com.renbera.lengmou

import com.renbera.lengmou.function.CalculatorActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    private val calc = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
    private val b = calc.binding
    private val keys = mapOf(
        '0' to b.btn0, '1' to b.btn1, '2' to b.btn2, '3' to b.btn3, '4' to b.btn4, '5' to b.btn5,
        '6' to b.btn6, '7' to b.btn7, '8' to b.btn8, '9' to b.btn9, '+' to b.btnAdd, '-' to b.btnSubtract,
        '*' to b.btnMultiply, '/' to b.btnDivide, '=' to b.btnEquals, 'C' to b.btnClear, '<' to b.btnBackspace,
        '.' to b.btnDecimal, '~' to b.btnPlusMinus, '%' to b.btnPercent
    )

    private fun press(keysTyped: String): String {
        keysTyped.forEach { keys.getValue(it).performClick() }
        return b.tvDisplay.text.toString()
    }

    @Test
    fun calculatesByTaps() {
        assertEquals("计算器", calc.engineToolbarBinding.toolbar.title)
        // In 12+3*, the second operator evaluates the pending 12+3, so the display shows 15 and
        // the history ends with the new operator.
        assertEquals("15", press("12+3*"))
        assertEquals("12 + 3 ×", b.tvHistory.text.toString())
        assertEquals("30", press("2="))
        assertEquals("15 × 2 =", b.tvHistory.text.toString())
        assertEquals("0", press("C"))
        assertEquals("", b.tvHistory.text.toString())
        // A second decimal point is ignored, so 1.5. stays 1.5.
        assertEquals("1.5", press("1.5."))
        assertEquals("3.75", press("+2.25="))
        // Backspace drops the last digit, so 123 becomes 12; the next step negates it.
        assertEquals("12", press("C123<"))
        assertEquals("-12", press("~"))
        // Percent with no pending operation divides by 100, so 50% is 0.5.
        assertEquals("0.5", press("C50%"))
        // Dividing by zero shows 错误, and the next digit then starts a fresh number.
        assertEquals("错误", press("C8/0="))
        assertEquals("7", press("7"))
    }

    @Test
    fun chainsAndFormats() {
        // Results show at most ten decimals, so 1/3 gives 0.3333333333.
        assertEquals("0.3333333333", press("1/3="))
        // Trailing zeros are dropped, so 2.50*4 shows 10 and not 10.0.
        assertEquals("10", press("C2.50*4="))
        assertEquals("100", press("C100+0="))
        // A second operator replaces the first, so 5+*3 is 15.
        assertEquals("15", press("C5+*3="))
        // = with no second operand leaves 5.
        assertEquals("5", press("C5+="))
        assertEquals("20", press("C2+3=*4="))
        // 2*3 gives 6, ~ turns it into -6, and +1 gives -5.
        assertEquals("-5", press("C2*3=~+1="))
        assertEquals("1.5", press("C50%+1="))
        // After 200+, 10% becomes 0.1 rather than a share of 200, so the result is 200.1.
        assertEquals("200.1", press("C200+10%="))
        // Input stops at 15 digits, and the 16th key is dropped.
        assertEquals("123456789012345", press("C1234567890123456"))
        // After 错误, a decimal point starts a new number as "0.".
        assertEquals("0.", press("C8/0=."))
    }

    @Test
    fun fractionsChainUnderACommaLocale() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            // Under Germany's comma-decimal default, results still show and chain with a point.
            // The old locale is restored in finally so that later tests are unaffected.
            assertEquals("0.5", press("1/2="))
            assertEquals("1.5", press("+1="))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
