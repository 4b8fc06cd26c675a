/*
 * A fragment with no behaviour of its own: it inflates FragmentEmptyBinding and leaves initView
 * empty.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelsafen.base.BaseFragment
import uxz.bou.app.databinding.FragmentEmptyBinding

class EmptyFragment : BaseFragment<FragmentEmptyBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentEmptyBinding.inflate(layoutInflater)

    override fun initView() {
    }

    companion object {
        @JvmStatic
        fun newInstance() = EmptyFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
