/*
 * Keeps an in-memory list of compression records for a RecyclerView and binds each row through
 * data binding. Whole-list replacement, inserting at the top and replacing by id each update the
 * list first and then send the matching change notification. That way the RecyclerView never sees
 * a count that differs from getItemCount. Rows get the record object plus a status background
 * color parsed from the record.
 */
package com.renbera.lengmou.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renbera.lengmou.R
import com.renbera.lengmou.databinding.ItemCompressionRecordBinding
import com.renbera.lengmou.model.CompressionRecord

class CompressionRecordAdapter : RecyclerView.Adapter<CompressionRecordAdapter.ViewHolder>() {
    
    /**
     * Records added through addRecord appear newest first; updateRecords keeps the caller's order.
     */
    private val records = mutableListOf<CompressionRecord>()
    
    fun updateRecords(newRecords: List<CompressionRecord>) {
        records.clear()
        records.addAll(newRecords)
        // A full rebind, because no per-item diff is computed.
        notifyDataSetChanged()
    }
    
    fun addRecord(record: CompressionRecord) {
        Log.d("CompressionRecordAdapter", "添加记录: ${record.fileName}, ID: ${record.id}")
        records.add(0, record) // 添加到列表顶部
        // The insert notification must match the position used in add(0, …), or the list animates
        // the wrong row.
        notifyItemInserted(0)
        Log.d("CompressionRecordAdapter", "记录已添加，当前记录数: ${records.size}")
    }
    
    fun updateRecord(record: CompressionRecord) {
        Log.d("CompressionRecordAdapter", "更新记录: ${record.fileName}, ID: ${record.id}")
        // Records are matched by id, not by equality, and the stored object is replaced rather
        // than mutated.
        val index = records.indexOfFirst { it.id == record.id }
        Log.d("CompressionRecordAdapter", "找到记录索引: $index")
        if (index != -1) {
            records[index] = record
            notifyItemChanged(index)
            Log.d("CompressionRecordAdapter", "记录已更新")
        } else {
            // An unknown id changes nothing; the record is not inserted.
            Log.w("CompressionRecordAdapter", "未找到要更新的记录")
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCompressionRecordBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_compression_record,
            parent,
            false
        )
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(records[position])
    }
    
    override fun getItemCount(): Int = records.size
    
    class ViewHolder(private val binding: ItemCompressionRecordBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        fun bind(record: CompressionRecord) {
            binding.record = record

            // 设置状态标签的背景颜色
            val statusColor = record.getStatusColor()
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // getStatusColor must return a form such as #RRGGBB.
            binding.tvStatus.setBackgroundColor(Color.parseColor(statusColor))

            // Applies the new record at once instead of on the next frame, so a recycled row never
            // shows the previous record's values.
            binding.executePendingBindings()
        }
    }
}
