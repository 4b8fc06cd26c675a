package uxz.bou.app.ui.live

import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.gone
import com.pelsafen.extension.pk
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uxz.bou.app.api.GetHeadlinesGiftInfo
import uxz.bou.app.bean.TopViewBean
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.dialog.TongDialog
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.UserListDialog
import uxz.bou.app.ui.dialog.WebDialogAll
import uxz.bou.app.ui.dialog.game.GameListDialog
import uxz.bou.app.ui.dialog.pw.PwDialog
import uxz.bou.app.ui.dialog.sendRedDialog
import uxz.bou.app.ui.dialog.showNoSpeakDialog
import uxz.bou.app.utils.LiveDataBus

class HorizontalScrollPortraitLiveManager(private val mActivity: RoomActivity) : LiveHandler {

    var mBinding: LayoutLivePortraitViewBinding? = null
    var viewModel: RoomViewModel? = null

    /**
     * 发红包
     */
    private fun showRedDialog() {
        sendRedDialog(mActivity) {
            mActivity.lifecycleScope.launch {
                sendRedPacket(it, this@HorizontalScrollPortraitLiveManager)
            }
        }
    }

    /**
     * 集合
     */
    private fun showAssemblyOrder() {
        viewModel?.getGangConvene {
            // A count above zero offers a summons; zero or less shows the used-up notice with no
            // action.
            if (it > 0) {
                TongDialog.showAssemblyOrderDialog(
                    context = mActivity,
                    title = "集结令",
                    message = "是否对帮会成员发起集结？",
                    money = "$it",
                    type = 0
                ) {
                    mActivity.lifecycleScope.launch {
                        sendAssemblyOrder()
                    }
                }

            } else {
                LogCat.i("无活动")
                TongDialog.showAssemblyOrderDialog(
                    context = mActivity,
                    title = "集结令",
                    message = "今日集结令已经用完。",
                    money = "",
                    type = 8
                ) {

                }
            }
        }

    }

    /**
     * 禁言
     */
    private fun showNoSpeakDialog() {
        showNoSpeakDialog(mActivity, SPUtil.get("live_id", "")) {
            viewModel?.noSpeak(it, 0)
            mActivity.toast("取消禁言成功")
        }
    }

    private var webViewAll: WebDialogAll? = null
    private var gamaDialog: GameListDialog? = null

    /**
     * 玩法--游戏
     */
    private fun showGameDialog() {
        // The list dialog is built once and reused, so its callback is only set on the first call.
        if (gamaDialog != null) {
            LogCat.i("showGameDialog 0")
            gamaDialog?.show(mActivity.supportFragmentManager, "gameDialog")
        } else {
            LogCat.i("showGameDialog 1")
            gamaDialog = GameListDialog().apply {
                setCallback {
                    this@HorizontalScrollPortraitLiveManager.webViewAll = it
                    webViewAll?.show(mActivity.supportFragmentManager, "webViewAll")
                }
            }
            gamaDialog?.show(mActivity.supportFragmentManager, "gameDialog")
        }
    }

    /**
     * 打开红包
     */
    private fun toOpenRed() {
        mActivity.lifecycleScope.launch {
            val info = async {
                requestOpenRed(this@HorizontalScrollPortraitLiveManager)
            }.await()
            if (info.code == 1) {
                toast("您已成功参与红包，请等待开奖...")
            }
            // The button is hidden whatever the reply code, so it cannot be pressed twice.
            mBinding?.openRed?.gone()
        }
    }
    private fun toRedBag() {
        mActivity.lifecycleScope.launch {
            val info = async {
                requestRedBag(this@HorizontalScrollPortraitLiveManager)
            }.await()
            toast(info.msg)
        }
    }

    /**
     * 顶层通栏消息
     */
    override fun setTopView(msg: String) {
        val topViewBean = GsonUtil.json2Obj(msg, TopViewBean::class.java)
        LogCat.i("setTopView  ${topViewBean.live_id}  ${SPUtil.get("live_id", "")}")
        // Only banner messages for the room whose id is stored under "live_id" are handled; others
        // are dropped.
        if (topViewBean.live_id.toString() == SPUtil.get("live_id", "")) {
            // Type 3 only refreshes the diamond count; every other type re-requests the headline
            // rank.
            if (topViewBean.type == 3) {
                mBinding?.tvDiamond?.text = topViewBean.views_num.toString()
            } else {
                toTopView()
            }
        }
    }

    override fun clickSend(msg: String) {
        clickSend(mActivity, msg)
    }

    private fun toTopView() {
        mActivity.lifecycleScope.launch {
            // Without a stored room id there is nothing to query, so the banner is left as it is.
            if (SPUtil.get("live_id", "").pk().isBlank()) {
                return@launch
            }
            val info = async {
                requestTopView()
            }.await()
            if (info.code == 1) {
                (info.data as? GetHeadlinesGiftInfo)?.let {
                    setTopViewData(it.rank)
                }
            } else {
                // A non-success reply hides the rank banner rather than showing a stale value.
                mBinding?.tvBanner3Title?.gone()
            }
        }
    }

    private fun setTopViewData(num: Int) {
        mBinding?.tvBanner3Title?.apply {
            // Ranks 1 to 99 show as a place, so 5 gives "第5名"; 0, negatives and 100 or more show
            // "百名开外".
            text = if (checkInt(num) in 1..99) "第" + checkInt(num) + "名" else "百名开外"
            visible()
        }
    }

    private fun toPWView(rId: String) {
        LiveDataBus.get().with("toPWView").observe(mActivity) {
            // The stored flag lets only the first event with the flag set close the room; later
            // events return early.
            val toPWView = SPUtil.get("toPWView", true)
            if (!toPWView) {
                return@observe
            }
            SPUtil.set("toPWView", false)
            LogCat.i("toPWView 1")
            mActivity.finish()
        }
        // The user counts as chief only when their id matches the room owner's id.
        val isChief = mActivity.roomInfo.value?.user_id == UserManager.get()?.id
        PwDialog.newInstance(rId, isChief)
            .show(mActivity.supportFragmentManager, "dialog")
    }

    private fun toUserList() {
        // Room info must already be loaded before the list is opened.
        val roomInfo = mActivity.roomInfo.value!!
        UserListDialog(roomInfo) { it, i ->
            if (i == 1) {

            } else {
                // A missing user or id -1 has no profile to show.
                if (it == null || it.id == -1) {
                    return@UserListDialog
                }
                viewModel?.showUser(
                    mActivity,
                    it.id.toString(),
                    it,
                    SPUtil.get("live_id", ""),
                    it.id == mActivity.roomInfo.value?.user_id,
                    it.live_stealth,
                ) { _, _ ->

                }
            }
        }.show(mActivity.supportFragmentManager, "userList")
    }

}
