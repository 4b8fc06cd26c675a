/*
 * Works like BaseNoActivity but uses CommonBaseLayoutBinding as the outer container and exposes
 * that container's root as rootView. onCreate inflates the container, sets it as content, adds the
 * subclass binding into its content view, then calls initView, initViewBundle and onClick in that
 * order. The dialog field is shared by getProgress, hindProgress and onDestroy, and each onResume
 * calls isNetworking. It also adds the pk string fallback, and status bar text defaults to dark.
 */
package com.pelsafen.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.pelsafen.base.databinding.CommonBaseLayoutBinding
import com.pelsafen.utils.isNetworking

abstract class BaseNoTitleActivity<VDB : ViewBinding> : AppCompatActivity() {

    internal var dialog: Dialog? = null
    var mContext: Context? = null;

    /**
     * Returns def when the receiver is null or empty. For example, null.pk("-") gives "-", "".pk()
     * gives "", and "a".pk("-") gives "a".
     */
    open fun String?.pk(def: String = ""): String {
        return if (this.isNullOrEmpty()) def else this
    }

    /**
     * Dismisses the old dialog first so only the newest stays referenced and visible.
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

    lateinit var mainBinding: CommonBaseLayoutBinding

    lateinit var binding: VDB

    /**
     * Reads mainBinding on each access, so it is usable only after onCreate has inflated it.
     */
    protected val rootView: LinearLayoutCompat
        get() = mainBinding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = CommonBaseLayoutBinding.inflate(LayoutInflater.from(this))
        mContext = this
        setContentView(mainBinding.root)
        binding = getViewBinding()
        mainBinding.content.addView(binding.root)
        initView()
        initViewBundle(savedInstanceState)
        onClick()
        //是否启用沉浸式状态栏
        if (isStatusBarEnabled()) {
            //默认初始化
            ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(isStatusBarDarkFont()) //默认为黑色状态栏
                .navigationBarColor(R.color.white)
                .init() //必须调用方可沉浸式
        }
    }

    /**
     * 是否使用深色的状态栏字体
     */
    protected open fun isStatusBarDarkFont(): Boolean {
        // True here, unlike BaseNoActivity, so the status bar text is dark by default.
        return true
    }

    open fun initViewBundle(savedInstanceState: Bundle?) {}

    abstract fun initView()

    abstract fun getViewBinding(): VDB

    /**
     * 是否启用沉浸式状态栏
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    open fun onClick() {}

    override fun onResume() {
        super.onResume()
        //监听网络状态
        isNetworking()
    }

}
