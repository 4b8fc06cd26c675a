/*
 * Runs a game dialog anchored to the bottom of the screen. It reads a GameBean from its arguments
 * and loads a home screen of gifts, participant slots and lucky winners. It also opens overlay
 * panels for a shop, exchange and points logs, a points ranking, a lottery log, the rules and a
 * blind box. Each paged panel keeps its own page counter: refresh resets it to 1 and load-more
 * increments it, while the log, lottery-log and ranking fetches step it back when a page fails.
 * Chat joins an IM group when the view is created, and sendMsg turns incoming JSON into chat rows
 * or a gift tally. Network work runs in lifecycleScope and reaches views through the nullable
 * binding, which onCreateView sets before initView runs.
 */
package uxz.bou.app.ui.dialog.game.ug

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.mutable
import com.drake.logcat.LogCat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelsafen.ext.ActivityManager
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getProgress
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.utils.GsonUtil
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import java.lang.reflect.Type
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.MarqueeAdapter
import uxz.bou.app.adapter.ugLogDetailAdapter
import uxz.bou.app.adapter.ugPointAdapter
import uxz.bou.app.adapter.ugShopAdapter
import uxz.bou.app.adapter.roomMsgAdapter
import uxz.bou.app.api.EggGiftLottery
import uxz.bou.app.api.GameBean
import uxz.bou.app.api.GradeInfo
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.WebDialogSendData
import uxz.bou.app.api.WebDialogSendJs
import uxz.bou.app.api.findFileResource
import uxz.bou.app.bean.DMDataModel
import uxz.bou.app.bean.MsgUser
import uxz.bou.app.databinding.PopUgBinding
import uxz.bou.app.dialog.bulletinBoardDialog
import uxz.bou.app.dialog.ugOrderBuyDialog
import uxz.bou.app.utils.AutoScrollHelper
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.setMsg
import uxz.bou.app.widght.live.talk.InputBarDialog

/**
 * Bottom-anchored dialog fragment; create it through newInstance so that the argument key read in
 * onCreate is present.
 */
class UgDialog : DialogFragment() {

    /**
     * Null until onCreateView binds the inflated layout; coroutines read it through ?. or ?:
     * return because they may resume after the view is gone.
     */
    private var binding: PopUgBinding? = null
    private var viewRoom: View? = null
    /**
     * Overwritten in initView by the "url" argument, and becomes an empty string when that
     * argument is absent.
     */
    var mUrl = "https://live.example/game/tu/ygnc.png"
    private lateinit var adapter: MarqueeAdapter
    private lateinit var autoScrollHelper: AutoScrollHelper

    /**
     * 从bundle获取到的Bean对象
     */
    var bean: GameBean? = null

    /**
     * Page counters for the shop, ranking, log and lottery-log lists; each is reset to 1 on
     * refresh and incremented before a load-more request reads it.
     */
    private var rvShopCurrentPage = 1
    private var rvPointCurrentPage = 1
    private var rvLogCurrentPage = 1
    private var rvLotteryLogPage = 1

