/*
 * Times a network download and lists the results: once when the screen opens and again on every
 * tap of talk, extracted shows progress, downloads a page, then appends the isFastNetworking
 * result with the elapsed milliseconds, refreshes the list and hides progress.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.onClick
import com.pelsafen.utils.isFastNetworking
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.networkAdapter
import uxz.bou.app.api.downloadFile
import uxz.bou.app.databinding.ActivityNetworkBinding

class NetworkActivity : BaseTitleActivity<ActivityNetworkBinding>() {

    /**
     * Results build up across runs and are never cleared.
     */
    val lists = ArrayList<String>()
    override fun getViewBinding(): ActivityNetworkBinding {
        return ActivityNetworkBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.typeList.networkAdapter()
        binding.typeList.bindingAdapter.models = lists
        extracted(binding)
    }

    override fun onClick() {
        super.onClick()
        binding.talk.onClick {
            extracted(binding)
        }
    }

    private fun extracted(binding: ActivityNetworkBinding) {
        lifecycleScope.launch {
            getProgress(this@NetworkActivity)
            // One timestamp serves both the file name and the elapsed time; a download finishing
            // 850 ms later adds "… loadTime:850".
            val start = System.currentTimeMillis()
            // Appending the timestamp gives each run a different file name.
            this.downloadFile(this@NetworkActivity, "strings"+start,"https://admin.app.example/vip_rules.html" ) {
                lists.add("${isFastNetworking()} loadTime:${System.currentTimeMillis() - start}")
                binding.typeList.bindingAdapter.notifyDataSetChanged()
                hindProgress()
            }
        }
    }

    override fun title(): String {
        return "网络检测"
    }
}
