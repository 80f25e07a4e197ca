/*
 * Robolectric test of how item_tool's binding is created and checked. inflate under the app theme
 * must return an ItemToolBindingImpl whose root is tagged layout/item_tool_0 and whose views are
 * found. bind must reject both a view from another layout and a view with no tag, with the
 * library's exact messages.
 */
package com.renbera.lengmou

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.renbera.lengmou.databinding.ItemToolBinding
import com.renbera.lengmou.databinding.ItemToolBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun bindingsGoThroughTheMappersTagCheck() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val binding = ItemToolBinding.inflate(inflater)
        assertTrue(binding is ItemToolBindingImpl)
        assertEquals("layout/item_tool_0", binding.root.tag)
        // A non-null parent shows that the name view was taken from the inflated tree.
        assertTrue(binding.tvToolName.parent != null)

        val other = inflater.inflate(R.layout.item_history_record, null)
        val wrongTag = assertThrows(IllegalArgumentException::class.java) { ItemToolBinding.bind(other) }
        assertEquals("The tag for item_tool is invalid. Received: layout/item_history_record_0", wrongTag.message)
        // A bare View has no tag, which bind reports as a RuntimeException before any layout
        // check.
        val noTag = assertThrows(RuntimeException::class.java) { ItemToolBinding.bind(View(inflater.context)) }
        assertEquals("view must have a tag", noTag.message)
    }
}
