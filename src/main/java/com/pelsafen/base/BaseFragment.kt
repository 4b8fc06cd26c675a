/*
 * Generic fragment base class that inflates its layout through a subclass-supplied ViewBinding.
 * initView and onClick run once, the first time a view is created. The class also manages a single
 * progress Dialog shown and hidden by callers, and closes it in onDestroy.
 */
package com.pelsafen.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelsafen.widget.loading.LoadTag

/**
 * @description: base fragment方法
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * Guards initView and onClick so they run only on the first onViewCreated, even if the view is
     * created again.
     */
    protected var isNavigationViewInit = false // 是否初始化
    internal var dialog: Dialog? = null
    private var lastView: View? = null
    var binding: T? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaced with a new instance on every onViewCreated.
        loadTag = LoadTag(requireActivity(), getString(R.string.text_loading))

        if (!isNavigationViewInit) {
            initView()
            onClick()
            isNavigationViewInit = true
        }
    }

    var loadTag: LoadTag? = null

    /**
     * Any existing dialog is dismissed first, so at most one progress dialog from this fragment is
     * open at a time.
     */
    fun getProgress(context: Context) {
        dialog?.dismiss()
        dialog = Dialog(context, R.style.MyDialog)
        dialog?.show()
        if (dialog != null) {
            // The content view is set after show(), on the dialog's window.
            dialog!!.window?.setContentView(LayoutInflater.from(context).inflate(R.layout.progress,
                null))
        }
        dialog?.setCancelable(true)
    }

    fun hindProgress() {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    abstract fun initView()

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The binding is inflated only once; later calls return the same root view held in
        // binding.
        if (lastView == null) {
            binding = getViewBinding(inflater, container)
            lastView = binding?.root
        }
        return binding?.root
    }


    open fun onClick() {

    }


}
