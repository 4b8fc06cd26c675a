/*
 * Helpers for a live room's PK mode that decode JSON messages and start a link to another room.
 * orderPkTeams and orderPkTeams2 parse team or mic-seat payloads, reorder them through MUtils and
 * either pass the result to a callback or keep it in Tool.pkUserData. connect2OtherRoom sends a
 * connect request through Tool.cloud1.
 */
package uxz.bou.app.utils

import androidx.lifecycle.lifecycleScope

import com.drake.logcat.LogCat
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import uxz.bou.app.api.PkTeamList
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.getWheatBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.RoomActivity

/**
 * The callback runs only when pk_team_list is non-null and the reordered list comes back non-null;
 * in every other case nothing is delivered and any exception is only logged.
 */
fun RoomActivity.orderPkTeams(msgStr: String, callback: (PkTeamList) -> Unit) {
    val pkTeamList = GsonUtil.json2Obj(msgStr, PkTeamList::class.java)
    LogCat.i("orderPkTeams ${GsonUtil.obj2Json(pkTeamList)}")
    try {
        pkTeamList.win_status?.let {
            if(!Tool.isCreate()){
                SPUtil.set("win_status", pkTeamList.win_status.toString())
            }
        }
        pkTeamList?.pk_team_list?.apply {
            // Hands MUtils.orderPkGiftList a new ArrayList copy of the decoded teams together with
            // the room's PK live_ids.
            val orderPkTeamList = ArrayList(this)
            orderPkTeamList.let {
                (roomInfo.value as RoomInfoBean?).run {
                    this?.live_pk_info?.live_ids?.let { live_ids ->
                        MUtils.orderPkGiftList(live_ids, it)
                    }
                }.also { list ->
                    pkTeamList.pk_team_list = list!!
                    callback(pkTeamList)
                }
            }
        }
    } catch (e: Exception) {
        LogCat.e("orderPkTeams2 $e")
    }
}

fun orderPkTeams2(msgStr: String) {
    try {
        val pkTeamList = GsonUtil.json2Obj(msgStr, getWheatBean::class.java)
        // A null live_data or list throws here, before the assignment, so Tool.pkUserData keeps
        // its previous value.
        MUtils.orderPkUserList(pkTeamList.live_data?.list!!, SPUtil.get("live_id", ""))
        Tool.pkUserData=pkTeamList
        Tool.pkUserData?.pk_mode=pkTeamList.pk_mode
    } catch (e: Exception) {
        LogCat.e("orderPkTeams2 $e")
    }
}

fun connect2OtherRoom(userId: String, liveId: Int, mActivity: RoomActivity?) {
    val mUserBean = UserManager.get()
    // Only a user id that differs from the signed-in user's id and from the literal "-1" leads to
    // a connect request.
    if (userId != mUserBean?.id.toString() && userId != "-1"){
        mActivity?.apply {
            try {
                lifecycleScope.launch {
                    // Runs in the activity's lifecycleScope, so if the activity is destroyed
                    // during this 200 ms wait, the request is never sent.
                    delay(200)
                    // For liveId 42 and userId "7", the payload becomes
                    // {"roomId":42,"userId":"7"}.
                    val jsonObjectConn = JSONObject()
                    jsonObjectConn.put("roomId", liveId)
                    jsonObjectConn.put("userId", userId)
                    Tool.cloud1.ConnectOtherRoom(jsonObjectConn.toString())
                    LogCat.i("ConnectOtherRoom 0  $jsonObjectConn")
                }
            }catch (e:Exception){
                LogCat.e("connect2OtherRoom $e")
            }
        }
    }
}
