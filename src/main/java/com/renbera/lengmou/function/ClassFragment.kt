/*
 * Shows a grid of tool tiles and sends each tap either to a file workflow or to a separate tool
 * screen. When SerialConfig.adFlag is 1, the tap first goes through a rewarded-ad prompt.
 * Compression, format conversion and image stitching all follow one path: a dialog sets
 * pickerType, the storage permission is checked, and then one of the registered pickers is
 * launched; its result callback passes the uri on to compression, to a target-format choice, or
 * into the stitching list. pickerType is the shared state that lets a later permission grant
 * reopen the right picker, while selectedImages and currentStitchMode carry one stitching session
 * across repeated picks. The other tools each open an activity through their own launcher, and the
 * returned extras are only logged, or for the calculator also toasted.
 */
package com.renbera.lengmou.function

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.tooltip.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.renbera.lengmou.R
import com.renbera.lengmou.ad.AdUtil
import com.renbera.lengmou.base.EngineFragment
import com.renbera.lengmou.databinding.FragmentClassBinding
import com.renbera.lengmou.databinding.ItemToolBinding
import com.renbera.lengmou.dial.CustomDialog
import com.renbera.lengmou.dial.PerMissionDialog
import com.renbera.lengmou.model.FileType
import com.renbera.lengmou.model.FormatType
import com.renbera.lengmou.splash.SerialConfig
import com.renbera.lengmou.utils.ImageStitchUtils
import com.renbera.lengmou.utils.ImageStitchUtils.StitchMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Fragment that owns every launcher, dialog and piece of selection state used by the tool grid.
 * All activity-result launchers are created in initView, so any flow that launches one depends on
 * initView having run first.
 */
class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {
    /**
     * Each flow sets this before it calls checkManagePermissions. If permission is missing, the
     * picker is opened later from requestPermissionList, and only this value tells that callback
     * which picker to reopen. imagePicker also reads it to tell a stitching pick (8) from an image
     * compression pick (0).
     */
    internal var pickerType = 0//0~3：要压缩的文件类型，4~7：要转换的文件类型，8：要拼接的图片
    
    // 拼图相关变量
    internal val selectedImages = mutableListOf<Uri>()
    /**
     * Stays null until a mode is picked in showStitchModeDialog. getMaxImageCount falls back to 10
     * while it is null. startImageStitching resets it together with selectedImages, which is the
     * only place that list is cleared.
     */
    internal var currentStitchMode: StitchMode? = null

    /**
     * Built on first use and then reused. showPerMissionDialog installs its callback again before
     * every show.
     */
    private var mPerMissionDialog: PerMissionDialog? = null

    // 实用工具列表
    private val practicalTools = listOf(
        ToolItem("文件压缩", R.mipmap.function1, ToolType.PRACTICAL),
        ToolItem("格式转换", R.mipmap.function2, ToolType.PRACTICAL),
        ToolItem("图片拼接", R.mipmap.function3, ToolType.PRACTICAL),
        ToolItem("计算器", R.mipmap.function4, ToolType.PRACTICAL),
        ToolItem("待办清单", R.mipmap.function5, ToolType.PRACTICAL),
        ToolItem("字数统计", R.mipmap.function6, ToolType.PRACTICAL),
        ToolItem("软件管理", R.mipmap.function7, ToolType.PRACTICAL),
        ToolItem("记事本", R.mipmap.function8, ToolType.PRACTICAL)
    )

    // 娱乐工具列表
    private val entertainmentTools = listOf(
        ToolItem("电子木鱼", R.mipmap.function9, ToolType.ENTERTAINMENT),
        ToolItem("转盘抽签", R.mipmap.function10, ToolType.ENTERTAINMENT),
        ToolItem("呼吸训练", R.mipmap.function11, ToolType.ENTERTAINMENT),
        ToolItem("猜数字", R.mipmap.function12, ToolType.ENTERTAINMENT)
    )

    /**
     * Registration must happen here, before any launch. The Activity Result API throws
     * IllegalStateException if registerForActivityResult is called once the fragment is past the
     * CREATED state.
     */
    override fun initView() {
        setupRecyclerView()
        initFilePickers()
    }

    /**
     * Compression pickers. Each one hands a single uri to compressFile with a fixed FileType.
     * Launching one before initFilePickers has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var imagePicker: ActivityResultLauncher<Intent>
    internal lateinit var videoPicker: ActivityResultLauncher<Intent>
    internal lateinit var audioPicker: ActivityResultLauncher<Intent>
    internal lateinit var documentPicker: ActivityResultLauncher<Intent>

    /**
     * Conversion pickers. Each passes a fixed FileType to convertFile, so the file type comes from
     * which picker was used, not from the chosen file itself.
     */
    internal lateinit var convertImagePicker: ActivityResultLauncher<Intent>
    internal lateinit var convertVideoPicker: ActivityResultLauncher<Intent>
    internal lateinit var convertAudioPicker: ActivityResultLauncher<Intent>
    internal lateinit var convertDocumentPicker: ActivityResultLauncher<Intent>
    
    /**
     * Launchers for the in-app tool activities. Their results go to the matching handle...Result
     * method, and those methods only log the extras.
     */
    private lateinit var todoListLauncher: ActivityResultLauncher<Intent>
    private lateinit var wordCountLauncher: ActivityResultLauncher<Intent>
    private lateinit var softwareManagementLauncher: ActivityResultLauncher<Intent>
    private lateinit var notebookLauncher: ActivityResultLauncher<Intent>
    private lateinit var woodenFishLauncher: ActivityResultLauncher<Intent>
    private lateinit var turntableLauncher: ActivityResultLauncher<Intent>
    private lateinit var breathingLauncher: ActivityResultLauncher<Intent>
    private lateinit var guessNumberLauncher: ActivityResultLauncher<Intent>
    /**
     * Nullable, unlike the others, so startCalculator launches through a safe call; if this is
     * null, the launch is skipped with no error.
     */
    private var calculatorLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Written in startCalculator and read in handleCalculatorResult. For example, a launch at 1000
     * ms and a result at 6000 ms gives a logged usage time of 5000 ms.
     */
    private var lastCalculatorLaunchTime = 0L

