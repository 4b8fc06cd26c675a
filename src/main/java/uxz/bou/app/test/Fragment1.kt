/*
 * Reads a "content" string from its arguments into the text view, then wires next to move forward
 * in the navigation graph and back to pop the back stack.
 */
package uxz.bou.app.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.onClick
import uxz.bou.app.R
import uxz.bou.app.databinding.Fragment1Binding

class Fragment1 : BaseFragment<Fragment1Binding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Fragment1Binding {
        return Fragment1Binding.inflate(inflater,container,false)
    }
    override fun initView() {
        arguments?.apply {
            // getString returns null when the key is missing, so the text then ends with "null".
            val content = getString("content")
            binding?.textView?.text = "Fragment0:  $content"
        }
        binding?.run {
            next.onClick {
                it.findNavController().navigate(R.id.action_fragment1_to_fragment22)
            }
            back.onClick {
               it.findNavController().popBackStack()
            }
        }
    }
}
