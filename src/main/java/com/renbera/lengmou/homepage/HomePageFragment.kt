/*
 * Home screen fragment that shows device storage usage and the three newest compression records
 * read from disk, and starts the compress and convert flows. A compress or convert button stores a
 * code in pickerType and checks the all-files storage permission. If the permission is held, the
 * matching picker opens at once; if not, an explanation dialog leads to an XXPermissions request,
 * and a later grant reopens the picker named by pickerType. A compress result adds an in-progress
 * row to the adapter and hands the work to CompressFileCoroutine on the IO dispatcher. A convert
 * result asks for a target format, shows loadingDialog, and runs FormatConversionUtils.convertFile
 * with progress, success and error callback objects that receive this fragment.
 */
package com.renbera.lengmou.homepage

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.renbera.lengmou.R
import com.renbera.lengmou.adapter.CompressionRecordAdapter
import com.renbera.lengmou.base.EngineFragment
import com.renbera.lengmou.databinding.FragmentHomepageBinding
import com.renbera.lengmou.dial.PerMissionDialog
import com.renbera.lengmou.history.HistoryActivity
import com.renbera.lengmou.model.CompressionRecord
import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.model.FormatType
import com.renbera.lengmou.utils.CompressionUtils
import com.renbera.lengmou.utils.FilePickerUtils
import com.renbera.lengmou.utils.FormatConversionUtils
import com.renbera.lengmou.widget.ConversionLoadingDialog
import java.text.DecimalFormat
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomePageFragment :
    EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    /**
     * Created in setupRecyclerView during initData; loadRecentCompressionRecords and compressFile
     * both write rows into it, so it must exist before either runs.
     */
    internal lateinit var compressionAdapter: CompressionRecordAdapter
    private val compressionRecords = mutableListOf<CompressionRecord>()

    // 文件选择器
    internal lateinit var imagePicker: ActivityResultLauncher<Intent>
    /**
     * Compression launchers; each one is bound to one FileType, which it passes to compressFile.
     */
    internal lateinit var videoPicker: ActivityResultLauncher<Intent>
    internal lateinit var audioPicker: ActivityResultLauncher<Intent>
    internal lateinit var documentPicker: ActivityResultLauncher<Intent>

    // 格式转换文件选择器
    internal lateinit var convertImagePicker: ActivityResultLauncher<Intent>
    /**
     * Conversion launchers; their results go to the format dialog instead of compressing.
     */
    internal lateinit var convertVideoPicker: ActivityResultLauncher<Intent>
    internal lateinit var convertAudioPicker: ActivityResultLauncher<Intent>
    internal lateinit var convertDocumentPicker: ActivityResultLauncher<Intent>

    // 加载对话框
    internal var loadingDialog: ConversionLoadingDialog? = null

    /**
     * Built once on first need and then reused for every later permission prompt of this fragment
     * instance.
     */
    private var mPerMissionDialog: PerMissionDialog? = null
    /**
     * Code of the last tapped button: 0 to 3 are compress image, video, audio and document, and 4
     * to 7 are convert for the same types. requestPermissionList reads it after a grant to reopen
     * the matching picker.
     */
    private var pickerType = 0


    /**
     * setupRecyclerView must come before loadRecentCompressionRecords, because loading writes into
     * the lateinit adapter that setupRecyclerView creates.
     */
    override fun initData() {

        updateStorageInfo()

        setupRecyclerView()

        // 加载最近的压缩记录
        loadRecentCompressionRecords()


    }

    /**
     * The launchers are registered here, during view setup, because the Activity Result API throws
     * if a fragment registers after it has started.
     */
    override fun initView() {
        // 设置查看历史记录的点击事件
        binding.tvHistory.setOnClickListener {
            Log.d("HomePageFragment", "点击查看历史记录")
            val intent = Intent(requireContext(), HistoryActivity::class.java)
            startActivity(intent)
        }

        // 初始化文件选择器
        setupFilePickers()

        // 初始化格式转换文件选择器
        setupConvertFilePickers()

        setupCompressionButtons()
        setupConvertButtons()

    }

    /**
     * Reloads from disk on every return to this screen, so records written while another screen
     * was in front appear without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        // 每次页面显示时都刷新记录
        loadRecentCompressionRecords()
    }

    // 初始化文件选择器
    private fun setupFilePickers() {
        // Acts only on RESULT_OK with a non-null data URI; a cancelled pick or a result without a
        // URI is dropped silently. The other three launchers follow the same pattern.
        imagePicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    compressFile(uri, FileType.IMAGE)
                }
            }
        }

        videoPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    compressFile(uri, FileType.VIDEO)
                }
            }
        }

        audioPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    compressFile(uri, FileType.AUDIO)
                }
            }
        }

        documentPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    compressFile(uri, FileType.DOCUMENT)
                }
            }
        }
    }




    /**
     * A vertical LinearLayoutManager lists records top to bottom in the order the adapter holds
     * them.
     */
    private fun setupRecyclerView() {
        compressionAdapter = CompressionRecordAdapter()
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = compressionAdapter
        }
    }

    // 加载最近的压缩记录（最多3条）
    internal fun loadRecentCompressionRecords() {
        // Every failure is only logged, including a missing context or adapter, and the list is
        // then left as it was.
        try {
            val baseDir = CompressionUtils.getCompressionRecordsDir(requireContext())
            // A directory that does not exist yet means no compression has been saved, so the list
            // is cleared rather than left stale.
            if (!baseDir.exists()) {
                Log.d("HomePageFragment", "压缩记录目录不存在: ${baseDir.absolutePath}")
                compressionAdapter.updateRecords(emptyList())
                return
            }

            // 获取目录下的所有zip文件，并按修改时间排序（最新的在前）
            // The list comes only from files on disk, so it does not include the in-progress entry
            // added by compressFile.
            val recentRecords = loadCompressionRecords(requireContext()).take(3)

            // With 5 records on disk only the first 3 returned by loadCompressionRecords are
            // shown; with 0 the list becomes empty.
            compressionAdapter.updateRecords(recentRecords)
            Log.d("HomePageFragment", "最近压缩记录已更新，共 ${recentRecords.size} 条")
            // One log line per shown record, for debugging only.
            recentRecords.forEachIndexed { index, record ->
                Log.d("HomePageFragment", "记录 $index: ${record.fileName}, 大小: ${record.fileSize}, 状态: ${record.getStatusText()}")
            }

        } catch (e: Exception) {
            Log.e("HomePageFragment", "加载最近压缩记录失败", e)
        }
    }

    // 辅助方法：格式化文件大小
    internal fun formatFileSize(size: Long): String {
        // Uses binary units and one decimal place, for example 1536 gives "1.5 KB" and 1048576
        // gives "1.0 MB", while anything under 1024 is printed as whole bytes. String.format uses
        // the default locale, so the decimal mark can be a comma.
        return when {
            size >= 1024 * 1024 * 1024 -> String.format("%.1f GB", size / (1024.0 * 1024.0 * 1024.0))
            size >= 1024 * 1024 -> String.format("%.1f MB", size / (1024.0 * 1024.0))
            size >= 1024 -> String.format("%.1f KB", size / 1024.0)
            else -> "$size B"
        }
    }

    private fun setupCompressionButtons() {
        binding.btnImageCompress.setOnClickListener {
            // pickerType is set before the permission check so a grant that arrives later through
            // requestPermissionList can still open the image picker. The other three buttons do
            // the same with codes 1 to 3.
            pickerType = 0
            checkManagePermissions(onGranted = {
                FilePickerUtils.launchFilePicker(requireActivity(),FileType.IMAGE, imagePicker)
            })
        }

        binding.btnVideoCompress.setOnClickListener {
            pickerType = 1
            checkManagePermissions(onGranted = {
                FilePickerUtils.launchFilePicker(requireActivity(),FileType.VIDEO, videoPicker)
            })
        }

        binding.btnAudioCompress.setOnClickListener {
            pickerType = 2
            checkManagePermissions(onGranted = {
                FilePickerUtils.launchFilePicker(requireActivity(),FileType.AUDIO, audioPicker)
            })
        }

        binding.btnDocumentCompress.setOnClickListener {
            pickerType = 3
            checkManagePermissions(onGranted = {
                FilePickerUtils.launchFilePicker(requireActivity(),FileType.DOCUMENT, documentPicker)
            })
        }
    }

    private fun showFileTypeDialog() {
        val fileTypes = arrayOf("图片", "视频", "音频", "文档")

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("选择文件类型")
        builder.setItems(fileTypes) { _, which ->
            when (which) {
                0 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.IMAGE, imagePicker)
                1 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.VIDEO, videoPicker)
                2 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.AUDIO, audioPicker)
                3 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.DOCUMENT, documentPicker)
            }
        }
        builder.show()
    }

    private fun compressFile(uri: Uri, fileType: FileType) {

        // The display name comes from FilePickerUtils and is used both for the placeholder row and
        // by the compression work.
        val fileName = FilePickerUtils.getFileName(uri,requireActivity())


        // 创建一个临时的"压缩中"状态记录并添加到列表
        val compressingRecord = CompressionRecord(
            id = UUID.randomUUID().toString(), // 使用随机ID，确保唯一
            fileName = fileName,
            fileSize = "压缩中...",
            status = CompressionRecord.CompressionStatus.IN_PROGRESS,
            createTime = System.currentTimeMillis()
        )

        // The placeholder row has a random id and the text "压缩中..." in place of a size, so it is
        // visible before any output file exists.
        Log.d("HomePageFragment", "添加进行中的记录到列表")
        // 添加到适配器并通知更新
        compressionAdapter.addRecord(compressingRecord)

        // A fresh CoroutineScope is created for each call and nothing in this fragment cancels it.
        // CompressFileCoroutine receives the fragment, the URI and the placeholder record.
        CoroutineScope(Dispatchers.IO).launch {
            CompressFileCoroutine(fileName, this@HomePageFragment, uri, compressingRecord).run()
        }


    }

    private fun testCompressionDirectory() {
        try {
            val baseDir = CompressionUtils.getCompressionRecordsDir(requireContext())

            Log.d("HomePageFragment", "=== 压缩目录测试 ===")
            Log.d("HomePageFragment", "目录路径: ${baseDir.absolutePath}")
            Log.d("HomePageFragment", "目录存在: ${baseDir.exists()}")
            Log.d("HomePageFragment", "目录可读: ${baseDir.canRead()}")
            Log.d("HomePageFragment", "目录可写: ${baseDir.canWrite()}")

            if (baseDir.exists()) {
                val files = baseDir.listFiles()
                Log.d("HomePageFragment", "目录中文件数量: ${files?.size ?: 0}")
                files?.forEachIndexed { index, file ->
                    Log.d("HomePageFragment", "文件 $index: ${file.name}, 大小: ${file.length()}, 类型: ${file.extension}")
                }
            }
            Log.d("HomePageFragment", "=== 测试完成 ===")

        } catch (e: Exception) {
            Log.e("HomePageFragment", "测试压缩目录失败", e)
        }
    }

    private fun updateStorageInfo() {
        try {
            // 使用StatFs类获取存储空间信息
            val stat = StatFs(Environment.getDataDirectory().path)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            val availableBlocks = stat.availableBlocksLong

            // 获取设备总存储空间
            val totalSpace = totalBlocks * blockSize
            // 获取设备可用存储空间
            val freeSpace = availableBlocks * blockSize
            // Used space is everything that is not available to apps, so it also counts space
            // reserved by the system.
            val usedSpace = totalSpace - freeSpace

            // 格式化为GB
            val decimalFormat = DecimalFormat("#.#")
            // "#.#" keeps at most one decimal and drops a trailing zero, so 122,880,000,000 bytes
            // shows as "114.4" and exactly 64 GiB shows as "64".
            val usedSpaceGB = usedSpace / (1024.0 * 1024.0 * 1024.0)
            val totalSpaceGB = totalSpace / (1024.0 * 1024.0 * 1024.0)

            // 更新UI
            binding.tvStorageInfo.text = "${decimalFormat.format(usedSpaceGB)} GB / ${decimalFormat.format(totalSpaceGB)} GB"

            // 更新CircularProgress进度
            val percentage = (usedSpace.toFloat() / totalSpace * 100).toInt()
            // toInt truncates, so 45.9% shows as 45. A total of 0 gives 0/0, which is NaN, and
            // NaN.toInt() is 0.
            binding.circularProgress.setProgress(percentage.toFloat())
        } catch (e: Exception) {
            // Any StatFs or arithmetic failure falls back to a fixed message and an empty ring.
            e.printStackTrace()
            binding.tvStorageInfo.text = "无法获取存储信息"
            binding.circularProgress.setProgress(0f)
        }
    }

    // 初始化格式转换文件选择器
    private fun setupConvertFilePickers() {
        // Acts only on RESULT_OK with a URI and then asks for a target format. The other three
        // convert launchers differ only in the FileType they pass.
        convertImagePicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    showFormatSelectionDialog(FileType.IMAGE, uri)
                }
            }
        }

        convertVideoPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    showFormatSelectionDialog(FileType.VIDEO, uri)
                }
            }
        }

        convertAudioPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    showFormatSelectionDialog(FileType.AUDIO, uri)
                }
            }
        }

        convertDocumentPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    showFormatSelectionDialog(FileType.DOCUMENT, uri)
                }
            }
        }
    }

    // 设置格式转换按钮
    private fun setupConvertButtons() {
        binding.btnImageConvert.setOnClickListener {
            // Codes 4 to 7 tell requestPermissionList to reopen a conversion picker instead of a
            // compression picker.
            pickerType = 4
            checkManagePermissions(onGranted = {
                FilePickerUtils.launchFilePicker(requireActivity(),FileType.IMAGE, convertImagePicker)
            })
        }

        binding.btnVideoConvert.setOnClickListener {
            pickerType = 5
            checkManagePermissions(onGranted = {
                FilePickerUtils.launchFilePicker(requireActivity(),FileType.VIDEO, convertVideoPicker)
            })
        }

        binding.btnAudioConvert.setOnClickListener {
            pickerType = 6
            checkManagePermissions(onGranted = {
                FilePickerUtils.launchFilePicker(requireActivity(),FileType.AUDIO, convertAudioPicker)
            })
        }

        binding.btnDocumentConvert.setOnClickListener {
            pickerType = 7

            checkManagePermissions(onGranted = {
                FilePickerUtils.launchFilePicker(requireActivity(),FileType.DOCUMENT, convertDocumentPicker)
            })
        }
    }

    // 显示格式选择对话框
    private fun showFormatSelectionDialog(fileType: FileType, sourceUri: Uri) {
        // The names are mapped from availableFormats in the same order, so the tapped index
        // "which" points back to the right FormatType. If no formats are returned, the dialog
        // shows only the title and the cancel button.
        val availableFormats = FormatType.getFormatsForFileType(fileType)
        val formatNames = availableFormats.map { it.displayName }.toTypedArray()

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("选择目标格式")
        builder.setItems(formatNames) { _, which ->
            val selectedFormat = availableFormats[which]
            Log.d("HomePageFragment", "选择的目标格式: ${selectedFormat.displayName}")

            convertFile(sourceUri, selectedFormat)
        }
        // Cancel has no listener, so it only closes the dialog and the picked URI is discarded.
        builder.setNegativeButton("取消", null)
        builder.show()
    }

    // 转换文件
    private fun convertFile(sourceUri: Uri, targetFormat: FormatType) {
        // The same display name goes to the loading dialog and to
        // FormatConversionUtils.convertFile.
        val fileName = FilePickerUtils.getFileName(sourceUri, requireActivity())

        // 显示加载动画
        loadingDialog = ConversionLoadingDialog(requireContext())
        // The dialog is kept in a field so onDestroyView can dismiss it and the callback objects,
        // which receive this fragment, can reach it.
        loadingDialog?.showLoading(fileName)

        Log.d("HomePageFragment", "开始转换文件: $fileName 到 ${targetFormat.displayName}")

        // 使用协程执行实际的格式转换
        CoroutineScope(Dispatchers.IO).launch {
            // Only exceptions thrown directly out of FormatConversionUtils.convertFile land in
            // this catch. Failures it reports itself go to ConvertFileErrorCallback.
            // requireContext() throws here if the fragment has been detached by the time the IO
            // work starts, and that error is also caught.
            try {
                // 调用实际的格式转换方法，处理所有结果
                FormatConversionUtils.convertFile(
                    requireContext(),
                    sourceUri,
                    fileName,
                    targetFormat,
                    // 转换进度
                    ConvertFileOnProgress(this@HomePageFragment),
                    // 转换记录已生成：加载动画显示结果并刷新记录列表
                    ConvertFileSuccessCallback(this@HomePageFragment, fileName),
                    // 转换失败
                    ConvertFileErrorCallback(this@HomePageFragment)
                )

            } catch (e: Exception) {
                Log.e("HomePageFragment", "转换异常", e)
                // showConvertException updates UI, so it is posted to the main dispatcher instead
                // of running on the IO thread.
                CoroutineScope(Dispatchers.Main).launch {
                    showConvertException(e)
                }
            }
        }
    }

    /**
     * The loading dialog is dismissed and the field cleared when the view goes, because the dialog
     * was built from this fragment's context.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * When the permission is already held, the action runs at once. Otherwise only the explanation
     * dialog is shown and onGranted is dropped, so after a grant the picker is
     * relaunched from pickerType instead.
     */
    private fun checkManagePermissions(onGranted: () -> Unit) {
        val permissionList = mutableListOf(
            Permission.MANAGE_EXTERNAL_STORAGE
        )

        // isGranted checks every entry in the list, which here holds only the all-files storage
        // permission.
        if (!XXPermissions.isGranted(requireActivity(), permissionList)) {
            showPerMissionDialog()
        } else {
            onGranted()
        }
    }

    private fun showPerMissionDialog() {
        // The dialog is built only on the first call; the tips text and callback below are set
        // again on every call.
        if (mPerMissionDialog == null)
            mPerMissionDialog = PerMissionDialog.buildDialog(requireActivity())
        mPerMissionDialog?.setTipsDialogCallBack(object : PerMissionDialog.TipsDialogCallBack {
            // Confirming starts the real system request; the outcome is handled in
            // requestPermissionList.
            override fun onAction() {
                requestPermissionList(mutableListOf(
                    Permission.MANAGE_EXTERNAL_STORAGE
                ))
            }

            // Cancelling does nothing, so no picker opens and pickerType keeps the code of the
            // button that was tapped.
            override fun onCancel() {

            }

        })
        mPerMissionDialog?.setTips("尊敬的用户，用于查询文件等场景体验，需要您的存储权限")
        mPerMissionDialog?.show()

    }

    private fun requestPermissionList(permissionList: MutableList<String>) {
        XXPermissions.with(requireActivity())
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {

                    // Reopens the picker for the button tapped before the request. Any other code
                    // matches no branch and does nothing. The allGranted flag is not checked.
                    when (pickerType) {
                        0 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.IMAGE, imagePicker)
                        1 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.VIDEO, videoPicker)
                        2 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.AUDIO, audioPicker)
                        3 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.DOCUMENT, documentPicker)

                        // 格式转换
                        4 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.IMAGE, convertImagePicker)
                        5 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.VIDEO, convertVideoPicker)
                        6 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.AUDIO, convertAudioPicker)
                        7 -> FilePickerUtils.launchFilePicker(requireActivity(),FileType.DOCUMENT, convertDocumentPicker)
                    }

                }

                // On denial no picker opens and no message is shown, even when doNotAskAgain is
                // true.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {

                }

            })
    }

}
