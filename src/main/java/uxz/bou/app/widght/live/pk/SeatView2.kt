/*
 * Runs the seat grid of a live-room PK: six LivePlayView seats, a score progress bar, a countdown
 * and, on the host's device, the video mix sent to the streaming service. Room data from
 * RoomActivity goes through setView and setRemote into upProgress or extracted, which fill the
 * seats and, for the host, connect to the other rooms. changeScreen then rebuilds the constraint
 * layout for the current pk_mode and, once a PK state is set, calls mixVideo to build a TRTC or
 * Zego mix layout. Timing runs through showPkTime, getTime and setPenaltyTime, which chain a match
 * countdown into a penalty countdown and post end codes to the room view model. Much state sits in
 * Tool globals and in the companion's shared seat list and preview targets, so initView must run
 * before any seat or mix method.
 */
package uxz.bou.app.widght.live.pk

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.sysTime
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloudDef
import im.zego.zegoexpress.constants.ZegoFontType
import im.zego.zegoexpress.constants.ZegoMixRenderMode
import im.zego.zegoexpress.constants.ZegoMixerInputContentType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoMixerInput
import im.zego.zegoexpress.entity.ZegoMixerOutput
import im.zego.zegoexpress.entity.ZegoMixerTask
import im.zego.zegoexpress.entity.ZegoMixerVideoConfig
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.PkTeam
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.getWheatBean
import uxz.bou.app.databinding.ViewSeat2Binding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.BaseRoomView
import uxz.bou.app.ui.live.HorizontalScrollPortraitLiveManager
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.utils.CountdownTimer
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.PkUtil
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.connect2OtherRoom
import uxz.bou.app.utils.isCurrentTimeInRange
import uxz.bou.app.widght.LivePlayView

/**
 * Seats are reached by index 0..5 through viewList, and view0 also supplies the local preview
 * target used by extracted1.
 */
