/*
 * Asks the server for random PK opponents for a room and, if any are matched, starts a multi-room
 * PK with them. One pass over the matches builds three things: a nested id list, a comma-joined id
 * string and the opponent PkBean list. These feed startPkApi and callback, and layer is dismissed
 * right after each callback.
 */
package uxz.bou.app.ui.dialog

import com.drake.logcat.LogCat
import com.pelsafen.utils.GsonUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.PkBean
import uxz.bou.app.api.RandomBean
import uxz.bou.app.api.randomWaitApi_new
import uxz.bou.app.api.startPkApi
import uxz.bou.app.utils.Tool

internal suspend fun runRandomPk(
  scope: CoroutineScope,
  roomId: String,
  mode: Ref.IntRef,
  callback: (Int, Int, Int, Int, Int, ArrayList<PkBean>) -> Unit,
  layer: DialogLayer
) {
  // A response counts only when its code is 1; any other code, or null data, takes the else
  // branch.
  val withData =
    scope.randomWaitApi_new(roomId, mode.element).takeIf { it.code == 1 }?.data as List<RandomBean>?
  if (withData != null) {
    LogCat.i("randomWait  0")
    var randomRoomId = roomId
    val mutableListOf: ArrayList<ArrayList<Int>> = ArrayList()
    val arrayList = arrayListOf<PkBean>()
    // The own room goes first, and roomId must parse as an Int or toInt throws; for roomId "100"
    // with matches 200 and 300 the loop yields "100,200,300" and [[100],[200],[300]].
    mutableListOf.add(arrayListOf(randomRoomId.toInt()))
    withData.forEachIndexed { index, it ->
      mutableListOf.add(arrayListOf(it.live_id))
      randomRoomId += "," + it.live_id
      arrayList.add(PkBean(it.user_id, it.live_id, it.nickname, it.avatar_format))
      // Only the first opponent's user id is stored as the start user.
      if (index == 0) {
        Tool.setStartUserId(it.user_id)
      }
    }
    // The participant count is the nested list size including the own room, so "3" in the example
    // above.
    val startPkBean =
      scope.startPkApi(randomRoomId, "10", mutableListOf.size.toString(), 2, mode.element, GsonUtil.obj2Json(mutableListOf)).takeIf { it.code == 1 }?.data
    if (startPkBean != null) {
      Tool.setPkId(startPkBean.id)
      callback(
        9,
        10,
        2,
        mutableListOf.size,
        mode.element,
        arrayList
      )
      layer.dismiss()
    }
  } else {
    LogCat.i("randomWait  1")
    // Failure reports -3 with a single placeholder PkBean holding -1 ids and empty strings.
    callback(-3,  10, 2, 2, mode.element, arrayListOf(PkBean(-1, -1, "", "")))
    layer.dismiss()
  }

}
