package uxz.bou.app.ui.live

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.drake.logcat.LogCat
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.onClick
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import uxz.bou.app.R
import uxz.bou.app.adapter.quickTalkAdapter
import uxz.bou.app.adapter.roomMsgAdapter
import uxz.bou.app.adapter.rvLiveAdapter
import uxz.bou.app.api.MessageHeadlinesInfo
import uxz.bou.app.api.MsgBean
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.ui.dialog.showAppShareDialog
import uxz.bou.app.utils.HorizontalTextViews
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool

class HorizontalScrollPortraitLiveManager(private val mActivity: RoomActivity) : LiveHandler {

    /**
     * Stays null until initBindingView runs.
     */
    private var mBinding: LayoutLivePortraitViewBinding? = null

    private val viewList: MutableList<View> = ArrayList()

    private var horizontalTextViews: HorizontalTextViews? = null

    private var horizontalTextViewsTop: HorizontalTextViews? = null

    private var jumpUserId: Int = 0

    private var jumpLiveId = ""

    private var tvTime: TextView? = null
    private var llPk: LinearLayoutCompat? = null
    private var closePk: ImageView? = null
    private var viewModel: RoomViewModel? = null


    private fun initBindingView() {
        // The view is inflated without a parent; the root goes into viewList so it can be attached
        // elsewhere.
        mBinding = LayoutLivePortraitViewBinding.inflate(LayoutInflater.from(mActivity), null, false)


        mBinding?.run {
            viewList.add(root)

            // An empty handler still makes the view clickable, so taps on it stop here and don't
            // reach the views underneath.
            noLive.onClick { }

            tvName.onClick {
                toFire()
            }

            tvDiamond.onClick {
                toFire()
            }

            ivExit.onClick {
                toTurnItOff()
            }

            ivAvatar.onClick(2000) {
                toInfo(mActivity.roomInfo.value?.user_id.checkInt(), 0, true)
            }

            loveMore.onClick(2000) {
                toUserList()
            }

            sh.onClick {
                toShList()
            }
            //关注
            follow.onClick {
                this@HorizontalScrollPortraitLiveManager.follow()
            }

            share.onClick {
                showAppShareDialog(mActivity)
            }

            //红包
            redBag.onClick {
                toRedBag()
            }

            //开红包
            openRed.onClick {
                toOpenRed()
            }

            flBanner1.onClick {
                // Nothing happens until a live id has been set; jumpUserId keeps its default of 0
                // until then.
                if (jumpLiveId.isNotEmpty()) {
                    MUtils.toNewRoom(
                        mActivity,
                        jumpUserId,
                        jumpLiveId
                    )
                }
            }

            more.onClick {
                toMore()
            }

            tvTalk.onClick {
                clickSend(mActivity)
            }

            gift.onClick {
                toGift()
            }

            td.onClick {
                toTd()
            }

            talk.onClick {
                toTalk()
            }

            lastIm.onClick {
                ivComboClick()
            }
            //消息快讯
            tvBanner3Title.onClick {
                // The stored live_id must be numeric here, since toInt() throws on an empty or
                // non-digit value.
                showMessageHeadlinesDialog(
                    mActivity,
                    SPUtil.get("live_id", "").toInt()
                ) { }
            }
            //快速发言
            val quickAdapter = quickList.quickTalkAdapter()
            quickAdapter.onClick(R.id.name) {
                val model = getModel<String>()
                val s = SPUtil.get("live_id", "")

                clickQuickSend(model, s, mActivity.roomInfo.value?.user_id.checkInt(), mActivity) {
                    viewModel?.setMsg(it)
                }
            }
            // The quick phrases come from the quick string array; a null resources leaves the list
            // without models.
            quickAdapter.setModels(mActivity.resources?.getStringArray(R.array.quick)?.toMutableList())

            // keep the parent from stealing the message list's scroll gestures
            msgList.parent.requestDisallowInterceptTouchEvent(true)


            val msgAdapter = msgList.roomMsgAdapter { userId, liveId ->
                MUtils.toNewRoom(mActivity, userId, liveId)
            }
            // Only failures while registering the two handlers reach onFailure; code inside the
            // click bodies runs later, outside this block.
            runCatching {

                msgAdapter.onClick(R.id.roomMsgCo) {
                    msgType = msgAdapter.getModel<MsgBean>(layoutPosition).type
                    LogCat.i("msgList_roomMsgCo onClick   " + msgAdapter.getModel<Any?>(layoutPosition))
                    getModel<MsgBean>().user?.run {
                        // The last argument is true only when the message sender is the room's
                        // owner.
                        toInfo(id, live_stealth, id == mActivity.roomInfo.value?.user_id)
                    }
                }

                msgAdapter.onClick(R.id.sysMsgBlLayout) {
                    // For system headline rows, msgStr holds MessageHeadlinesInfo as JSON, and its
                    // live_id picks the dialog's room.
                    val mgBean: MessageHeadlinesInfo = GsonUtil.json2Obj(
                        msgAdapter.getModel<MsgBean>(layoutPosition).msgStr,
                        MessageHeadlinesInfo::class.java
                    )

                    showMessageHeadlinesDialog(mActivity, mgBean.live_id) { }
                }

            }.onFailure {
                LogCat.i("msgList_roomMsgCo onClick onFailure")
            }.onSuccess {
                LogCat.i("msgList_roomMsgCo onClick onSuccess")
            }

            rvLiveMember.rvLiveAdapter {
                toUserList()
            }

            // The PK views exist only when Tool.isCreate() is true; otherwise llPk, tvTime and
            // closePk stay null, so every use must be null-safe.
            if (Tool.isCreate()) {
                llPk = viewStubLlPk.inflate() as LinearLayoutCompat?
                tvTime = llPk?.findViewById(R.id.tvTime)
                closePk = llPk?.findViewById(R.id.closePk)
                closePk?.onClick {
                    closePp()
                }
            }

            // RoomActivity must be an AppCompatActivity for this cast; the two strips differ only
            // in their views and the final argument.
            horizontalTextViewsTop = HorizontalTextViews(mActivity as AppCompatActivity,
                horizontalScrollTop,
                textView0Top.llParent,
                textView1Top.llParent,
                textView2Top.llParent,
                0)

            horizontalTextViews = HorizontalTextViews(mActivity as AppCompatActivity,
                horizontalScroll,
                textView0.llParent,
                textView1.llParent,
                textView2.llParent,
                1)
        }
    }
}
