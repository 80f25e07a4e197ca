package com.renbera.lengmou.function

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.renbera.lengmou.R
import com.renbera.lengmou.base.EngineActivity
import com.renbera.lengmou.databinding.ActivityNotebookBinding
import com.renbera.lengmou.databinding.DialogEditNoteBinding
import com.renbera.lengmou.databinding.DialogNoteDetailsBinding
import com.renbera.lengmou.model.Note
import com.renbera.lengmou.utils.NoteDatabaseHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the user's notes from NoteDatabaseHelper in a searchable, sortable list, with dialogs to
 * create, view, edit, delete and copy them. Database work runs on Dispatchers.IO and list and view
 * updates are applied on Dispatchers.Main.
 */
class NotebookActivity : EngineActivity<ActivityNotebookBinding>(R.layout.activity_notebook) {

    /**
     * Assigned in initData, so any method that reaches the database must run after initData.
     */
    lateinit var databaseHelper: NoteDatabaseHelper
    private lateinit var noteAdapter: NoteAdapter
    /**
     * Every loaded note, kept in the current sort order; it is the source that filterNotes reads
     * from.
     */
    val notes = mutableListOf<Note>()
    /**
     * The subset of notes that is shown. The adapter holds this same list object, so it must be
     * refilled in place and never replaced.
     */
    val filteredNotes = mutableListOf<Note>()
    private var isSearchMode = false
    /**
     * Applied by sortNotes; showSortDialog changes it, and it starts as newest first.
     */
    private var currentSortType = SortType.DATE_DESC

    enum class SortType {
        DATE_DESC, DATE_ASC, TITLE_ASC, TITLE_DESC
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        setupToolbar()
        // Must run before initData triggers loadNotes, because filterNotes calls noteAdapter,
        // which is a lateinit field.
        setupRecyclerView()
        setupSearchView()
        setupFloatingActionButton()
    }

