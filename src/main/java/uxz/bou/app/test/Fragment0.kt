/*
 * Displays the key field in its text view and, when next is tapped, navigates along the graph to
 * the next fragment with a greeting string packed into a Bundle.
 */
package uxz.bou.app.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.onClick
import uxz.bou.app.R
import uxz.bou.app.databinding.Fragment0Binding

class Fragment0 : BaseFragment<Fragment0Binding>() {
    private var key = 0
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Fragment0Binding {
        return Fragment0Binding.inflate(inflater,container,false)
    }

    override fun initView() {
        // binding is nullable, so all view setup is skipped when no view is bound.
        binding?.run {
            textView.text = "Fragment0:  $key"
            next.onClick {
                val data = Bundle()
                data.putString("content", "How are you?")
                // The Bundle becomes the destination's arguments; Fragment1 reads such a "content"
                // string.
                it.findNavController().navigate(R.id.action_fragment0_to_fragment12, data)
            }
            back.onClick {
            }
        }
    }


    companion object {
        fun newInstance(): Fragment0 {
            return Fragment0().apply {
                arguments = Bundle().apply {
                    key = getInt("key", 0)
                }
            }
        }
    }
}
