/*
 * Dialog fragment that edits one piece of text. newInstance stores the starting text in the
 * arguments, and onCreateView puts it in the field with the cursor at its end. Confirm passes the
 * trimmed text to the listener and then dismisses the dialog, while cancel only dismisses it. The
 * listener lives only in this instance's field, unlike the text, which travels in the arguments.
 */
package com.renbera.lengmou.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renbera.lengmou.databinding.DialogEditOptionBinding

/**
 * 编辑转盘选项的弹窗. Confirm hands the trimmed text to the listener and closes.
 */
class EditOptionDialog : DialogFragment() {

    private var onConfirmListener: ((String) -> Unit)? = null

    companion object {
        private const val ARG_TEXT = "text"

        fun newInstance(text: String): EditOptionDialog {
            return EditOptionDialog().apply {
                arguments = Bundle().apply { putString(ARG_TEXT, text) }
            }
        }
    }

    fun setOnConfirmListener(listener: (String) -> Unit) {
        onConfirmListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogEditOptionBinding.inflate(inflater, container, false)
        // Missing arguments give an empty field rather than a crash.
        val text = arguments?.getString(ARG_TEXT) ?: ""
        binding.etOptionText.setText(text)
        // Puts the cursor after the last character, so the text "abc" places it at 3.
        binding.etOptionText.setSelection(text.length)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The text is trimmed, so "  x " reaches the listener as "x", and all-blank input is
            // passed on as an empty string. With no listener set, the text is dropped but the
            // dialog still closes.
            val newText = binding.etOptionText.text.toString().trim()
            onConfirmListener?.invoke(newText)
            dismiss()
        }
        return binding.root
    }
}
