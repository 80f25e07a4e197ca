/*
 * Base activity whose onCreate, after super, fills the lateinit binding through initBinding and
 * only then calls initView and initData, so both hooks can read it. Subclasses may override
 * initBinding to build the binding another way.
 */
package com.renbera.lengmou.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Sets [contentLayoutId] as the content through data binding, then runs initView and initData.
 */
abstract class EngineActivity<B : ViewDataBinding>(@LayoutRes val contentLayoutId: Int) : AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initView()
        initData()
    }

    protected open fun initBinding() {
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
    }

    abstract fun initView()

    abstract fun initData()

    fun requireActivity(): AppCompatActivity = this
}
