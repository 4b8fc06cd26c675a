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

/**
 * 页面基类：子类给出 getViewBinding，在 initView、onClick 里使用 binding
 */
abstract class BaseActivity<VDB : ViewBinding> : AppCompatActivity() {

    internal var dialog: Dialog? = null
    var mContext: Context? = null

    /**
     * Same as BaseNoTitleActivity: falls back to def for both null and empty.
     */
    open fun String?.pk(def: String = ""): String {
        return if (this.isNullOrEmpty()) def else this
    }

    fun getProgress(context: Context) {
        dialog?.dismiss()
        dialog = Dialog(context, R.style.MyDialog)
        dialog?.show()
        dialog?.window?.setContentView(
            LayoutInflater.from(context).inflate(R.layout.progress, null)
        )
        dialog?.setCancelable(true)
    }

    /**
     * Closes this page's dialog and the shared one opened through Context.getProgress(), so either
     * way of opening is closed by the same call.
     */
    fun hindProgress() {
        dialog?.dismiss()
        com.pelsafen.extension.hindProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    lateinit var mainBinding: CommonBaseLayoutBinding

    lateinit var binding: VDB

    @JvmName("requireBinding")
    fun getBinding(): VDB = binding

    /**
     * Reads the lateinit mainBinding, so it throws before onCreate has run.
     */
    protected val rootView: LinearLayoutCompat
        get() = mainBinding.root

    /**
     * Same order as BaseNoTitleActivity: binding exists before initView runs, and the status bar is
     * styled after onClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = CommonBaseLayoutBinding.inflate(LayoutInflater.from(this))
        mContext = this
        setContentView(mainBinding.root)
        binding = getViewBinding()
        mainBinding.content.addView(binding.root)
        onContentAdded()
        initView()
        initViewBundle(savedInstanceState)
        onClick()
        //是否启用沉浸式状态栏
        if (isStatusBarEnabled()) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(isStatusBarDarkFont()) //默认为黑色状态栏
                .navigationBarColor(R.color.white)
                .init() //必须调用方可沉浸式
        }
    }

    /**
     * Runs after the page binding is in place and before initView; the title base adds its bar here.
     */
    internal open fun onContentAdded() {}

    /**
     * 检查网络，没网时提示并返回 false
     */
    fun checkNetWork(): Boolean = isNetworking()

    /**
     * 是否使用深色的状态栏字体
     */
    protected open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 是否启用沉浸式状态栏
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 页面标题，默认空
     */
    open fun title(): String = ""

    open fun initViewBundle(savedInstanceState: Bundle?) {}

    abstract fun initView()

    abstract fun getViewBinding(): VDB

    open fun onClick() {}

    override fun onResume() {
        super.onResume()
        //监听网络状态
        isNetworking()
    }
}
