/*
 * Binds a text view to the key field and attaches click handlers to next and back, building its
 * view through the BaseFragment getViewBinding and initView pair.
 */
package uxz.bou.app.test

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.Fragment2Binding

/**
 * A simple [Fragment] subclass.
 * Use the [Fragment2.newInstance] factory method to
 * create an instance of this fragment.
 */
class Fragment2 : BaseFragment<Fragment2Binding>() {
    private var key: Int = 0
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Fragment2Binding {
        // Passing attachToRoot as false returns the inflated root unattached, leaving it to the
        // fragment machinery to add to the container.
        return Fragment2Binding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding?.run {
            // key is read when initView runs, so the value it holds at that moment is what shows.
            textView.text = "Fragment0:  $key"
            next.onClick {

            }
            back.onClick {

            }
        }
    }

    companion object {
        fun newInstance(): Fragment2 {
            return Fragment2().apply {
                arguments?.run {
                    key = getInt("key", 0)
                }
            }
        }
    }
}
