/*
 * Screen that lists saved compression records. initView wires the back button and attaches the
 * adapter to a vertical list. initData loads the records into the adapter and shows the empty
 * layout only when there are none. The adapter's row callback opens an alert with the record's
 * file name as its title and its saved path as its message.
 */
package com.renbera.lengmou.history

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.lengmou.R
import com.renbera.lengmou.adapter.HistoryRecordAdapter
import com.renbera.lengmou.base.EngineActivity
import com.renbera.lengmou.databinding.ActivityHistoryBinding
import com.renbera.lengmou.homepage.loadCompressionRecords
import com.renbera.lengmou.model.CompressionRecord

/**
 * Lists every compression record, newest first; a tap on a row shows where that zip is saved.
 */
class HistoryActivity : EngineActivity<ActivityHistoryBinding>(R.layout.activity_history) {

    /**
     * The adapter is created with the activity. Its lambda uses the activity as the dialog context
     * only when a row is tapped.
     */
    private val historyAdapter = HistoryRecordAdapter { record ->
        showSavedLocation(record)
    }

    override fun initView() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HistoryActivity)
            adapter = historyAdapter
        }
    }

    override fun initData() {
        val records = loadCompressionRecords(this)
        historyAdapter.updateRecords(records)
        // The empty state follows the list just loaded: it is visible when there are no records
        // and gone otherwise.
        binding.layoutEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showSavedLocation(record: CompressionRecord) {
        AlertDialog.Builder(this)
            .setTitle(record.fileName)
            .setMessage("文件已保存到: ${record.filePath}")
            .setPositiveButton("确定", null)
            .show()
    }
}
