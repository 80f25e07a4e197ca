package com.renbera.lengmou.function

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.lengmou.R

/**
 * 待办事项RecyclerView适配器
 */
class TodoAdapter(
    private val todoList: MutableList<TodoItem>,
    private val onActionClick: (TodoItem, TodoAction) -> Unit
) : RecyclerView.Adapter<TodoAdapter.TodoViewHolder>() {

    // 过滤后的列表
    private val filteredList = mutableListOf<TodoItem>()
    // 当前过滤模式
    private var filterMode = FilterMode.ALL

    /**
     * With the starting ALL mode this copies every entry, so getItemCount is correct before any
     * filter is chosen.
     */
    init {
        updateFilteredList()
    }

    class TodoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.cb_todo_complete)
        val contentText: TextView = itemView.findViewById(R.id.tv_todo_content)
        val deleteButton: ImageButton = itemView.findViewById(R.id.btn_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_todo, parent, false)
        return TodoViewHolder(view)
    }

    override fun onBindViewHolder(holder: TodoViewHolder, position: Int) {
        val todoItem = filteredList[position]

        // 设置内容
        holder.contentText.text = todoItem.content

        // 设置复选框状态
        holder.checkBox.isChecked = todoItem.isCompleted
        // These backgrounds show the check state; the default check mark is made transparent below
        // so only the image is visible.
        val checkBackground = if (todoItem.isCompleted) {
            holder.itemView.context.getDrawable(R.mipmap.check_yes)
        } else {
            holder.itemView.context.getDrawable(R.mipmap.check_no)
        }
        holder.checkBox.background = checkBackground
        // 隐藏复选框自带的勾选图标
        holder.checkBox.setButtonDrawable(android.R.color.transparent)

        // 设置已完成状态样式
        if (todoItem.isCompleted) {
            // Both branches set alpha and the strike-through flag explicitly because a recycled
            // row keeps the previous item's values.
            holder.contentText.alpha = 0.6f
            holder.contentText.paintFlags =
                holder.contentText.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.contentText.alpha = 1.0f
            holder.contentText.paintFlags =
                holder.contentText.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // 设置点击事件
        holder.checkBox.setOnClickListener {
            // Listeners capture the item rather than the position and are replaced on every bind.
            onActionClick(todoItem, TodoAction.TOGGLE_COMPLETE)
        }

        holder.deleteButton.setOnClickListener {
            onActionClick(todoItem, TodoAction.DELETE)
        }

        // 点击整个项目也可以切换完成状态
        holder.itemView.setOnClickListener {
            onActionClick(todoItem, TodoAction.TOGGLE_COMPLETE)
        }
    }

    override fun getItemCount(): Int = filteredList.size

    /**
     * 设置过滤模式
     */
    fun setFilterMode(mode: FilterMode) {
        // Rebuilds the filtered copy but issues no notify call itself.
        filterMode = mode
        updateFilteredList()
    }

    /**
     * 更新过滤后的列表
     */
    private fun updateFilteredList() {
        filteredList.clear()
        when (filterMode) {
            FilterMode.ALL -> filteredList.addAll(todoList)
            // The filter is evaluated now; an item whose isCompleted changes later stays in or out
            // until the next rebuild.
            FilterMode.UNCOMPLETED -> filteredList.addAll(todoList.filter { !it.isCompleted })
            FilterMode.COMPLETED -> filteredList.addAll(todoList.filter { it.isCompleted })
        }
    }

    /**
     * 添加待办事项
     */
    fun addItem(todoItem: TodoItem) {
        todoList.add(todoItem)
        updateFilteredList()
        // Under the done filter the new item is not shown, so no row may be announced as inserted.
        notifyDataSetChanged()
    }

    /**
     * 删除待办事项
     */
    fun removeItem(todoItem: TodoItem) {
        // indexOf uses data-class equality on content and isCompleted, so with duplicates the
        // first equal entry is removed; an item that is not found leaves the list as it is but
        // still triggers a refresh.
        val index = todoList.indexOf(todoItem)
        if (index != -1) {
            todoList.removeAt(index)
        }
        updateFilteredList()
        notifyDataSetChanged() // 简单处理，重新加载全部
    }

    /**
     * 更新待办事项
     */
    fun updateItem(todoItem: TodoItem) {
        val index = todoList.indexOf(todoItem)
        if (index != -1) {
            todoList[index] = todoItem
            updateFilteredList()
            notifyDataSetChanged()
        }
    }

    /**
     * 获取已完成数量
     */
    fun getCompletedCount(): Int = todoList.count { it.isCompleted }

    /**
     * 获取总数
     */
    fun getTotalCount(): Int = todoList.size
}
