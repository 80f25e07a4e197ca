/*
 * A Robolectric test of the notebook screen across two activity instances. The first instance
 * adds, validates, sorts, searches, edits, copies and deletes notes; a second instance must then
 * reload the survivor from NoteDatabaseHelper, and pressing back must report counts. Helpers drain
 * the main looper before reading titles, wait until the loading bar is hidden and the list
 * matches, find a row by title, and fill and save the newest dialog.
 */
package com.renbera.lengmou

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.lengmou.function.NotebookActivity
import com.renbera.lengmou.utils.NoteDatabaseHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotebookTest {
    /**
     * Reassigned when the second instance is built.
     */
    private lateinit var a: NotebookActivity

    private fun titles(): List<String> {
        ShadowLooper.idleMainLooper()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    private fun waitFor(expected: List<String>) {
        // The first load runs on the IO dispatcher; a note saved before it ends would be wiped by it.
        TestSupport.waitUntil { a.findViewById<View>(R.id.progressBar).visibility == View.GONE && titles() == expected }
        assertEquals(expected, titles())
    }

    private fun row(title: String): View {
        ShadowLooper.idleMainLooper()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text == title }
    }


    private fun save(title: String, content: String?) {
        val d = dialog()
        d.findViewById<EditText>(R.id.editTitle)!!.setText(title)
        content?.let { d.findViewById<EditText>(R.id.editContent)!!.setText(it) }
        d.findViewById<View>(R.id.btnSave)!!.performClick()
        // Moves the Robolectric clock two seconds on after each save, so successive saves never
        // share a clock reading.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    }

    @Test
    fun keepsNotesInTheDatabase() {
        val first = Robolectric.buildActivity(NotebookActivity::class.java).setup()
        a = first.get()
        waitFor(emptyList())
        a.findViewById<View>(R.id.fabAddNote).performClick()
        // A blank title is refused with a toast, and the dialog stays open for another try.
        save("  ", "无标题")
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing)
        save("apple", "红色 fruit")
        waitFor(listOf("apple"))
        assertEquals("笔记已保存", ShadowToast.getTextOfLatestToast())
        a.findViewById<View>(R.id.fabAddNote).performClick()
        save("Banana", "黄色水果")
        // With no sort chosen, the newest note comes first.
        waitFor(listOf("Banana", "apple"))

        shadowOf(a).clickMenuItem(R.id.action_sort)
        // Sort option 2 puts apple before Banana, which is title order ignoring case, since 'B'
        // sorts before 'a' in plain code-point order.
        pick(2)
        assertEquals(listOf("apple", "Banana"), titles())
        // FRUIT matches the content 红色 fruit case-insensitively, so search also looks at content.
        a.findViewById<EditText>(R.id.searchView).setText("FRUIT")
        assertEquals(listOf("apple"), titles())
        a.findViewById<EditText>(R.id.searchView).setText("")

        row("Banana").performLongClick()
        // Long-press menu item 0 opens the editor filled with the current title.
        pick(0)
        assertEquals("Banana", dialog().findViewById<EditText>(R.id.editTitle)!!.text.toString())
        // Null leaves the content field untouched, so Cherry keeps 黄色水果, as checked further down.
        save("Cherry", null)
        // The title sort chosen earlier is still in effect.
        waitFor(listOf("apple", "Cherry"))
        assertEquals("笔记已更新", ShadowToast.getTextOfLatestToast())

        row("apple").performLongClick()
        pick(2)
        // Long-press menu item 2 copies the note's content to the clipboard.
        assertEquals("红色 fruit", a.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        row("Cherry").performClick()
        assertEquals("黄色水果", dialog().findViewById<TextView>(R.id.textContent)!!.text)
        dialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        // Delete first asks for confirmation; the positive button carries it out.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(listOf("apple"))
        // The first instance is destroyed, so the next one can only know the notes through the
        // database.
        first.pause().stop().destroy()

        a = Robolectric.buildActivity(NotebookActivity::class.java).setup().get()
        waitFor(listOf("apple"))
        assertEquals(listOf("apple" to "红色 fruit"), NoteDatabaseHelper(a).getAllNotes().map { it.title to it.content })
        a.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(1, shadowOf(a).resultIntent.getIntExtra("notes_count", -1))
        // 红色 fruit is 8 characters (2 + space + 5), and the title is not counted.
        assertEquals(8, shadowOf(a).resultIntent.getIntExtra("total_chars", -1))
    }
}
