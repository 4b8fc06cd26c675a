/*
 * Shows live rooms as vertical pages of a ViewPager2. Each page's ViewHolder owns a player, and
 * one shared LiveProxy view moves into whichever page is active. Selecting a page calls startPlay,
 * which resumes the chosen player and pauses the old one. It then schedules the other players to
 * pause after 500 ms and stop after 10 s, and after 300 ms moves the LiveProxy view in through
 * setViewHolder. The current room id is stored under the SPUtil key "live_id" and reloaded through
 * RoomInfoViewModel. The flow fields are emitted to from here and collected by InitListenerJob
 * while the activity is STARTED. In create mode paging is disabled and pause or resume goes to
 * Tool.cloud1 instead of the page players.
 */
package uxz.bou.app.ui.live

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.logcat.LogCat
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.pelsafen.base.BaseNoTitleActivity
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getIntentBoolean
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.gone
import com.pelsafen.extension.loadBlur
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.isNetworking
import com.pelsafen.utils.showToast
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.MainActivity
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.RoomListData
import uxz.bou.app.api.RoomPkInfo
import uxz.bou.app.databinding.ActivityRoomBinding
import uxz.bou.app.model.RoomInfoViewModel
import uxz.bou.app.model.UserManager
import uxz.bou.app.repository.RoomInfoRepository
import uxz.bou.app.ui.dialog.game.crane.CatchDollViewModel
import uxz.bou.app.ui.live.RoomAdapter.Companion.mListPlayers
import uxz.bou.app.ui.live.RoomAdapter.ViewHolder
import uxz.bou.app.utils.AudioUtils
import uxz.bou.app.utils.LiveProxy
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.Tool.Companion.COVER_IMAGE_FORMAT
import uxz.bou.app.utils.Tool.Companion.firstLive
import uxz.bou.app.utils.Tool.Companion.newInRoom
import uxz.bou.app.utils.Tool.Companion.resetPkUserData
import uxz.bou.app.utils.createEngine
import kotlin.math.max

//直播间主页
class RoomActivity : BaseNoTitleActivity<ActivityRoomBinding>() {
    companion object {
        const val LIVE_ID = "live_id"

        //Web游戏
        val gameWeb = hashMapOf<String, Pair<AgentWeb, FrameLayout>>()

        /**
         * Set in initData from the stored "live_id", which defaults to "0"; being in the
         * companion, it outlives this activity instance.
         */
        var mLiveId = ""

        /**
         * Lives in the companion, so initView resets it to true for every new room screen.
         */
        var needRemove = true
    }

    /**
     * Read from the "isCreate" intent extra; when true only the first pager child is searched,
     * swiping is off and the list players are left alone.
     */
    var isCreate = false
    /**
     * Index of the room treated as current; it changes only in onPageScrollStateChanged, so during
     * a drag it still points at the page being left.
     */
    private var mCurPos = 0// 当前position
    /**
     * Largest offset seen while dragging away from mCurPos; staying 0 through an idle state at
     * position 0 means the user pulled before the first room.
     */
    private var mPositionOffsetPixels = 0// positionOffsetPixels 的最大值
    var mLiveProxy: LiveProxy? = null
    private var handler: Handler? = null
    /**
     * Delayed task that attaches LiveProxy to the new page; kept so onRestart can repost it after
     * onStop has cleared the handler queue.
     */
    private var pendingSwap: Runnable? = null
    private var mViewPagerImpl: RecyclerView? = null//ViewPager 内部的RecyclerView
    /**
     * The holder that currently contains the LiveProxy view; only setViewHolder assigns it.
     */
    var viewHolderOld: ViewHolder? = null//ViewPager 内部的RecyclerView的ViewHolder
    lateinit var adapter: RoomAdapter
    /**
     * Compared in onRestart to decide whether to reload the room after a long absence.
     */
    private var onPauseTime: Long = 0
    private var fadeOutAnimator: ObjectAnimator? = null
    /**
     * Backs the adapter, so a pager position indexes this list directly.
     */
    val mVideoList = arrayListOf<RoomListData>()
    val mRoomInfoViewModel = RoomInfoViewModel(RoomInfoRepository(), this)
    val catchDollViewModel: CatchDollViewModel by lazy { CatchDollViewModel() }