    /**
     * rv数据类型 0兑换记录 1积分明细
     */
    private var rvLogCurrentPageType = 0
    /**
     * Each clickSend call replaces this reference with a newly built input bar.
     */
    private var inputBarDialog: InputBarDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the theme to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        arguments?.let {
            // The cast expects a GameBean under "bean", which newInstance supplies.
            bean = it.getSerializable("bean") as GameBean
        }
    }

    // 外部回调
    var callback: () -> Unit = {}

    // 设置外部回调（可选）
    fun setCallBack(callback: () -> Unit): UgDialog {
        // Returns this so the call can be chained onto newInstance.
        this.callback = callback
        return this
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the !! in initWindow relies on
        // it.
        initWindow()
    }

    /**
     * 获取对话框窗口并设置属性
     */
    private fun initWindow() {
        val window = dialog?.window!!
        val attributes = window.attributes
        // 底部显示
        attributes.gravity = Gravity.BOTTOM
        // Uses the full screen width from MApplication, so the sheet spans the display while
        // sitting at the bottom.
        attributes.width = MApplication.screenWidth
        attributes.windowAnimations = R.style.DialogAnimation
        window.attributes = attributes
    }

    /**
     * 绑定布局资源
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewRoom = inflater.inflate(R.layout.pop_ug, container)
        // binding must be assigned before initView runs, because initView reads it.
        binding = PopUgBinding.bind(viewRoom!!)

        initView()
        return viewRoom
    }

    /**
     * 初始化视图与事件（ViewBinding）
     */
    private fun initView() {
        // 从参数读取url
        mUrl = arguments?.getString("url") ?: ""
        // Every listener is registered inside this block, so none are set when binding is null.
        binding?.let { bind ->
            playSvgas(bind.ivGiftTitle, "ug_title.svga")
            playSvgas(bind.ivGiftSwiper, "ug_swiper_gift.svga")
            playSvgas(bind.ivGiftTurntable, "ug_turntable.svga")
            bind.ivLotteryLogSure.onClick {
                bind.clLotteryLog.visibility = View.GONE
            }
            bind.ivPointSure.onClick {
                bind.clPoint.visibility = View.GONE
            }
            /**
             *  商店
             */
            bind.ivLotteryLogCancel.onClick {
                bind.clShop.visibility = View.GONE
            }
            // Opening the shop restarts at page 1 and loads the rows into the shop refresh layout.
            bind.ivShop.onClick {
                bind.clShop.visibility = View.VISIBLE
                rvShopCurrentPage = 1
                getRvShopData(bind.refreshLayoutRvShop)
            }

            // Inside these lambdas this is the PageRefreshLayout that getRvShopData fills.
            bind.refreshLayoutRvShop.onRefresh {
                rvShopCurrentPage = 1
                getRvShopData(this)
            }
            bind.refreshLayoutRvShop.onLoadMore {
                rvShopCurrentPage++
                getRvShopData(this)
            }

            // The type must be set before refresh(). refresh triggers onRefresh, whose
            // getRvLogData chooses myOrder or integralLog from rvLogCurrentPageType.
            bind.tvShopLog.onClick {
                bind.clLog.visibility = View.VISIBLE
                // 设置日志类型
                bind.tvLogTitle.text = "兑换记录"
                rvLogCurrentPage = 1
                rvLogCurrentPageType = 0
                bind.refreshLayoutRvLog.refresh()
            }
            bind.tvShopDetail.onClick {
                bind.clLog.visibility = View.VISIBLE
                // 设置日志类型
                bind.tvLogTitle.text = "积分明细"
                rvLogCurrentPage = 1
                rvLogCurrentPageType = 1
                bind.refreshLayoutRvLog.refresh()
            }
            bind.refreshLayoutRvLog.onRefresh {
                rvLogCurrentPage = 1
                getRvLogData(this)
            }
            bind.refreshLayoutRvLog.onLoadMore {
                rvLogCurrentPage++
                getRvLogData(this)
            }
            // Clearing the rows on close keeps one log type's rows from showing when the other
            // type is opened.
            bind.tvBack.onClick {
                bind.clLog.visibility = View.GONE
                bind.refreshLayoutRvLog.rv?.mutable?.clear()
            }
            /**
             * 开宝盒
             */
            bind.ivTime.onClick {
                bind.clBox.visibility = View.VISIBLE
                ivTimeClick()
            }
            /**
             * 开宝盒
             */
            bind.tvBoxSure.onClick {
                // Any earlier boxSureClick job is cancelled and the button is made unclickable
                // before a new job starts, so repeated taps do not run overlapping jobs.
                currentBuyJob?.cancel()
                bind.tvBoxSure.isClickable = false
                currentBuyJob = lifecycleScope.launch {
                    boxSureClick(bind, this@UgDialog)
                }
            }
            bind.tvBack2.onClick {
                bind.clBox.visibility = View.GONE
                // Emptying dataList and stopping the scroller means the next ivTime tap, which
                // appends to dataList, starts from an empty marquee.
                dataList.clear()
                bind.rvMarquee?.adapter?.notifyDataSetChanged()
                autoScrollHelper.stop()
            }

            bind.ivLotteryLog.onClick {
                bind.clLotteryLog.visibility = View.VISIBLE
                bind.refreshLayoutRvLotteryLog.refresh()
            }
            // getRvLotteryLogData is an extension on PageRefreshLayout, so this call uses the
            // layout as its receiver and adds the rows to it.
            bind.refreshLayoutRvLotteryLog.onRefresh {
                rvLotteryLogPage = 1
                getRvLotteryLogData()
            }
            bind.refreshLayoutRvLotteryLog.onLoadMore {
                rvLotteryLogPage++
                getRvLotteryLogData()
            }

            // 点击关闭
            bind.ivClose.onClick { dismiss() }

            bind.ivPoints.onClick {
                bind.clPoint.visibility = View.VISIBLE
                bind.refreshLayoutRvPoint.refresh()
            }
            bind.refreshLayoutRvPoint.onRefresh {
                rvPointCurrentPage = 1
                getRvPointData()
            }
            bind.refreshLayoutRvPoint.onLoadMore {
                rvPointCurrentPage++
                getRvPointData()
            }
            bind.ivRule.onClick {
                bind.clRule.visibility = View.VISIBLE
            }
            bind.ivRuleSure.onClick {
                bind.clRule.visibility = View.GONE
            }
            // 商城列表：点击兑换
            bind.rvShop.ugShopAdapter().onFastClick(R.id.llLog) { viewType ->
                val model = getModel<MallIndexDataItem>()
                // Only taps on the llLog child go on, and the buy runs only after the bulletin
                // dialog reports true.
                if (viewType == R.id.llLog) {
                    bulletinBoardDialog(requireActivity(), model) {
                        if (it) {
                            // 兑换请求
                            lifecycleScope.launch {
                                buyAndShowResult(model, this@UgDialog, bind)
                            }
                        }
                    }
                }
            }
            bind.rvLog.ugLogDetailAdapter()
            bind.rvLotteryLog.ugLogDetailAdapter()
            bind.rvPoint.ugPointAdapter()
            // Horizontal layout for the box-item marquee. autoScrollHelper drives it; ivTimeClick
            // starts it, and tvBack2 and onDestroy stop it.
            bind.rvMarquee?.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = MarqueeAdapter(dataList)
            bind.rvMarquee?.adapter = adapter
            autoScrollHelper = AutoScrollHelper(
                bind.rvMarquee!!,
                30L,
                5
            )
            bind.tvTalk.onClick {
                clickSend(requireActivity() as AppCompatActivity)
            }
            // 禁止父容器拦截消息列表的触摸事件
            bind.msgList.parent?.requestDisallowInterceptTouchEvent(true)
            bind.msgList.roomMsgAdapter(
                "进入房间"
            ) { _, _ -> }
            // initMsg leaves and rejoins the chat group taken from bean, which onCreate has
            // already set.
            initMsg()

            /** 添加参赛者 */
            addIv.run {
                // Slots are added to addIv and addTv in the same order, so index i of both lists
                // is the same participant slot; updateByJoinInfo relies on this pairing.
                add(bind.includeAdd0.ivAdd)
                add(bind.includeAdd1.ivAdd)
                add(bind.includeAdd2.ivAdd)
                add(bind.includeAdd3.ivAdd)
            }
            addTv.run {
                add(bind.includeAdd0.tvAdd)
                add(bind.includeAdd1.tvAdd)
                add(bind.includeAdd2.tvAdd)
                add(bind.includeAdd3.tvAdd)
            }
            // Runs last, after addIv and addTv hold all four slots that updateByJoinInfo fills.
            fetchIndex()
        }
        // The result message stream is collected only while the dialog is at least STARTED. It is cancelled on
        // stop and relaunched on each start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMessages(this@UgDialog)
            }
        }
    }

    /**
     * 积分游乐园首页
     */
    fun fetchIndex() {
        // Both requests run one after the other in this coroutine; a code other than 1 skips only
        // that request's own section.
        lifecycleScope.launch {
            val bind = binding ?: return@launch
            // ------------------------------ 1)首页数据：游乐园数据 ------------------------------
            shoppingIndex().takeIf { it.code == 1 }?.data?.let { data ->
                val lar = data.info
                // The main gift always comes first, so list[0] is the gift named in tvGiftName;
                // the extra gift, when present, becomes a second banner page.
                val list: ArrayList<ExtraGiftInfo> = arrayListOf(
                    ExtraGiftInfo(
                        lar.gift_id,
                        lar.price,
                        lar.name,
                        lar.image
                    )
                )
                lar.extra_gift_info?.let { list.add(it) }
                bind.banner.addBannerLifecycleObserver(requireActivity())
                    .setAdapter(GiftBannerAdapter(list))
                    .addOnPageChangeListener(GiftPageChangeListener(bind, list))
                    .setScrollTime(500)// 属性动画的总时长（默认 500ms）
                    .setLoopTime(3000)//自动轮播的时间间隔，单位：毫秒（默认 3000ms）
                    .setIndicator(bind.indicator, false)
                    .start()

                bind.tvGiftName.text = "${list[0].gift_name}(${list[0].price}币)"
                startFloatAnimation(bind.banner)
                // 更新参与信息
                updateByJoinInfo(lar.join_num, lar.user_list, lar.price, lar.ushopping_id)
                // 玩法规则
                bind.ivRuleContent.load(data.rule_content)
            }
            // ------------------------------ 2)幸运获得者 ------------------------------
            shoppingGetLuckLog()
                .takeIf { response -> response.code == 1 }
                ?.data
                ?.let { data ->
                    data.list.forEach {
                        // titleList is never cleared here, so each fetchIndex call appends to the
                        // lines already collected.
                        titleList.add(
                            "${it.nickname}参与${it.desc} ${it.gift_name}*${it.gift_num}"
                        )
                    }
                    bind.tvContent.setDatas(titleList, 1)
                    if (data.list.isNotEmpty()) {
                        val luckyUser = data.list[0]
                        val targetText =
                            "恭喜${luckyUser.nickname}获得${luckyUser.gift_name}*${luckyUser.gift_num}"
                        val spannableString = SpannableString(targetText)
                        // Only the text after the first 获得 is coloured. For nickname A and gift B
                        // with count 2 the text is 恭喜A获得B*2; 获得 starts at index 3, so the red span
                        // runs from index 5 to the end (length 8) and covers B*2.
                        val startIndex = targetText.indexOf("获得")
                        if (startIndex != -1) {
                            val colorStartIndex = startIndex + "获得".length
                            val colorEndIndex = targetText.length
                            // Skips the span when nothing follows 获得, since the span would then be
                            // empty.
                            if (colorStartIndex < colorEndIndex) {
                                spannableString.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#FF2400")),
                                    colorStartIndex,
                                    colorEndIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        bind.tvLuckyLog.text = spannableString
                    }
                }
        }
    }

    private val titleList = ArrayList<String>()
    private var floatAnimator: ObjectAnimator? = null
    fun startFloatAnimation(
        imageView: View,
        deltaY: Float = 10f, // 浮动幅度（dp），默认10dp
        duration: Long = 2000L      // 单次动画时长（ms），默认2秒
    ) {
        // 像素转换：将dp转为px
        val density = imageView.context.resources.displayMetrics.density
        // At density 3 the default 10dp becomes 30px, so the view moves between 0 and -30px.
        val rangePx = deltaY * density
        // 创建属性动画：Y轴平移（从原位置向上浮 + 回到原位置）
        val animator = ObjectAnimator.ofFloat(
            imageView,
            "translationY",
            0f,          // 起始位置（原位置）
            -rangePx     // 终点位置（向上偏移rangePx）
        ).apply {
            this.duration = duration
            repeatMode = ObjectAnimator.REVERSE // 反向重复（上浮→回到原位置）
            repeatCount = ObjectAnimator.INFINITE // 无限循环（infinite = 无限）
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Cancelling the previous animator first leaves only one float animation on the banner
        // when fetchIndex runs again.
        floatAnimator?.cancel()
        floatAnimator = animator
        animator.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding!! assumes onCreateView ran. The timer, which was built with the binding, is
        // cancelled here so its ticks stop.
        stopFloatAnimation(binding!!.banner)
        countDownTimer?.cancel()
    }

    fun stopFloatAnimation(imageView: View) {
        // translationY is reset after cancelling, so the banner returns to its resting position.
        imageView.animate().cancel()
        floatAnimator?.cancel()
        floatAnimator = null
        imageView.translationY = 0f
    }

    private val addIv = ArrayList<ImageView>()
    private val addTv = ArrayList<TextView>()
    /**
     * Fills the fixed slots from addIv and addTv. With four slots, joinNum 3 and one user, slot 0
     * shows the user, slots 1 and 2 show the join icon with a buy click, and slot 3 shows the lock
     * icon.
     */
    private fun updateByJoinInfo(
        joinNum: Int,
        userList: List<User>,
        price: Int,
        ushoppingId: Int
    ) {
        val size = addIv.size
        for (i in 0 until size) {
            // Slots at or past joinNum are locked, whatever userList holds.
            if (i < joinNum) {
                if (i < userList.size) {
                    addIv[i].load(userList[i].avatar)
                    addTv[i].text = userList[i].nickname
                } else {
                    addIv[i].setImageResource(R.mipmap.icon_ug_add)
                    addTv[i].text = "加入"
                    addIv[i].onClick {
                        // The dialog shows the price; confirming submits the join for ushoppingId
                        // through updateByJoinInfoResult.
                        ugOrderBuyDialog(requireActivity(), "${price}币") {
                            // 参与订单：提交支付
                            lifecycleScope.launch { updateByJoinInfoResult(ushoppingId, this@UgDialog) }
                        }

                    }

                }
            } else {
                addIv[i].setImageResource(R.mipmap.icon_ug_lock)
                addTv[i].text = " "
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止滚动
        autoScrollHelper.stop()
    }

    /**
     * 依次点亮各格子，持续3~4秒的随机时长，结束后恢复透明度。
     */
    suspend fun playWaveAnimation() {
        val b = binding ?: return
        val views = listOfNotNull(
            b.viewItem1,
            b.viewItem2,
            b.viewItem3,
            b.viewItem4,
            b.viewItem5,
            b.viewItem6,
            b.viewItem7,
            b.viewItem8,
            b.viewItem9
        )
        if (views.isEmpty()) return
        views.forEach { it.alpha = 0.7f }
        val start = System.currentTimeMillis()
        val duration = Random.nextInt(3000, 4001) // 3-4秒随机
        // Cells light one at a time in order, wrapping after the last, and each wait is 10 ms
        // longer than the one before. In a 3000 ms run the waits are 100, 110, 120 ms and so on;
        // after 16 steps 2800 ms have passed, so the 17th wait is cut to the remaining 200 ms and
        // the loop ends.
        var currentDelay = 100L
        var currentIndex = -1
        try {
            while (System.currentTimeMillis() - start < duration) {
                val nextIndex = (currentIndex + 1) % views.size
                val nextView = views[nextIndex]
                if (currentIndex != -1) views[currentIndex].alpha = 0.7f
                nextView.alpha = 1.0f
                currentIndex = nextIndex
                val remain = duration - (System.currentTimeMillis() - start)
                if (remain <= 0) break
                delay(currentDelay.coerceAtMost(remain))
                currentDelay += 10
            }
        } finally {
            // Runs even when the coroutine is cancelled during delay, so no cell is left at full
            // alpha.
            views.forEach { it.alpha = 0.7f }
        }
    }


    /**
     *  加载盲盒数据
     *
     */
    fun ivTimeClick() {
        // Fills the balance, the buy button text and the marquee from boxList, then starts
        // auto-scroll. A code other than 1 changes nothing.
        lifecycleScope.launch {
            // --------------------------------- 1)开宝盒----------------------------------------
            boxList()
                .takeIf { it.code == 1 }
                ?.data
                ?.let {
                    binding?.tvLastPoint?.text = "余额：${it.user_integral}积分"
                    val fullText = "开盲盒（${it.box_price}积分/次）"
                    val spannableString = SpannableStringBuilder(fullText)
                    val targetText = "（${it.box_price}积分/次）"
                    // targetText is the tail of fullText, so indexOf finds it. With box_price 10
                    // the text is 开盲盒（10积分/次）; the tail runs from index 3 to 11 and is drawn at
                    // 12dp.
                    val startIndex = fullText.indexOf(targetText)
                    val endIndex = startIndex + targetText.length
                    val textSizeInDp = 12f // 目标字体大小（单位：dp）
                    val textSizeInPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        textSizeInDp,
                        binding?.tvBoxSure?.context?.resources?.displayMetrics
                    ).toInt()
                    val sizeSpan = AbsoluteSizeSpan(textSizeInPx)
                    spannableString.setSpan(
                        sizeSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding?.tvBoxSure?.text = spannableString
                    // Appends rather than replaces; tvBack2 empties the list between openings.
                    dataList.addAll(it.list)
                    binding?.rvMarquee?.adapter?.notifyDataSetChanged()
                    autoScrollHelper.start()
                }
        }
    }

    private val dataList: MutableList<BoxListDataItem> = mutableListOf()
    private var currentBuyJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Splits seconds into days, hours, minutes and seconds. For 90061: 86400 gives 1 day, the
     * remaining 3661 give 1 hour, the remaining 61 give 1 minute, and 1 second is left, formatted
     * as （01天 01:01:01）.
     */
    fun formatSeconds(
        seconds: Int
    ): String {
        val days = seconds / (24 * 3600)
        val hours = (seconds % (24 * 3600)) / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("（%02d天 %02d:%02d:%02d）", days, hours, minutes, secs)
    }

    /**
     * 从解压目录加载并播放SVGA动画
     */
    private fun playSvgas(target: SVGAImageView, str: String) {
        // Nothing plays when unzipDir is null, the named file is not found, or loadSvg returns a
        // null drawable. The context is the top activity from ActivityManager, not this dialog's
        // own.
        MApplication.get().unzipDir?.let { findFileResource(it, str)?.let { file ->
            MUtils.loadSvg(ActivityManager.getInstance().topActivity as Context, MUtils.fileToDrawableViaStream(file), str) { drawable ->
                    if (drawable != null) {
                        target.setImageDrawable(drawable)
                        // loops 0 keeps the SVGA animation repeating.
                        target.loops = 0
                        target.startAnimation()
                    }
                }
            }
        }
    }

    /**
     * Loads the shop page for rvShopCurrentPage into refreshLayout, updates the balance and
     * restarts the purchase countdown.
     */
    private fun getRvShopData(refreshLayout: PageRefreshLayout) {
        val bind = binding ?: return
        lifecycleScope.launch {
            val response = getMallIndex(rvShopCurrentPage)
            response.takeIf { resp -> resp.code == 1 }
                ?.data
                ?.let { mallInfo ->
                    bind.tvNumber.text = "余额：${mallInfo.user_integral}积分"
                    // The old timer is cancelled on each successful page, so two countdowns never
                    // run at once. box_buy_time is in seconds, so 60 becomes a 60000 ms countdown,
                    // and -1 leaves no timer running.
                    countDownTimer?.cancel()
                    if (mallInfo.box_buy_time > -1) {
                        countDownTimer =
                            LastTimeCountDown(bind, this@UgDialog, mallInfo.box_buy_time * 1000L).start()
                    }
                    refreshLayout.addData(mallInfo.list.data)
                }
            // The refresh and load-more states end whatever the response code.
            bind.refreshLayoutRvShop.finishRefresh()
            bind.refreshLayoutRvShop.finishLoadMore()
        }
    }


    private fun getRvLogData(refreshLayout: PageRefreshLayout) {
        lifecycleScope.launch {
            requireActivity().getProgress()
            val response = if (rvLogCurrentPageType != 0) {
                integralLog(rvLogCurrentPage)
            } else {
                myOrder(rvLogCurrentPage)
            }

            response
                .takeIf { it.code == 1 }
                ?.data
                ?.let { logData ->
                    refreshLayout.addData(logData.data)
                }
            // On failure the counter steps back: a failed load-more of page 3 leaves it at 2, so
            // the next load-more asks for page 3 again. Page 1 is never lowered.
            if (response.code != 1 && rvLogCurrentPage > 1) rvLogCurrentPage--
            binding?.apply {
                refreshLayoutRvLog.finishRefresh()
                refreshLayoutRvLog.finishLoadMore()
            }
            // The progress indicator is hidden whatever the response code. The refresh and
            // load-more states are finished whatever the response code as well.
            hindProgress()
        }
    }

    /**
     * The receiver is the layout that gets the rows; the counter rollback follows the same rule as
     * in getRvLogData.
     */
    fun PageRefreshLayout.getRvLotteryLogData() {
        lifecycleScope.launch {
            val response = shoppingMyOrder(rvLotteryLogPage)
            response.takeIf { it.code == 1 }
                ?.data
                ?.let { logData ->
                    this@getRvLotteryLogData.addData(logData.data)
                }
            if (response.code != 1 && rvLotteryLogPage > 1) rvLotteryLogPage--
            binding?.apply {
                refreshLayoutRvLotteryLog.finishRefresh()
                refreshLayoutRvLotteryLog.finishLoadMore()
            }
        }
    }

    /**
     * The first three items of each returned page go to the three podium views, and only the rest
     * are added as rows. With five items, items 0 to 2 fill the podium and items 3 and 4 become
     * rows. With fewer than three items, the unfilled podium slots keep their old content.
     */
    fun PageRefreshLayout.getRvPointData() {
        lifecycleScope.launch {
            val it = integralRank(rvPointCurrentPage)
            binding?.apply {
                if (it.code == 1) {
                    it.data?.let { data ->
                        val listWithPlaceholders: List<IntegralRankDataItem> = data.list
                        val itemList = listWithPlaceholders.getOrNull(0)
                        itemList?.let { user ->
                            viewAvatar1.load(user.avatar)
                            tvAvatar1.text = user.nickname
                            tvAvatarPoint1.text = "${user.score}"
                        }
                        val itemList2 = listWithPlaceholders.getOrNull(1)
                        itemList2?.let { user ->
                            viewAvatar2.load(user.avatar)
                            tvAvatar2.text = user.nickname
                            tvAvatarPoint2.text = "${user.score}"
                        }
                        val itemList3 = listWithPlaceholders.getOrNull(2)
                        itemList3?.let { user ->
                            viewAvatar3.load(user.avatar)
                            tvAvatar3.text = user.nickname
                            tvAvatarPoint3.text = "${user.score}"
                        }
                        val filteredList = listWithPlaceholders.drop(3)
                        this@getRvPointData.addData(filteredList)
                    }
                }
                if (it.code != 1 && rvPointCurrentPage > 1) rvPointCurrentPage--
                refreshLayoutRvPoint.finishRefresh()
                refreshLayoutRvPoint.finishLoadMore()
            }
        }
    }


    private fun initMsg() {
        // The join runs in both callbacks, so the dialog joins whether or not the quit succeeds.
        V2TIMManager.getInstance().quitGroup(bean?.group_id, object : V2TIMCallback {
            override fun onSuccess() {
                joinGroup()
            }

            override fun onError(code: Int, desc: String?) {
                joinGroup()
            }

            private fun joinGroup() {
                LogCat.i("joinGroup  " + GsonUtil.obj2Json(bean))
                V2TIMManager.getInstance()
                    .joinGroup(bean?.group_id, "", GroupJoinCallback(this@UgDialog))
                // observeGroupMessages is launched after each join request without waiting for
                // GroupJoinCallback.
                lifecycleScope.launch { observeGroupMessages() }
            }
        })
    }

    /**
     * Handles only type 70 payloads. When data is null, msgStr is parsed as WebDialogSendData:
     * messages for another game are dropped, msg_type 0 adds an enter-room row (type 2), msg_type
     * 1 adds a chat row with its text (type 0), and any other msg_type falls through to the gift
     * tally.
     */
    fun sendMsg(data: String, type: Int) {
        LogCat.i("WebDialogSendJs " + type + " \n " + data)
        val js = Gson().fromJson(data, WebDialogSendJs::class.java)
        if (js.type != 70) {
            return
        }
        var rawData: Any? = js.data
        if (rawData == null) {
            try {
                rawData = Gson().fromJson(js.msgStr, WebDialogSendData::class.java)
                if (bean != null && (rawData as WebDialogSendData).game_id == bean!!.id) {
                    if (rawData.msg_type == 0) {
                        binding?.msgList?.setMsg(
                            MsgBean(
                                "进入房间",
                                null,
                                2,
                                MsgUser(
                                    0, null, "", 0, 0, 0, 0, false, "", "", "", 0, 0, 0, 0, 0L, 0L,
                                    rawData.nickname, "", rawData.user_medal_list, null,
                                    rawData.user_grade_id.checkInt(),
                                    GradeInfo(
                                        0L, "",
                                        rawData.grade_image_format.pk(),
                                        rawData.grade_image_format.pk(),
                                        "", "", null,
                                        rawData.user_grade_id.checkInt(),
                                        0L
                                    ),
                                    "", null, "", "", "", 0, false, 0, 0, 0, 0, 0, 0, 0, 0, null, null, "", null, null
                                ),
                                time = getSysTime()
                            ),
                            1
                        )
                        binding?.msgList?.adapter?.notifyDataSetChanged()
                        return
                    }
                    if (rawData.msg_type == 1) {
                        binding?.msgList?.setMsg(
                            MsgBean(
                                rawData.text,
                                null,
                                0,
                                MsgUser(
                                    0, null, "", 0, 0, 0, 0, false, "", "", "", 0, 0, 0, 0, 0L, 0L,
                                    rawData.nickname, "", rawData.user_medal_list, null,
                                    rawData.user_grade_id.checkInt(),
                                    GradeInfo(
                                        0L, "",
                                        rawData.grade_image_format.pk(),
                                        rawData.grade_image_format.pk(),
                                        "", "", null,
                                        rawData.user_grade_id.checkInt(),
                                        0L
                                    ),
                                    "", null, "", "", "", 0, false, 0, 0, 0, 0, 0, 0, 0, 0, null, null, "", null, null
                                ),
                                time = getSysTime()
                            ),
                            1
                        )
                        binding?.msgList?.adapter?.notifyDataSetChanged()
                        return
                    }
                } else {
                    return
                }
            } catch (e: Exception) {
                // When parsing throws, the error is only printed and rawData stays null, so the
                // tally below receives no list.
                e.printStackTrace()
            }
        }
        // The payload text is itself a JSON array of EggGiftLottery; empty text or malformed JSON
        // gives null and an empty tally.
        val sendData = rawData as WebDialogSendData?
        val gsonDataList: List<EggGiftLottery>? =
            if (sendData?.text.isNullOrEmpty()) {
                null
            } else {
                try {
                    val listType: Type = object : TypeToken<MutableList<EggGiftLottery>>() {}.type
                    Gson().fromJson<List<EggGiftLottery>>(sendData?.text, listType)
                } catch (e: Exception) {
                    null
                }
            }
        // Each element counts once for its gift name, so [A, B, A] becomes A→2 and B→1, giving
        // list A*2,B*1 in HashMap iteration order.
        val giftCountMap: MutableMap<String, Int> = HashMap()
        var nickname = ""
        var overflowList = ""
        var list = ""
        if (gsonDataList != null) {
            for (giftInfo: EggGiftLottery in gsonDataList) {
                nickname = sendData?.nickname.pk()
                // 累加赠送次数（每个元素的赠送次数固定为1，count+1）
                if (giftCountMap.containsKey(
                        giftInfo.gift_name
                    )
                ) {
                    giftCountMap[giftInfo.gift_name.pk()] =
                        giftCountMap[giftInfo.gift_name]!! +
                                1
                } else {
                    giftCountMap[giftInfo.gift_name.pk()] = 1
                }
            }
        }
        var index = 0
        for (entry: MutableMap.MutableEntry<String, Int> in giftCountMap.entries) {
            val giftName: String = entry.key
            val count: Int = entry.value
            // With more than three distinct gifts, the first three entries iterated go into list
            // and the rest go into overflowList. Five single gifts give list "A*1,B*1,C*1" and overflowList
            // "D*1,E*1". With three or fewer, everything goes into list, comma separated, with no
            // trailing comma.
            if ((giftCountMap.size > 3)) {
                if (index < 3) {
                    list += "$giftName*$count"
                    if (index != 2) {
                        list += ","
                    }
                } else {
                    overflowList += "$giftName*$count"
                    if (index != giftCountMap.size - 1) {
                        overflowList += ","
                    }
                }
            } else {
                list += "$giftName*$count"
                if (index != giftCountMap.size - 1) {
                    list += ","
                }
            }
            index++
        }
        DMDataModel("", "#FFFFFFFF", list, "", nickname, "")
        if (overflowList.isNotEmpty() && overflowList.length > 2) {
            DMDataModel("", "#FFFFFFFF", overflowList, "", nickname, "")
        }
    }

    private fun clickSend(act: AppCompatActivity, info: String = "") {
        // Each call builds a new InputBarDialog whose SendClickListener is bound to this dialog.
        inputBarDialog = InputBarDialog(act, info, 1, SendClickListener(act, this))
        inputBarDialog?.show()
    }


    companion object {
        /**
         * 推荐外部用这个方法来创建实例，统一传参
         */
        @JvmStatic
        fun newInstance(
            bean: GameBean
        ) = UgDialog().apply {
            // The "bean" key must match the one read in onCreate.
            arguments = Bundle().apply { putSerializable("bean", bean) }
        }
    }
}
