/*
 * RecyclerView adapter that shows each note as its title, its content and its last update time. It
 * passes taps and long presses on a row to the caller's two lambdas. It reads the caller's list by
 * position on each bind, so rows and the count reflect changes to that list only after the caller
 * notifies the adapter.
 */
package com.renbera.lengmou.function

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.lengmou.databinding.ItemNoteBinding
import com.renbera.lengmou.model.Note
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 笔记列表适配器. It shows the caller's list as it is, so the caller notifies it after changing it.
 */
class NoteAdapter(
    private val notes: List<Note>,
    private val onNoteClick: (Note) -> Unit,
    private val onNoteLongClick: (Note) -> Unit
) : RecyclerView.Adapter<NoteAdapter.NoteViewHolder>() {

    /**
     * One formatter per adapter, in the device locale, precise to the minute with no seconds.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    class NoteViewHolder(val binding: ItemNoteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding = ItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = notes[position]
        holder.binding.tvTitle.text = note.title
        holder.binding.tvContent.text = note.content
        // updateTime is in epoch milliseconds, which Date takes directly. The row shows the last
        // update, not the creation time.
        holder.binding.tvTime.text = dateFormat.format(Date(note.updateTime))

        // Listeners are set again on every bind and replace those of the row's previous note, so a
        // recycled row reports the note it now shows.
        holder.itemView.setOnClickListener {
            onNoteClick(note)
        }
        holder.itemView.setOnLongClickListener {
            onNoteLongClick(note)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    override fun getItemCount(): Int = notes.size
}