    //View
    val voiceChange = MutableSharedFlow<Boolean>()
    val toInfoId = MutableSharedFlow<Int>()
    val addPKUser = MutableSharedFlow<Int>()
    val fsNum by lazy { MutableSharedFlow<Int>() }
    val rankContent = MutableSharedFlow<RoomPkInfo>()
    val pkState = MutableStateFlow(-1)//PK状态
    val pkStateClick = MutableSharedFlow<Int>()
    val webDialogClick = MutableSharedFlow<Int>()
    val pkType = MutableStateFlow(0)
    val myNotice by lazy { MutableSharedFlow<String>() }
    val setMsg2Ui by lazy { MutableSharedFlow<MsgBean>() }
    /**
     * Stays null until room info is loaded; onKeyDown only intercepts back once it is non-null.
     */
    val roomInfo = MutableStateFlow<RoomInfoBean?>(null)

    //Message
    val msgData = MutableSharedFlow<MsgBean>()

    //Command
    val viewPager2ScrollListener = MutableSharedFlow<Boolean>()
    /**
     * Used by setOrientation when it restarts the main stream.
     */
    var previewCanvas: ZegoCanvas? = null
    /**
     * Its resource mode is set to ONLY_CDN in initAll before any stream is played.
     */
    val playerConfig = ZegoPlayerConfig()
    /**
     * Set after non-current players are stopped (10 s timer or pauseVideo); startPlay then
     * restarts them once.
     */
    private var stopListPlay = false//播放列表是否暂停

    val isLandscapeScreen by lazy { MutableSharedFlow<Boolean>() }

    //分页相关
    internal var pageNo = 1//页数从1开始
    var mPages = 1//总页数
    override fun getViewBinding() = ActivityRoomBinding.inflate(layoutInflater)

    /**
     * Direction of the last startPlay, which jumpRoom uses to choose the next room.
     */
    private var isDown = true//true 下滑动

    /**
     * The companion fields, Member, mListPlayers and the Tool flags outlive earlier room screens,
     * so they are reset here before initAll builds the pager.
     */
    override fun initView() {
        Member.clear()
        viewHolderOld = null
        mListPlayers.clear()
        needRemove = true
        firstLive = true
        mCurPos = 0
        mVideoList.clear()
        newInRoom = true
        resetPkUserData()//PK数据刷新
        // Must exist before the first startPlay, which moves its rootView between pages.
        mLiveProxy = LiveProxy(this)
        //停止背景音频
        AudioUtils.stopBgm(this)
        //屏幕常亮
        window.decorView.keepScreenOn = true
        ImmersionBar.with(this).statusBarColor(com.pelsafen.base.R.color.transparent).statusBarDarkFont(false)
            .navigationBarColor(com.pelsafen.base.R.color.white).init()
        // All delayed play and pause steps post here, so removeCallbacksAndMessages(null) cancels
        // every pending step at once.
        handler = Handler(Looper.getMainLooper())
        initAll()
        MApplication.userInfoModel.getUserInfo()
    }

    private fun initAll() {
        // The engine is kept on MApplication and is created only when none exists yet.
        if (MApplication.engine == null) createEngine()
        playerConfig.resourceMode = ZegoStreamResourceMode.ONLY_CDN
        MApplication.get().initLiveProfile()
        // The pager and adapter are built first because initData and initNetData fill mVideoList
        // and the views it binds.
        initViewPager()
        initData()
        initListener()
        initNetData {}
    }

