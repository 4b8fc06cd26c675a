package uxz.bou.app.ui.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.pelsafen.ext.showTipDialog
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.PlayBean
import uxz.bou.app.ui.dialog.pkOverDialogNew
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool

class RoomViewModel(private val mActivity: RoomActivity) : ViewModel() {
  lateinit var pkHandler: HorizontalScrollPortraitLiveManager

  var showPkTipDialogs: DialogLayer? = null

  /**关闭房间 content提示内容*/
  private fun closeRoom(content: String, type: Int = 0) {

    MUtils.closeTrtc(true)
    LogCat.i("RoomViewModel_pkUserData.pk_mode=1  1 ")
    mActivity.pkType.value = 1
    //释放pk状态
    Tool.setPkNum(2)
    Tool.resetPkUserData()

    // Only type 0 also sends a type-23 group message; both branches still show the dialog.
    val title: String = if (type == 0) {
      val live_id = SPUtil.get("live_id", "")
      Member.getMe(live_id) {
        var msg = MsgBean(
          "",
          null,
          23,
          it?.msgUser
        )
        val msgStr = GsonUtil.obj2Json(msg)
        val live_id = SPUtil.get("live_id", "")
        sendGroupMsg(msgStr, 2, live_id) {
          setMsg(it)
        }

      }
      "违规下播提醒"
    } else {
      "您已在其他端开启直播"

    }
    showTipDialog(
      mActivity,
      content,
      title, false,
    ) {
      // The activity finishes only from the dialog callback.
      mActivity.finish()
    }
  }


  /**显示pk 结果弹窗*/
  private fun showPkOverDialog() {
    LogCat.i("showPkOverDialog " + SPUtil.get("win_status", "-1"))

    // Only "0", "1" and "2" show a dialog; the default "-1" or any other value shows nothing.
    when (SPUtil.get("win_status", "-1")) {
      "0" -> {
        pkOverDialogNew(mActivity, 1,2)

      }
      "1" -> {
        pkOverDialogNew(mActivity, 2,1)

      }
      "2" -> {
        pkOverDialogNew(mActivity, 1,1)

      }
    }
  }

  /**设置机器人 */
  private fun setRobot(m: MsgBean) {
    kotlin.runCatching {
      //设置成员
      Member.setMember(m.user!!.user)
    }.onFailure {
      LogCat.i("setRobot " + it.message)
    }
    //公屏消息
    postMsgData(MsgBean(m.msgStr, null, 2, m.user, "", ""))
    //设置公告
    pkHandler.setNotice3(m.user!!)

    //设置在线人数
    val members = Member.members
    // From 50 members up, one robot is removed instead of updating the count; with no robot
    // present, nothing changes.
    if (members.size >= 50) {

      var ro = members.find { it.is_robot == 1 }
      ro?.apply {

        //移除一个机器人
        Member.removeMember(id)
      }
    } else {
      upPeopleNum(Member.allNum)

    }

  }

  fun isShowPkTipDialogs(): Boolean {
    // isShown is read only when the dialog is not null.
    return showPkTipDialogs != null && showPkTipDialogs!!.isShown

  }

  private fun setBindAvatar2(zj: PlayBean, joinUserId: String) {
    mActivity.lifecycleScope.launch {
      // lianmai_seat is 1-based: seat 1 reads s2s[0]. A seat of 0, or one above s2s.size, throws.
      transformCache(zj.s2s[zj.lianmai_seat - 1].public_cdn_url, joinUserId)
      pkHandler.updateUserInfo(
        1,
        zj.lianmai_seat,
        zj.s2s[zj.lianmai_seat - 1].uid
      )
    }
  }


}
