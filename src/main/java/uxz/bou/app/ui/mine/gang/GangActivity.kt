/*
 * Hosts the gang screens in a navigation host and keeps shared state in its companion: a single
 * GangModel that fragments read directly, plus flows for join status, gang id and level. initView
 * resets that state and reads the intent, and onResume then performs the requested jump.
 */
package uxz.bou.app.ui.mine.gang

import android.os.Bundle
import androidx.navigation.findNavController
import com.pelsafen.base.BaseNoActivity
import kotlinx.coroutines.flow.MutableStateFlow
import uxz.bou.app.R
import uxz.bou.app.databinding.ActivityGangBinding

class GangActivity : BaseNoActivity<ActivityGangBinding>() {

    companion object {
        val GANG_ID = "gang_id"
        val gangModel by lazy { GangModel() }
        val isJoinGang by lazy { MutableStateFlow(false) }
        val gang_id by lazy { MutableStateFlow(0) }
        val level by lazy { MutableStateFlow(0) }
    }

    var gangId = 0
    var jumpId = 0

    override fun getViewBinding(): ActivityGangBinding {
        return ActivityGangBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The companion outlives the activity, so values from a previous visit are cleared here.
        gang_id.value = 0
        isJoinGang.value = false
        level.value = 0
        // Without a fragment_id extra jumpId is 0, so gangId stays 0 and no jump happens.
        jumpId = intent.getIntExtra("fragment_id", 0)
        if(jumpId > 0){
            gangId = intent.getIntExtra(GANG_ID,0)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume; jumpId is cleared after a successful jump so it happens
        // only once.
        if(jumpId > 0){
            val bundle = Bundle().apply {
                putInt(GANG_ID,gangId)
            }
            try {
                findNavController(R.id.fragment).navigate(jumpId, bundle)
                jumpId = 0
            }catch (e: Exception){

            }
        }
    }

}
