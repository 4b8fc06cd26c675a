package uxz.bou.app.ui.live

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.gone
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.UIKit
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uxz.bou.app.api.followApi
import uxz.bou.app.bean.DMDataModel
import uxz.bou.app.bean.MsgStrData
import uxz.bou.app.bean.MsgUser
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.FireDialog
import uxz.bou.app.ui.dialog.beShDialog
import uxz.bou.app.ui.dialog.shListDialog
import uxz.bou.app.utils.AnimDpdUtil
import uxz.bou.app.utils.AnimViewUtil
import uxz.bou.app.utils.AnimXpdUtil3
import uxz.bou.app.utils.DanmakuManager
import uxz.bou.app.utils.HorizontalTextViews
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool

@SuppressLint("MissingPermission")
class HorizontalScrollPortraitLiveManager(val mActivity: RoomActivity) : LiveHandler {
    var mBinding: LayoutLivePortraitViewBinding? = null

    private var jumpLiveId: String? = null
    private var jumpUserId: Int = 0

    var viewModel: RoomViewModel? = null
    private var horizontalTextViews: HorizontalTextViews? = null
    private var horizontalTextViewsTop: HorizontalTextViews? = null
    private var dpdUtil: AnimDpdUtil? = null
    private var xpdUtil3: AnimXpdUtil3? = null
    private var playViewRocket: AnimViewUtil? = null

    private var dvUtils: DanmakuManager? = null

    private fun follow() {
        mActivity.lifecycleScope.launch {
            val info = mActivity.roomInfo.value
            // Does nothing until room info is loaded and the anchor's user_id is positive.
            if (info != null) {
                val userId = info.user_id
                if (userId > 0) {
                    val result = followApi(userId)
                    // Only result code 1 counts as success. It posts system message 11 and swaps
                    // the follow button for sh.
                    if (result.code == 1) {
                        mActivity.runOnUiThread {
                            val id = SPUtil.get("live_id", "")
                            Member.getMe(id) {
                                if (it != null) {
                                    sendSysMsg(11,
                                        it,"${UserManager.get()!!.nickname}关注了主播") { b ->
                                        viewModel?.setMsg(b)
                                    }
                                }
                            }
                            mActivity.toast("关注成功")
                            mBinding?.follow?.gone()
                            mBinding?.sh?.visible()
                        }

                    }
                }
            }
        }
    }