    /**
     * Registers seventeen launchers: four compression pickers, four conversion pickers, the
     * calculator and eight tool screens. The file pickers act only on RESULT_OK, so backing out of
     * the system picker does nothing, and pickerType keeps its old value.
     */
    private fun initFilePickers() {
        // Shared by two flows: image compression (pickerType 0) and image stitching (pickerType
        // 8). The branch below decides which flow receives the result.
        imagePicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // result.data can be null even on RESULT_OK, so every read below uses a safe call;
                // a null intent adds nothing and compresses nothing.
                val data = result.data
                // A multi-select result (clipData), or any result of the stitching flow
                // (pickerType 8), is added to the stitching list; a lone uri from the compression
                // flow is sent to compression.
                if (data?.clipData != null || pickerType == 8) {
                    // 多选
                    val clipData = data?.clipData
                    // Worked example for the cap in the loop below: in HORIZONTAL mode (cap 10)
                    // with 7 images held and 5 returned, minOf(5, 10 - 7) = 3, so only items 0 to
                    // 2 are added and the list reaches exactly 10.
                    if (clipData != null) {
                        // Uris are appended as they come back, so the same image picked twice is
                        // held twice. Only as many as the mode still allows are taken.
                        for (i in 0 until minOf(clipData.itemCount, getMaxImageCount() - selectedImages.size)) {
                            // Each ClipData item carries its own uri; only the uri is kept, and
                            // any text or intent on the item is ignored.
                            val uri = clipData.getItemAt(i).uri
                            selectedImages.add(uri)
                        }
                    } else {
                        // One picture may come back as a lone uri.
                        data?.data?.let { selectedImages.add(it) }
                    }
                    // The count shown is the total held so far, not just the images added by this
                    // pick.
                    toast("已选择${selectedImages.size}张图片")
                    // Reopening the selection dialog loops the user back. Because the list is now
                    // non-empty, the dialog also offers the start-stitching button.
                    showImageSelectionDialog()
                } else {
                    // A single-select result from the compression flow; if the picker returns no
                    // uri, nothing happens.
                    val uri = data?.data
                    uri?.let { compressFile(it, FileType.IMAGE) }
                }
            }
        }

        // The video, audio and document compression pickers read only data.data, so they take one
        // file per launch. The intents that launch them never ask for multiple selection.
        videoPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                uri?.let { compressFile(it, FileType.VIDEO) }
            }
        }

        audioPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                uri?.let { compressFile(it, FileType.AUDIO) }
            }
        }

        documentPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                uri?.let { compressFile(it, FileType.DOCUMENT) }
            }
        }

        // 格式转换相关的文件选择器
        convertImagePicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked uri goes to convertFile, which asks for a target format before any
                // conversion starts.
                val uri = result.data?.data
                uri?.let { convertFile(it, FileType.IMAGE) }
            }
        }

        convertVideoPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                uri?.let { convertFile(it, FileType.VIDEO) }
            }
        }

        convertAudioPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                uri?.let { convertFile(it, FileType.AUDIO) }
            }
        }

        convertDocumentPicker = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                uri?.let { convertFile(it, FileType.DOCUMENT) }
            }
        }

        // 计算器启动器
        calculatorLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleCalculatorResult(result)
        }

        // 待办清单启动器
        todoListLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleTodoListResult(result)
        }

        // 字数统计启动器
        wordCountLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleWordCountResult(result)
        }

        // 软件管理启动器
        softwareManagementLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleSoftwareManagementResult(result)
        }

        // 记事本启动器
        notebookLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleNotebookResult(result)
        }

        // 电子木鱼启动器
        woodenFishLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleWoodenFishResult(result)
        }

        // 转盘抽签启动器
        turntableLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleTurntableResult(result)
        }

        // 呼吸训练启动器
        breathingLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleBreathingResult(result)
        }

        // 猜数字启动器
        guessNumberLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleGuessNumberResult(result)
        }
    }

    /**
     * Both grids use four columns and share onToolClick. With eight practical tools that gives two
     * full rows, and the four entertainment tools fill one row.
     */
    private fun setupRecyclerView() {
        // 实用工具 RecyclerView
        binding.rvPracticalTools.apply {
            // Setting the layout manager before the adapter keeps the grid span fixed at 4 for the
            // first layout pass.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = ToolAdapter(practicalTools) { toolItem ->
                onToolClick(toolItem)
            }
        }

        // 娱乐工具 RecyclerView
        binding.rvEntertainmentTools.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = ToolAdapter(entertainmentTools) { toolItem ->
                onToolClick(toolItem)
            }
        }
    }

    /**
     * Fixed-list adapter: the list it is given is never changed, so there is no diffing or notify
     * call anywhere.
     */
    class ToolAdapter(
        private val tools: List<ToolItem>,
        private val onItemClick: (ToolItem) -> Unit
    ) : RecyclerView.Adapter<ToolAdapter.ToolViewHolder>() {

        /**
         * attachToRoot is false because RecyclerView attaches the item view itself; attaching it
         * here would make the view get a parent twice.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
            val binding =
                ItemToolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ToolViewHolder(binding)
        }

        /**
         * The click listener is replaced on every bind, so a recycled holder always reports the
         * tool now at this position rather than the one it showed before.
         */
        override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
            val tool = tools[position]
            holder.icon.setImageResource(tool.iconRes)
            holder.name.text = tool.name
            holder.itemView.setOnClickListener {
                onItemClick(tool)
            }
        }

        /**
         * Matches the list size, so the grid's height is set by the list length alone.
         */
        override fun getItemCount() = tools.size

        /**
         * Holds the two views looked up from the binding once, so onBindViewHolder does not search
         * the view tree each time.
         */
        class ToolViewHolder(binding: ItemToolBinding) : RecyclerView.ViewHolder(binding.root) {
            val icon: ImageView = binding.ivToolIcon
            val name: TextView = binding.tvToolName
        }
    }

    /**
     * Dispatches on the tile's display name, so the strings here must stay exactly the same as in
     * practicalTools and entertainmentTools; a name with no branch does nothing. With adFlag equal
     * to 1, the action is passed to showPop and runs only after a rewarded ad reports success; any
     * other adFlag value runs the action straight away.
     */
    internal fun onToolClick(toolItem: ToolItem) {
        when (toolItem.name) {
            "文件压缩" -> {
                // Example: with adFlag 1, tapping this tile shows the ad prompt first, and the
                // file-type dialog appears only from the ad's success callback; with adFlag 0, the
                // dialog opens at once.
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        showFileTypeDialogForCompression()
                    }
                } else {
                    showFileTypeDialogForCompression()
                }
            }

            "格式转换" -> {
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        showFileTypeDialogForConversion()
                    }
                } else {
                    showFileTypeDialogForConversion()
                }
            }

            "图片拼接" -> {
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        startImageStitching()
                    }
                } else {
                    startImageStitching()
                }
            }

            "计算器" -> {
                // This tile goes straight to the system calculator; the in-app CalculatorActivity
                // is reached only through the retry button in showCalculatorErrorDialog.
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        startSystemCalculator()
                    }
                } else {
                    startSystemCalculator()
                }
            }

            "待办清单" -> {
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        startTodoList()
                    }
                } else {
                    startTodoList()
                }
            }

            "字数统计" -> {
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        startWordCount()
                    }
                } else {
                    startWordCount()
                }
            }

            "软件管理" -> {
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        startSoftwareManagement()
                    }
                } else {
                    startSoftwareManagement()
                }
            }

            "记事本" -> {
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        startNotebook()
                    }
                } else {
                    startNotebook()
                }
            }

            "电子木鱼" -> {
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        startWoodenFish()
                    }
                } else {
                    startWoodenFish()
                }
            }

            "转盘抽签" -> {
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        startTurntable()
                    }
                } else {
                    startTurntable()
                }
            }

            "呼吸训练" -> {
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        startBreathing()
                    }
                } else {
                    startBreathing()
                }
            }

            "猜数字" -> {
                if (SerialConfig.adFlag == 1) {
                    showPop {
                        startGuessNumber()
                    }
                } else {
                    startGuessNumber()
                }
            }
        }
    }

    /**
     * No data loading; everything this fragment shows comes from the two fixed tool lists.
     */
    override fun initData() {}

    /**
     * Reached from the retry button of the calculator error dialog. resolveActivity on this
     * explicit intent succeeds only if this app's package declares CalculatorActivity. Only an
     * exception here falls through to the system calculator.
     */
    private fun checkCalculatorAvailabilityAndStart() {
        try {
            // 检查计算器Activity是否可用
            val testIntent = Intent(requireContext(), CalculatorActivity::class.java)
            // A non-null result means the component resolves, and startCalculator launches it
            // through the result launcher.
            if (testIntent.resolveActivity(requireContext().packageManager) != null) {
                startCalculator()
            } else {
                toast("自定义计算器不可用，尝试启动系统计算器...")
            }
        } catch (e: Exception) {
            toast("检查计算器可用性时出错：${e.message}")
            Log.e("ClassFragment", "Error checking calculator availability", e)
            // 备用方案：直接尝试启动系统计算器
            startSystemCalculator()
        }
    }

    /**
     * pickerType is set before the permission check on each branch below; if permission is
     * missing, checkManagePermissions drops the lambda, and requestPermissionList reopens the
     * picker chosen by this value instead.
     */
    internal fun showFileTypeDialogForCompression() {
        // The item order here sets which: 0 image, 1 video, 2 audio, 3 document. pickerType 0 to 3
        // follows that order.
        val fileTypes = arrayOf("图片", "视频", "音频", "文档")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("选择要压缩的文件类型")
        builder.setItems(fileTypes) { _, which ->
            when (which) {
                0 -> {
                    pickerType = 0
                    // ACTION_GET_CONTENT with a MIME filter lets the system picker return one item
                    // of that type; the result comes back to the matching compression picker.
                    checkManagePermissions { imagePicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) }
                }
                1 -> {
                    pickerType = 1
                    checkManagePermissions { videoPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("video/*")) }
                }
                2 -> {
                    pickerType = 2
                    checkManagePermissions { audioPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*")) }
                }
                3 -> {
                    pickerType = 3
                    // The wildcard type lets any file through, so the document branch does not
                    // restrict its input to documents.
                    checkManagePermissions { documentPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*")) }
                }
            }
        }
        builder.show()
    }

    /**
     * Same flow as the compression dialog, but each branch launches a conversion picker, whose
     * result goes to convertFile rather than compressFile.
     */
    internal fun showFileTypeDialogForConversion() {
        // Same order as compression, offset by 4: pickerType 4 image, 5 video, 6 audio, 7 document.
        val fileTypes = arrayOf("图片", "视频", "音频", "文档")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("选择要转换的文件类型")
        builder.setItems(fileTypes) { _, which ->
            when (which) {
                0 -> {
                    pickerType = 4
                    checkManagePermissions { convertImagePicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) }
                }
                1 -> {
                    pickerType = 5
                    checkManagePermissions { convertVideoPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("video/*")) }
                }
                2 -> {
                    pickerType = 6
                    checkManagePermissions { convertAudioPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*")) }
                }
                3 -> {
                    pickerType = 7
                    checkManagePermissions { convertDocumentPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*")) }
                }
            }
        }
        builder.show()
    }

    /**
     * Shows a toast, then a modal progress dialog, then works out a file name and starts the work
     * on the main dispatcher. If the provider gives no display name, the fallback name is the
     * type's displayName, an underscore and the current epoch milliseconds. The catch covers only
     * this synchronous setup, not anything that fails inside the launched coroutine.
     */
    private fun compressFile(uri: Uri, fileType: FileType) {
        try {
            toast("开始压缩${fileType.displayName}文件...")
            
            // 显示进度对话框
            val progressDialog = ProgressDialog(requireContext()).apply {
                setTitle("文件压缩")
                setMessage("正在压缩${fileType.displayName}文件，请稍候...")
                // The dialog cannot be closed with back or an outside tap, so it closes only when
                // the coroutine's handlers dismiss it.
                setCancelable(false)
                show()
            }
            
            // 获取文件名
            val fileName = getFileNameFromUri(uri) ?: "${fileType.displayName}_${System.currentTimeMillis()}"
            
            // 在协程中执行压缩
            CoroutineScope(Dispatchers.Main).launch {
                // The success and error handlers both dismiss the progress dialog before their
                // message.
                compressFileCoroutine(this@ClassFragment, uri, fileName, progressDialog)
            }
            
        } catch (e: Exception) {
            // Reached only if setup throws, for example when requireContext fails because the
            // fragment is detached.
            toast("压缩失败：${e.message}")
        }
    }

    // ==================== 格式转换功能 ====================

    private fun convertFile(uri: Uri, fileType: FileType) {
        // Looks up the target formats for this file type and offers them in a dialog; the
        // conversion itself starts only after the user picks one. Closing the dialog without a
        // choice ends the flow.
        try {
            // An empty list means this type has no conversions, so the method returns before
            // showing any dialog.
            val availableFormats = FormatType.getFormatsForFileType(fileType)
            
            if (availableFormats.isEmpty()) {
                toast("该文件类型暂不支持格式转换")
                return
            }
            
            // 显示目标格式选择对话框
            val formatNames = availableFormats.map { it.displayName }.toTypedArray()
            
            // formatNames was built by mapping availableFormats in order, so the tapped index
            // which points straight back at the matching FormatType.
            AlertDialog.Builder(requireContext())
                .setTitle("选择目标格式")
                .setItems(formatNames) { _, which ->
                    val targetFormat = availableFormats[which]
                    // The file name and progress dialog are set up only after this choice, so
                    // nothing is shown while the format dialog is open.
                    performFormatConversion(uri, fileType, targetFormat)
                }
                .show()
            
        } catch (e: Exception) {
            toast("格式转换失败：${e.message}")
        }
    }

    /**
     * Same shape as compressFile: a toast, a non-cancelable progress dialog, a file name with the
     * same time-based fallback, then runFormatConversion on the main dispatcher. The catch covers
     * only the setup before the launch.
     */
    private fun performFormatConversion(uri: Uri, fileType: FileType, targetFormat: FormatType) {
        try {
            toast("开始转换${fileType.displayName}文件为${targetFormat.displayName}格式...")
            
            // 显示进度对话框
            val progressDialog = ProgressDialog(requireContext()).apply {
                setTitle("格式转换")
                setMessage("正在转换文件格式，请稍候...")
                setCancelable(false)
                show()
            }
            
            // 获取文件名
            val fileName = getFileNameFromUri(uri) ?: "${fileType.displayName}_${System.currentTimeMillis()}"
            
            // 在协程中执行格式转换
            CoroutineScope(Dispatchers.Main).launch {
                // The progress dialog is passed along so the conversion path can close it; this
                // method never dismisses it.
                runFormatConversion(uri, fileName, targetFormat, progressDialog)
            }
            
        } catch (e: Exception) {
            toast("转换失败：${e.message}")
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row the content provider returns. It yields null when the
     * query gives no cursor, no rows, no such column, or throws; use closes the cursor in every
     * case.
     */
    private fun getFileNameFromUri(uri: Uri): String? {
        return try {
            val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    // getColumnIndex returns -1 for a missing column, and the check below turns
                    // that into null instead of reading a bad index.
                    val nameIndex = it.getColumnIndex(android.provider.MediaStore.MediaColumns.DISPLAY_NAME)
                    if (nameIndex >= 0) it.getString(nameIndex) else null
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Starts every stitching session from an empty list and no mode, so images from an earlier
     * session are never mixed in. If the mode dialog is then cancelled, the state just stays
     * cleared.
     */
    internal fun startImageStitching() {
        selectedImages.clear()
        currentStitchMode = null
        showStitchModeDialog()
    }

    /**
     * Opens the in-app calculator through calculatorLauncher so its result comes back to
     * handleCalculatorResult. If building or launching the intent throws, it falls back to the
     * system calculator.
     */
    private fun startCalculator() {
        try {
            val intent = Intent(requireContext(), CalculatorActivity::class.java)
            // No FLAG_ACTIVITY_NEW_TASK: a result launcher would get RESULT_CANCELED at once.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Extras for CalculatorActivity; nothing in this fragment reads them back.
            intent.putExtra("source", "ClassFragment") // 添加来源标识
            intent.putExtra("launch_time", System.currentTimeMillis()) // 记录启动时间
            
            // Stored here rather than taken from the extra, because handleCalculatorResult
            // measures usage from this field.
            lastCalculatorLaunchTime = System.currentTimeMillis()
            // If calculatorLauncher is null, nothing launches and no toast appears.
            calculatorLauncher?.launch(intent)
        } catch (e: Exception) {
            toast("计算器启动失败：${e.message}")
            Log.e("ClassFragment", "Failed to start calculator", e)
            // 备用方案：尝试启动系统计算器
            startSystemCalculator()
        }
    }

    /**
     * On RESULT_OK, toasts the "result" extra when present and logs the "operation" extra and the
     * time since launch; cancel and other codes are only logged. A null data intent skips both
     * extras but still logs the usage time.
     */
    private fun handleCalculatorResult(result: ActivityResult) {
        try {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    val calculationResult = data?.getStringExtra("result")
                    val lastOperation = data?.getStringExtra("operation")
                    
                    if (calculationResult != null) {
                        // 处理计算结果
                        toast("计算结果：$calculationResult")
                        Log.d("ClassFragment", "Calculator result: $calculationResult")
                    }
                    
                    if (lastOperation != null) {
                        Log.d("ClassFragment", "Last operation: $lastOperation")
                    }
                    
                    // 记录使用统计
                    val usageTime = System.currentTimeMillis() - lastCalculatorLaunchTime
                    // Worked example: lastCalculatorLaunchTime 1000 and a result at 4500 log a
                    // usage time of 3500ms.
                    Log.d("ClassFragment", "Calculator usage time: ${usageTime}ms")
                }
                Activity.RESULT_CANCELED -> {
                    Log.d("ClassFragment", "Calculator was canceled by user")
                }
                else -> {
                    Log.d("ClassFragment", "Calculator returned with code: ${result.resultCode}")
                }
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "Error handling calculator result", e)
        }
    }

    internal fun startSystemCalculator() {
        try {
            // 依次尝试常见的计算器启动方式
            val commonCalculatorIntents = listOf(
                // 系统默认计算器
                Intent(Intent.ACTION_MAIN).apply {
                    // CATEGORY_APP_CALCULATOR with ACTION_MAIN picks whichever app registers as
                    // the device's calculator.
                    addCategory(Intent.CATEGORY_APP_CALCULATOR)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
                // calculator:// 协议
                Intent(Intent.ACTION_VIEW).apply {
                    setData(Uri.parse("calculator://"))
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
                // Android原生计算器
                Intent().apply {
                    // An explicit component only resolves when that exact package and activity
                    // class are installed.
                    setClassName("com.android.calculator2", "com.android.calculator2.Calculator")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
                // 三星计算器
                Intent().apply {
                    setClassName("com.sec.android.app.popupcalculator", "com.sec.android.app.popupcalculator.Calculator")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
            
            // Stays false unless a startActivity call returns without throwing, which is what
            // decides whether the error dialog appears.
            var success = false
            for (intent in commonCalculatorIntents) {
                try {
                    // Checking resolveActivity first avoids an ActivityNotFoundException for
                    // intents that no installed app handles.
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(intent)
                        toast("已启动系统计算器")
                        success = true
                        break
                    }
                } catch (e: Exception) {
                    // 继续尝试下一个
                    Log.d("ClassFragment", "Failed to start calculator with intent: ${intent.component}", e)
                }
            }
            
            // Reached when every candidate failed to resolve or threw.
            if (!success) {
                showCalculatorErrorDialog()
            }
            
        } catch (e: Exception) {
            toast("无法启动计算器：${e.message}")
            Log.e("ClassFragment", "Failed to start system calculator", e)
            // The outer catch covers failures outside the per-intent try, such as requireContext
            // on a detached fragment.
            showCalculatorErrorDialog()
        }
    }

    /**
     * The same resolve check as checkCalculatorAvailabilityAndStart, but it returns false on an
     * exception instead of starting anything.
     */
    private fun isCalculatorAvailable(): Boolean {
        return try {
            val testIntent = Intent(requireContext(), CalculatorActivity::class.java)
            testIntent.resolveActivity(requireContext().packageManager) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Used only in the error dialog's message, to say whether the in-app calculator resolves.
     */
    private fun getCalculatorStatus(): String {
        return if (isCalculatorAvailable()) {
            "自定义计算器可用"
        } else {
            "自定义计算器不可用，将使用系统计算器"
        }
    }

    /**
     * Three exits: the confirm button just closes; retry tries the in-app calculator through
     * checkCalculatorAvailabilityAndStart; the neutral button runs startSystemCalculator again,
     * which reopens this dialog if still nothing resolves, so the user can loop here until
     * choosing confirm.
     */
    private fun showCalculatorErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("计算器不可用")
            .setMessage("抱歉，无法启动计算器。请检查设备是否安装了计算器应用。\n\n当前状态：${getCalculatorStatus()}")
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton("重试") { dialog, _ ->
                dialog.dismiss()
                checkCalculatorAvailabilityAndStart()
            }
            .setNeutralButton("系统计算器") { dialog, _ ->
                dialog.dismiss()
                startSystemCalculator()
            }
            .show()
    }

    /**
     * UninitializedPropertyAccessException from an unregistered launcher is an Exception, so it is
     * caught here and shown as a toast.
     */
    internal fun startTodoList() {
        try {
            val intent = Intent(requireContext(), TodoListActivity::class.java)
            todoListLauncher.launch(intent)
        } catch (e: Exception) {
            toast("待办清单启动失败：${e.message}")
            Log.e("ClassFragment", "Failed to start todo list", e)
        }
    }

    /**
     * On RESULT_OK, logs the total and completed counts; a missing extra or a null intent gives 0
     * for both. Nothing is shown to the user for any result code.
     */
    private fun handleTodoListResult(result: ActivityResult) {
        try {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    // getIntExtra returns its default for a missing key, and the elvis covers a
                    // null intent, so both cases log 0.
                    val totalCount = data?.getIntExtra("todo_count", 0) ?: 0
                    val completedCount = data?.getIntExtra("completed_count", 0) ?: 0
                    
                    Log.d("ClassFragment", "Todo list closed - Total: $totalCount, Completed: $completedCount")
                    
                }
                Activity.RESULT_CANCELED -> {
                    Log.d("ClassFragment", "Todo list was canceled by user")
                }
                else -> {
                    Log.d("ClassFragment", "Todo list returned with code: ${result.resultCode}")
                }
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "Error handling todo list result", e)
        }
    }

    /**
     * Same launch pattern as startTodoList: a failure is toasted and logged, and nothing else is
     * tried.
     */
    internal fun startWordCount() {
        try {
            val intent = Intent(requireContext(), WordCountActivity::class.java)
            wordCountLauncher.launch(intent)
        } catch (e: Exception) {
            toast("字数统计启动失败：${e.message}")
            Log.e("ClassFragment", "Failed to start word count", e)
        }
    }

    /**
     * Reads six counts that all default to 0 and only logs them; a value stored under one of these
     * keys as a type other than Int also reads as 0.
     */
    private fun handleWordCountResult(result: ActivityResult) {
        try {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    val totalChars = data?.getIntExtra("total_chars", 0) ?: 0
                    val chineseChars = data?.getIntExtra("chinese_chars", 0) ?: 0
                    val englishChars = data?.getIntExtra("english_chars", 0) ?: 0
                    val words = data?.getIntExtra("words", 0) ?: 0
                    val lines = data?.getIntExtra("lines", 0) ?: 0
                    val paragraphs = data?.getIntExtra("paragraphs", 0) ?: 0
                    
                    Log.d("ClassFragment", "Word count closed - Total: $totalChars, Chinese: $chineseChars, English: $englishChars, Words: $words, Lines: $lines, Paragraphs: $paragraphs")
                    
                }
                Activity.RESULT_CANCELED -> {
                    Log.d("ClassFragment", "Word count was canceled by user")
                }
                else -> {
                    Log.d("ClassFragment", "Word count returned with code: ${result.resultCode}")
                }
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "Error handling word count result", e)
        }
    }

    /**
     * Same launch pattern as the other tool screens; the result goes to
     * handleSoftwareManagementResult.
     */
    internal fun startSoftwareManagement() {
        try {
            val intent = Intent(requireContext(), SoftwareManagementActivity::class.java)
            softwareManagementLauncher.launch(intent)
        } catch (e: Exception) {
            toast("软件管理启动失败：${e.message}")
            Log.e("ClassFragment", "Failed to start software management", e)
        }
    }

    /**
     * Logs the total, system and user app counts, each 0 when absent; the three values are logged
     * as given, without checking that they add up.
     */
    private fun handleSoftwareManagementResult(result: ActivityResult) {
        try {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    val totalApps = data?.getIntExtra("apps_count", 0) ?: 0
                    val systemApps = data?.getIntExtra("system_apps_count", 0) ?: 0
                    val userApps = data?.getIntExtra("user_apps_count", 0) ?: 0
                    
                    Log.d("ClassFragment", "Software management closed - Total: $totalApps, System: $systemApps, User: $userApps")
                    
                }
                Activity.RESULT_CANCELED -> {
                    Log.d("ClassFragment", "Software management was canceled by user")
                }
                else -> {
                    Log.d("ClassFragment", "Software management returned with code: ${result.resultCode}")
                }
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "Error handling software management result", e)
        }
    }

    /**
     * Same launch pattern as the other tool screens; the result goes to handleNotebookResult.
     */
    internal fun startNotebook() {
        try {
            val intent = Intent(requireContext(), NotebookActivity::class.java)
            notebookLauncher.launch(intent)
        } catch (e: Exception) {
            toast("记事本启动失败：${e.message}")
            Log.e("ClassFragment", "Failed to start notebook", e)
        }
    }

    /**
     * Logs the note count and total characters from the returned extras, each 0 when missing.
     */
    private fun handleNotebookResult(result: ActivityResult) {
        try {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    val notesCount = data?.getIntExtra("notes_count", 0) ?: 0
                    val totalChars = data?.getIntExtra("total_chars", 0) ?: 0
                    
                    Log.d("ClassFragment", "Notebook closed - Notes: $notesCount, Total chars: $totalChars")
                    
                }
                Activity.RESULT_CANCELED -> {
                    Log.d("ClassFragment", "Notebook was canceled by user")
                }
                else -> {
                    Log.d("ClassFragment", "Notebook returned with code: ${result.resultCode}")
                }
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "Error handling notebook result", e)
        }
    }

    /**
     * Same launch pattern as the other tool screens; the result goes to handleWoodenFishResult.
     */
    internal fun startWoodenFish() {
        try {
            val intent = Intent(requireContext(), WoodenFishActivity::class.java)
            woodenFishLauncher.launch(intent)
        } catch (e: Exception) {
            toast("电子木鱼启动失败：${e.message}")
            Log.e("ClassFragment", "Failed to start wooden fish", e)
        }
    }

    /**
     * Logs the knock count and a status string; a missing status logs the fixed placeholder text
     * instead of null.
     */
    private fun handleWoodenFishResult(result: ActivityResult) {
        try {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    val knockCount = data?.getIntExtra("knock_count", 0) ?: 0
                    val status = data?.getStringExtra("status") ?: "未知状态"
                    
                    Log.d("ClassFragment", "Wooden fish closed - Knock count: $knockCount, Status: $status")
                    
                }
                Activity.RESULT_CANCELED -> {
                    Log.d("ClassFragment", "Wooden fish was canceled by user")
                }
                else -> {
                    Log.d("ClassFragment", "Wooden fish returned with code: ${result.resultCode}")
                }
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "Error handling wooden fish result", e)
        }
    }

    /**
     * Same launch pattern as the other tool screens; the result goes to handleTurntableResult.
     */
    internal fun startTurntable() {
        try {
            val intent = Intent(requireContext(), TurntableActivity::class.java)
            turntableLauncher.launch(intent)
        } catch (e: Exception) {
            toast("转盘抽签启动失败：${e.message}")
            Log.e("ClassFragment", "Failed to start turntable", e)
        }
    }

    /**
     * Logs the option count and last result; a missing last result logs as an empty string.
     */
    private fun handleTurntableResult(result: ActivityResult) {
        try {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    val optionsCount = data?.getIntExtra("options_count", 0) ?: 0
                    val lastResult = data?.getStringExtra("last_result") ?: ""
                    
                    Log.d("ClassFragment", "Turntable closed - Options: $optionsCount, Last result: $lastResult")
                    
                }
                Activity.RESULT_CANCELED -> {
                    Log.d("ClassFragment", "Turntable was canceled by user")
                }
                else -> {
                    Log.d("ClassFragment", "Turntable returned with code: ${result.resultCode}")
                }
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "Error handling turntable result", e)
        }
    }

    /**
     * Same launch pattern as the other tool screens; the result goes to handleBreathingResult.
     */
    internal fun startBreathing() {
        try {
            val intent = Intent(requireContext(), BreathingActivity::class.java)
            breathingLauncher.launch(intent)
        } catch (e: Exception) {
            toast("呼吸训练启动失败：${e.message}")
            Log.e("ClassFragment", "Failed to start breathing", e)
        }
    }

    /**
     * Logs session count, total time, mode and achievement, with 0 or an empty string for anything
     * missing.
     */
    private fun handleBreathingResult(result: ActivityResult) {
        try {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    val sessionCount = data?.getIntExtra("session_count", 0) ?: 0
                    // Read as a Long: the sender must put a Long under "total_time", because an
                    // Int stored there would not match the type and this read would return 0.
                    val totalTime = data?.getLongExtra("total_time", 0L) ?: 0L
                    val achievement = data?.getStringExtra("achievement") ?: ""
                    val currentMode = data?.getStringExtra("current_mode") ?: ""
                    
                    Log.d("ClassFragment", "Breathing closed - Sessions: $sessionCount, Total time: $totalTime, Mode: $currentMode, Achievement: $achievement")
                    
                }
                Activity.RESULT_CANCELED -> {
                    Log.d("ClassFragment", "Breathing was canceled by user")
                }
                else -> {
                    Log.d("ClassFragment", "Breathing returned with code: ${result.resultCode}")
                }
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "Error handling breathing result", e)
        }
    }

    /**
     * Same launch pattern as the other tool screens; the result goes to handleGuessNumberResult.
     */
    internal fun startGuessNumber() {
        try {
            val intent = Intent(requireContext(), GuessNumberActivity::class.java)
            guessNumberLauncher.launch(intent)
        } catch (e: Exception) {
            toast("猜数字游戏启动失败：${e.message}")
            Log.e("ClassFragment", "Failed to start guess number", e)
        }
    }

    /**
     * Reads its extras through the key constants on GuessNumberActivity, so a key renamed there
     * stays in step here. Missing numbers read as 0 and a missing achievement as an empty string.
     */
    private fun handleGuessNumberResult(result: ActivityResult) {
        try {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    val sessionCount = data?.getIntExtra(GuessNumberActivity.EXTRA_SESSION_COUNT, 0) ?: 0
                    val totalWins = data?.getIntExtra(GuessNumberActivity.EXTRA_TOTAL_WINS, 0) ?: 0
                    val bestScore = data?.getIntExtra(GuessNumberActivity.EXTRA_BEST_SCORE, 0) ?: 0
                    val currentStreak = data?.getIntExtra(GuessNumberActivity.EXTRA_CURRENT_STREAK, 0) ?: 0
                    val longestStreak = data?.getIntExtra(GuessNumberActivity.EXTRA_LONGEST_STREAK, 0) ?: 0
                    val achievement = data?.getStringExtra(GuessNumberActivity.EXTRA_ACHIEVEMENT) ?: ""
                    
                    Log.d("ClassFragment", "Guess number closed - Sessions: $sessionCount, Wins: $totalWins, Best: $bestScore, Streak: $currentStreak, Achievement: $achievement")
                    
                }
                Activity.RESULT_CANCELED -> {
                    Log.d("ClassFragment", "Guess number was canceled by user")
                }
                else -> {
                    Log.d("ClassFragment", "Guess number returned with code: ${result.resultCode}")
                }
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "Error handling guess number result", e)
        }
    }

    /**
     * Lists the modes from ImageStitchUtils; because modeNames is mapped from stitchModes in
     * order, the tapped index selects the matching mode. Cancelling leaves currentStitchMode null
     * and opens no picker.
     */
    private fun showStitchModeDialog() {
        val stitchModes = ImageStitchUtils.getStitchModes()
        val modeNames = stitchModes.map { it.displayName }.toTypedArray()
        
        AlertDialog.Builder(requireContext())
            .setTitle("选择拼接模式")
            .setItems(modeNames) { _, which ->
                currentStitchMode = stitchModes[which]
                showImageSelectionDialog()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Shown after a mode is chosen and again after every pick returns, so the user can add more
     * images or start. Its message repeats the current cap from getMaxImageCount.
     */
    private fun showImageSelectionDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("选择图片")
            .setMessage("请选择要拼接的图片（最多${getMaxImageCount()}张）")
            .setPositiveButton("选择图片") { _, _ ->
                selectImages()
            }
            .setNegativeButton("取消", null)
            .apply {
                // The start button appears only once at least one image is held; with exactly 1
                // image it is shown but only toasts that two are needed.
                if (selectedImages.isNotEmpty()) {
                    setNeutralButton("开始拼接") { _, _ ->
                        if (selectedImages.size >= 2) {
                            performImageStitching()
                        } else {
                            toast("请至少选择2张图片")
                        }
                    }
                }
            }
            .show()
    }

    /**
     * The grid caps equal the number of cells: 2x2 gives 4, 3x3 gives 9 and 4x4 gives 16.
     * Horizontal, vertical and a null mode all cap at 10. imagePicker also uses this cap to limit
     * how many returned uris are kept.
     */
    private fun getMaxImageCount(): Int {
        return when (currentStitchMode) {
            StitchMode.HORIZONTAL -> 10 // 横向拼接最多10张
            StitchMode.VERTICAL -> 10 // 纵向拼接最多10张
            StitchMode.GRID_2X2 -> 4
            StitchMode.GRID_3X3 -> 9
            StitchMode.GRID_4X4 -> 16
            else -> 10
        }
    }

    /**
     * Refuses to open the picker once the cap is reached. Otherwise it asks for multi-select, and
     * imagePicker keeps only as many uris as the cap still allows.
     */
    private fun selectImages() {
        val maxCount = getMaxImageCount()
        // Example: in GRID_2X2 mode with 4 images held, 4 >= 4, so this toasts the limit and
        // returns without launching.
        if (selectedImages.size >= maxCount) {
            toast("最多只能选择${maxCount}张图片")
            return
        }
        
        // This lambda is not stored. If permission is missing, it is dropped, and after a later
        // grant requestPermissionList calls this again through pickerType 8.
        pickerType = 8
        checkManagePermissions {
            // 多选图片，结果在 imagePicker 中处理
            imagePicker.launch(
                Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            )
        }
    }

    /**
     * Returns without a message if no mode is set. The output name comes from ImageStitchUtils
     * before the work starts, then a non-cancelable progress dialog is shown and runImageStitching
     * does the rest.
     */
    private fun performImageStitching() {
        val stitchMode = currentStitchMode ?: return
        val outputFileName = ImageStitchUtils.generateFileName()
        
        toast("开始拼接图片...")
        
        // 显示进度对话框
        val progressDialog = ProgressDialog(requireContext()).apply {
            setTitle("图片拼接")
            setMessage("正在拼接图片，请稍候...")
            setCancelable(false)
            show()
        }
        
        // Runs on the main dispatcher; the dialog and name made above are passed in so the
        // stitching path can close the dialog and write the file.
        CoroutineScope(Dispatchers.Main).launch {
            runImageStitching(stitchMode, outputFileName, progressDialog)
        }
    }

    //检查文件管理权限
    private fun checkManagePermissions(onGranted: () -> Unit) {
        // MANAGE_EXTERNAL_STORAGE is the all-files access permission that the user grants from a
        // system settings screen. When it is missing, onGranted is not kept: the permission dialog
        // opens and the flow resumes only through pickerType in requestPermissionList.
        if (XXPermissions.isGranted(
                requireActivity(),
                mutableListOf(Permission.MANAGE_EXTERNAL_STORAGE)
            ).not()
        ) {
            showPerMissionDialog()
        } else {
            onGranted.invoke()
        }
    }

    /**
     * Reuses one dialog instance; the callback is installed again on every call, so only the
     * latest one is active. Cancelling does nothing, which ends the file flow until the user taps
     * a tool again.
     */
    private fun showPerMissionDialog() {
        if (mPerMissionDialog == null) {
            mPerMissionDialog = PerMissionDialog.buildDialog(requireActivity())
        }
        mPerMissionDialog?.setTipsDialogCallBack(object : PerMissionDialog.TipsDialogCallBack {
            override fun onAction() {
                mPerMissionDialog?.dismiss()
                // The explanation dialog closes before the request starts, so it is not left on
                // screen behind the system permission screen.
                requestPermissionList(mutableListOf(Permission.MANAGE_EXTERNAL_STORAGE))
            }

            override fun onCancel() {
            }

        })
        mPerMissionDialog?.setTips("尊敬的用户，用于查询文件等场景体验，需要您的存储权限")
        mPerMissionDialog?.show()
    }

    /**
     * Requests the given permissions and, on a full grant, reopens the picker that pickerType
     * names. A denial never opens a picker.
     */
    private fun requestPermissionList(permissionList: MutableList<String>) {
        XXPermissions.with(requireActivity())
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                // A partial grant (all false) opens nothing, so a flow that needs storage only
                // continues once every requested permission is held.
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    // 所有权限都已获得时，按之前选择的类型打开文件选择器
                    if (all) {
                        // pickerType is the only link back to the flow that asked for permission, so
                        // each value must match the picker chosen in the dialogs. Values 0 to 3
                        // reopen the compression pickers, 4 to 7 the conversion pickers and 8 the
                        // stitching picker. Any other value opens nothing.
                        when (pickerType) {
                            0 -> imagePicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                            1 -> videoPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("video/*"))
                            2 -> audioPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"))
                            3 -> documentPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
                            4 -> convertImagePicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                            5 -> convertVideoPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("video/*"))
                            6 -> convertAudioPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"))
                            7 -> convertDocumentPicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
                            // selectImages runs its cap check again and sets pickerType to 8 once
                            // more before launching the multi-select picker.
                            8 -> selectImages()
                        }
                    }
                }

                // A permanent denial sends the user to the app's permission settings page; a plain
                // denial only toasts. Neither path relaunches a picker here, so the user taps the
                // tool again after granting.
                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    if (never) {
                        toast("被永久拒绝授权，请手动授予权限")//如果永久拒绝
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireActivity(), mutableListOf(Permission.MANAGE_EXTERNAL_STORAGE))
                    } else {
                        toast("获取存储权限失败")
                    }
                }
            })
    }

    /**
     * Asks the user to watch a rewarded ad before running onSuccess. The confirm button closes
     * this dialog and requests the ad; the action runs only from the ad's success callback.
     * Cancelling either the dialog or the ad leaves the action unrun.
     */
    private fun showPop(onSuccess: (() -> Unit)? = null) {
        val customDialog = CustomDialog(requireActivity(), R.style.customDialog, R.layout.medium_pop_with_title)
        customDialog.show()
        val cancel = customDialog.findViewById<TextView>(R.id.cancel)//取消
        val ok = customDialog.findViewById<TextView>(R.id.ok)//确认
        val content = customDialog.findViewById<TextView>(R.id.tv_content)//弹框内容
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout draws.
        customDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val title = customDialog.findViewById<TextView>(R.id.tv_title)//弹框标题
        title.text = "系统提示"
        content.text = "看视频解锁此功能"
        ok.text = "确定"
        cancel.text = "取消"

        ok.setOnClickListener {
            customDialog.dismiss()
            // requireActivity is passed so the ad can be shown from this fragment's host activity;
            // onSuccess may be null, in which case a finished ad changes nothing.
            AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                override fun onSuccess() {
                    onSuccess?.invoke()
                }

                override fun onCancel() {
                }

            })
        }
        cancel.setOnClickListener {
            customDialog.dismiss()
        }
    }
}
