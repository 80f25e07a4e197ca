package com.renbera.lengmou.function

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.renbera.lengmou.R
import com.renbera.lengmou.databinding.ActivityTodoListBinding

/**
 * 待办事项活动
 * 支持添加、删除、完成/取消完成待办事项
 */
class TodoListActivity : AppCompatActivity() {
    
    private lateinit var binding: ActivityTodoListBinding
    /**
     * Assigned in initView. initData, updateTodoStats and setFilterMode all use it, so calling any
     * of them before initView throws for an uninitialized lateinit property.
     */
    private lateinit var todoAdapter: TodoAdapter
    
    /**
     * Given to the adapter when it is built, and read directly by finish. Nothing here saves or
     * restores it, and savedInstanceState is ignored, so each new instance starts empty.
     */
    private val todoList = mutableListOf<TodoItem>()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // 设置状态栏颜色
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        
        initView()
        initData()
        setupListeners()
    }
    
    /**
     * 初始化视图
     */
    private fun initView() {
        // 返回按钮点击事件
        binding.btnBack.setOnClickListener {
            finish()
        }
        
        // 初始化RecyclerView
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerViewTodo.layoutManager = layoutManager
        
        // The callback sends every row action from the adapter back to handleTodoAction, together
        // with the item it concerns.
        todoAdapter = TodoAdapter(todoList) { todoItem, action ->
            handleTodoAction(todoItem, action)
        }
        binding.recyclerViewTodo.adapter = todoAdapter
        
        // 绑定添加按钮点击事件
        binding.btnAdd.setOnClickListener {
            addNewTodo()
        }
        
        // 初始化筛选模式
        setFilterMode(FilterMode.ALL)
    }
    
    /**
     * 初始化数据
     */
    private fun initData() {
        // 清空待办事项列表，不添加模拟数据
        todoList.clear()
        // 更新统计信息
        updateTodoStats()
        // 通知适配器数据已更改
        todoAdapter.notifyDataSetChanged()
    }
    
    /**
     * 设置监听器
     */
    private fun setupListeners() {
        // 全部筛选按钮点击事件
        binding.btnAll.setOnClickListener {
            setFilterMode(FilterMode.ALL)
        }
        
        // 未完成筛选按钮点击事件
        binding.btnUncompleted.setOnClickListener {
            setFilterMode(FilterMode.UNCOMPLETED)
        }
        
        // 已完成筛选按钮点击事件
        binding.btnCompleted.setOnClickListener {
            setFilterMode(FilterMode.COMPLETED)
        }
    }
    
    /**
     * 添加新待办事项
     */
    private fun addNewTodo() {
        val content = binding.etNewTodo.text.toString().trim()
        // The content is trimmed first, so input made only of spaces counts as empty. A toast is
        // shown and no item is created.
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入任务内容", Toast.LENGTH_SHORT).show()
            return
        }
        
        val newTodo = TodoItem(
            content = content,
            isCompleted = false
        )
        
        // 清空输入框
        binding.etNewTodo.text.clear()
        
        // 添加到适配器（它会管理原始和过滤后的列表）
        todoAdapter.addItem(newTodo)
        // 更新统计信息
        updateTodoStats()
        
        Toast.makeText(this, "任务添加成功", Toast.LENGTH_SHORT).show()
    }
    
    /**
     * 处理待办事项操作
     */
    private fun handleTodoAction(todoItem: TodoItem, action: TodoAction) {
        when (action) {
            // The flag is flipped on the item itself before the stats refresh, so the adapter's
            // completed count already sees the new state when updateTodoStats reads it.
            TodoAction.TOGGLE_COMPLETE -> {
                // 切换完成状态
                todoItem.isCompleted = !todoItem.isCompleted
                // 更新统计信息
                updateTodoStats()
                // 更新适配器中的项
                todoAdapter.updateItem(todoItem)
            }
            // The stats are refreshed only after removal, so the totals leave out the deleted
            // item.
            TodoAction.DELETE -> {
                // 移除待办事项（它会同时从原始和过滤后的列表中移除）
                todoAdapter.removeItem(todoItem)
                // 更新统计信息
                updateTodoStats()
                Toast.makeText(this, "任务已删除", Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    /**
     * 更新待办事项统计信息
     */
    private fun updateTodoStats() {
        val total = todoAdapter.getTotalCount()
        val completed = todoAdapter.getCompletedCount()
        // Worked out rather than counted: with 5 items and 2 completed, this shows 3 uncompleted.
        val uncompleted = total - completed
        
        binding.tvTotal.text = "总计: $total"
        binding.tvCompleted.text = "已完成: $completed"
        binding.tvUncompleted.text = "未完成: $uncompleted"
    }
    
    /**
     * 设置筛选模式
     */
    private fun setFilterMode(mode: FilterMode) {
        // 更新按钮选中状态
        binding.btnAll.isSelected = false
        // All three buttons are reset to the unselected look first, so exactly one ends up
        // selected whatever the previous mode was.
        binding.btnUncompleted.isSelected = false
        binding.btnCompleted.isSelected = false
        
        // 重置所有按钮的背景和文字颜色
        binding.btnAll.setBackgroundResource(R.drawable.bg_todo_filter_unselected)
        binding.btnAll.setTextColor(resources.getColor(R.color.text_secondary, null))
        
        binding.btnUncompleted.setBackgroundResource(R.drawable.bg_todo_filter_unselected)
        binding.btnUncompleted.setTextColor(resources.getColor(R.color.text_secondary, null))
        
        binding.btnCompleted.setBackgroundResource(R.drawable.bg_todo_filter_unselected)
        binding.btnCompleted.setTextColor(resources.getColor(R.color.text_secondary, null))
        
        // 设置选中按钮的样式
        when (mode) {
            FilterMode.ALL -> {
                binding.btnAll.isSelected = true
                binding.btnAll.setBackgroundResource(R.drawable.bg_todo_filter_selected)
                binding.btnAll.setTextColor(resources.getColor(R.color.white, null))
                todoAdapter.setFilterMode(FilterMode.ALL)
            }
            FilterMode.UNCOMPLETED -> {
                binding.btnUncompleted.isSelected = true
                binding.btnUncompleted.setBackgroundResource(R.drawable.bg_todo_filter_selected)
                binding.btnUncompleted.setTextColor(resources.getColor(R.color.white, null))
                todoAdapter.setFilterMode(FilterMode.UNCOMPLETED)
            }
            FilterMode.COMPLETED -> {
                binding.btnCompleted.isSelected = true
                binding.btnCompleted.setBackgroundResource(R.drawable.bg_todo_filter_selected)
                binding.btnCompleted.setTextColor(resources.getColor(R.color.white, null))
                todoAdapter.setFilterMode(FilterMode.COMPLETED)
            }
        }
        
        // 通知适配器数据已更改
        todoAdapter.notifyDataSetChanged()
    }

    /**
     * 结束时返回待办事项数据
     */
    override fun finish() {
        // 创建返回结果
        val resultIntent = Intent()
        // 将待办事项数量作为结果传递
        resultIntent.putExtra("todo_count", todoList.size)
        // 将已完成事项数量作为结果传递
        val completedCount = todoList.count { it.isCompleted }
        resultIntent.putExtra("completed_count", completedCount)
        // 设置结果
        setResult(RESULT_OK, resultIntent)
        // 调用父类的finish方法
        super.finish()
    }
}