class SeatView2(context: Context, attrs: AttributeSet?) :
    BaseRoomView<ViewSeat2Binding>(context, attrs) {

    /**
     * Set from context in initView, so the view must be hosted by a RoomActivity; the cast throws
     * ClassCastException otherwise.
     */
    private var mActivity: RoomActivity? = null

    /**
     * Shared by every SeatView2 instance, so other code can reach the seats and preview targets
     * without a reference to this view; initView refills them and the destroy observer clears
     * them.
     */
    companion object {
        val viewList = mutableListOf<LivePlayView>()
        var previewView: TXCloudVideoView? = null
        var previewCanvas: ZegoCanvas? = null
    }


    override fun getViewBinding(): ViewSeat2Binding {
        return ViewSeat2Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        mActivity = context as RoomActivity
        LogCat.i("SeatView2_initView " + mActivity?.isDestroyed)
        // The order of the adds fixes the seat index used everywhere else: viewList[i] is the seat
        // for the i-th PK user, the i-th team in upProgress and the i-th tile in mixVideo.
        viewList.clear()
        viewList.add(binding.view0)
        viewList.add(binding.view1)
        viewList.add(binding.view2)
        viewList.add(binding.view3)
        viewList.add(binding.view4)
        viewList.add(binding.view5)
        // Clears the shared state only while the list's first entry is still this instance's
        // view0; if a newer SeatView2 has already refilled viewList, its seats and preview targets
        // survive this activity's destroy event.
        mActivity?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && viewList.firstOrNull() === binding.view0) {
                viewList.clear()
                previewView = null
                previewCanvas = null
            }
        })
        // Platform 1 previews into the video_view child and platform 2 into texture_view through a
        // ZegoCanvas; the other child is hidden so only one surface shows.
        if (Tool.LIVE_STREAMING_PLATFORM == 1) {
            previewView = binding.view0.videoView?.findViewById(R.id.video_view)
            binding.view0.videoView?.findViewById<View>(R.id.video_view)?.visible()
            binding.view0.videoView?.findViewById<View>(R.id.texture_view)?.gone()
        } else if (Tool.LIVE_STREAMING_PLATFORM == 2) {
            // ASPECT_FILL keeps the aspect ratio and fills the surface, cropping rather than
            // letterboxing.
            previewCanvas = ZegoCanvas(binding.view0.videoView?.findViewById<View>(R.id.texture_view))
            previewCanvas!!.viewMode = ZegoViewMode.ASPECT_FILL
            binding.view0.videoView?.findViewById<View>(R.id.video_view)?.gone()
            binding.view0.videoView?.findViewById<View>(R.id.texture_view)?.visible()
        }


    }

    /**
     * first is the seat index and must be 0..5, otherwise viewList throws
     * IndexOutOfBoundsException.
     */
    fun setPkUser(it: Pair<Int, PkUser>) {
        viewList[it.first].setUser(it.second, Tool.isCreate, it.first)
    }

    /**
     * Holds the running countdown; getTime and setPenaltyTime each assign a new one, and
     * resetProgressLayoutStatus stops whichever is current.
     */
    private var pkTimeHandlerOut: CountdownTimer? = null


    /**
     * pk_mode 1 uses the two-sided percentage bar in place of the coPk1 block, so the two are
     * toggled in opposite directions.
     */
    fun setProgressVisible() {
        if (Tool.pkUserData.pk_mode == 1) {
            binding.coPk1.invisible()
        } else {
            binding.coPk1.visible()
        }
        setProgressLayoutVisible(Tool.pkUserData.pk_mode == 1)
    }

    /**
     * Shows or hides the percentage bar together with the three ranking avatars on each side.
     */
    fun setProgressLayoutVisible(visible: Boolean) {
        //pk百分比进度条
        if (visible) {
            binding.progressLayout.visible()
            binding.viewTitleBg.visible()

            binding.includeUserLeft0.clParent.visible()
            binding.includeUserLeft1.clParent.visible()
            binding.includeUserLeft2.clParent.visible()

            binding.includeUserRight0.clParent.visible()
            binding.includeUserRight1.clParent.visible()
            binding.includeUserRight2.clParent.visible()
        } else {
            binding.progressLayout.invisible()
            binding.viewTitleBg.invisible()


            binding.includeUserLeft0.clParent.invisible()
            binding.includeUserLeft1.clParent.invisible()
            binding.includeUserLeft2.clParent.invisible()
            // Headers are emptied because setPkMode1Ui reloads only as many avatars as
            // ranking_list has entries; with two entries, the third header would otherwise keep
            // its old image when shown again.
            binding.includeUserLeft0.header.setImageDrawable(null)
            binding.includeUserLeft1.header.setImageDrawable(null)
            binding.includeUserLeft2.header.setImageDrawable(null)
            binding.ivSeatUserVectorLeft.invisible()


            binding.includeUserRight0.clParent.invisible()
            binding.includeUserRight1.clParent.invisible()
            binding.includeUserRight2.clParent.invisible()
            binding.includeUserRight0.header.setImageDrawable(null)
            binding.includeUserRight1.header.setImageDrawable(null)
            binding.includeUserRight2.header.setImageDrawable(null)
            binding.ivSeatUserVectorRight.invisible()
        }
    }


    private var horizontalScrollPortraitLiveManager: HorizontalScrollPortraitLiveManager? = null
    /**
     * Guards the single setPkState(3, ...) call in setPenaltyTime; reset here so each new timing
     * run reports the penalty state once.
     */
    private var hadSendPkState = false
    /**
     * Stores the manager for later penalty callbacks, then starts timing from
     * live_pk_info.die_time; with no room info or no PK info nothing starts.
     */
    fun showPkTime(horizontalScrollPortraitLiveManager: HorizontalScrollPortraitLiveManager) {
        this@SeatView2.horizontalScrollPortraitLiveManager = horizontalScrollPortraitLiveManager
        hadSendPkState = false
        val die_time = mActivity?.roomInfo?.value?.live_pk_info?.die_time
        LogCat.i("showPkTime 0 $die_time")
        mActivity?.roomInfo?.value?.live_pk_info?.die_time?.let {
            getTime(it)
        }
    }

    /**
     * Host-only toggle for the type-7 PK option, persisted under the PK_TYPE_7 key.
     */
    fun setPkType3Status() {
        if (!Tool.isCreate) {
            return
        }
        val rankId =
            checkInt(UserManager.get()?.qualifying_info?.rank_id)
        LogCat.i("setPkType3Status   rankId:$rankId  pkMode:${Tool.pkUserData.pk_mode}")
        // Shown only when the host's rank_id is at least 7 and isCurrentTimeInRange() holds; for
        // example, rank_id 6 hides coPk2 at any time.
        if (!(rankId >= 7 && isCurrentTimeInRange())) {
            binding.coPk2.invisible()
            return
        }
        var pkModel7 = SPUtil.get("PK_TYPE_7", false)
        // pkState 1 or 3 hides the toggle, so it can only be changed outside those states.
        if (mActivity?.pkState?.value == 1 || mActivity?.pkState?.value == 3) {
            binding.coPk2.invisible()
            return
        }

        binding.coPk2.visible()
        binding.viewPkType3.setBackgroundResource(if (pkModel7) R.mipmap.icon_pk_type3_selected else R.mipmap.icon_pk_type3_unselected)
        // pkModel7 is captured by the listener, so each tap flips and persists that copy; every
        // call of this method registers a fresh listener that starts from the stored value.
        binding.viewPkType3.onClick {
            pkModel7 = !pkModel7
            SPUtil.set("PK_TYPE_7", pkModel7)
            binding.viewPkType3.setBackgroundResource(if (pkModel7) R.mipmap.icon_pk_type3_selected else R.mipmap.icon_pk_type3_unselected)
        }
    }

    /**
     * Mode 1 writes to tvPkTime1 and other modes to tvPkTime; any tick text longer than five
     * characters is replaced with the _00_00 string resource.
     */
    private fun setPkTime(t: String) {
        if (Tool.pkUserData.pk_mode == 1) {

            binding.tvPkTime1.text =
                if (t.length > 5) mActivity?.getString(R.string._00_00) else t
        } else {
            binding.tvPkTime.text =
                if (t.length > 5) mActivity?.getString(R.string._00_00) else t

        }
    }



    /**
     * Type 0 marks the penalty phase (setPenaltyTime passes 0); 2 and 3 pick the ranked and peak
     * labels, and any other value picks the friendly label. Mode 1 shows text, other modes an
     * image. Returns at once after the activity is destroyed, so no view is touched then.
     */
    fun setPkType(type: Int) {
        if (mActivity?.isDestroyed == true) {
            return
        }
        if (Tool.pkUserData.pk_mode == 1) {
            when (type) {
                0 -> binding.tvPkType1.text = "惩罚时间"
                2 -> binding.tvPkType1.text = "排位赛"
                3 -> binding.tvPkType1.text = "巅峰赛"
                else -> binding.tvPkType1.text = "友谊赛"
            }
        } else {
            when (type) {
                0 -> binding.tvPkType.loadLocal(R.mipmap.icon_pk_time_out)
                2 -> binding.tvPkType.loadLocal(R.mipmap.icon_pk_type2)
                3 -> binding.tvPkType.loadLocal(R.mipmap.icon_pk_type3)
                else -> binding.tvPkType.loadLocal(R.mipmap.icon_pk_type)

            }
        }
        binding.tvPkTypeText.text = PkUtil.pkModeForName(Tool.pkUserData.pk_mode)
    }

    /**
     * rInfo defaults to the activity's current room info and may be null, in which case setRemote
     * has nothing to read.
     */
    fun setView(rInfo: RoomInfoBean? = mActivity?.roomInfo?.value) {
        if (Tool.isCreate) {
            // The host's own member entry is marked as sending video and voice before the layout
            // is rebuilt.
            Member.getMe {
                it?.isVideo = 1
                it?.isVoice = 1
            }
            // pkState -1 on the host means no PK, so the remote link and mixing are torn down
            // instead of built.
            if (mActivity?.pkState?.value == -1) {
                gonePk()
            } else {
                setRemote(rInfo)
            }
        } else {
            setRemote(rInfo)
        }
        // Runs for host and viewer alike, so the layout is rebuilt even when setRemote returned
        // early.
        changeScreen(true, 4)
    }

    /**
     * Ids whose playback resetProgressLayoutStatus stops when a Zego PK ends.
     */
    val streamIds = ArrayList<String>()
    /**
     * Picks its data source in order: live PK info when pkState is 1, else the member list already
     * held in Tool.pkUserData, else the room's live_wheat bean.
     */
    private fun setRemote(rInfo: RoomInfoBean? = null) {
        if (mActivity?.pkState?.value == 1) {
            val pkInfo = rInfo?.live_pk_info ?: return
            val pkTeamList = pkInfo.pk_team_list
            // die_time is converted to ms and compared with sysTime. Past that mark plus 170000 ms,
            // the host closes the PK with code 5, and nothing is rebuilt or connected.
            if (pkInfo.die_time * 1000 + 170000 < sysTime) {
                if (Tool.isCreate) {
                    mActivity?.mRoomInfoViewModel?.postOverPkApi(5)
                }
            } else {
                // Seats and scores are refreshed for everyone; only the host rebuilds the member
                // list and connects to every room of every team. Any exception in that rebuild is
                // swallowed.
                upProgress(rInfo)
                try {
                    if (Tool.isCreate) {
                        // Cleared first so repeated calls do not append the same members again.
                        Tool.pkUserData.live_data?.list?.clear()
                        for (p in pkTeamList) {
                            for (i in p.live_ids) {
                                Tool.pkUserData.live_data?.list?.add(
                                    PkUser(
                                        userId = i.user_id,
                                        strRoomId = i.live_id,
                                        header = i.avatar_format,
                                        name = i.nickname,
                                        isNVolume = true
                                    )
                                )
                                connect2OtherRoom(i.user_id.toString(), i.live_id, mActivity)
                            }
                        }
                    }

                } catch (_: Exception) {
                }
            }


        } else if (Tool.pkUserData.live_data?.list?.isNotEmpty() == true) {
            // Reached when pkState is not 1; a filled Tool.pkUserData list is used before the
            // room's live_wheat.
            extracted(Tool.pkUserData)
        } else if (rInfo?.live_wheat != null) {
            rInfo.live_wheat?.let { extracted(it) }
        }
    }

    /**
     * From a wheat bean, picks the starting user and, on the host, the seat count and the room
     * links.
     */
    private fun extracted(live: getWheatBean) {
        val liveIds = live.live_ids
        try {
            // live_ids is split on commas and its first entry parsed as a room id; the member with
            // that strRoomId becomes Tool.startUserId. A null live_ids matches nothing, and a
            // non-numeric first entry makes toInt throw, which is swallowed, so startUserId keeps
            // its old value.
            live.live_data?.list?.firstOrNull { it.strRoomId == liveIds?.split(",")?.get(0)?.toInt() }?.userId?.let {
                Tool.startUserId = it
            }

        } catch (_: Exception) {
        }
        LogCat.i("SeatView2_setRemote  2  startUserId:${Tool.startUserId} " + GsonUtil.obj2Json(live))
        if (Tool.isCreate) {
            // Only when the room owner's own entry has come set does the host count seats and
            // connect; otherwise nothing is linked.
            if (live.live_data?.list?.firstOrNull { it.userId == mActivity?.roomInfo?.value?.user_id }?.come == true) {
                // Seat count per pk_mode, e.g. mode 2 or 5 gives 3 and mode 10 gives 6; it matches
                // resetLayoutModel for modes 1 to 11, while 0, -1 and unlisted modes get 6 here.
                Tool.pkNum =
                    when (live.pk_mode) {
                        1 -> 2
                        2, 5 -> 3
                        3 -> 4
                        6, 8 -> 4
                        else -> 6
                    }
                // Only members with come set are connected; a member not yet present gets no link.
                live.live_data?.list?.takeIf { it.isNotEmpty() }?.forEach {
                    if (it.come) {
                        connect2OtherRoom(it.userId.toString(), it.strRoomId, mActivity)
                    }
                }
            }
        }
    }

    /**
     * Fills seats from live_pk_info when present, otherwise from live_wheat with zero scores.
     */
    fun upProgress(roomInfo: RoomInfoBean) {
        if (roomInfo.live_pk_info != null) {
            LogCat.i("upProgress  0\n  " + GsonUtil.obj2Json(roomInfo.live_pk_info))

            // Collects distinct prop totals seeded with 0; continue inside the argument skips the
            // add for a value already present. Example totals 50, 80, 50: list [0, 50, 80], sorted
            // [80, 50, 0], ranks 2, 1, 2 from indexOf + 1.
            val mutableList = mutableListOf<Int>(0)
            for (index in roomInfo.live_pk_info!!.pk_team_list.indices) {
                mutableList.add(
                    if (mutableList.contains(checkInt(roomInfo.live_pk_info!!.pk_team_list[index].total_pk_prop_value)))
                        continue else checkInt(roomInfo.live_pk_info!!.pk_team_list[index].total_pk_prop_value)
                )
            }
            val sortedMutableOrderedSet = mutableList.sortedDescending()
            // setMySort stores the local user's team rank in Tool.pkSort before the seats are
            // drawn.
            setMySort(roomInfo.live_pk_info!!.pk_team_list, sortedMutableOrderedSet)
            // In pk_mode 1 this draws the percentage bar and returns true, and the per-seat
            // progress below is skipped.
            val setPkMode1Ui = setPkMode1Ui(pkTeams = roomInfo.live_pk_info!!.pk_team_list)


            for (index in roomInfo.live_pk_info!!.pk_team_list.indices) {

                // Each seat shows its team's first live_ids entry, so every team needs at least
                // one entry, and the team count must stay below 7 for viewList.
                val pkUser = PkUser(
                    userId = roomInfo.live_pk_info!!.pk_team_list[index].live_ids[0].user_id,
                    strRoomId = roomInfo.live_pk_info!!.pk_team_list[index].live_ids[0].live_id,
                    header = roomInfo.live_pk_info!!.pk_team_list[index].live_ids[0].avatar_format,
                    name = roomInfo.live_pk_info!!.pk_team_list[index].live_ids[0].nickname,
                    win_num = roomInfo.live_pk_info!!.pk_team_list[index].live_ids[0].win_num
                )
                viewList[index].setUser(pkUser, Tool.isCreate, index)
                // Rank passed to the seat is 1-based, from the same sorted list as Tool.pkSort.
                if (!setPkMode1Ui)
                    viewList[index].upProgress(
                        roomInfo.live_pk_info!!.pk_team_list[index].total_pk_value,
                        sortedMutableOrderedSet.indexOf(
                            checkInt(roomInfo.live_pk_info!!.pk_team_list[index].total_pk_prop_value)
                        ) + 1,
                        roomInfo.live_pk_info!!.pk_team_list[index].teamIndex
                    )
            }
        } else if (roomInfo.live_wheat != null) {
            // Without PK info each wheat member gets a seat with zero score and rank, and the
            // local rank is reset to 0.
            LogCat.i("upProgress  1\n  " + GsonUtil.obj2Json(roomInfo.live_wheat))
            roomInfo.live_wheat?.live_data?.list?.forEachIndexed { index, pkUser ->
                viewList[index].setUser(pkUser, Tool.isCreate, index)
                Tool.pkSort = 0
                viewList[index].upProgress(0, 0)
            }

        }
    }

    /**
     * Finds the team whose first member is the logged-in user and stores its 1-based rank; with no
     * match Tool.pkSort stays as it was.
     */
    private fun setMySort(
        list: List<PkTeam>,
        sortedMutableOrderedSet: List<Int>
    ) {
        list.firstOrNull {
            it.live_ids[0].user_id ==
                    UserManager.get()?.id
        }?.let {
            Tool.pkSort =
                sortedMutableOrderedSet.indexOf(it.total_pk_prop_value) + 1
        }
    }

    /**
     * Redraws seats from Tool.pkUserData with zero scores; the list may hold at most six entries
     * for viewList.
     */
    fun upProgress() {
        Tool.pkUserData.live_data?.list?.forEachIndexed { index, pkUser ->

            viewList[index].setUser(pkUser, Tool.isCreate, index)
            Tool.pkSort = 0
            viewList[index].upProgress(0, 0)
        }
    }

    /**
     * Score-update path: ranks teams the same way as upProgress but leaves seat users unchanged.
     */
    fun upSeek(pkTeams: List<PkTeam>) {
        val mutableList = mutableListOf<Int>(0)
        for (index in pkTeams.indices) {
            mutableList.add(
                if (mutableList.contains(checkInt(pkTeams[index].total_pk_prop_value))) continue else checkInt(
                    pkTeams[index].total_pk_prop_value
                )
            )
        }
        val sortedMutableOrderedSet = mutableList.sortedDescending()
        setMySort(pkTeams, sortedMutableOrderedSet)
        // Mode 1 is handled wholly by the percentage bar.
        if (setPkMode1Ui(pkTeams))
            return
        // Tool.pkSort is written again here after setMySort, this time through checkInt; the last
        // matching team wins.
        for (index in pkTeams.indices) {
            if (pkTeams[index].live_ids[0].user_id ==
                UserManager.get()?.id
            ) {
                Tool.pkSort =
                    sortedMutableOrderedSet.indexOf(checkInt(pkTeams[index].total_pk_prop_value)) + 1

            }
            viewList[index].upProgress(
                pkTeams[index].total_pk_value, sortedMutableOrderedSet.indexOf(
                    checkInt(pkTeams[index].total_pk_prop_value)
                ) + 1, pkTeams[index].teamIndex
            )
        }
    }

    /**
     * Reads only the first two teams: index 0 feeds the left side and index 1 the right, each with
     * up to three ranking avatars and its prop end time. Returns false without touching views in
     * other modes.
     */
    private fun setPkMode1Ui(pkTeams: List<PkTeam>): Boolean {
        if (Tool.pkUserData.pk_mode == 1) {
            // Starting at 1 keeps the ratio defined when a second team is absent.
            var propNum1 = 1
            var propNum2 = 1
            pkTeams.forEachIndexed { index, pkTeam ->
                if (index == 0) {
                    propNum1 = pkTeam.total_pk_value
                    binding.progressText0.text = "${pkTeam.total_pk_value}"
                    // Stored for setPropStatus, which compares it with the current time in
                    // seconds.
                    propEndTime0 = pkTeam.live_ids[0].prop_end_time
                    pkTeam.live_ids[0].ranking_list.forEachIndexed { i, ranking ->
                        when (i) {
                            0 -> {
                                binding.ivSeatUserVectorLeft.visible()
                                binding.includeUserLeft0.header.load(ranking.avatar_format)
                                binding.includeUserLeft0.header.visible()
                            }

                            1 -> {
                                binding.includeUserLeft1.header.load(ranking.avatar_format)
                                binding.includeUserLeft1.header.visible()
                            }

                            2 -> {
                                binding.includeUserLeft2.header.load(ranking.avatar_format)
                                binding.includeUserLeft2.header.visible()
                            }
                        }
                    }

                } else if (index == 1) {
                    propNum2 = pkTeam.total_pk_value
                    propEndTime1 = pkTeam.live_ids[0].prop_end_time
                    binding.progressText1.text = "${pkTeam.total_pk_value}"
                    pkTeam.live_ids[0].ranking_list.forEachIndexed { i, ranking ->
                        when (i) {
                            0 -> {
                                binding.ivSeatUserVectorRight.visible()
                                binding.includeUserRight0.header.load(ranking.avatar_format)
                                binding.includeUserRight0.header.visible()
                            }

                            1 -> {
                                binding.includeUserRight1.header.load(ranking.avatar_format)
                                binding.includeUserRight1.header.visible()
                            }

                            2 -> {
                                binding.includeUserRight2.header.load(ranking.avatar_format)
                                binding.includeUserRight2.header.visible()
                            }
                        }
                    }
                }
            }
            // setPropStatus reads the end times just stored, so it must follow the team loop.
            setPropStatus()
            val leftNum = propNum1.coerceAtLeast(1)
            val rightNum = propNum2.coerceAtLeast(1)
            LogCat.i("setPkMode1Ui  "+GsonUtil.obj2Json(pkTeams))

            val left = leftNum.toFloat()
            // Left share of the bar, clamped to 0.1..0.9. Example: left 300, right 100 gives 300 /
            // 400 = 0.75; left 0 and right 0 become 1 and 1, giving 0.5; left 1000, right 10 gives
            // about 0.99, clamped to 0.9.
            binding.guideline.setGuidelinePercent((left / (rightNum + left)).coerceAtMost(0.9f).coerceAtLeast(0.1f))
            setProgressLayoutVisible(true)
            return true
        } else {
            return false
        }
    }

   /**
    * Prop end times in seconds, each side's first member's prop_end_time as set by setPkMode1Ui.
    */
   internal var propEndTime0 = 0
   internal var propEndTime1 = 0
    /**
     * Chooses the bar cover from which side still has an active prop, then schedules a follow-up
     * while any is active.
     */
    internal fun setPropStatus() {
        val now = sysTime / 1000
        val time0 = propEndTime0 - now
        val time1 = propEndTime1 - now

        // 1 means only the left prop is active, 2 only the right, 3 both, 0 none. Example: end
        // times now + 30 and now - 5 give time0 30 and time1 -5, so status 1.
        val status = when {
            time0 > 0 && time1 > 0 -> 3
            time0 > 0 -> 1
            time1 > 0 -> 2
            else -> 0
        }
        // isHost needs the user's is_live value to equal the stored live_id and Tool.isCreate to
        // be true; for the host the left-side cover is never shown in any status.
        val isHost = (UserManager.get()?.is_live.toString() ==
                SPUtil.get("live_id", "") && Tool.isCreate)

        when (status) {
            0 -> setProgressCover(binding, R.mipmap.cover_pk_progress, false, false, true)
            1 -> if (isHost) {
                setProgressCover(binding, R.mipmap.cover_pk_progress, false, false, true)
            } else {
                setProgressCover(
                    binding,
                    R.mipmap.cover_pk_progress_hint,
                    true,
                    false,
                    false
                )
            }

            2 -> setProgressCover(
                binding,
                R.mipmap.cover_pk_progress_hint,
                false,
                true,
                false
            )

            3 -> if (isHost) {
                setProgressCover(
                    binding,
                    R.mipmap.cover_pk_progress_hint,
                    false,
                    true,
                    false
                )
            } else {
                setProgressCover(
                    binding,
                    R.mipmap.cover_pk_progress_hint,
                    true,
                    true,
                    false
                )
            }
        }

        // Status and remaining seconds go to delayedPropStatus in the activity's lifecycle scope,
        // so the follow-up is cancelled with the activity.
        if (status > 0) {
            mActivity?.lifecycleScope?.launch {
                this@SeatView2.delayedPropStatus(status, time0, time1)
            }

        }

    }

    /**
     * Any exception from the toggles or the image load is logged and swallowed, leaving the views
     * in whatever state they reached.
     */
    private fun setProgressCover(
        binding: ViewSeat2Binding,
        resId: Int,
        show0: Boolean,
        show1: Boolean,
        showCenter: Boolean

    ) {
        try {
            // 分别设置每个progressText的显示状态
            if (show0) {
                binding.progressText0Cover.visible()
            } else {
                binding.progressText0Cover.invisible()
            }

            if (show1) {
                binding.progressText1Cover.visible()
            } else {
                binding.progressText1Cover.invisible()
            }
            if (showCenter) {
                binding.progressCoverCenter.visible()
            } else {
                binding.progressCoverCenter.invisible()
            }

            // 设置进度条
            binding.progressCover.loadLocal(resId)
        } catch (e: Exception) {
            LogCat.e("setProgressCover error: ${e.message}")
        }
    }




    /**
     * On the host, shows each member's video in its seat and builds two layouts on a 1440x1280
     * canvas, a TRTC mix-user list and a Zego input list; only the one for the active platform is
     * submitted.
     */
    fun mixVideo(index: Int) {
        LogCat.i("SeatView2_mixVideo index: $index \n ${GsonUtil.obj2Json(Tool.pkUserData.live_data?.list)}")
        // An empty list returns here; a null list passes this check, and the loop below then does
        // nothing.
        if (Tool.pkUserData.live_data?.list?.isEmpty() == true) {

            return
        }
        // TRTC transcoding settings for platform 1; getRemote adds one mix entry per included
        // seat.
        val config = TRTCCloudDef.TRTCTranscodingConfig()
        config.videoWidth = 1440
        config.videoHeight = 1280
        config.videoBitrate = 1500
        config.videoFramerate = 20
        config.videoGOP = 2
        config.audioSampleRate = 48000
        config.audioBitrate = 64
        config.audioChannels = 2
        config.appId = 0
        config.bizId = 0
        config.mode = 1
        config.mixUsers = ArrayList()
        val inputList = java.util.ArrayList<ZegoMixerInput>()
        // Set only by seats 1 to 5, so with just the host's seat nothing is submitted below.
        var isFull = false
        // Every branch is inside Tool.isCreate, so on a viewer's device the loop does nothing.
        Tool.pkUserData.live_data?.list?.forEachIndexed { index, pkUser ->
            if (Tool.isCreate) {
                when (index) {
                    // Seat 0 is always included, whereas seats 1 to 5 need come or pkState 1.
                    0 -> {
                        val pkMode0 = when (Tool.pkUserData.pk_mode) {
                            4 -> 480
                            7 -> 960
                            9, 11 -> 480
                            else -> 720
                        }
                        val pkMode1 = when (Tool.pkUserData.pk_mode) {
                            1, 2, 5 -> 1280
                            7 -> 845
                            else -> 640
                        }

                        // getRemote takes width, height, x, y: mode 1 gives a 720x1280 tile at 0,0
                        // and mode 7 a 960x845 tile.
                        val remote =
                            getRemote(
                                pkMode0,
                                pkMode1, 0, 0, pkUser.userId
                            )
                        config.mixUsers.add(remote)

                       // The Zego rect is left, top, right, bottom: mode 1 gives 0, 0, 720, 1280,
                       // the left half of the canvas.
                       zegoInputSetting(pkUser, 0, 0, pkMode0, pkMode1, inputList, index)
                        binding.view0.videoView?.let {
                            startView(pkUser, it)
                        }
                    }

                    1 -> {
                        // A member who has not come is still mixed once pkState is 1; otherwise
                        // only the seat's video view is hidden.
                        if (pkUser.come || mActivity?.pkState?.value == 1) {
                            isFull = true

                            val pkMode0 = when (Tool.pkUserData.pk_mode) {
                                4, 7, 9, 11 -> 480
                                else -> 720
                            }
                            val pkMode1 = when (Tool.pkUserData.pk_mode) {
                                1 -> 1280
                                7 -> 422
                                2, 5 -> 640
                                else -> 640

                            }
                            val pkMode2 = when (Tool.pkUserData.pk_mode) {
                                1 -> 1280
                                7 -> 422
                                2, 5 -> 640
                                else -> 640

                            }
                            val pkMode3 = when (Tool.pkUserData.pk_mode) {
                                4 -> 480
                                7 -> 960
                                9, 11 -> 480
                                else -> 720
                            }
                            val remote =
                                getRemote(
                                    pkMode0,
                                    pkMode1, pkMode3, 0, pkUser.userId, !pkUser.isNVolume
                                )
                            config.mixUsers.add(remote)
                            val pkMode = when (Tool.pkUserData.pk_mode) {
                                4, 9, 11 -> 480
                                else -> 720
                            }

                            // Example, mode 1: left 720, top 0, right 720 * 2 = 1440, bottom 1280,
                            // the right half of the canvas, matching the TRTC tile of 720x1280 at
                            // x 720. A member with isNVolume set gets sound level 0 in the TRTC
                            // mix.
                            zegoInputSetting(pkUser, pkMode3,0, pkMode * 2, pkMode2, inputList, index)
                            binding.view1.videoView?.let {
                                startView(pkUser, it)
                                it.visible()
                            }
                        } else {
                            binding.view1.videoView?.invisible()
                        }
                    }

                    2 -> {
                        if (pkUser.come || mActivity?.pkState?.value == 1) {
                            isFull = true

                            val pkMode0 = when (Tool.pkUserData.pk_mode) {
                                4, 7, 9, 11 -> 480
                                else -> 720
                            }
                            val pkMode1 = when (Tool.pkUserData.pk_mode) {
                                1 -> 640
                                7 -> 423
                                2 -> 640
                                else -> 640

                            }
                            val pkMode2 = when (Tool.pkUserData.pk_mode) {
                                2 -> 720
                                7 -> 960
                                5 -> 720
                                4 -> 960
                                9, 11 -> 960
                                else -> 0
                            }
                            val tileY = when (Tool.pkUserData.pk_mode) {
                                7 -> 422
                                4, 9, 11 -> 0
                                else -> 640
                            }
                            val remote =
                                getRemote(
                                    pkMode0,
                                    pkMode1, pkMode2, tileY, pkUser.userId,
                                    !pkUser.isNVolume
                                )
                            config.mixUsers.add(remote)
                            // Seat 2's Zego input is added only on platform 2, from its own size
                            // tables that shadow the ones above.
                            if (Tool.LIVE_STREAMING_PLATFORM == 2) {


                                val pkMode0 = when (Tool.pkUserData.pk_mode) {
                                    3, 6, 8 -> 360
                                    10 -> 180
                                    else -> 720
                                }
                                val pkMode1 = when (Tool.pkUserData.pk_mode) {
                                    3, 6, 8 -> 640
                                    7 -> 423
                                    4, 9, 11 -> 320
                                    else -> 640
                                }
                                val pkMode2 = when (Tool.pkUserData.pk_mode) {
                                    2 -> 720
                                    7 -> 960
                                    5 -> 720
                                    9, 11 -> 960
                                    4 -> 960
                                    else -> 0
                                }
                                val tileY = when (Tool.pkUserData.pk_mode) {
                                    3, 6, 8 -> 640
                                    7 -> 422
                                    4, 9, 11 -> 0
                                    else -> 640
                                }

                        // Example, mode 3: left 0, top 640, right 360 * 2 = 720, bottom 640 * 2 =
                        // 1280, the bottom-left quarter of the canvas.
                        zegoInputSetting(pkUser, pkMode2,tileY, pkMode0 * 2, pkMode1 * 2, inputList, index)
                            }
                            binding.view2.videoView?.let {
                               startView(pkUser, it)
                                it.visible()
                            }
                        } else {

                            binding.view2.videoView?.invisible()


                        }
                    }

                    3 -> {
                        if (pkUser.come || mActivity?.pkState?.value == 1) {
                            isFull = true
                            val pkMode0 = when (Tool.pkUserData.pk_mode) {
                                3, 6, 8 -> 720
                                10 -> 360
                                4, 7, 9, 11 -> 480
                                else -> 360
                            }
                            val pkMode1 = when (Tool.pkUserData.pk_mode) {
                                3, 6, 8 -> 640
                                7 -> 435
                                4, 9, 11 -> 640
                                10 -> 640
                                else -> 640
                            }
                            val pkMode2 = when (Tool.pkUserData.pk_mode) {
                                3, 6, 8 -> 720
                                10 -> 360

                                else -> 0
                            }

                            val tileY = when (Tool.pkUserData.pk_mode) {
                                7 -> 845
                                4, 9, 11 -> 640
                                10 -> 640
                                else -> 640
                            }
                            val remote =
                                getRemote(
                                    pkMode0,
                                    pkMode1,
                                    pkMode2, tileY,

                                    pkUser.userId, !pkUser.isNVolume
                                )
                            config.mixUsers.add(remote)

                            val pkMode = when (Tool.pkUserData.pk_mode) {
                                3, 6, 8 -> 720
                                10 -> 360
                                4, 7, 9, 11 -> 240
                                else -> 360
                            }
                            val pkMode3 = when (Tool.pkUserData.pk_mode) {
                                3, 6, 8 -> 720
                                10 -> 360
                                else -> 0
                            }
                            // Example, mode 3: left 720, top 640, right 720 * 2 = 1440, bottom
                            // 1280, the bottom-right quarter; mode 7 moves the top edge to 845.
                            zegoInputSetting(pkUser, pkMode3,if (Tool.pkUserData.pk_mode == 7) 845 else 640, pkMode * 2, 1280, inputList, index)

                            binding.view3.videoView?.let {
                                startView(pkUser, it)
                                it.visible()
                            }
                        } else {
                            binding.view3.videoView?.invisible()

                        }
                    }

                    4 -> {
                        if (pkUser.come || mActivity?.pkState?.value == 1) {
                            isFull = true
                            val pkMode0 = when (Tool.pkUserData.pk_mode) {
                                4, 7, 9, 11 -> 480
                                else -> 360
                            }
                            val pkMode1 = when (Tool.pkUserData.pk_mode) {
                                7 -> 435
                                else -> 640

                            }
                            val pkMode2 = when (Tool.pkUserData.pk_mode) {
                                10 -> 720
                                else -> 480
                            }
                            val tileY = when (Tool.pkUserData.pk_mode) {
                                7 -> 845
                                else -> 640

                            }
                            val remote =
                                getRemote(
                                    pkMode0,
                                    pkMode1, pkMode2, tileY,
                                     pkUser.userId, !pkUser.isNVolume
                                )
                            config.mixUsers.add(remote)

                            val pkMode = when (Tool.pkUserData.pk_mode) {
                                4, 7, 9, 11 -> 480
                                10 -> 540
                                else -> 360
                            }
                            val pkMode3 = when (Tool.pkUserData.pk_mode) {
                                10 -> 720
                                else -> 480

                            }
                            // Example, mode 10: left 720, top 640, right 540 * 2 = 1080, bottom
                            // 1280.
                            zegoInputSetting(pkUser, pkMode3,if (Tool.pkUserData.pk_mode == 7) 845 else 640, pkMode * 2, 1280, inputList, index)
                            binding.view4.videoView?.let {
                                startView(pkUser, it)
                                it.visible()
                            }
                        } else {

                            binding.view4.videoView?.invisible()
                        }
                    }

                    5 -> {
                        if (pkUser.come || mActivity?.pkState?.value == 1) {
                            isFull = true
                            val pkMode0 = when (Tool.pkUserData.pk_mode) {
                                4 -> 720
                                7, 9, 11 -> 480
                                else -> 360
                            }
                            val pkMode1 = when (Tool.pkUserData.pk_mode) {
                                7 -> 435
                                else -> 640

                            }
                            val pkMode2 = when (Tool.pkUserData.pk_mode) {
                                7 -> 960
                                10 -> 1080
                                9, 11 -> 960
                                else -> 960
                            }
                            val pkMode3 = when (Tool.pkUserData.pk_mode) {
                                7 -> 845
                                else -> 640

                            }
                            val remote =
                                getRemote(
                                    pkMode0,
                                    pkMode1, pkMode2, pkMode3,
                                     pkUser.userId,
                                    !pkUser.isNVolume
                                )
                            config.mixUsers.add(remote)

                            val pkMode = when (Tool.pkUserData.pk_mode) {
                                4, 7, 9, 10, 11 -> 720
                                else -> 360
                            }
                            val pkModeA = when (Tool.pkUserData.pk_mode) {
                                7 -> 960
                                10 -> 1080
                                else -> 960
                            }
                            // Example, mode 10: left 1080, top 640, right 720 * 2 = 1440, bottom
                            // 1280; mode 4 gives left 960 with the same right edge.
                            zegoInputSetting(pkUser, pkModeA,if (Tool.pkUserData.pk_mode == 7) 845 else 640, pkMode * 2, 1280, inputList, index)

                            binding.view5.videoView?.let {
                                startView(pkUser, it)
                                it.visible()
                            }
                        } else {

                            binding.view5.videoView?.invisible()
                        }
                    }


                }
            }


        }
        // Submitted only when some seat beyond 0 was added.
        if (Tool.isCreate) {
           if (isFull) {
                if (Tool.LIVE_STREAMING_PLATFORM == 1) {
                    // Platform 1 hands the whole TRTC config to Tool.cloud1.
                    Tool.cloud1.setMixTranscodingConfig(config)
                } else {

                        // The Zego output uses its own settings, 15 fps and bitrate 600, not the
                        // TRTC values above; only the canvas size is shared.
                        val videoConfig = ZegoMixerVideoConfig()
                        videoConfig.width = 1440
                        videoConfig.height = 1280
                        videoConfig.fps = 15
                        videoConfig.bitrate = 600
                        // A new task is created and stored in MApplication.task on each call;
                        // resetProgressLayoutStatus stops whatever task is stored there.
                        MApplication.task = ZegoMixerTask("android_" + UserManager.get()?.live_id)
                        MApplication.task?.setVideoConfig(videoConfig)
                        MApplication.task?.setInputList(inputList)
                        // The stored publish URL gets a wsPRI value of the current time in ms, so
                        // each start sends to a different URL.
                        val publishUrl = SPUtil.get("zego_app_publish_url", "")+"&wsPRI="+System.currentTimeMillis()
                        val output = ZegoMixerOutput(publishUrl)
                        val outputList = java.util.ArrayList<ZegoMixerOutput>()
                        outputList.add(output)
                        MApplication.task?.setOutputList(outputList)
                        MApplication.engine?.startMixerTask(MApplication.task, SeatView2MixVideoCallback())


                }
            }
        }
    }

    /**
     * Adds one Zego video input; Rect takes left, top, right, bottom, so the width and height
     * arguments become the right and bottom edges.
     */
    private fun zegoInputSetting(
        pkUser: PkUser,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        inputList: java.util.ArrayList<ZegoMixerInput>,
        index: Int
    ) {
        LogCat.i("starRoomId pk_mode_${index} ${Tool.pkUserData.pk_mode}  ${pkUser.strRoomId}    ${pkUser.userId}  ${pkUser.isNVolume}  x $x  y $y  width $width  height $height")

        // The input stream id follows the same prefix, room, user, _main pattern under which
        // resetProgressLayoutStatus republishes the host's stream.
        val mixerInputLeft = ZegoMixerInput(
            "YOUR_ZEGO_APP_ID_" + pkUser.strRoomId + "_"+pkUser.userId+"_main",
            ZegoMixerInputContentType.VIDEO,
            Rect(x, y, width, height)
        )
        mixerInputLeft.renderMode = ZegoMixRenderMode.FILL



        mixerInputLeft.label.text = ""
        mixerInputLeft.label.left = 0
        mixerInputLeft.label.top = 0
        mixerInputLeft.label.font.transparency = 50
        mixerInputLeft.label.font.size = 24
        mixerInputLeft.label.font.color = 123456
        mixerInputLeft.label.font.type = ZegoFontType.SOURCE_HAN_SANS
        inputList.add(mixerInputLeft)
    }


    /**
     * Routes one seat's member: userId -1 is skipped, the local user gets the local preview (on
     * the host, first time only), and anyone else gets a remote view on the active platform.
     */
    private fun startView(pkUser: PkUser, videoView: FrameLayout) {
        if (pkUser.userId != -1)
            if (pkUser.userId == UserManager.get()?.id) {
                if (Tool.isCreate && Tool.firstLive) {
                    extracted1()
                }
            } else {
                LogCat.i(
                    "SeatView2_startView " + Tool.LIVE_STREAMING_PLATFORM + " "
                            + pkUser.userId + "  " + pkUser.strRoomId + "  " + pkUser.isNVolume
                )
                // Platform 1 renders into video_view and hides texture_view, the reverse of the
                // platform-2 surfaces set up in initView.
                if (Tool.LIVE_STREAMING_PLATFORM == 1) {
                    Tool.cloud1.startRemoteView(
                        pkUser.userId.toString().pk(),
                        0,
                        videoView.findViewById(R.id.video_view)
                    )
                    videoView.findViewById<View>(R.id.video_view)?.visible()
                    videoView.findViewById<View>(R.id.texture_view)?.gone()
                    // isNVolume true mutes that member's audio locally; the same flag gives sound
                    // level 0 in the TRTC mix.
                    Tool.cloud1.muteRemoteAudio(pkUser.userId.toString().pk(), pkUser.isNVolume)

                } else if (Tool.LIVE_STREAMING_PLATFORM == 2) {
                    // Platform 2 starts the remote view in a coroutine bound to the activity's
                    // lifecycle.
                    mActivity?.lifecycleScope?.launch {
                        this@SeatView2.startViewAfterDelay(videoView, pkUser)
                    }
                }
            }
    }

    /**
     * Starts the local camera preview; platform 1 clears Tool.firstLive and applies
     * MUtils.setParams first, while platform 2 starts the Zego preview on previewCanvas.
     */
    private fun extracted1() {
        LogCat.i("SeatView2_startView    extracted1 ")
        if (Tool.LIVE_STREAMING_PLATFORM == 1) {
            Tool.firstLive = false
            MUtils.setParams()
            Tool.cloud1.startLocalPreview(Tool.isFront, previewView)
        } else if (Tool.LIVE_STREAMING_PLATFORM == 2) {
            MApplication.engine?.startPreview(previewCanvas)
        }
    }

    /**
     * Rebuilds seats and constraints, then on the host either mixes (pkState above -1) or, outside
     * a PK, starts the first preview when isLand is true.
     */
    fun changeScreen(isLand: Boolean = false, index: Int = 0) {
        LogCat.i("SeatView2_changeScreen    $isLand   $index  ${Tool.firstLive}  ${Tool.isCreate}")

        resetLayoutModel()
        if (Tool.isCreate) {
            // pkState must hold a value here; !! throws NullPointerException when it is null.
            if (mActivity?.pkState?.value!! > -1)
                mixVideo(7)
            else {
                if (isLand && Tool.firstLive) {
                    extracted1()
                }
            }
        }
    }

    /**
     * Builds a TRTC mix entry for one user's big stream; openVoice false drops that user to sound
     * level 0.
     */
    private fun getRemote(
        width: Int,
        height: Int,
        x: Int,
        y: Int,
        userId: Int,
        openVoice: Boolean = true
    ): TRTCCloudDef.TRTCMixUser {
        val remote = TRTCCloudDef.TRTCMixUser()
        remote.userId = userId.toString().pk()
        remote.streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG
        remote.zOrder = 0
        remote.x = x
        remote.y = y
        remote.width = width
        remote.height = height
        remote.soundLevel = if (openVoice) 100 else 0
        remote.image = "271365"
        return remote
    }

    /**
     * Host teardown when pkState is -1: leaves the cross-room link and clears the TRTC mix on the
     * UI thread.
     */
    private fun gonePk() {
        (context as Activity).runOnUiThread {
            LogCat.i("SeatView_gonePk 2")
            Tool.cloud1.DisconnectOtherRoom()
            Tool.cloud1.setMixTranscodingConfig(null)
        }
    }

    /**
     * Sets how many seats are visible for a mode, then rebuilds the constraints; pkMode defaults
     * to the current mode.
     */
    private fun resetLayoutModel(pkMode:Int = Tool.pkUserData.pk_mode) {
            // Seat count per mode; e.g. mode 3 shows views 0 to 3 and makes 4 and 5 GONE. An
            // unlisted mode gives 0 and hides every seat.
            val ttt = when (pkMode) {
                -1, 0 -> 1
                1 -> 2
                2, 5 -> 3
                3, 6, 8 -> 4
                4, 7, 9, 10, 11 -> 6
                else -> 0
            }
            viewList.forEachIndexed { index, view ->
                view.visibility = if (index < ttt) VISIBLE else GONE
                // Video surfaces show only on the host's device; viewers keep the seat but not its
                // video view.
                view.videoView?.visibility = if (Tool.isCreate) VISIBLE else GONE
                view.setPkMessage()
            }

            resetLayout(pkMode)

    }

    /**
     * Clears all constraints, clones the layout's state, lets the helper for the mode add rules,
     * then applies the set. A mode with no branch applies the clone unchanged, and modes sharing a
     * seat count share a helper.
     */
    private fun resetLayout(pkMode: Int) {
        clearAllConstraints(binding)

        val constraintSet = ConstraintSet()

        constraintSet.clone(binding.roomLayout)

        setPkType3Status()
        val context = context as RoomActivity
        // Top and bottom bars show in pkState 0, 1 or 3 or in landscape; in mode 0 the same flag
        // chooses between setModelViewType0 and setModelViewType.
        val visibility: Boolean = context.pkState.value == 0 || context.pkState.value == 1 || context.pkState.value == 3 || Tool.isLandscapeScreen
        setViewTopVisibility(binding, visibility, context)
        LogCat.i("setViewTopVisibility  visibility=$visibility  pkState${context.pkState.value}  pkMode:${Tool.pkUserData.pk_mode}  isLandscapeScreen=${Tool.isLandscapeScreen}")
        when (pkMode) {
            0 -> {
                if (!visibility)
                    setModelViewType(constraintSet)
                else
                    setModelViewType0(constraintSet, context)
            }

            1 -> setModelViewType1(constraintSet)
            2 -> setModelViewType2(constraintSet)
            3 -> setModelViewType3(constraintSet)
            4 -> setModelViewType4(constraintSet)
            5 -> setModelViewType2(constraintSet)
            6 -> setModelViewType3(constraintSet)
            7 -> setModelViewType7(constraintSet)
            8 -> setModelViewType3(constraintSet)
            9 -> setModelViewType4(constraintSet)
            10 -> setModelViewType10(constraintSet)
            11 -> setModelViewType4(constraintSet)
        }

        constraintSet.applyTo(binding.roomLayout)
    }


    /**
     * Also passes the same flag to emitTopVisibility in the activity's lifecycle scope.
     */
    private fun setViewTopVisibility(binding: ViewSeat2Binding, v: Boolean, context: RoomActivity) {
        if (v) {
            binding.viewTop.visible()
            binding.viewBottom.visible()
        } else {
            binding.viewTop.gone()
            binding.viewBottom.gone()
        }
        context.lifecycleScope.launch {
            this@SeatView2.emitTopVisibility(context, visibility = v)
        }
    }

    /**
     * Ends a PK on this view. On a Zego host the mixer task stops, each id in streamIds stops
     * playing and the host republishes its own main stream; then the bar, timer and texts return
     * to their idle values.
     */
    fun resetProgressLayoutStatus() {
        if (Tool.isCreate && Tool.LIVE_STREAMING_PLATFORM == 2) {
            MApplication.engine?.stopMixerTask( MApplication.task
            ) { errorCode ->
                LogCat.i("onMixerStopResult  errorCode:$errorCode")
            }
            for (streamID in streamIds) {
                MApplication.engine?.stopPlayingStream(streamID)
            }
            MApplication.engine?.startPublishingStream("YOUR_ZEGO_APP_ID_"+UserManager.get()?.live_id.toString()+"_"+UserManager.get()?.id.toString()+"_main")

        }
        setProgressLayoutVisible(false)
        binding.coPk1.invisible()
        binding.tvPkTime.text = mActivity?.getString(R.string._00_00)
        binding.tvPkTime1.text = mActivity?.getString(R.string._00_00)
        binding.progressText0.text = "0"
        binding.progressText1.text = "0"
        binding.guideline.setGuidelinePercent(0.5f)
        // Stops the current countdown, whether match or penalty, with code 4.
        pkTimeHandlerOut?.stop(4)
        setPkMessage()
        LogCat.i("setProgressLayoutStatus  pkState:${mActivity?.pkState?.value}  pkMode:${Tool.pkUserData.pk_mode}")

    }

    /**
     * Estimates seconds left to die_time from a stored server time plus the time elapsed on this
     * device since it was saved; a missing stored value defaults to now, so the elapsed part is 0.
     */
    private fun getTime(die_time: Long) {
        val elapsedMs = System.currentTimeMillis() - SPUtil.get(
            Tool.SYSTEM_TIME_ANDROID,
            System.currentTimeMillis().toString()
        ).toLong()
        val serverSeconds = 1 + SPUtil.get(
            Tool.SYSTEM_TIME,
            (System.currentTimeMillis() / 1000).toString()
        ).toLong()
        // Example: die_time 1000, stored server time 899 (serverSeconds 900), 30000 ms elapsed:
        // 1000 - 900 - 30 = 70 s, so a 70000 ms countdown starts.
        val secondsLeft = die_time - serverSeconds - elapsedMs / 1000
        LogCat.i("SeatView2_getTime  sy $secondsLeft  $die_time  $serverSeconds  $elapsedMs")

        // Past die_time the penalty left is the 179000 ms window minus the time since die_time.
        // Example: serverSeconds 990, die_time 1000, 20000 ms elapsed: 10000 + 179000 - 20000 =
        // 169000 ms. If that is not positive the PK is closed with code 4.
        if (secondsLeft <= 0) {
            //惩罚时间
            val penaltyMs = (die_time - serverSeconds) * 1000 + 179000 - elapsedMs
            if (penaltyMs > 0) {
                setPenaltyTime(penaltyMs, false)
            } else {
                mActivity?.mRoomInfoViewModel?.postOverPkApi(4)

            }
        } else {
            // When the match countdown ends, a full 179000 ms penalty countdown follows with
            // firstChangeStatus true.
            pkTimeHandlerOut = CountdownTimer(
                secondsLeft * 1000,
                onTick = { t ->
                    setPkTime(t)
                }, onFinish = {
                    setPenaltyTime(179000, true)


                }).apply {
                start()
            }
        }

    }

    /**
     * Switches the type display to the penalty label, then counts down penaltyMs; on the first
     * tick the manager gets state 3, and at the end the PK is closed with code 6.
     */
    private fun setPenaltyTime(penaltyMs: Long, firstChangeStatus: Boolean) {
        LogCat.i("SeatView2_setPenaltyTime  l1 $penaltyMs")
        setPkType(0)
        pkTimeHandlerOut = CountdownTimer(
            penaltyMs,
            onTick = { t ->
                if (!hadSendPkState) {
                    // hadSendPkState stops later ticks from resending; only showPkTime resets it.
                    horizontalScrollPortraitLiveManager?.setPkState(3, firstChangeStatus)
                    hadSendPkState = true
                }
                setPkTime(t)


            }, onFinish = {
                mActivity?.mRoomInfoViewModel?.postOverPkApi(6)

            }).apply {
            start()
        }
    }

    /**
     * Refreshes each seat's PK message after a reset.
     */
    private fun setPkMessage() {
        viewList.forEach {
            it.setPkMessage()

        }
    }

    override fun onClick() {

    }

}
