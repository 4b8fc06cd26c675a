/*
 * Asks the server for a waiting direct opponent for roomId and, on a match, starts a two-room PK
 * with it, then reports through callback and dismisses layer. The opponent's live_id and user_id
 * from startWaitApi_new feed both startPkApi and the reported PkBean, and the opponent's user id
 * is also stored as the start user. When no opponent is found, sure is hidden and -2 is reported
 * with a placeholder PkBean.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.gone
import com.pelsafen.utils.GsonUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.PkBean
import uxz.bou.app.api.startPkApi
import uxz.bou.app.api.startWaitApi_new
import uxz.bou.app.utils.Tool

internal suspend fun runStartPk(
  scope: CoroutineScope,
  roomId: String,
  callback: (Int, Int, Int, Int, Int, ArrayList<PkBean>) -> Unit,
  mode: Ref.IntRef,
  layer: DialogLayer,
  sure: TextView
) {
  val withData =
    scope.startWaitApi_new(roomId).takeIf { it.code == 1 }?.data
  if (withData != null) {
    val startPkBean = withData.live_id
    Tool.setStartUserId(withData.user_id)
    val listOf = ArrayList<ArrayList<Int>>()
    listOf.add(arrayListOf(roomId.toInt()))
    // live_id passes through checkInt for the nested list but is joined unchanged into the id
    // string, e.g. "100,200".
    listOf.add(arrayListOf(checkInt(startPkBean)))
    val pkBean =
      scope.startPkApi(roomId + "," + startPkBean, "10", "2", 1, 1, GsonUtil.obj2Json(listOf)).takeIf { it.code == 1 }?.data
    if (pkBean != null) {
      Tool.setPkId(pkBean.id)
      // A direct match is a 1v1, so mode 1 is reported as sent, whatever type the team tab chose.
      callback(
        6,
        10,
        1,
        2,
        1,
        arrayListOf(PkBean(checkInt(withData.user_id), checkInt(startPkBean), "", ""))
      )
      layer.dismiss()
    }
  } else {
    sure.gone()
    callback(-2, 10, 1, 2, mode.element, arrayListOf(PkBean(-1, -1, "", "")))
    layer.dismiss()
  }

}
