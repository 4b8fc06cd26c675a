/*
 * Hosts a subclass's view binding inside a shared container layout and runs the subclass's setup
 * hooks in a fixed order. onCreate inflates CommonNoLayoutBinding, makes it the content view, adds
 * the subclass binding's root into its content view, then calls initView, initViewBundle and
 * onClick. One progress dialog is held in the dialog field: getProgress replaces it, while
 * hindProgress and onDestroy dismiss it. Every onResume calls isNetworking.
 */
package com.pelsafen.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.pelsafen.base.databinding.CommonNoLayoutBinding
import com.pelsafen.utils.isNetworking

abstract class BaseNoActivity<VDB : ViewBinding> : AppCompatActivity() {
    internal var dialog: Dialog? = null
    var mContext: Context? = null

    /**
     * Dismisses any earlier dialog before making a new one, so repeated calls leave only the
     * newest showing. The layout is set on the window after show(). Back-press can close it.
     */
    fun getProgress(context: Context) {
        dialog?.dismiss()
        dialog = Dialog(context, R.style.MyDialog)
        dialog?.show()
        dialog?.window?.setContentView(
            LayoutInflater.from(context).inflate(R.layout.progress, null)
        )
        dialog?.setCancelable(true)
    }

    fun hindProgress() {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    open fun darkMode(): Boolean {
        return true
    }

    lateinit var mainBinding: CommonNoLayoutBinding

    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = CommonNoLayoutBinding.inflate(LayoutInflater.from(this))
        mContext = this
        setContentView(mainBinding.root)
        binding = getViewBinding()
        mainBinding.content.addView(binding.root)
        // initView runs before initViewBundle, so saved state is applied to views that are already
        // set up.
        initView()
        initViewBundle(savedInstanceState)
        onClick()
        //是否启用沉浸式状态栏
        if (isStatusBarEnabled()) {
            //默认初始化
            ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(R.color.white)
                .init() //必须调用方可沉浸式
        }
    }

    open fun initViewBundle(savedInstanceState: Bundle?) {}

    abstract fun initView()

    abstract fun getViewBinding(): VDB

    open fun onClick() {}

    override fun onResume() {
        super.onResume()
        //监听网络状态
        isNetworking()
    }

    /**
     * 是否启用沉浸式状态栏
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 是否使用深色的状态栏字体
     */
    protected open fun isStatusBarDarkFont(): Boolean {
        // False here, so the status bar text is light unless a subclass overrides this.
        return false
    }
}
