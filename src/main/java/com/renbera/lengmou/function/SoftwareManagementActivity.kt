/*
 * Lists the device's installed packages in a searchable, sortable list and lets the user launch,
 * inspect or uninstall each one. A coroutine on the IO dispatcher builds AppInfo records from the
 * package manager, then on the main thread stores them in allApps and filteredApps and calls
 * updateAppsList. Search text narrows allApps into filteredApps; updateAppsList then drops system
 * apps unless showSystemApps is set, sorts by currentSortType and hands the result to
 * SoftwareAdapter. Row buttons reach the activity through the adapter's action lambda, and an
 * uninstall comes back through onActivityResult, which reloads the list. On back, counts of all,
 * system and user apps are returned to the caller.
 */
package com.renbera.lengmou.function

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.renbera.lengmou.ComRoundButton
import com.renbera.lengmou.R
import com.renbera.lengmou.base.EngineActivity
import com.renbera.lengmou.databinding.ActivitySoftwareManagementBinding
import com.renbera.lengmou.databinding.ItemSoftwareBinding

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SoftwareManagementActivity : EngineActivity<ActivitySoftwareManagementBinding>(R.layout.activity_software_management) {

    /**
     * Epoch milliseconds of the last load; onResume compares against it to skip reloads within one
     * second, and it is written both when a load finishes and when onResume starts one.
     */
    private var lastRefreshTime: Long = 0
    /**
     * When false, updateAppsList hides every app whose FLAG_SYSTEM bit is set; only the filter
     * dialog changes it.
     */
    private var showSystemApps = false
    /**
     * Created in setupRecyclerView, which initView runs before it starts the first load, so the
     * load's completion finds the adapter ready.
     */
    private lateinit var softwareAdapter: SoftwareAdapter
    /**
     * The whole scan result, replaced only when a load succeeds; search always filters from this
     * list, so clearing the query brings every app back.
     */
    private var allApps: List<AppInfo> = emptyList()
    /**
     * Apps matching the current search text, kept before the system-app filter and sort so those
     * can change without searching again.
     */
    private var filteredApps: List<AppInfo> = emptyList()
    /**
     * Set from showSortDialog; NAME sorts ascending, the other three sort newest or largest first.
     */
    private var currentSortType = SortType.NAME
    /** Runs the package scans; cancelled when the screen is destroyed, so no scan writes to its views after. */
    private val loadScope = CoroutineScope(Dispatchers.IO)

    // 排序类型
    enum class SortType {
        NAME,           // 按名称排序
        SIZE,           // 按大小排序
        INSTALL_TIME,   // 按安装时间排序
        UPDATE_TIME     // 按更新时间排序
    }

    // 应用信息数据类
    data class AppInfo(
        val packageName: String,
        val appName: String,
        val versionName: String,
        val versionCode: Long,
        val installTime: Long,
        val updateTime: Long,
        val isSystemApp: Boolean,
        val icon: android.graphics.drawable.Drawable,
        val size: Long,
        val dataDir: String
    )

    override fun initView() {
        //  设置状态栏颜色
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        //  使用深色图标
        darkMode(true)
        
        /**
         * setupRecyclerView must run before loadInstalledApps, because the load's completion calls
         * updateAppsList, which uses softwareAdapter.
         */
        setupToolbar()
        setupRecyclerView()
        setupSearchView()
        setupSortOptions()
        //  加载应用列表
        loadInstalledApps()
    }

    override fun initData() {
        // 数据初始化在loadInstalledApps中处理
    }

    /**
     * Counts come from allApps, so they ignore the search text and the system-app filter; before
     * the first load finishes all three are zero.
     */
    override fun onBackPressed() {
        // 返回前传递应用信息
        val resultIntent = Intent().apply {
            putExtra("apps_count", allApps.size)
            putExtra("system_apps_count", allApps.count { it.isSystemApp })
            putExtra("user_apps_count", allApps.count { !it.isSystemApp })
        }
        setResult(Activity.RESULT_OK, resultIntent)
        super.onBackPressed()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = "软件管理"
            // Same as back, so the counts go back to the caller.
            setNavigationOnClickListener { onBackPressed() }
            // 设置菜单
            inflateMenu(R.menu.menu_software_management)
            // Only the refresh item is handled here; returning false for any other id leaves it to
            // default menu handling.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_refresh -> {
                        loadInstalledApps()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // The lambda routes each row button to the activity by SoftwareAction, so the adapter
        // itself holds no reference to the activity.
        softwareAdapter = SoftwareAdapter { appInfo, action ->
            when (action) {
                SoftwareAction.LAUNCH -> launchApp(appInfo)
                SoftwareAction.UNINSTALL -> showUninstallDialog(appInfo)
                SoftwareAction.DETAILS -> showAppDetails(appInfo)
            }
        }
        
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SoftwareManagementActivity)
            adapter = softwareAdapter
        }
    }

    private fun setupSearchView() {
        // Both submit and every text change run the filter, so the list narrows as the user types;
        // returning true marks the event as handled.
        binding.searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                filterApps(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterApps(newText)
                return true
            }
        })
    }

    private fun setupSortOptions() {
        binding.btnSort.setOnClickListener { showSortDialog() }
        binding.btnFilter.setOnClickListener { showFilterDialog() }
    }

    /**
     * Shows the spinner, hides the empty view and scans on loadScope; each call starts its own
     * coroutine and none cancels an earlier one, so the list ends up with whichever scan finishes
     * last.
     */
    private fun loadInstalledApps() {
        binding.progressBar.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE


        loadScope.launch {
            try {
                val apps = getInstalledApps()
                
                // The list fields and views are touched only after switching back to the main
                // thread; the scan itself stays on IO.
                withContext(Dispatchers.Main) {
                    allApps = apps
                    filteredApps = apps
                    updateAppsList()
                    binding.progressBar.visibility = View.GONE
                    //  记录刷新时间
                    lastRefreshTime = System.currentTimeMillis()
                    // Only an empty scan shows the empty view; a search that matches nothing just
                    // leaves the list empty.
                    if (apps.isEmpty()) {
                        binding.layoutEmpty.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // Any exception from the scan ends up here, hides the spinner, shows the empty
                // view and a toast with its message, and leaves allApps as it was.
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    binding.layoutEmpty.visibility = View.VISIBLE
                    Toast.makeText(this@SoftwareManagementActivity, "加载应用列表失败：${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Runs on the IO thread; any exception while reading one package is caught inside the loop, so
     * it drops that package only and the rest are still returned.
     */
    private fun getInstalledApps(): List<AppInfo> {
        val apps = mutableListOf<AppInfo>()
        val packageInfos = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)

        for (packageInfo in packageInfos) {
            try {
                val packageName = packageInfo.packageName
                val appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                val versionName = packageInfo.versionName ?: "未知"
                val versionCode = packageInfo.longVersionCode
                val installTime = packageInfo.firstInstallTime
                val updateTime = packageInfo.lastUpdateTime
                // FLAG_SYSTEM is bit 0x1 of the flags: flags 0x81 have it set and count as system,
                // flags 0x80 do not.
                val isSystemApp = (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                val icon = packageInfo.applicationInfo.loadIcon(packageManager)
                // Size is the length of the base APK file only, so data, cache and other files of
                // the app are not counted.
                val size = getAppSize(packageInfo)
                val dataDir = packageInfo.applicationInfo.dataDir

                apps.add(AppInfo(
                    packageName, appName, versionName, versionCode,
                    installTime, updateTime, isSystemApp, icon, size, dataDir
                ))
            } catch (e: Exception) {
                // 跳过无法获取信息的应用
            }
        }

        return apps
    }

    /**
     * File.length returns 0 for a missing file and the catch also returns 0, so both cases show as
     * "0 B".
     */
    private fun getAppSize(packageInfo: PackageInfo): Long {
        return try {
            val applicationInfo = packageInfo.applicationInfo
            val apkFile = File(applicationInfo.sourceDir)
            apkFile.length()
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * A null or empty query restores allApps; otherwise a case-insensitive substring match on
     * label or package name, so "CHROME" matches "com.android.chrome". The !! holds because
     * TextUtils.isEmpty returned false, which it does only for a non-null, non-empty string.
     */
    private fun filterApps(query: String?) {
        filteredApps = if (TextUtils.isEmpty(query)) {
            allApps
        } else {
            allApps.filter { app ->
                app.appName.contains(query!!, ignoreCase = true) ||
                        app.packageName.contains(query, ignoreCase = true)
            }
        }
        updateAppsList()
    }

    /**
     * Example: filteredApps holds 3 user and 2 system apps; with showSystemApps false only the 3
     * are sorted and shown, and the header reads "共 3 个应用".
     */
    private fun updateAppsList() {
        val appsToShow = if (showSystemApps) {
            filteredApps
        } else {
            filteredApps.filter { !it.isSystemApp }
        }

        // 应用排序
        val sortedApps = when (currentSortType) {
            // String natural order is case-sensitive by code point, so "Zebra" sorts before
            // "apple".
            SortType.NAME -> appsToShow.sortedBy { it.appName }
            // Largest first; Kotlin sorts are stable, so apps with equal values keep their scan
            // order.
            SortType.SIZE -> appsToShow.sortedByDescending { it.size }
            SortType.INSTALL_TIME -> appsToShow.sortedByDescending { it.installTime }
            SortType.UPDATE_TIME -> appsToShow.sortedByDescending { it.updateTime }
        }

        softwareAdapter.updateApps(sortedApps)
        binding.tvAppCount.text = "共 ${sortedApps.size} 个应用"
    }

    private fun showSortDialog() {
        val sortOptions = arrayOf(
            "按名称排序",
            "按大小排序", 
            "按安装时间排序",
            "按更新时间排序"
        )
        
        AlertDialog.Builder(this)
            .setTitle("排序方式")
            .setItems(sortOptions) { _, which ->
                currentSortType = when (which) {
                    0 -> SortType.NAME
                    1 -> SortType.SIZE
                    2 -> SortType.INSTALL_TIME
                    3 -> SortType.UPDATE_TIME
                    else -> SortType.NAME
                }
                updateAppsList()
            }
            .show()
    }

    private fun showFilterDialog() {
        val filterOptions = arrayOf("仅用户应用", "包含系统应用")
        // The dialog opens on the current mode; a tap applies at once through updateAppsList, and
        // the OK button only closes the dialog.
        val currentSelection = if (showSystemApps) 1 else 0

        AlertDialog.Builder(this)
            .setTitle("过滤选项")
            .setSingleChoiceItems(filterOptions, currentSelection) { _, which ->
                showSystemApps = which == 1
                updateAppsList()
            }
            .setPositiveButton("确定") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun launchApp(appInfo: AppInfo) {
        try {
            // getLaunchIntentForPackage returns null for packages without a launcher activity,
            // which gives the "cannot launch" toast instead of an exception.
            val launchIntent = packageManager.getLaunchIntentForPackage(appInfo.packageName)
            if (launchIntent != null) {
                startActivity(launchIntent)
            } else {
                Toast.makeText(this, "无法启动 ${appInfo.appName}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "启动应用失败：${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showUninstallDialog(appInfo: AppInfo) {
        // Checked here as well as in the adapter, because the details dialog offers uninstall for
        // every app, system ones included.
        if (appInfo.isSystemApp) {
            Toast.makeText(this, "系统应用无法卸载", Toast.LENGTH_SHORT).show()
            return
        }

        AlertDialog.Builder(this)
            .setTitle("卸载应用")
            .setMessage("确定要卸载 ${appInfo.appName} 吗？")
            .setPositiveButton("卸载") { _, _ ->
                uninstallApp(appInfo)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * ACTION_DELETE with a "package:" URI opens the system uninstall confirmation; the request
     * code lets onActivityResult recognise its return.
     */
    private fun uninstallApp(appInfo: AppInfo) {
        try {
            val uninstallIntent = Intent(Intent.ACTION_DELETE)
            uninstallIntent.data = Uri.parse("package:${appInfo.packageName}")
            startActivityForResult(uninstallIntent, UNINSTALL_REQUEST_CODE)
        } catch (e: Exception) {
            Toast.makeText(this, "卸载失败：${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads whatever resultCode is, so both a completed and a cancelled uninstall
        // refresh it.
        if (requestCode == UNINSTALL_REQUEST_CODE) {
            // 卸载完成后重新加载应用列表
            loadInstalledApps()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // 防抖动：1000ms内不重复刷新
        val now = System.currentTimeMillis()
        // Example: a load finished at t=5000; resuming at 5800 gives 800, no reload, while
        // resuming at 6200 gives 1200 and reloads. lastRefreshTime starts at 0, so the first
        // resume always loads.
        if (now - lastRefreshTime > 1000) {
            loadInstalledApps()
            lastRefreshTime = now
        }
    }

    private fun showAppDetails(appInfo: AppInfo) {
        // SimpleDateFormat is created per call, so the instance never leaves this method or this
        // thread.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // trimIndent strips the common leading whitespace, so each detail line starts at column
        // zero in the message.
        val details = """
            应用名称：${appInfo.appName}
            包名：${appInfo.packageName}
            版本：${appInfo.versionName} (${appInfo.versionCode})
            安装时间：${dateFormat.format(Date(appInfo.installTime))}
            更新时间：${dateFormat.format(Date(appInfo.updateTime))}
            应用大小：${formatFileSize(appInfo.size)}
            数据目录：${appInfo.dataDir}
            系统应用：${if (appInfo.isSystemApp) "是" else "否"}
        """.trimIndent()

        AlertDialog.Builder(this)
            .setTitle("应用详情")
            .setMessage(details)
            .setPositiveButton("确定", null)
            .setNegativeButton("卸载") { _, _ ->
                showUninstallDialog(appInfo)
            }
            .show()
    }

    /**
     * Uses 1024-based units and two decimals: 1572864 bytes gives kb 1536 and mb 1.5, so "1.50
     * MB"; 1023 bytes leaves kb under 1 and prints "1023 B". String.format without a locale uses
     * the default one, so the decimal mark can be a comma.
     */
    private fun formatFileSize(size: Long): String {
        val kb = size / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0
        
        return when {
            gb >= 1 -> String.format("%.2f GB", gb)
            mb >= 1 -> String.format("%.2f MB", mb)
            kb >= 1 -> String.format("%.2f KB", kb)
            else -> "$size B"
        }
    }

    // 软件操作类型
    enum class SoftwareAction {
        LAUNCH,      // 启动应用
        UNINSTALL,   // 卸载应用
        DETAILS      // 查看详情
    }

    // 软件适配器
    class SoftwareAdapter(
        private val onItemAction: (AppInfo, SoftwareAction) -> Unit
    ) : RecyclerView.Adapter<SoftwareAdapter.SoftwareViewHolder>() {

        /**
         * Replaced as a whole by updateApps; positions index this list directly.
         */
        private var apps: List<AppInfo> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoftwareViewHolder {
            val binding = ItemSoftwareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SoftwareViewHolder(binding)
        }

        /**
         * Listeners are set again on every bind, so a recycled holder always acts on the app now
         * at its position.
         */
        override fun onBindViewHolder(holder: SoftwareViewHolder, position: Int) {
            val app = apps[position]
            
            // 设置应用图标
            holder.icon.setImageDrawable(app.icon)
            
            // 设置应用信息
            holder.name.text = app.appName
            holder.packageName.text = app.packageName
            holder.version.text = "版本 ${app.versionName}"
            holder.size.text = formatFileSize(app.size)
            
            // 系统应用隐藏卸载按钮
            holder.btnUninstall.visibility = if (app.isSystemApp) View.GONE else View.VISIBLE

            // 设置按钮点击事件
            holder.btnLaunch.setOnClickListener {
                onItemAction(app, SoftwareAction.LAUNCH)
            }
            
            holder.btnUninstall.setOnClickListener {
                onItemAction(app, SoftwareAction.UNINSTALL)
            }
            
            holder.btnDetails.setOnClickListener {
                onItemAction(app, SoftwareAction.DETAILS)
            }
        }

        override fun getItemCount(): Int = apps.size

        /**
         * notifyDataSetChanged rebinds every visible row, since no per-item difference is worked
         * out.
         */
        fun updateApps(newApps: List<AppInfo>) {
            apps = newApps
            notifyDataSetChanged()
        }

        /**
         * Looks up the row's views once when the holder is created, so binding only assigns
         * values.
         */
        class SoftwareViewHolder(binding: ItemSoftwareBinding) : RecyclerView.ViewHolder(binding.root) {
            val icon: ImageView = binding.ivAppIcon
            val name: TextView = binding.tvAppName
            val packageName: TextView = binding.tvPackageName
            val version: TextView = binding.tvVersion
            val size: TextView = binding.tvSize
            val btnLaunch: ComRoundButton = binding.btnLaunch
            val btnUninstall: ComRoundButton = binding.btnUninstall
            val btnDetails: ComRoundButton = binding.btnDetails
        }

        /**
         * Same unit steps and thresholds as the activity's formatFileSize, so the row and the
         * details dialog show identical size text.
         */
        private fun formatFileSize(size: Long): String {
            val kb = size / 1024.0
            val mb = kb / 1024.0
            val gb = mb / 1024.0

            return when {
                gb >= 1 -> String.format("%.2f GB", gb)
                mb >= 1 -> String.format("%.2f MB", mb)
                kb >= 1 -> String.format("%.2f KB", kb)
                else -> "$size B"
            }
        }
    }

    companion object {
        /**
         * Identifies the uninstall screen's result in onActivityResult; any other request code
         * does not reload.
         */
        private const val UNINSTALL_REQUEST_CODE = 1001
    }
}
