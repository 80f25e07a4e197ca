package com.renbera.lengmou

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button with rounded corners: a plain colour background from the layout is redrawn as a
 * GradientDrawable of that colour with a corner radius of 16dp; any other background stays.
 */
class ComRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        (background as? ColorDrawable)?.let { plain ->
            background = GradientDrawable().apply {
                setColor(plain.color)
                cornerRadius = 16 * resources.displayMetrics.density
            }
        }
    }
}
