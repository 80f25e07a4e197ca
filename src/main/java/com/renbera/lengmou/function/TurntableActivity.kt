/*
 * Runs a random draw among 2 to 8 user-editable text options, shown both as a list and as a pie
 * chart. The shared `options` list is changed by the add button and by the list's edit and delete
 * callbacks, and each change is followed by an adapter notification and a chart refresh. A draw
 * picks `selectedIndex` first. It then rotates the chart toward that slice for 3 seconds, while a
 * callback posted to the main-thread handler shows the result after the same delay. `isSpinning`
 * covers that interval, and leaving through the back button or toolbar home returns the option
 * count and the last drawn text as the activity result.
 */
package com.renbera.lengmou.function

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.renbera.lengmou.R
import com.renbera.lengmou.base.throttleClick
import com.renbera.lengmou.databinding.ActivityTurntableBinding
import kotlin.random.Random

class TurntableActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTurntableBinding
    /**
     * The adapter holds this same list, as does the chart after each update, so every in-place
     * change must be followed by the matching adapter notification and `updatePieChart`.
     */
    private val options = mutableListOf<String>()
    /**
     * Set in `startLottery` and cleared only in `showResult`; while true, both a new draw and any
     * deletion are refused.
     */
    private var isSpinning = false
    /**
     * Index into `options` of the latest draw, or -1 before any draw; read by the animation, the
     * result dialog and `finishWithResult`.
     */
    private var selectedIndex = -1
    /**
     * Bound to the main looper so the delayed result runs on the UI thread and can be cancelled
     * from `onDestroy`.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTurntableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // `initView` fills the default options before `setupRecyclerView` creates the adapter, so
        // the notify there does nothing; the adapter sees all four items when it is attached.
        initView()
        setupRecyclerView()
        setupClickListeners()
    }

    private fun initView() {
        // 设置状态栏
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        // 设置Toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "转盘抽签"

        // 默认创建四个选项
        initDefaultOptions()
    }

    private fun initDefaultOptions() {
        options.clear()
        options.addAll(listOf("选项1", "选项2", "选项3", "选项4"))
        binding.rvOptions.adapter?.notifyDataSetChanged()
        updatePieChart()
    }

    private fun setupRecyclerView() {
        binding.rvOptions.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.adapter = OptionAdapter(
            options,
            onEditClick = { position -> editOption(position) },
            onDeleteClick = { position -> deleteOption(position) }
        )
    }

    private fun setupClickListeners() {
        // 返回按钮
        binding.btnBack.throttleClick {
            finishWithResult()
        }

        // 添加选项按钮
        binding.btnAdd.throttleClick {
            addNewOption()
        }

        // 开始抽签按钮
        binding.btnStart.throttleClick {
            startLottery()
        }
    }

    private fun addNewOption() {
        if (options.size >= 8) {
            Toast.makeText(this, "最多只能添加8个选项", Toast.LENGTH_SHORT).show()
            return
        }

        // The label is numbered from the new size, so with 3 options the new one is "选项4";
        // duplicate labels are accepted.
        val newOption = "选项${options.size + 1}"
        options.add(newOption)
        binding.rvOptions.adapter?.notifyItemInserted(options.size - 1)
        updatePieChart()
    }

    private fun editOption(position: Int) {
        // `position` is the one captured when the row was last bound.
        val currentText = options[position]

        // 创建并显示自定义弹窗Fragment
        val dialog = EditOptionDialog.newInstance(currentText)
        // The confirmed text replaces the same slot, and the chart is redrawn so the slice label
        // matches.
        dialog.setOnConfirmListener { newText ->
            options[position] = newText
            binding.rvOptions.adapter?.notifyItemChanged(position)
            updatePieChart()
        }
        dialog.show(supportFragmentManager, "EditOptionDialog")
    }

    private fun deleteOption(position: Int) {
        // The spin's result is an index into options, so the list stays as it is until it shows.
        if (isSpinning) {
            Toast.makeText(this, "转盘正在转动中...", Toast.LENGTH_SHORT).show()
            return
        }
        if (options.size <= 2) {
            Toast.makeText(this, "至少需要2个选项", Toast.LENGTH_SHORT).show()
            return
        }

        options.removeAt(position)
        // The last result keeps pointing at its option, or at none once that option is deleted.
        if (position == selectedIndex) selectedIndex = -1 else if (position < selectedIndex) selectedIndex--
        binding.pieChart.setSelectedIndex(selectedIndex)
        binding.rvOptions.adapter?.notifyItemRemoved(position)
        // Rows from `position` to the end are rebound so their click lambdas capture their new,
        // shifted indices.
        binding.rvOptions.adapter?.notifyItemRangeChanged(position, options.size - position)
        updatePieChart()
    }

    private fun startLottery() {
        if (options.size < 2) {
            Toast.makeText(this, "请至少添加2个选项", Toast.LENGTH_SHORT).show()
            return
        }

        if (isSpinning) {
            Toast.makeText(this, "转盘正在转动中...", Toast.LENGTH_SHORT).show()
            return
        }

        isSpinning = true
        binding.btnStart.isEnabled = false
        binding.btnStart.text = "抽签中..."

        // 随机选择一个索引
        selectedIndex = Random.nextInt(options.size)

        // 模拟转盘转动动画
        simulateTurntableAnimation()
    }

    private fun simulateTurntableAnimation() {
        // 使用属性动画来模拟转盘转动
        animateTurntable()

        // 延迟显示结果
        handler.postDelayed({
            showResult()
        }, 3000)
    }

    private fun updatePieChart() {
        binding.pieChart.updateOptions(options)
    }

    private fun animateTurntable() {
        // 计算最终停止的角度
        val anglePerOption = 360f / options.size

        // 根据选中的选项计算角度，添加额外的旋转圈数让动画更明显
        val extraRotations = 5 // 旋转5圈
        // Stop angle is five full turns plus the complement of the centre of the chosen slice, so
        // that centre comes to rest at the top, where the first slice starts. With 4 options (90°
        // each) and selectedIndex 1, the slice term is 360 - (90 + 45) = 225, so finalRotation =
        // 1800 + 225.
        val finalRotation = (360f * extraRotations) + (360f - (selectedIndex * anglePerOption + anglePerOption / 2f))

        // 创建属性动画 - 使用PieChartView的属性
        val animator = ObjectAnimator.ofFloat(binding.pieChart, "rotation", 0f, finalRotation)
        animator.duration = 3000 // 3秒平滑旋转
        animator.interpolator = DecelerateInterpolator()

        // 开始动画前重置选中状态
        binding.pieChart.setSelectedIndex(-1)

        // 在动画接近结束时高亮选中的选项
        animator.addUpdateListener { animation ->
            val progress = animation.animatedFraction
            // 当动画进度达到80%时，高亮选中的选项
            if (progress >= 0.8f) {
                // From 80% of the animation fraction onward, this re-applies the highlight on each
                // remaining frame.
                binding.pieChart.setSelectedIndex(selectedIndex)
            }
        }

        animator.start()
    }
    private fun showResult() {
        // The spinning state is cleared before the dialog opens, so its "再抽一次" button can pass the
        // guard in `startLottery`.
        isSpinning = false
        binding.btnStart.isEnabled = true
        binding.btnStart.text = "开始抽签"

        // `selectedIndex` is still valid here because deletions are refused while spinning.
        val result = options[selectedIndex]

        // 显示结果弹窗
        AlertDialog.Builder(this)
            .setTitle("抽签结果")
            .setMessage("恭喜！抽中的是：\n\n$result")
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton("再抽一次") { dialog, _ ->
                dialog.dismiss()
                // Starts a fresh draw with a new random index, the same as pressing the start
                // button.
                startLottery()
            }
            .show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishWithResult()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun finishWithResult() {
        val resultIntent = Intent().apply {
            // 将选项数量和最后结果返回给主页面
            putExtra("options_count", options.size)
            // The result is an empty string when no draw has happened or when the drawn option was
            // deleted.
            putExtra("last_result", if (selectedIndex >= 0) options[selectedIndex] else "")
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A spin's pending result must not open its dialog on a closed screen.
        handler.removeCallbacksAndMessages(null)
    }

    // RecyclerView适配器
    class OptionAdapter(
        private val options: List<String>,
        private val onEditClick: (Int) -> Unit,
        private val onDeleteClick: (Int) -> Unit
    ) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_option, parent, false)
            return OptionViewHolder(view)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.tvOption.text = options[position]
            // The text and the edit button both open the edit dialog, and all three lambdas use
            // the position fixed at bind time.
            holder.tvOption.setOnClickListener { onEditClick(position) }
            holder.btnEdit.setOnClickListener { onEditClick(position) }
            holder.btnDelete.setOnClickListener { onDeleteClick(position) }
        }

        /**
         * Reads the shared list's current size, so the count follows every add and remove.
         */
        override fun getItemCount() = options.size

        class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The three child views are looked up once per holder and reused on every rebind.
             */
            val tvOption: TextView = itemView.findViewById(R.id.tvOption)
            val btnEdit: ImageButton = itemView.findViewById(R.id.btnEdit)
            val btnDelete: ImageButton = itemView.findViewById(R.id.btnDelete)
        }
    }

}
