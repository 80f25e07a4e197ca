/*
 * Its initBinding makes the toolbar layout the content view and inflates the subclass layout into
 * that layout's flContent, attached. Binding therefore still holds the subclass layout, and title
 * changes are copied onto that toolbar.
 */
package com.renbera.lengmou.base

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renbera.lengmou.R
import com.renbera.lengmou.databinding.LayoutEngineToolbarBinding

/**
 * Puts [contentLayoutId] under the toolbar of layout_engine_toolbar; setTitle sets the toolbar's title.
 */
abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    EngineActivity<B>(contentLayoutId) {

    lateinit var engineToolbarBinding: LayoutEngineToolbarBinding

    override fun initBinding() {
        engineToolbarBinding = DataBindingUtil.setContentView(this, R.layout.layout_engine_toolbar)
        binding = DataBindingUtil.inflate(layoutInflater, contentLayoutId, engineToolbarBinding.flContent, true)
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // A title change that arrives before initBinding has run would find the lateinit field
        // unset, so this check skips the toolbar update in that case.
        if (::engineToolbarBinding.isInitialized) engineToolbarBinding.toolbar.title = title
    }
}
