/*
 * Requests boxOrderBuy on the IO dispatcher using propIndex's box_id, then waits for it and stores
 * the result in job. Only after that wait does it show animView and look for prop_box_open.mp4 in
 * the app's unzip directory to play through playView.
 */
package uxz.bou.app.ui.dialog.pw

import com.pelsafen.extension.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import uxz.bou.app.MApplication
import uxz.bou.app.api.PlayGiftBean
import uxz.bou.app.api.findFileResource
import uxz.bou.app.databinding.FragmentPwBinding

suspend fun PwFragment.viewRightClick(lifecycleScope: CoroutineScope, binding: FragmentPwBinding) {
    val async = lifecycleScope.async {
        withContext(Dispatchers.IO) {
            // If propIndex is null, toString() turns the null box_id into the text "null".
            val boxOrderBuy = boxOrderBuy(propIndex?.box_id.toString())
            boxOrderBuy
        }
    }
    // This wait keeps the animation from starting until the order request has returned.
    job = async.await()
    binding.animView.visible()
    // If unzipDir is null or the file is missing, animView still becomes visible but nothing
    // plays.
    MApplication.get().unzipDir?.let {
        val file = findFileResource(it, "prop_box_open.mp4")
        file?.let { f ->
            val bean = PlayGiftBean(
                "prop_box_open",
                "prop_box_open.mp4",
                f
            )
            playView?.play(bean)
        }
    }
}
