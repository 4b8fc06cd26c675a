/*
 * Inflates its layout through view binding from the activity's layoutInflater and does no further
 * view setup.
 */
package uxz.bou.app.test

import com.pelsafen.base.BaseActivity
import uxz.bou.app.databinding.ActivityTesxtBinding

class TestActivity : BaseActivity<ActivityTesxtBinding>() {
    override fun getViewBinding(): ActivityTesxtBinding {
        return ActivityTesxtBinding.inflate(layoutInflater)

    }

    override fun initView() {

    }
}
