/*
 * Shows past compression records in a RecyclerView, each row with file name, a relative time
 * label, file size and a colored status pill. The list is replaced whole through updateRecords.
 * Tapping a row passes its record to the onItemClick callback given at construction. The time
 * label is chosen by comparing the record's createTime with the starts of today and yesterday in
 * the device's default time zone.
 */
package com.renbera.lengmou.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renbera.lengmou.R
import com.renbera.lengmou.databinding.ItemHistoryRecordBinding
import com.renbera.lengmou.model.CompressionRecord
import com.renbera.lengmou.model.CompressionRecord.CompressionStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HistoryRecordAdapter(
    private val onItemClick: (CompressionRecord) -> Unit
) : RecyclerView.Adapter<HistoryRecordAdapter.HistoryViewHolder>() {

    private val records = mutableListOf<CompressionRecord>()
    /**
     * Used for anything older than the start of yesterday.
     */
    private val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
    /**
     * The prefix characters are not pattern letters, so SimpleDateFormat copies them verbatim in
     * front of the hour and minute.
     */
    private val todayFormat = SimpleDateFormat("今天 HH:mm", Locale.getDefault())
    private val yesterdayFormat = SimpleDateFormat("昨天 HH:mm", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ItemHistoryRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(records[position])
    }

    override fun getItemCount(): Int = records.size

    fun updateRecords(newRecords: List<CompressionRecord>) {
        records.clear()
        records.addAll(newRecords)
        // A full rebind with no diffing; the adapter keeps its own copy, so later changes to the
        // caller's list are not seen.
        notifyDataSetChanged()
    }

    /**
     * Declared inner so rows can reach the adapter's formatters and onItemClick.
     */
    inner class HistoryViewHolder(
        private val binding: ItemHistoryRecordBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(record: CompressionRecord) {
            binding.apply {
                // 设置文件名
                tvFileName.text = record.fileName

                // 设置时间戳
                tvTimestamp.text = formatTimestamp(record.createTime)

                // 设置文件大小标签
                tvFileSize.text=record.fileSize

                // 设置状态显示
                setupStatus(record.status)

                // 设置点击事件
                root.setOnClickListener {
                    // Captures the record bound at this moment; a later bind replaces the listener
                    // with one for the new record.
                    onItemClick(record)
                }
            }
        }

        /**
         * Statuses not listed here fall into the else branch, which leaves the pill's text and
         * background as they were.
         */
        private fun setupStatus(status: CompressionStatus) {
            // The pill's context resolves the color resources so they follow its theme.
            val context = binding.statusPill.context
            binding.statusPill.apply {
                when (status) {
                    CompressionStatus.COMPLETED -> {
                        text = "已完成"
                        setBackgroundColor(ContextCompat.getColor(context, R.color.green))
                    }
                    CompressionStatus.IN_PROGRESS -> {
                        text = "进行中"
                        setBackgroundColor(ContextCompat.getColor(context, R.color.orange))
                    }
                    CompressionStatus.FAILED -> {
                        text = "失败"
                        setBackgroundColor(ContextCompat.getColor(context, R.color.red))
                    }
                    else -> {}
                }
            }
        }

        /**
         * Picks the format by range: at or after local midnight today, then at or after 24 hours
         * before that, else month-day. e.g. with midnight today at T, a record at T − 30 minutes
         * gets the yesterday prefix and 23:30. Future timestamps also land in the today branch.
         */
        private fun formatTimestamp(timestamp: Long): String {
            val now = System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            
            // 设置为今天的开始时间
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val todayStart = calendar.timeInMillis
            
            // 昨天的开始时间（往前推 24 小时）
            val yesterdayStart = todayStart - DateUtils.DAY_IN_MILLIS
            
            return when {
                timestamp >= todayStart -> {
                    todayFormat.format(Date(timestamp))
                }
                timestamp >= yesterdayStart -> {
                    yesterdayFormat.format(Date(timestamp))
                }
                else -> {
                    dateFormat.format(Date(timestamp))
                }
            }
        }


    }
}
