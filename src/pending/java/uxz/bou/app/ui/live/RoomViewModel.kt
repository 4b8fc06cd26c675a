package uxz.bou.app.ui.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMGroupListener
import java.util.ArrayList
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.PlayGiftBean

class RoomViewModel(val mActivity: RoomActivity, internal var pkHandler: HorizontalScrollPortraitLiveManager) : ViewModel() {

    var lastClickTime :Long = 0
    /**
     * Each LiveData is created on first access. isClose and isBlank start false, and notice starts
     * empty.
     */
    val isClose by lazy { MutableLiveData(false) }
    val isBlank by lazy { MutableLiveData(false) }
    val notice by lazy { MutableLiveData("") }
    val gift by lazy { MutableLiveData<PlayGiftBean>() }
    private var groupListener: V2TIMGroupListener?=null
    private var signDialogs :DialogLayer? = null
    private var showPkTipDialogs :DialogLayer? = null

    private var peopleNum1 = 0
    private var trueNum = 0

    private var pkMessageBeans = ArrayList<PkUser>()

    // Emits the message to the activity's shared flow on the process-wide lifecycle scope
    private fun postMsgData(m: MsgBean) {
        // Launching lets non-suspending callers post messages. This scope is not cancelled when
        // the activity or this ViewModel is destroyed, so a pending emit can still complete.
        ProcessLifecycleOwner.get().lifecycleScope.launch { mActivity.msgData.emit(m) }
    }


}