    private fun toShList() {
        val info = mActivity.roomInfo.value
        if (info != null) {
            val id = SPUtil.get("live_id", "")
            Member.getMe(id) {
                if (it != null) {
                    // The guard dialog opens only when is_sh is null or empty and the user is not
                    // the creator. Otherwise the list dialog opens.
                    if (it.is_sh.isNullOrEmpty() && !Tool.isCreate()) {
                        mActivity.beShDialog(
                            info.anchor.avatar_format,
                            info.anchor.id.toString()
                        ) {
                            beSh()
                        }
                    } else {
                        mActivity.shListDialog(info) {
                            // A callback value of 0 means open guard; any other value is passed to
                            // toInfo.
                            if (it == 0) beSh()
                            else {
                                toInfo(it, 0, Tool.isCreate())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun beSh() {
        val id = SPUtil.get("live_id", "")
        Member.getMe(id) {
            if (it != null) {
                val user = UserManager.get()
                sendSysMsg(18,
                    it, "${user?.nickname}开通守护成功！") { b ->
                    viewModel?.setMsg(b)
                }
            }
        }
        // A PK update is sent 500 ms later, and only while a PK id is set.
        if (Tool.pkId.isNotEmpty()) {
            UIKit.postDelayed({ viewModel?.sendUpPk(-1) }, 500)
        }
    }

    private fun toFire() {
        FireDialog.newInstance(SPUtil.get("live_id", ""),
                Tool.isCreate(),
                mActivity.roomInfo.value?.week_live_ranking_status.checkInt())
            .setCallBack {  }
            .show(mActivity.supportFragmentManager, "dialog")
    }

    override fun setNotice(notice: String) {
        mBinding?.tvBanner?.visible()
        mBinding?.tvBanner?.text = notice
        // Each call schedules its own hide 8000 ms later. Hides already pending are not cancelled.
        UIKit.postDelayed({ mBinding?.tvBanner?.gone() }, 8000)
    }

    override fun setNotice4(notice: String) {
        GsonUtil.json2Obj(notice, MsgStrData::class.java)?.let {
            for (gift in it.gift_list) {
                // One entry plays per element of gift_list, so an empty list shows nothing for any
                // class_type. class_type 97 goes to the top strip, 88 and 89 to the lower strip,
                // and 86 and 87 to the top strip.
                if (it.class_type == 97) {
                    horizontalTextViewsTop?.play(
                        DMDataModel(
                            it.content,
                            if (gift.type == 99) "#FFFF0004" else "#FFFFFFFF",
                            "${gift.gift_name}*${gift.gift_num}",
                            "",
                            it.nickname,
                            it.to_nickname,
                        )
                    )
                } else if (it.class_type == 89 || it.class_type == 88) {
                    horizontalTextViews?.play(
                        DMDataModel(
                            it.content,
                            if (it.class_type == 89) "#FFFF0004" else "#FFFFFFFF",
                            "${gift.gift_name}*${gift.gift_num}",
                            gift.gift_image,
                            it.nickname,
                            it.to_nickname,
                        )
                    )
                    // The jump target and the big animation apply only when the notice's live_id
                    // matches the stored "live_id" and the type is 89. With several gifts, the
                    // last gift's values remain.
                    if (it.live_id == SPUtil.get("live_id", "") && it.class_type == 89) {
                        jumpLiveId = it.live_id
                        jumpUserId = it.user_id
                        dpdUtil?.play("${it.nickname} 送出", gift.gift_image, "${gift.gift_name}*${gift.gift_num}")
                    }
                } else if (it.class_type == 86 || it.class_type == 87) {
                    // For 86 and 87 only desc is shown, repeated once per gift, since the gift
                    // fields are left blank.
                    horizontalTextViewsTop?.play(
                        DMDataModel(
                            it.desc,
                            "#FFFF0004",
                            "",
                            "",
                            "",
                            null, null
                        )
                    )
                    // Same rule as for 89: the room must match and the type must be 87. The
                    // top-strip line above still plays for rooms that don't match.
                    if (it.live_id == SPUtil.get("live_id", "") && it.class_type == 87) {
                        jumpLiveId = it.live_id
                        jumpUserId = it.user_id
                        dpdUtil?.play("${it.nickname} 送出", gift.gift_image, "${gift.gift_name}*${gift.gift_num}")
                    }
                }
            }
        }

    }


    override fun setNotice5(notice: String) {
        horizontalTextViewsTop?.play(
            DMDataModel(
                notice,
                "#FFFFFFFF",
                "",
                "",
                "",
                ""
            )
        )
    }

    override fun setNotice3(user: MsgUser) {
        try {
            // If user_grade_info or its id is null, `!!` throws and the empty catch skips the
            // user. Playback needs a grade id above 5, live_screen 1 and live_stealth 0.
            if (xpdUtil3 != null && user.user_grade_info?.id!! > 5 && user.live_screen == 1 && user.live_stealth == 0) {
                xpdUtil3?.play(user)
            }
        }catch (e: Exception){

        }

    }

    override fun clearPlayViewList() {
        playViewClear()
        playViewRocket?.removeView()
    }

    override fun setDv(header: String, text: String) {
        dvUtils?.addDanmaku(
            text,
            "FC699D",
            1.0F,
            header
        )
    }

    override fun getRed() {
        mActivity.lifecycleScope.launch {
            val id = SPUtil.get("live_id", "")?.toString()
            // Returns without fetching when no room id is stored.
            if (id == null || SPUtil.get("live_id", "") == "" ) {
                return@launch
            }
            val red = async { fetchRed() }.await()
            // Only the first element of data is shown. The system time is passed divided by 1000,
            // so 1 700 000 123 becomes 1 700 000.
            red.data?.let { showRedBag(it[0], getSysTime() / 1000) }
        }
    }


    override fun hideTimeView() {
        closePp(true)
    }

}
