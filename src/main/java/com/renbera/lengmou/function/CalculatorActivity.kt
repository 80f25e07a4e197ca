/*
 * Runs a four-function calculator screen whose buttons all share one set of fields: the text being
 * typed or shown, a pending operator, a running first operand, and flags for whether the next
 * digit starts a new entry and whether a point was typed. Digits, point, ± and percent edit the
 * display text. An operator or = parses that text as a BigDecimal, applies the pending operator
 * through calculate and writes the result back through formatNumber, so evaluation runs left to
 * right with no precedence. Exceptions caught in the handlers reset the state and show the error
 * text, and finish returns the last = result to the caller.
 */
package com.renbera.lengmou.function

import android.content.Intent
import com.renbera.lengmou.R
import com.renbera.lengmou.base.EngineToolbarActivity
import com.renbera.lengmou.databinding.ActivityCalculatorBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CalculatorActivity : EngineToolbarActivity<ActivityCalculatorBinding>(R.layout.activity_calculator) {

    // 计算器状态
    private var displayText = "0"
    /**
     * Empty when no operation is pending; otherwise one of the four symbols the operator buttons
     * pass, which calculate matches on.
     */
    private var operator = ""
    private var operand1 = BigDecimal.ZERO
    private var operand2 = BigDecimal.ZERO
    /**
     * True when the next digit replaces displayText instead of appending to it, as after an
     * operator, =, clear, an error or a fully erased entry.
     */
    private var isNewNumber = true
    private var hasDecimalPoint = false
    /**
     * Set only by =, read by finish; clear resets it, an error does not.
     */
    private var lastResult = BigDecimal.ZERO
    private var historyText = ""

    override fun initData() {
    }

    override fun initView() {
        setTitle("计算器")
        updateDisplay()
        
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // 数字按钮
        binding.btn0.setOnClickListener { onNumberClick("0") }
        binding.btn1.setOnClickListener { onNumberClick("1") }
        binding.btn2.setOnClickListener { onNumberClick("2") }
        binding.btn3.setOnClickListener { onNumberClick("3") }
        binding.btn4.setOnClickListener { onNumberClick("4") }
        binding.btn5.setOnClickListener { onNumberClick("5") }
        binding.btn6.setOnClickListener { onNumberClick("6") }
        binding.btn7.setOnClickListener { onNumberClick("7") }
        binding.btn8.setOnClickListener { onNumberClick("8") }
        binding.btn9.setOnClickListener { onNumberClick("9") }
        
        // 运算符
        binding.btnAdd.setOnClickListener { onOperatorClick("+") }
        binding.btnSubtract.setOnClickListener { onOperatorClick("-") }
        binding.btnMultiply.setOnClickListener { onOperatorClick("×") }
        binding.btnDivide.setOnClickListener { onOperatorClick("÷") }
        binding.btnEquals.setOnClickListener { onEqualsClick() }
        
        // 功能按钮
        binding.btnClear.setOnClickListener { onClearClick() }
        binding.btnBackspace.setOnClickListener { onBackspaceClick() }
        binding.btnDecimal.setOnClickListener { onDecimalClick() }
        binding.btnPlusMinus.setOnClickListener { onPlusMinusClick() }
        binding.btnPercent.setOnClickListener { onPercentClick() }
    }

    private fun onNumberClick(number: String) {
        try {
            // Leftover error text is cleared first, so a digit after an error starts a fresh
            // calculation.
            if (displayText == "错误") {
                onClearClick()
            }
            
            if (isNewNumber) {
                displayText = number
                isNewNumber = false
            } else {
                // The 15-character cap counts a minus sign and the point, so -0.123 uses six.
                if (displayText.length < 15) { // 限制数字长度
                    displayText += number
                }
            }
            updateDisplay()
        } catch (e: Exception) {
            handleError("输入错误")
        }
    }

    private fun onOperatorClick(op: String) {
        try {
            // Only a typed entry is folded in: with 2 + pending and 3 typed, pressing × computes
            // 5, shows it and keeps it as operand1. With no typed entry, operand1 keeps its value,
            // such as the last result or zero.
            if (!isNewNumber) {
                if (operator.isNotEmpty()) {
                    // 计算之前的运算
                    operand2 = BigDecimal(displayText)
                    val result = calculate(operand1, operand2, operator)
                    displayText = formatNumber(result)
                    operand1 = result
                } else {
                    operand1 = BigDecimal(displayText)
                }
            }
            
            // 更新历史显示
            if (operator.isEmpty()) {
                // For the first operator after clear or =, the history starts from operand1, so =
                // giving 5 followed by + shows 5 +.
                historyText = "${formatNumber(operand1)} $op"
            } else if (isNewNumber) {
                // No number since the last operator, so the new one replaces it.
                historyText = historyText.dropLast(operator.length) + op
            } else {
                // Chaining appends the entry just used, so 2 + followed by 3 × turns the line into
                // 2 + 3 ×.
                historyText += " ${formatNumber(operand2)} $op"
            }
            
            operator = op
            isNewNumber = true
            hasDecimalPoint = false
            updateDisplay()
        } catch (e: Exception) {
            handleError("计算错误")
        }
    }

    private fun onEqualsClick() {
        try {
            // Does nothing until an operator is pending and a second number has been typed, so 2 +
            // = leaves the state as it is.
            if (operator.isNotEmpty() && !isNewNumber) {
                operand2 = BigDecimal(displayText)
                val result = calculate(operand1, operand2, operator)
                displayText = formatNumber(result)
                lastResult = result
                
                // 更新历史显示
                historyText = "${formatNumber(operand1)} $operator ${formatNumber(operand2)} ="
                // 结果作为后续运算的第一个操作数
                operand1 = result
                
                // With no operator left, the next operator starts the history from this result,
                // while the next digit starts a new entry.
                operator = ""
                isNewNumber = true
                hasDecimalPoint = false
                updateDisplay()
            }
        } catch (e: Exception) {
            handleError("计算错误")
        }
    }

    private fun onClearClick() {
        displayText = "0"
        operator = ""
        operand1 = BigDecimal.ZERO
        operand2 = BigDecimal.ZERO
        isNewNumber = true
        hasDecimalPoint = false
        lastResult = BigDecimal.ZERO
        historyText = ""
        updateDisplay()
    }

    private fun onBackspaceClick() {
        // Only an entry being typed is shortened; a shown result of two or more characters, or the
        // error text, stays.
        if (!isNewNumber && displayText.length > 1) {
            if (displayText.last() == '.') {
                hasDecimalPoint = false
            }
            displayText = displayText.dropLast(1)
            // A lone minus sign left by ± is no number, so it ends like an emptied entry.
            if (displayText == "-") {
                displayText = "0"
                isNewNumber = true
            }
        } else if (displayText.length == 1) {
            // A single character, typed or shown, becomes 0, and the next digit replaces it.
            displayText = "0"
            isNewNumber = true
        }
        updateDisplay()
    }

    private fun onDecimalClick() {
        try {
            if (displayText == "错误") {
                onClearClick()
            }
            
            // A new entry begins as 0.; an existing entry gets a point only once, tracked by
            // hasDecimalPoint.
            if (isNewNumber) {
                displayText = "0."
                isNewNumber = false
                hasDecimalPoint = true
            } else if (!hasDecimalPoint) {
                displayText += "."
                hasDecimalPoint = true
            }
            updateDisplay()
        } catch (e: Exception) {
            handleError("输入错误")
        }
    }

    private fun onPlusMinusClick() {
        try {
            // Zero and the error text have no sign to flip.
            if (displayText != "0" && displayText != "错误") {
                if (displayText.startsWith("-")) {
                    displayText = displayText.substring(1)
                } else {
                    displayText = "-$displayText"
                }
                // A result on display is also the running total, so its sign follows.
                if (isNewNumber && operator.isEmpty()) operand1 = operand1.negate()
                updateDisplay()
            }
        } catch (e: Exception) {
            handleError("操作错误")
        }
    }

    private fun onPercentClick() {
        try {
            if (displayText != "错误") {
                val value = BigDecimal(displayText)
                // Ten fraction digits, rounded half up: 50 becomes 0.5 and 1 becomes 0.01 once
                // formatted.
                val result = value.divide(BigDecimal(100), 10, RoundingMode.HALF_UP)
                displayText = formatNumber(result)
                // The percentage stands as the number being entered, so the next operator or = uses it.
                isNewNumber = false
                hasDecimalPoint = displayText.contains(".")
                updateDisplay()
            }
        } catch (e: Exception) {
            handleError("计算错误")
        }
    }

    /**
     * Division keeps ten fraction digits rounded half up, so 1 ÷ 3 gives 0.3333333333; an operator
     * outside the four returns operand2 unchanged.
     */
    private fun calculate(operand1: BigDecimal, operand2: BigDecimal, operator: String): BigDecimal {
        return when (operator) {
            "+" -> operand1.add(operand2)
            "-" -> operand1.subtract(operand2)
            "×" -> operand1.multiply(operand2)
            "÷" -> {
                // This comparison uses equals, which also compares scale, so a zero such as 0.0
                // gets past it, but divide then throws ArithmeticException itself; either way the
                // caller's catch shows the error text.
                if (operand2 == BigDecimal.ZERO) {
                    throw ArithmeticException("除数不能为零")
                }
                operand1.divide(operand2, 10, RoundingMode.HALF_UP)
            }
            else -> operand2
        }
    }

    private fun formatNumber(number: BigDecimal): String {
        return try {
            if (number == BigDecimal.ZERO) {
                "0"
            } else {
                // Shows at most ten fraction digits with no grouping, so 0.33333333333 is shown as
                // 0.3333333333. The point is always '.', whatever the locale, so the display text
                // parses back as a number.
                val formatter = DecimalFormat("#.##########", DecimalFormatSymbols(Locale.US))
                formatter.roundingMode = RoundingMode.HALF_UP
                val formatted = formatter.format(number)
                // Trailing zeros are trimmed only when a point is present, so whole numbers such
                // as 100 keep their zeros.
                if (formatted.contains(".")) {
                    formatted.trimEnd('0').trimEnd('.')
                } else {
                    formatted
                }
            }
        } catch (e: Exception) {
            "0"
        }
    }

    private fun updateDisplay() {
        binding.tvDisplay.text = displayText
        binding.tvHistory.text = historyText
    }

    /**
     * Resets the same fields as onClearClick but shows the error text and keeps lastResult; the
     * next digit or point clears the error.
     */
    private fun handleError(message: String) {
        displayText = "错误"
        operator = ""
        operand1 = BigDecimal.ZERO
        operand2 = BigDecimal.ZERO
        isNewNumber = true
        hasDecimalPoint = false
        historyText = ""
        updateDisplay()
    }

    /**
     * 结束时返回最后的计算结果和算式
     */
    override fun finish() {
        // The result is 0 when = was never pressed or after clear, and the operation is whatever
        // expression line is showing, which can be an unfinished chain such as 2 + 3 ×.
        val resultIntent = Intent()
        resultIntent.putExtra("result", formatNumber(lastResult))
        resultIntent.putExtra("operation", historyText)
        setResult(RESULT_OK, resultIntent)
        super.finish()
    }
}
