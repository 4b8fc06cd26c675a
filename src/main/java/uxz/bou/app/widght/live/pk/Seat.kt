/*
 * Renders one seat of a PK room: the seated user's name, owner badge, win streak, score badge and
 * voice toggle, plus prop animations aimed at that seat. It must be attached to a RoomActivity,
 * whose pkState value decides most visibility: states 1 and 3 show live seats and scores, -1 wipes
 * the seat, and other states let empty seats show the wait placeholder. The host calls setUser,
 * upProgress and setPkMessage. Prop events arrive through the application message bus, and clicks
 * report back through the activity's shared flows (addPKUser, toInfoId, voiceChange). Creator-only
 * controls depend on Tool.isCreate().
 */
package uxz.bou.app.widght.live.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.loadLocalGiftJustOne
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.findFileResource
import uxz.bou.app.api.followApi
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.databinding.ViewSeatBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.BaseRoomView
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.utils.Tool

class Seat(context: Context, attrs: AttributeSet?) :
    BaseRoomView<ViewSeatBinding>(context, attrs) {
    /**
     * The seat's current occupant; click handlers and prop filtering read it, and it is cleared
     * whenever the seat is wiped.
     */
    var user: PkUser? = null
    private var mActivity: RoomActivity? = null
    override fun getViewBinding(): ViewSeatBinding =
        ViewSeatBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        // The cast throws if the view is inflated outside a RoomActivity, so the seat can only
        // live in that screen.
        mActivity = context as RoomActivity;
        mActivity!!.lifecycleScope.launch {
            launch {
                MApplication.messageFlowBus.propType.collect { item ->
                    LogCat.i(" propType  " + item.liveId +"  "+ user?.strRoomId + "   " + SPUtil.get("live_id", ""))
                    // A prop event is shown only if another user used it and its liveId matches
                    // this seat's room id, so each seat reacts only to props aimed at its own
                    // room.
                    if (UserManager.get()?.id == item.use_user_id) {
                        return@collect
                    } else if (item.liveId != user?.strRoomId.toString()) {
                        return@collect
                    } else {
                        when (item.type) {
                            // Types 1 and 3 play a gif from the unzipped resource folder and toast
                            // the score after playback; if either the folder or the file is
                            // missing, nothing is shown at all.
                            1 -> {
                                MApplication.get().unzipDir?.let { dir ->
                                    findFileResource(
                                        dir, "prop_type_borrow.gif"
                                    )?.let { file ->
                                        binding.ivProp.loadLocalGiftJustOne(file, binding.ivProp){
                                            // A zero or negative score means the card added
                                            // nothing, so the animation plays without a toast.
                                            if (item.score>0){
                                                "使用借力卡成功，已借力${item.score}分".toast()
                                            }
                                        }
                                    }
                                }
                            }
                            2 -> {
                                "迷雾卡使用成功".toast()
                            }
                            3 -> {
                                MApplication.get().unzipDir?.let { dir ->
                                    findFileResource(
                                        dir, "prop_type_hits.gif"
                                    )?.let { file ->
                                        binding.ivProp.loadLocalGiftJustOne(file, binding.ivProp){
                                            if (item.score>0){
                                                "使用暴击卡成功，已暴击${item.score}分".toast()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    fun setUser(mUser: PkUser?, isBoss: Boolean = false, index: Int) {
        LogCat.i(
            "Seat_setUser_load  $index ${mActivity?.isDestroyed == true} ${mActivity?.pkState?.value} ${
                GsonUtil.obj2Json(
                    mUser
                )
            }"
        )
        // A destroyed activity gets no updates, and pkState -1 resets the seat to empty.
        if (mActivity?.isDestroyed == true) return
        if (mActivity?.pkState?.value == -1) {
            user = null
            setGoneAll(binding)
            return
        }
        // The voice toggle resets only when the seat was empty before this call, so a seat that is
        // simply updated keeps its mute choice.
        if (user == null) {
            binding.voiceIv.isSelected = false
        }
        user = mUser
        binding.apply {
            if (mUser != null) {
                setGoneAll(this)
                // A listed user who has not joined (come false, or userId -1) shows the wait
                // placeholder, but only outside states 1 and 3; during those states the seat is
                // drawn as occupied.
                if (!mUser.come || mUser.userId == -1) {
                    if (mActivity?.pkState?.value != 1 && mActivity?.pkState?.value != 3) {
                        dtvName.text = context.getString(R.string.wait_for_join)
                        if (!Tool.isCreate()) {
                            exitPkRoom(this)
                            rootView.setBackgroundColor(resources.getColor(R.color.color_211B2F))
                        } else {
                            exitPkRoom(this)
                        }
                        return
                    }
                }
                intoPkRoom(this)
                // Index 0 is the owner seat: it gets a fixed, non-clickable label and the PK icon,
                // and its voice toggle is hidden.
                if (index == 0) {
                    dtvName.text = "房主"
                    dtvName.setTextColor(resources.getColor(R.color.color_794C00))
                    dtvName.isClickable = false
                    dtvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    dtvName.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_room_boss_0))
                    dtvName.setTextSize(12f)
                    binding.ivPkIcon.visible()
                    dtvName.visible()
                    binding.voiceIv.invisible()
                    if (!Tool.isCreate()) {
                        rootView.setBackgroundColor(resources.getColor(R.color.transparent))
                    }
                } else {
                    try {
                        // Long names are cut to 7 chars plus an ellipsis: a 10-char name shows as
                        // 7 chars + "...". Names of 8 or fewer chars are shown whole.
                        dtvName.text = if (mUser.name.length > 8) {
                            mUser.name.substring(0, 7) + "..."
                        } else mUser.name
                    } catch (ex: Exception) {

                    }
                    dtvName.isClickable = true
                    dtvName.textSize = 10f
                    if (Tool.isCreate()) {
                        binding.voiceIv.visible()
                    }
                    dtvName.visible()
                    if (!Tool.isCreate()) {
                        rootView.setBackgroundColor(resources.getColor(R.color.transparent))
                    }
                }
                // The streak badge shows only from 2 wins; setGoneAll hid it earlier in this call,
                // so a user with 0 or 1 wins shows no badge.
                if (mUser.win_num > 1) {
                    binding.streakIv.visible()
                    binding.streakTv.visible()
                    binding.streakTv2.visible()
                    binding.streakTv.text = mUser.win_num.toString() + ""
                }
            } else {
                dtvName.text = context.getString(R.string.wait_for_join)

                // With no user, the boss seat gets the creator's wait control; any other seat is
                // treated as open.
                if (isBoss) {
                    exitPkRoom(this)
                } else {
                    intoPkRoom(this)
                }
                if (!Tool.isCreate()) {
                    if (index != 0) {
                        rootView.setBackgroundColor(resources.getColor(R.color.color_211B2F))
                    }
                }
            }
        }
    }

    /**
     * Hides only the streak and PK-icon badges; the name, score and voice views are left to the
     * callers.
     */
    private fun setGoneAll(binding: ViewSeatBinding) {
        binding.streakIv.invisible()
        binding.streakTv.invisible()
        binding.streakTv2.invisible()
        binding.ivPkIcon.invisible()
    }

    /**
     * These two helpers act only for the room creator, swapping the clickable wait placeholder
     * against the voice toggle.
     */
    private fun intoPkRoom(binding: ViewSeatBinding) {
        if (!Tool.isCreate()) return
        binding.wait.gone()
        binding.voiceIv.visible()
    }

    private fun exitPkRoom(binding: ViewSeatBinding) {
        if (!Tool.isCreate()) return
        binding.wait.visible()
        binding.voiceIv.invisible()
    }

    /**
     * Score rank badge: index 0 shows "1", index 1 shows the special top icon once total is
     * non-zero, and any other index shows its own number. For example, index 1 with total 0 still
     * shows "1", while index 4 shows "4".
     */
    fun upProgress(total: Int, index: Int, indexTeam: Int) {
        if (Tool.pkUserData.pk_mode == 1) {
            binding.numIv.invisible()
            binding.tvTotalNum.invisible()
            return
        }
        binding.numIv.visible()
        LogCat.i("Seat_setHeaders_load  total=$total  index=$index    indexTeam=$indexTeam")
        binding.tvTotalNum.text = "$total"
        when (index) {
            0 -> {
                binding.numIv.text = "1"
                binding.numIv.background = resources.getDrawable(R.mipmap.icon_view_seat_num_other)
                setTotalNumBg(binding, indexTeam, 0)
            }
            1 -> {
                if (total == 0) {
                    binding.numIv.text = "1"
                    binding.numIv.background = resources.getDrawable(R.mipmap.icon_view_seat_num_other)
                    setTotalNumBg(binding, indexTeam, 0)
                } else {
                    binding.numIv.text = ""
                    binding.numIv.background = resources.getDrawable(R.mipmap.icon_view_seat_num)
                    setTotalNumBg(binding, indexTeam, 1)
                }
            }
            else -> {
                binding.numIv.text = "$index"
                binding.numIv.background = resources.getDrawable(R.mipmap.icon_view_seat_num_other)
                setTotalNumBg(binding, indexTeam, 0)
            }
        }
        if (Tool.pkUserData.pk_mode == 1) {
            binding.numIv.invisible()
            binding.tvTotalNum.invisible()
        } else {
            // Score views stay hidden outside states 1 and 3, even after their content is set.
            if (mActivity?.pkState?.value == 1 || mActivity?.pkState?.value == 3) {
                binding.numIv.visible()
                binding.tvTotalNum.visible()
            } else {
                binding.numIv.invisible()
                binding.tvTotalNum.invisible()
            }
        }
    }

    private fun setTotalNumBg(
        binding: ViewSeatBinding,
        indexTeam: Int,
        index: Int
    ) {
        // Modes 5 to 11 colour the score by team: 0 blue, 1 red, anything else default. In other
        // modes only the top-icon case (index 1) turns yellow.
        when (Tool.pkUserData.pk_mode) {
            5, 6, 7, 8, 9, 10, 11 -> {
                when (indexTeam) {
                    0 -> {
                        binding.tvTotalNum.background =
                            resources.getDrawable(R.drawable.bg_view_seat_num_blue)
                    }
                    1 -> {
                        binding.tvTotalNum.background =
                            resources.getDrawable(R.drawable.bg_view_seat_num_red)
                    }
                    else -> {
                        binding.tvTotalNum.background =
                            resources.getDrawable(R.drawable.bg_view_seat_num_default)
                    }
                }
            }
            else -> {
                if (index == 0) {
                    binding.tvTotalNum.background =
                        resources.getDrawable(R.drawable.bg_view_seat_num_default)
                } else {
                    binding.tvTotalNum.background =
                        resources.getDrawable(R.drawable.bg_view_seat_num_yellow)
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            dtvName.onClick {
                // Follow the seated user
                mActivity?.lifecycleScope?.launch {
                    // No profile or follow lookup runs while the seat shows the wait placeholder.
                    if (binding.wait.visibility == VISIBLE) {
                        return@launch
                    }
                    // Follow is sent only after the user-info call returns code 1, and the message
                    // toasts only if the follow itself returns code 1.
                    val userInfo = userInfoApi(checkInt(user?.userId))
                    if (userInfo.code != 1) {
                        return@launch
                    }
                    val follow = followApi(checkInt(user?.userId))
                    if (follow.code == 1) {
                        follow.msg.toast()
                    }
                }
            }
            wait.onClick(2000) {
                // Only the starting user can pull someone into an empty seat. The emitted value is
                // the position of the matching entry in the room list, or -1 if none matches.
                if (UserManager.get()?.id == Tool.startUserId && (user?.userId == -1 || user?.come == false)) {
                    mActivity?.lifecycleScope?.launch {
                        mActivity?.addPKUser?.emit(Tool.pkUserData.live_data?.list!!.indexOfFirst {
                            user != null && it.userId == user?.userId
                        })
                    }
                }
            }
            rootView.onClick(2000) {
                //跳转个人主页
                if (binding.wait.visibility == VISIBLE) {
                    return@onClick
                }
                mActivity?.lifecycleScope?.launch {
                    // Asks the activity to open the profile for the seated user's id.
                    mActivity?.toInfoId?.emit(checkInt(user?.userId))
                }
            }

            voiceIv.onClick {
                if (user == null) return@onClick
                // The toggle flips even if no list entry matches, but the flag and the voiceChange
                // event are applied only to a matching entry.
                voiceIv.isSelected = !voiceIv.isSelected
                Tool.pkUserData.live_data?.list?.firstOrNull {
                    user != null && it.userId == user?.userId
                }?.apply {
                    isNVolume = voiceIv.isSelected
                    mActivity?.lifecycleScope?.launch {
                        mActivity?.voiceChange?.emit(voiceIv.isSelected)
                    }
                }
            }
        }
    }


    fun setPkMessage() {
        // In states 0, 1 and 3 the name is just shown. In any other state the seat is cleared: the
        // user is dropped, the badges and score views are hidden, and the rank text resets to "1".
        if (mActivity?.pkState?.value == 0 || mActivity?.pkState?.value == 1 || mActivity?.pkState?.value == 3) {
            binding.dtvName.visible()
        } else {
            user = null
            binding.dtvName.invisible()
            binding.ivPkIcon.invisible()
            binding.streakIv.invisible()
            binding.streakTv.invisible()
            binding.streakTv2.invisible()
            binding.numIv.text = "1"
            binding.numIv.invisible()
            binding.tvTotalNum.invisible()
        }
    }
}