    private fun initListener() {
        lifecycleScope.launch {
            // 当界面至少处于 STARTED 状态时开启这里的信息处理
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                InitListenerJob(this@RoomActivity).run(this)
            }
        }
    }


    /**
     * On foreground, code 0 from the token check sends the user to MainActivity; otherwise it
     * resumes playback, reloads the room and re-enters IM if the current user is not yet a member.
     */
    fun setFrontState(isFront: Boolean) {
        LogCat.i("前后台切换 $isFront")
        if (isFront) {
            lifecycleScope.launch {
                val checkFrontRoomDeferred = async { loadTokenLoginOnIo() }
                val baseBean = checkFrontRoomDeferred.await()
                if (baseBean.code == 0) {//需要跳转到首页
                    startActivity(Intent(this@RoomActivity, MainActivity::class.java))
                    finish()
                } else {
                    resumePlay()
                    mRoomInfoViewModel.loadRoomData(SPUtil.get("live_id", "0"), false)
                    Member.hadMember(UserManager.get()?.id.checkInt()) { hadIn ->
                        LogCat.i("hadMember  $hadIn")
                        if (!hadIn) {//需要添加
                            lifecycleScope.launch {
                                enterImMsg(this@RoomActivity)
                            }
                        }
                    }
                }
            }
        } else {
            pauseVideo()
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // Keeps one neighbouring page on each side laid out, so their holders and players exist
        // before they are swiped in.
        binding.viewPager.offscreenPageLimit = 1
        adapter = RoomAdapter(mVideoList, this@RoomActivity)
        binding.viewPager.adapter = adapter
        //设置OverScroll时的模式
        binding.viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {


            //是否是反方向滑动
            private var mIsReverseScroll = false

            /**
             * 处理滑动监听
             *
             * @param position             当前的position
             * @param positionOffset       (0，1)
             * @param positionOffsetPixels (0,页面宽度)
             */
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // A forward drag reports the current index as position; e.g. dragging up from page
                // 0 gives position 0 and offsets rising to 400, which keeps 400.
                if (position == mCurPos) {
                    //没有手动反方向滑动切换时，需要累计positionOffsetPixels的值
                    mPositionOffsetPixels = max(mPositionOffsetPixels, positionOffsetPixels)
                } else {
                    //手动反方向滑动切换，则不需要累计滑动的距离
                    mIsReverseScroll = position < mCurPos
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A drag that snaps back to the same page does nothing.
                if (position == mCurPos) {
                    return
                }
                // Posted so the RecyclerView has laid out the new page's holder before startPlay
                // searches its children.
                binding.viewPager.post { startPlay(position) }
                // mCurPos is still the old page here; e.g. with 20 rooms and mCurPos 16, 4 < 5
                // loads the next page with isRefresh false.
                if (mVideoList.size - mCurPos < 5) {
                    initNetData(false) {
                        LogCat.i("initNetData: false  $mCurPos ${mVideoList.size}")
                    }
                }
            }


            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                LogCat.i("loadRoomData_onPageScrollStateChanged: state:$state " + " mCurPos:$mCurPos  currentItem:${binding.viewPager.currentItem}")
                // Without a page change, only the toast case applies: idle, no drag offset, and
                // both indexes 0, meaning a pull down on the first room.
                if (isCreate || mCurPos == binding.viewPager.currentItem) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE && mPositionOffsetPixels == 0 && mCurPos + binding.viewPager.currentItem == 0) {
                        showToast(this@RoomActivity, "没有上一个直播间")
                    }
                    mPositionOffsetPixels = 0
                    return
                }
                // State 2 is SETTLING and 0 is IDLE. Once settling has set mCurPos, the later idle
                // event takes the early return above, so the reload below runs only when idle
                // comes without a settle.
                if (state == 2) {//惯性滑动中
                    mCurPos = binding.viewPager.currentItem
                }
                if (state == 0) {
                    mCurPos = binding.viewPager.currentItem//切换好了
                    newInRoom = true
                    mRoomInfoViewModel.loadRoomData(SPUtil.get("live_id", "0"), false)
                }
            }
        })
        // ViewPager2's first child is its internal RecyclerView, whose children startPlay walks to
        // find holders.
        mViewPagerImpl = binding.viewPager.getChildAt(0) as RecyclerView
        // Returns false so touches still reach the pager; UP emits true and CANCEL emits false.
        mViewPagerImpl?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {// 手指抬起
                    lifecycleScope.launch {
                        viewPager2ScrollListener.emit(true)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    lifecycleScope.launch {
                        viewPager2ScrollListener.emit(false)
                    }
                }
            }
            false
        }
    }

    private fun initData() {
        lifecycleScope.launch {
            mLiveId = SPUtil.get("live_id", "0")
            isCreate = getIntentBoolean("isCreate", false)
            val cover = getIntentString(COVER_IMAGE_FORMAT, "")
            LogCat.i("initData: $mLiveId $isCreate $cover")
            if (cover.isNotBlank()) {
                // A ViewStub inflates only once; the blurred cover hides the first load and is
                // removed after 300 ms.
                val imageView = binding.viewStub.inflate() as ImageView
                imageView.loadBlur(cover)
                imageView.visible()
                imageView.postDelayed({ binding.container.removeView(imageView) }, 300)
            }
        }
        //是否关闭ViewPager2
        binding.viewPager.isUserInputEnabled = !isCreate
    }

    /**
     * 拉取数据
     */
    private fun initNetData(isRefresh: Boolean = true, callback: () -> Unit) {
        lifecycleScope.launch {
            roomInitNetData(isRefresh, this@RoomActivity, callback)
        }
    }

    /**
     * Only the first child whose holder's mPosition matches is handled, and the method then
     * returns; if no bound child matches, nothing changes.
     */
    fun startPlay(position: Int) {
        val itemCount = if (isCreate) 1 else mViewPagerImpl?.childCount.checkInt()
        for (index in 0 until itemCount) {
            val itemView = mViewPagerImpl?.getChildAt(index)
            val viewHolder = itemView?.tag as ViewHolder
            if (viewHolder.mPosition != position) continue
            // Drops the previous selection's 500 ms, 10 s and 300 ms tasks so they cannot act on a
            // page that is no longer current.
            handler?.removeCallbacksAndMessages(null)
            removeOutAnimator()
            if (!isCreate) {
                //当前player未在播放且播放列表已停止时，重新拉起列表中的播放器
                if (viewHolder.mLivePlayer.isPlaying() == 0 && stopListPlay) {
                    // mListPlayers maps each player to its list index; platforms 1 and 2 restart
                    // it with that room's pull_url, then mute it so only the selected page is
                    // heard.
                    mListPlayers.keys.forEach { player ->
                        runCatching {
                            mListPlayers[player]?.apply {
                                if (Tool.LIVE_STREAMING_PLATFORM == 1 || Tool.LIVE_STREAMING_PLATFORM == 2) {
                                    player.startLivePlay(mVideoList[this].pull_url)
                                    player.pauseAudio()
                                } else if (Tool.LIVE_STREAMING_PLATFORM == 0) {
                                }
                            }
                        }
                    }
                    stopListPlay = false
                }
                //暂停老视频流
                viewHolderOld?.let {
                    it.mLivePlayer.pauseVideo()
                    it.mLivePlayer.pauseAudio()
                    if (it.coverVisibility) {//显示封面才显示
                        it.ivCover.visible()
                        it.ivCover.alpha = 0.3f
                    } else it.ivCover.gone()
                }
                runOnUiThread {
                    when (Tool.LIVE_STREAMING_PLATFORM) {
                        0, 1 -> {
                            viewHolder.videoView.visible()
                            viewHolder.mLivePlayer.resumeVideo()
                        }
                        2 -> {
                            lifecycleScope.launch {
                                viewHolder.videoView.visible()
                                viewHolder.mLivePlayer.resumeVideo()
                            }
                        }
                    }
                }
                // If the user stays 10 s, every other list player is stopped and stopListPlay is
                // set, so the next switch restarts them.
                handler?.postDelayed({
                    //10s后自动关闭列表中的直播间
                    mListPlayers.keys.forEach {
                        if (it != viewHolder.mLivePlayer) it.stopPlay()
                    }
                    stopListPlay = true
                }, 10000)
            }
            // Runs in create mode too; the selected player is never paused here.
            handler?.postDelayed({
                //500毫秒后暂停其他播放器
                mListPlayers.keys.forEach {
                    if (it != viewHolder.mLivePlayer) {
                        it.pauseAudio()
                        it.pauseVideo()
                    }
                }
            }, 500)

            // Compared before mCurPos updates; e.g. mCurPos 3 and position 4 gives true, position
            // 2 gives false.
            isDown = mCurPos <= position
            //封面淡出动画
            if (viewHolder.ivCover.visibility == View.VISIBLE) {
                fadeOutAnimator = ObjectAnimator.ofFloat(viewHolder.ivCover, "alpha", 0.3f, 0f).setDuration(300)
                fadeOutAnimator?.start()
            }
            val roomListData = mVideoList[position]
            // Later loadRoomData calls read "live_id", so they target this room.
            SPUtil.set("live_id", roomListData.id.toString())
            newInRoom = true
            // Clears itself when run, so onRestart reposts only a swap that was cancelled before
            // running.
            pendingSwap = Runnable {
                pendingSwap = null
                if (viewHolderOld != null) {
                    //LiveProxy的view移除父容器
                    viewHolderOld?.flCover?.removeView(mLiveProxy?.rootView())
                    //先关闭音频
                    viewHolderOld?.mLivePlayer?.pauseAudio()
                    //LiveProxy移除完成后再加入新的ViewHolder
                    mLiveProxy?.onRemove {
                        setViewHolder(viewHolder)
                    }
                } else setViewHolder(viewHolder)
            }.also { handler?.postDelayed(it, 300) }
            return
        }
    }

    /**
     * 替换加入ViewHolder
     */
    private fun setViewHolder(viewHolder: ViewHolder) {
        // Attaches LiveProxy, unmutes the new page outside create mode, hides its cover and makes
        // it the holder paused on the next switch.
        LogCat.i("setViewHolder addView")
        viewHolder.flCover.addView(mLiveProxy?.rootView())
        if (!isCreate) {
            runOnUiThread {
                //恢复音频
                viewHolder.mLivePlayer.resumeAudio()
            }
        }
        removeOutAnimator()
        viewHolder.ivCover.gone()
        viewHolderOld = viewHolder
    }

    private fun removeOutAnimator() {
        // Cancelling leaves the cover at its current alpha; gone() is applied separately where
        // needed.
        fadeOutAnimator?.apply {
            this.cancel()
            this.removeAllListeners()
        }
    }

    /**
     * 横竖屏切换使用，切换横屏界面
     *
     */
    fun setOrientation(visibility: Boolean) {
        // Stores 1 or 0 in the current room's is_landscape, shows or hides the bars, then restarts
        // the main stream, whose id joins the app id, live id, room owner id and "main" with
        // underscores.
        if (isCreate) return
        viewHolderOld?.let {
            mVideoList[mCurPos].is_landscape = if (visibility) 1 else 0
            if (visibility) {
                it.viewTop.visible()
                it.viewBottom.visible()
            } else {
                it.viewTop.gone()
                it.viewBottom.gone()
            }
            val strApp: String = "YOUR_APP_ID" + "_" + SPUtil.get("live_id", "0") + "_" + mVideoList[it.mPosition].user_id + "_" + "main"
            MApplication.engine?.startPlayingStream(strApp, previewCanvas, playerConfig)
        } ?: LogCat.i("setOrientation: 没有进入修改横竖屏操作")
    }

    //退出
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is handed to LiveProxy only while online with room info loaded; otherwise the
        // default handling finishes the activity.
        if (isNetworking() && roomInfo.value != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                mLiveProxy?.onBackPressed()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun resumePlay() {
        // Create mode unmutes local capture; viewing mode resumes only the current holder's
        // player.
        if (isCreate) {
            Tool.cloud1.muteLocalVideo(false)
            Tool.cloud1.muteLocalAudio(false)
        } else {
            viewHolderOld?.mLivePlayer?.resumeAudio()
            viewHolderOld?.mLivePlayer?.resumeVideo()
        }
        LogCat.i("resumePlay")
    }

    /**
     * 切换后台时暂停播放
     * @param isPauseAudio 是否同时暂停音频
     */
    fun pauseVideo(isPauseAudio: Boolean = true) {
        // Stops every list player except the current one, then pauses video (and audio by default)
        // on each that remains in the map, the current one included.
        if (isCreate) {
            Tool.cloud1.muteLocalVideo(true)
            Tool.cloud1.muteLocalAudio(true)
        } else {
            //ViewPager只有前后各缓存了一页面
            mListPlayers.keys.forEach {
                //除当前直播间外全部停止
                if (it != viewHolderOld?.mLivePlayer) {
                    it.stopPlay()
                }
            }
            stopListPlay = true
            mListPlayers.keys.forEach {
                if (isPauseAudio) {
                    it.pauseAudio()
                }
                it.pauseVideo()
            }
        }
    }

    fun jumpRoom() {
        // Moves one room in the last swipe direction; e.g. isDown, mCurPos 5 and 6 rooms gives
        // index 6, which is out of range, so "no more" is shown.
        val nowIndex = if (isDown) mCurPos + 1 else mCurPos - 1
        if (nowIndex >= 0 && nowIndex < mVideoList.size) {
            showToast(this, "您已被对方拉黑，自动跳过该直播间")
            binding.viewPager.setCurrentItem(nowIndex, false)
            newInRoom = true
            mRoomInfoViewModel.loadRoomData(mVideoList[nowIndex].id.toString(), false)
        } else showToast(this, "没有更多了")
    }

    override fun onStop() {
        super.onStop()
        // Also drops pendingSwap's delayed run; onRestart reposts it.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The map lives in the adapter's companion and outlives this screen, so it is stopped and
        // cleared; the current holder's player is stopped separately as well.
        mListPlayers.keys.forEach {
            it.stopPlay()
        }
        viewHolderOld?.mLivePlayer?.stopPlay()
        mListPlayers.clear()
        MUtils.closeTrtc(true)
        System.gc()
    }

    override fun onPause() {
        super.onPause()
        onPauseTime = System.currentTimeMillis()

    }

    override fun onRestart() {
        super.onRestart()
        pendingSwap?.let { handler?.post(it) }
        LogCat.i("RoomActivity_onRestart: ${System.currentTimeMillis() - onPauseTime}")
        // Away more than 10 s reloads the current room; e.g. 12000 ms reloads and 8000 ms does
        // not.
        if (System.currentTimeMillis() - onPauseTime > 10000) {
            LogCat.i("RoomActivity_onRestart: RefreshPage")
            mRoomInfoViewModel.loadRoomData(SPUtil.get("live_id", "0"), false)
        }
    }
}