    override fun initData() {
        databaseHelper = NoteDatabaseHelper(this)
        loadNotes()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "记事本"
        }
    }

    private fun setupRecyclerView() {
        // The adapter gets filteredNotes itself, so changes made by filterNotes show up after
        // notifyDataSetChanged.
        noteAdapter = NoteAdapter(
            notes = filteredNotes,
            onNoteClick = { note ->
                showNoteDetails(note)
            },
            onNoteLongClick = { note ->
                // 长按显示菜单
                showNoteOptions(note)
            }
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NotebookActivity)
            adapter = noteAdapter
        }
    }

    private fun setupSearchView() {
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters again on every keystroke, using the whole current text.
                filterNotes(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupFloatingActionButton() {
        binding.fabAddNote.setOnClickListener {
            showEditNoteDialog()
        }
    }

    private fun loadNotes() {
        // The progress bar stays visible until the background read finishes or fails.
        binding.progressBar.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE

        // The database read runs off the main thread; every view and list change below switches
        // back with withContext(Dispatchers.Main).
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val notesFromDb = databaseHelper.getAllNotes()
                withContext(Dispatchers.Main) {
                    notes.clear()
                    notes.addAll(notesFromDb)
                    // Sorting comes before filtering so that filteredNotes takes the order of
                    // notes.
                    sortNotes()
                    // Keeps any search text the user has already typed.
                    filterNotes(binding.searchView.text.toString()) // 应用当前搜索过滤

                    binding.progressBar.visibility = View.GONE

                    if (filteredNotes.isEmpty()) {
                        binding.layoutEmpty.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    // On failure the empty state is shown and notes keeps whatever it held before.
                    binding.layoutEmpty.visibility = View.VISIBLE
                    Toast.makeText(this@NotebookActivity, "加载笔记失败：${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Sorts notes in place only. Callers must call filterNotes afterwards so that the visible list
     * picks up the new order.
     */
    fun sortNotes() {
        when (currentSortType) {
            SortType.DATE_DESC -> notes.sortByDescending { it.createTime }
            SortType.DATE_ASC -> notes.sortBy { it.createTime }
            // Titles are compared in lowercase, so "apple" sorts before "Banana" even though
            // uppercase letters come first by code point.
            SortType.TITLE_ASC -> notes.sortBy { it.title.lowercase() }
            SortType.TITLE_DESC -> notes.sortByDescending { it.title.lowercase() }
        }
    }

    /**
     * Rebuilds filteredNotes from notes, keeping their order, then refreshes the whole list.
     */
    fun filterNotes(query: String) {
        // A query of only spaces counts as blank and shows every note.
        if (query.isBlank()) {
            filteredNotes.clear()
            filteredNotes.addAll(notes)
        } else {
            filteredNotes.clear()
            filteredNotes.addAll(
                notes.filter { note ->
                    note.title.contains(query, ignoreCase = true) ||
                            note.content.contains(query, ignoreCase = true)
                }
            )
        }

        noteAdapter.notifyDataSetChanged()

        // 更新UI状态
        if (filteredNotes.isEmpty() && query.isNotBlank()) {
            binding.layoutEmpty.visibility = View.VISIBLE
        } else if (filteredNotes.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.layoutEmpty.visibility = View.GONE
        }
    }

    /**
     * A null note means create mode. A non-null note prefills the fields and saves as an update of
     * that note.
     */
    private fun showEditNoteDialog(note: Note? = null) {
        val dialogBinding = DialogEditNoteBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()

        if (note != null) {
            dialogBinding.editTitle.setText(note.title)
            dialogBinding.editContent.setText(note.content)
            dialog.setTitle("编辑笔记")
        } else {
            dialog.setTitle("新建笔记")
        }

        dialogBinding.btnSave.setOnClickListener {
            val title = dialogBinding.editTitle.text.toString().trim()
            val content = dialogBinding.editContent.text.toString().trim()

            // Returning early leaves the dialog open so the user can fix the input. Both fields
            // are trimmed first, so input made only of spaces is rejected.
            if (title.isEmpty()) {
                Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (content.isEmpty()) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            saveNote(note, title, content)
            // The dialog closes at once, while saveNote finishes in the background and reports
            // success or failure by toast.
            dialog.dismiss()
        }

        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun saveNote(existingNote: Note?, title: String, content: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // savedNote is the note that goes into the in-memory list once the database call
                // succeeds.
                val savedNote = if (existingNote != null) {
                    // 更新现有笔记
                    val updatedNote = existingNote.copy(
                        title = title,
                        content = content,
                        updateTime = System.currentTimeMillis()
                    )
                    databaseHelper.updateNote(updatedNote)
                    updatedNote
                } else {
                    // 创建新笔记
                    val newNote = Note(
                        title = title,
                        content = content,
                        createTime = System.currentTimeMillis(),
                        updateTime = System.currentTimeMillis()
                    )

                    // The Note returned by insertNote is what gets added to notes, and later edits
                    // and deletes find it by its id.
                    databaseHelper.insertNote(newNote)
                }

                withContext(Dispatchers.Main) {
                    if (existingNote != null) {
                        // 更新列表中的笔记
                        val index = notes.indexOfFirst { it.id == existingNote.id }
                        // If the id is not in the list, notes stays unchanged but the success
                        // toast still shows.
                        if (index != -1) {
                            notes[index] = savedNote
                        }
                        Toast.makeText(this@NotebookActivity, "笔记已更新", Toast.LENGTH_SHORT).show()
                    } else {
                        notes.add(savedNote)
                        Toast.makeText(this@NotebookActivity, "笔记已保存", Toast.LENGTH_SHORT).show()
                    }

                    // Re-sorting is needed because a new note or a changed title can change its
                    // position.
                    sortNotes()
                    filterNotes(binding.searchView.text.toString())
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@NotebookActivity, "保存失败：${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showNoteDetails(note: Note) {
        val dialogBinding = DialogNoteDetailsBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()

        // Timestamps are treated as epoch milliseconds and shown in the device's default locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        dialogBinding.textTitle.text = note.title
        dialogBinding.textContent.text = note.content
        dialogBinding.textCreateTime.text = "创建时间：${dateFormat.format(Date(note.createTime))}"
        dialogBinding.textUpdateTime.text = "更新时间：${dateFormat.format(Date(note.updateTime))}"

        dialogBinding.btnEdit.setOnClickListener {
            // The details dialog is dismissed before the next dialog opens, so the two never
            // stack.
            dialog.dismiss()
            showEditNoteDialog(note)
        }

        dialogBinding.btnDelete.setOnClickListener {
            dialog.dismiss()
            showDeleteConfirmDialog(note)
        }

        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showNoteOptions(note: Note) {
        // The click index below depends on this order; keep the two in step when adding or
        // reordering options.
        val options = arrayOf("编辑", "删除", "复制内容")

        AlertDialog.Builder(this)
            .setTitle("选择操作")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> showEditNoteDialog(note)
                    1 -> showDeleteConfirmDialog(note)
                    2 -> copyNoteContent(note)
                }
            }
            .show()
    }

    private fun showDeleteConfirmDialog(note: Note) {
        AlertDialog.Builder(this)
            .setTitle("删除笔记")
            .setMessage("确定要删除笔记${note.title}吗？此操作不可撤销。")
            .setPositiveButton("删除") { _, _ ->
                deleteNote(note)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun deleteNote(note: Note) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Deletes by id only, so the database row goes even if the note object shown is
                // stale.
                databaseHelper.deleteNote(note.id)

                withContext(Dispatchers.Main) {
                    // 从列表中移除
                    notes.removeAll { it.id == note.id }
                    filterNotes(binding.searchView.text.toString())

                    Toast.makeText(this@NotebookActivity, "笔记已删除", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@NotebookActivity, "删除失败：${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun copyNoteContent(note: Note) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Only the content is copied, not the title.
        val clip = ClipData.newPlainText("笔记内容", note.content)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "内容已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }

    private fun showSortDialog() {
        val sortOptions = arrayOf("按日期降序", "按日期升序", "按标题升序", "按标题降序")

        AlertDialog.Builder(this)
            .setTitle("排序方式")
            .setItems(sortOptions) { _, which ->
                currentSortType = when (which) {
                    0 -> SortType.DATE_DESC
                    1 -> SortType.DATE_ASC
                    2 -> SortType.TITLE_ASC
                    3 -> SortType.TITLE_DESC
                    else -> SortType.DATE_DESC
                }

                // The new order is applied at once and then filtered again with the current search
                // text.
                sortNotes()
                filterNotes(binding.searchView.text.toString())
                Toast.makeText(this, "排序方式已更改", Toast.LENGTH_SHORT).show()
            }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notebook, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the activity directly, without setting a result.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_sort -> {
                showSortDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper that was opened in initData.
        databaseHelper.close()
    }

    override fun onBackPressed() {
        // The result reflects the in-memory list, not any search filter: for note contents "abc"
        // and "de", notes_count is 2 and total_chars is 5.
        val resultIntent = Intent().apply {
            // 传递笔记相关的数据
            putExtra("notes_count", notes.size)
            putExtra("total_chars", notes.sumOf { it.content.length })
        }
        setResult(RESULT_OK, resultIntent)
        super.onBackPressed()
    }
}
