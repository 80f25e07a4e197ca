package com.renbera.lengmou

import android.app.Activity
import android.graphics.Paint
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.lengmou.function.TodoListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TodoListTest {
    @Test
    fun addsCompletesFiltersAndDeletes() {
        val a = Robolectric.buildActivity(TodoListActivity::class.java).setup().get()
        val input = a.findViewById<EditText>(R.id.et_new_todo)
        val list = a.findViewById<RecyclerView>(R.id.recycler_view_todo)
        fun add(text: String) { input.setText(text); a.findViewById<TextView>(R.id.btn_add).performClick() }
        fun rows(): List<TextView> {
            ShadowLooper.idleMainLooper()
            return (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.tv_todo_content) }
        }
        fun counts() = listOf(R.id.tv_total, R.id.tv_completed, R.id.tv_uncompleted)
            .joinToString(" ") { a.findViewById<TextView>(it).text }
        fun tap(id: Int) = a.findViewById<TextView>(id).performClick()

        add("   ")
        assertEquals("请输入任务内容", ShadowToast.getTextOfLatestToast())
        assertEquals("总计: 0 已完成: 0 未完成: 0", counts())
        add("买牛奶")
        add("写报告")
        assertEquals("任务添加成功", ShadowToast.getTextOfLatestToast())
        assertEquals("", input.text.toString())
        assertEquals(listOf("买牛奶", "写报告"), rows().map { it.text.toString() })

        (rows()[0].parent as android.view.View).findViewById<TextView>(R.id.cb_todo_complete).performClick()
        assertEquals("总计: 2 已完成: 1 未完成: 1", counts())
        tap(R.id.btn_uncompleted)
        assertEquals(listOf("写报告"), rows().map { it.text.toString() })
        tap(R.id.btn_completed)
        assertEquals(listOf("买牛奶"), rows().map { it.text.toString() })
        assertTrue(rows()[0].paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        add("订机票")
        assertEquals(listOf("买牛奶"), rows().map { it.text.toString() })
        tap(R.id.btn_all)
        assertEquals(listOf("买牛奶", "写报告", "订机票"), rows().map { it.text.toString() })

        (rows()[1].parent as android.view.View).findViewById<android.view.View>(R.id.btn_delete).performClick()
        assertEquals("任务已删除", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("买牛奶", "订机票"), rows().map { it.text.toString() })
        assertEquals("总计: 2 已完成: 1 未完成: 1", counts())

        a.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val data = shadowOf(a).resultIntent
        assertEquals(2, data.getIntExtra("todo_count", -1))
        assertEquals(1, data.getIntExtra("completed_count", -1))
    }
}
