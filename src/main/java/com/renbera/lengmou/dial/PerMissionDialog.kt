/*
 * Shows a centered, full-width, non-cancelable dialog built from a layout with a tips text and two
 * buttons, and passes each button click to a callback the caller sets. Creation goes through
 * buildDialog, which sets the content view before initView looks up the views. setTips and
 * setTipsDialogCallBack can follow in either order, because the click listeners read the callback
 * only when clicked.
 */
package com.renbera.lengmou.dial

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.renbera.lengmou.R
import com.renbera.lengmou.utils.SharedPreferencesUtil

class PerMissionDialog(private val mContext: Context) : Dialog(mContext) {

    companion object {
        fun buildDialog (context: Context) : PerMissionDialog {
            val dialog = PerMissionDialog(context)
            dialog.setContentView(R.layout.permission_dialog_layout)
            // Back presses and outside taps do not close the dialog, so only the two buttons close
            // it.
            dialog.setCancelable(false)
            dialog.initView()
            val window = dialog.window
            // A transparent background, so the window shows no default frame behind the layout.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.CENTER
            window?.attributes = params
            return dialog
        }
    }

    private var mCallBack: TipsDialogCallBack? = null
    private var tips: String? = null

    interface TipsDialogCallBack{
        fun onCancel()
        fun onAction()
    }

    fun setTipsDialogCallBack(callBack: TipsDialogCallBack) {
        this.mCallBack = callBack
    }

    /**
     * Re-runs initView so the text reaches a dialog that is already built; an empty string leaves
     * the shown text unchanged.
     */
    fun setTips(txt: String) {
        this.tips = txt
        initView()
    }

    private fun initView() {
        val view = findViewById<TextView>(R.id.dialogTips)
        val cancel = findViewById<TextView>(R.id.cancel)
        val action = findViewById<TextView>(R.id.action)
        if (!TextUtils.isEmpty(tips)) {
            view?.text = tips
        }
        cancel?.setOnClickListener {
            mCallBack?.onCancel()
            dismiss()
        }
        action?.setOnClickListener {
            // A true flag is stored in shared preferences before onAction runs, so the callback
            // already sees it set.
            SharedPreferencesUtil.getInstance().setBooleanValue("lengmou", true)
            mCallBack?.onAction()
            dismiss()
        }
    }
}
