/*
 * Runs a bottom-anchored egg-smashing game dialog. Tapping the 1, 5 or 10 button plays a one-shot
 * hammer animation and sends a lottery request. Two seconds later, if a result is stored, it goes
 * to startDialog, which may play a super-gift animation, shows the prize dialog and then replays
 * the current egg tier's animation. The shared eggState field orders this path: playSvga sets 1,
 * the delayed task moves 1 to 2, startDialog acts only in state 2, and playSvga2 sets 3, so the
 * draw and tier buttons refuse taps until the state is 0 again. currentIndex picks one of three
 * egg tiers, which sets the shown prices and the SVGA files the later animations use. The dialog
 * also fills a scrolling winners banner from the draw log, leaves and rejoins the game's chat
 * group, and lets sendMsg feed entry, chat and draw messages into the message list and the banner.
 */
package uxz.bou.app.ui.dialog.game.egg

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelsafen.ext.ActivityManager
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.invisible
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.roomMsgAdapter
import uxz.bou.app.api.EggGiftLottery
import uxz.bou.app.api.GameBean
import uxz.bou.app.api.GradeInfo
import uxz.bou.app.api.LotteryJsonTeam
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.StartLotteryList
import uxz.bou.app.api.VipInfo
import uxz.bou.app.api.WebDialogSendData
import uxz.bou.app.api.WebDialogSendJs
import uxz.bou.app.api.findFileResource
import uxz.bou.app.api.getLotteryLogList
import uxz.bou.app.bean.DMDataModel
import uxz.bou.app.bean.MsgUser
import uxz.bou.app.dialog.eggDescriptionDialog
import uxz.bou.app.dialog.eggDialog
import uxz.bou.app.utils.HorizontalTextViewsLoops
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.setMsg
import uxz.bou.app.widght.CustomRecyclerView
import uxz.bou.app.widght.live.talk.InputBarDialog

/**
 * 砸蛋弹窗
 */
class EggDialog : DialogFragment() {
    /**
     * Root of the inflated layout; every view lookup in initView goes through it.
     */
    private var viewRoom: View? = null
    private var ivMusic: ImageView? = null
    private var msgList: CustomRecyclerView? = null

    /**
     * One-shot sound player. playMusicOnce releases the previous one before starting a new one,
     * and this is set back to null when the sound completes.
     */
    private var mediaPlayerOne: MediaPlayer? = null
    /**
     * Looping background music player. It is recreated on each playMusic(true) call and released
     * on pause and in onDestroyView.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Scrolling winners banner. Both the draw log in initView and the draw messages in sendMsg
     * queue name*count lines into it.
     */
    private var horizontalTextViewsTop: HorizontalTextViewsLoops? = null
    private var ivRole: View? = null
    private var ivGift: SVGAImageView? = null
    private var ivGift2: SVGAImageView? = null
    /**
     * Static egg picture. It is hidden while a tier animation plays on svgaEgg and shown again
     * when that animation ends or fails to load.
     */
    internal var ivEgg: ImageView? = null
    internal var svgaEgg: SVGAImageView? = null
    private var svgaEggBg: SVGAImageView? = null
    /**
     * Hammer view. initView starts cz.svga on it as an endless idle loop, and playSvga replaces
     * that with a one-shot draw animation.
     */
    internal var svgaZa: SVGAImageView? = null
    /**
     * Big-prize animation view, used only by playSvga3. It is shown for one play and hidden again
     * when that play finishes.
     */
    internal var svgaZaSuperGift: SVGAImageView? = null
    private var svgaLeft: SVGAImageView? = null
    private var svgaRight: SVGAImageView? = null
    var callback: () -> Unit = {}
    var bean: GameBean? = null
    private var tvEggPrice: AppCompatTextView? = null
    private var tvOne: AppCompatTextView? = null
    private var tvFive: AppCompatTextView? = null
    private var tvTen: AppCompatTextView? = null
    /**
     * Tier selector, read as currentIndex % 3 in playSvga2. 333333 has digit sum 18, so the dialog
     * starts on tier 0. The large start keeps the value positive through many left taps. Kotlin's
     * % keeps the sign of a negative left side, and a negative remainder would match no tier
     * branch.
     */
    internal var currentIndex = 333333
    /**
     * Draw state: 0 is idle and accepts taps. 1 means a draw was requested. 2 means the 2-second
     * delay ran out while still in state 1. 3 means a tier animation is playing. Only playSvga2
     * sets it back to 0, at the end of its animation or when that animation cannot load.
     */
    internal var eggState = 0
    /**
     * SVGA file for the current tier's follow-up effect. playSvga2() sets it per tier, and
     * playSvga2(String, Int) reads it when its animation finishes. The default matches tier 0.
     */
    var svgaString2 = "byds1.svga"
    /**
     * Main-looper handler for the 2-second hand-off in playSvga. onDestroyView empties its queue.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Last lottery result given to startDialog. The delayed task in playSvga acts only when this
     * is non-null at the moment it runs.
     */
    internal var list2: StartLotteryList? = null
    private var inputBarDialog: InputBarDialog? = null

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setCallBack(callback: () -> Unit): EggDialog {
        this.callback = callback
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: GameBean): EggDialog {
            val dialog = EggDialog()
            val args = Bundle().apply {
                putSerializable("bean", bean)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置弹窗样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
        arguments?.let {
            // Precondition: the arguments must hold a GameBean under "bean". A missing value makes
            // this cast to the non-null type throw.
            bean = it.getSerializable("bean") as GameBean
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is adjusted here because the dialog and its window are created after onCreate
        // and exist by onStart.
        initWindow()
    }

    private fun initWindow() {
        // 获取窗口样式，将该方法放在 onStart 中设置
        val dialogWindow: Window = dialog!!.window!!

        // 设置弹窗位置
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM // 设置底部显示

        // 设置弹窗大小
        lp.width = MApplication.screenWidth

        // 动画
        lp.windowAnimations = R.style.DialogAnimation
        // Writing the attributes back is what applies the changed values to the window.
        dialogWindow.attributes = lp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewRoom = inflater.inflate(R.layout.pop_egg, container)
        // initView runs before the view is returned, so its lookups see the freshly inflated tree.
        initView()
        return viewRoom
    }

    /**
     * Binds the views, wires the buttons, starts the idle animations, fills the banner from the
     * draw log and joins the chat group. It runs inside onCreateView, so requireActivity and
     * lifecycleScope are already usable.
     */
    private fun initView() {
        val back = viewRoom?.findViewById<ImageView>(R.id.back)
        ivMusic = viewRoom?.findViewById<ImageView>(R.id.ivMusic)
        val ivOne = viewRoom?.findViewById<View>(R.id.ivOne)
        val ivFive = viewRoom?.findViewById<View>(R.id.ivFive)
        val ivTen = viewRoom?.findViewById<View>(R.id.ivTen)
        val tvTalk = viewRoom?.findViewById<View>(R.id.tvTalk)
        val popupWindowTop =
            viewRoom?.findViewById<ConstraintLayout>(R.id.horizontalScrollTop)!!
        val linearTop2 = viewRoom?.findViewById<View>(R.id.textView0Top)!!
        val linearTop1 = viewRoom?.findViewById<View>(R.id.textView1Top)!!
        val linearTop0 = viewRoom?.findViewById<View>(R.id.textView2Top)!!
        ivRole = viewRoom?.findViewById<View>(R.id.ivRole)
        ivGift = viewRoom?.findViewById<SVGAImageView>(R.id.ivGift)
        ivGift2 = viewRoom?.findViewById<SVGAImageView>(R.id.ivGift2)
        ivEgg = viewRoom?.findViewById<ImageView>(R.id.ivEgg)
        svgaEgg = viewRoom?.findViewById<SVGAImageView>(R.id.svgaEgg)
        svgaEggBg = viewRoom?.findViewById<SVGAImageView>(R.id.svgaEggBg)
        svgaLeft = viewRoom?.findViewById<SVGAImageView>(R.id.svgaLeft)
        svgaRight = viewRoom?.findViewById<SVGAImageView>(R.id.svgaRight)
        svgaZa = viewRoom?.findViewById<SVGAImageView>(R.id.svgaZa)
        svgaZaSuperGift = viewRoom?.findViewById<SVGAImageView>(R.id.svgaZaSuperGift)
        tvEggPrice = viewRoom?.findViewById<AppCompatTextView>(R.id.tvEggPrice)
        tvOne = viewRoom?.findViewById<AppCompatTextView>(R.id.tvOne)
        tvFive = viewRoom?.findViewById<AppCompatTextView>(R.id.tvFive)
        tvTen = viewRoom?.findViewById<AppCompatTextView>(R.id.tvTen)
        msgList = viewRoom?.findViewById<CustomRecyclerView>(R.id.msgList)


        // The banner shows its queued entries in these three row views inside the top container.
        horizontalTextViewsTop = HorizontalTextViewsLoops(
            requireActivity() as AppCompatActivity,
            popupWindowTop,
            linearTop2,
            linearTop1,
            linearTop0,
            0
        )

        back?.onClick {
            this@EggDialog.dismiss()
        }
        // Flips the toggle's selected state, then starts or stops the background music to match
        // it.
        ivMusic?.onClick {
            ivMusic?.isSelected = !(ivMusic?.isSelected ?: (false))
            playMusic(ivMusic?.isSelected == true)
        }
        // Music starts selected, so the first onResume starts the background loop.
        ivMusic?.isSelected = true
        ivRole?.onClick {
            eggDescriptionDialog(requireActivity())
        }
        // Each draw button checks eggState first, and a non-zero state drops the tap. The SVGA
        // name and count pair chooses the hammer animation and the number passed on to
        // startLottery.
        ivOne?.onClick(1000L) {
            if (bool()) return@onClick
            playSvga("czz.svga", 1)
        }
        ivFive?.onClick(1000L) {
            if (bool()) return@onClick
            playSvga("czz5.svga", 5)
        }
        ivTen?.onClick(1000L) {
            if (bool()) return@onClick
            playSvga("czz10.svga", 10)
        }
        // The tier arrows move currentIndex by one and play the new tier's animation, under the
        // same eggState guard. playSvga2 then sets state 3, so further taps wait for that
        // animation.
        svgaLeft?.onClick {
            if (bool()) return@onClick
            currentIndex--
            playSvga2()
        }
        svgaRight?.onClick {
            if (bool()) return@onClick
            currentIndex++
            playSvga2()
        }

        tvTalk?.onClick {
            clickSend(requireActivity() as AppCompatActivity, "")
        }
        // Idle animations that loop without end. svgaZa and ivGift are later replaced by one-shot
        // animations in playSvga, and svgaEggBg by the tier effect in playSvga2(String, Int).
        playSvgas(ivGift, "egg.svga")
        playSvgas(ivGift2, "gx.svga")
        playSvgas(svgaLeft, "egg_left_icon.svga")
        playSvgas(svgaRight, "egg_right_icon.svga")
        playSvgas(svgaZa, "cz.svga")
        playSvgas(svgaEggBg, "mp.svga")
        // Asks the list's parent not to intercept touch events, so the message list can take
        // scroll gestures inside the dialog.
        msgList?.parent?.requestDisallowInterceptTouchEvent(true)

        msgList?.roomMsgAdapter("进入房间") { _, _ ->
        }
        // Fills the banner once from the draw log. When the reply code is 1, each record's
        // lottery_json is parsed as a list of items, the gift names are counted, and the counts
        // are joined as name*count.
        lifecycleScope.launch {
            getLotteryLogList(1, 15, 4).takeIf { returns ->
                returns.code == 1
            }?.let { returns ->
                returns.data?.data?.let { data ->
                    data.forEach() {
                        // The TypeToken keeps the generic List type, so Gson builds
                        // LotteryJsonTeam objects rather than plain maps.
                        val giftItemListType = object : TypeToken<List<LotteryJsonTeam>>() {}.type
                        val giftItemList = Gson().fromJson<List<LotteryJsonTeam>>(
                            it.lottery_json.pk(),
                            giftItemListType
                        )

                        // 获取昵称
                        var nickname = ""

                        // 统计每种礼物名称及其数量
                        val giftCountMap = HashMap<String?, Int>()

                        // Counts items per gift name, so two items named A and one named B give
                        // {A=2, B=1}. nickname is overwritten on each item, so the banner shows
                        // the last item's nickname.
                        giftItemList.forEach { item ->
                            nickname = item.nickname.pk()
                            if (giftCountMap.containsKey(item.gift_name)) {
                                giftCountMap[item.gift_name.pk()] = giftCountMap[item.gift_name]!! + 1
                            } else {
                                giftCountMap[item.gift_name.pk()] = 1
                            }
                        }

                        // 将礼物名称及其数量拼接起来
                        var giftInfo = ""
                        var giftInfo2 = ""

                        // Up to three distinct names go on one line. With four or more, the first
                        // three entries go into giftInfo and the rest into giftInfo2. Example:
                        // {A=2, B=1, C=1, D=3} gives "A*2,B*1,C*1" and "D*3". The order is HashMap
                        // iteration order, not the order in which the items arrived.
                        giftCountMap.entries.forEachIndexed { index, entry ->
                            if (giftCountMap.size > 3) {
                                if (index < 3) {
                                    giftInfo = "$giftInfo${entry.key}*${entry.value}"
                                    if (index != 2) {
                                        giftInfo = "$giftInfo,"
                                    }
                                } else {
                                    giftInfo2 = "$giftInfo2${entry.key}*${entry.value}"
                                    if (index != giftCountMap.size - 1) {
                                        giftInfo2 = "$giftInfo2,"
                                    }
                                }
                            } else {
                                giftInfo = "$giftInfo${entry.key}*${entry.value}"
                                if (index != giftCountMap.size - 1) {
                                    giftInfo = "$giftInfo,"
                                }
                            }
                        }

                        // One banner entry is queued per record, in white, with the gift text and
                        // the nickname.
                        horizontalTextViewsTop?.play(
                            DMDataModel(
                                "",
                                "#FFFFFFFF",
                                giftInfo,
                                "",
                                nickname,
                                ""
                            )
                        )
                        // A second entry is queued only when giftInfo2 holds more than two
                        // characters, which needs a fourth distinct name.
                        if (giftInfo2.isNotEmpty() && giftInfo2.length > 2) {
                            horizontalTextViewsTop?.play(
                                DMDataModel(
                                    "",
                                    "#FFFFFFFF",
                                    giftInfo2,
                                    "",
                                    nickname,
                                    ""
                                )
                            )
                        }
                    }
                }
            }
        }
        // The log request above runs asynchronously, so joining the chat group does not wait for
        // it.
        initMsg()
    }

    /**
     * Returns true while a draw or tier animation is in progress, meaning eggState is not 0. The
     * draw and tier handlers return early when it is true.
     */
    private fun bool(): Boolean {
        LogCat.i("eggState $eggState")
        return eggState != 0
    }


    /**
     * Leaves the game's group and then joins it again. joinGroup runs on both success and error,
     * so a failed quit still leads to a join.
     */
    private fun initMsg() {
        // 先退出群聊，再加入群聊
        V2TIMManager.getInstance().quitGroup(bean?.group_id, object : V2TIMCallback {
            override fun onSuccess() {
                joinGroup()
            }

            private fun joinGroup() {
                LogCat.i("joinGroup  " + GsonUtil.obj2Json(bean))
                // The join result goes to EggDialogJoinGroupCallback. collectGroupMsgs starts at
                // once, without waiting for that callback, and is cancelled with the fragment's
                // lifecycleScope.
                V2TIMManager.getInstance().joinGroup(
                    bean?.group_id,
                    "",
                    EggDialogJoinGroupCallback(this@EggDialog)
                )

                // 使用协程
                lifecycleScope.launch {
                    collectGroupMsgs()
                }
            }

            override fun onError(code: Int, desc: String?) {
                joinGroup()
            }
        })
    }

    /**
     * Handles one incoming JSON message and ignores every type except 70. When the message has no
     * data object, msgStr is parsed instead. A message for another game, or one arriving with no
     * game bound, is dropped. msg_type 0 adds an entry notice and msg_type 1 adds a chat line. Any
     * other msg_type falls through to the draw-result handling below, with the parsed msgStr as
     * its model.
     */
    fun sendMsg(data: String, type: Int) {
        LogCat.i("WebDialogSendJs $type \n $data")
        val webDialogSendJs = Gson().fromJson(data, WebDialogSendJs::class.java)
        if (webDialogSendJs.type != 70) return
        var model = webDialogSendJs.data
        if (model == null) {
            // A failure to parse msgStr is only logged. model stays null, and the code below then
            // runs with no items.
            try {
                val msgData = Gson().fromJson(
                    webDialogSendJs.msgStr,
                    WebDialogSendData::class.java
                )
                model = msgData
                val gameBean = bean
                // Messages are matched to this dialog by comparing game_id with the bound game's
                // id.
                if (gameBean == null || msgData.game_id != gameBean.id) return
                // 进入房间
                if (msgData.msg_type == 0) {
                    // 将消息数据转化为 MsgBean
                    val msgBean = MsgBean(
                        "进入房间",
                        null,
                        2,
                        MsgUser(
                            0, null, "", 0, 0, 0, 0, false, "", "", "", 0, 0, 0, 0, 0L, 0L,
                            msgData.nickname, "", msgData.user_medal_list, null,
                            msgData.user_grade_id.checkInt(),
                            GradeInfo(
                                0L, "",
                                msgData.grade_image_format.pk(),
                                msgData.grade_image_format.pk(), "", "",
                                null, msgData.user_grade_id.checkInt(), 0L
                            ), "",
                            VipInfo(icon = msgData.vip_img.pk()),
                            "", "", "", 0, false, 0, 0, 0, 0, 0, 0, 0, 0,
                            null, null, "", null, null
                        ),
                        time = getSysTime()
                    )
                    // setMsg adds the message, and notifyDataSetChanged then redraws the whole
                    // list.
                    msgList?.let { it.setMsg(msgBean, 1) }
                    msgList?.adapter?.notifyDataSetChanged()
                    return
                }
                if (msgData.msg_type == 1) {
                    // Chat line built from msgData.text with message type 0. It uses the same user
                    // record layout as the entry notice.
                    val msgBean = MsgBean(
                        msgData.text,
                        null,
                        0,
                        MsgUser(
                            0, null, "", 0, 0, 0, 0, false, "", "", "", 0, 0, 0, 0, 0L, 0L,
                            msgData.nickname, "", msgData.user_medal_list, null,
                            msgData.user_grade_id.checkInt(),
                            GradeInfo(
                                0L, "",
                                msgData.grade_image_format.pk(),
                                msgData.grade_image_format.pk(), "", "",
                                null, msgData.user_grade_id.checkInt(), 0L
                            ), "",
                            VipInfo(icon = msgData.vip_img.pk()),
                            "", "", "", 0, false, 0, 0, 0, 0, 0, 0, 0, 0,
                            null, null, "", null, null
                        ),
                        time = getSysTime()
                    )
                    msgList?.let { it.setMsg(msgBean, 1) }
                    msgList?.adapter?.notifyDataSetChanged()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // From here sendData is either the message's data object or the parsed msgStr. Its text is
        // read as a JSON list of won gifts, and empty text or a parse failure leaves lotteryItems
        // null.
        val sendData = model
        val text = sendData?.text
        val lotteryItems = if (text != null && text.isNotEmpty()) {
            val listType = object : TypeToken<List<EggGiftLottery>>() {}.type
            // 尝试解析 text 字段
            try {
                Gson().fromJson<List<EggGiftLottery>>(
                    text,
                    listType
                )
            } catch (e: Exception) {
                null // 如果解析失败，记为 null
            }
        } else {
            null
        }
        // 统计每种礼物名称及其数量
        val giftCountMap = HashMap<String?, Int>()

        var nickname = ""

        // Counts gifts per name as the draw log does. nickname is taken from the message itself,
        // not from the items.
        if (lotteryItems != null) {
            lotteryItems.forEach { item ->
                nickname = sendData?.nickname.pk()
                if (giftCountMap.containsKey(item.gift_name)) {
                    giftCountMap[item.gift_name.pk()] = giftCountMap[item.gift_name]!! + 1
                } else {
                    giftCountMap[item.gift_name.pk()] = 1
                }
            }
        }

        // 将礼物名称及其数量拼接起来
        var giftInfo = ""
        var giftInfo2 = ""

        // Splits the pairs into lines of at most three, in the same way as the draw-log banner in
        // initView.
        giftCountMap.entries.forEachIndexed { index, entry ->
            if (giftCountMap.size > 3) {
                if (index < 3) {
                    giftInfo = "$giftInfo${entry.key}*${entry.value}"
                    if (index != 2) {
                        giftInfo = "$giftInfo,"
                    }
                } else {
                    giftInfo2 = "$giftInfo2${entry.key}*${entry.value}"
                    if (index != giftCountMap.size - 1) {
                        giftInfo2 = "$giftInfo2,"
                    }

                }
            } else {
                giftInfo = "$giftInfo${entry.key}*${entry.value}"
                if (index != giftCountMap.size - 1) {
                    giftInfo = "$giftInfo,"
                }
            }
        }

        // Queued even when no items were parsed. In that case giftInfo and nickname are both
        // empty.
        horizontalTextViewsTop?.play(
            DMDataModel(
                "",
                "#FFFFFFFF",
                giftInfo,
                "",
                nickname,
                ""
            )
        )
        if (giftInfo2.isNotEmpty() && giftInfo2.length > 2) {
            horizontalTextViewsTop?.play(
                DMDataModel(
                    "",
                    "#FFFFFFFF",
                    giftInfo2,
                    "",
                    nickname,
                    ""
                )
            )
        }
    }

    /**
     * Loads an SVGA file by name from the app's unzipped resource folder and plays it on svgaView.
     * loops = 0 makes SVGAPlayer repeat it without end. A missing folder, a missing file or a null
     * drawable leaves the view unchanged.
     */
    internal fun playSvgas(svgaView: SVGAImageView?, svgaString: String) {
        MApplication.get().unzipDir?.let {
            val resourceFile = findFileResource(it, svgaString)
            if (resourceFile != null) {
                MUtils.loadSvg(
                    ActivityManager.getInstance().topActivity,
                    MUtils.fileToDrawableViaStream(resourceFile),
                    svgaString
                ) {
                    if (it != null) {
                        svgaView!!.setImageDrawable(it)
                        svgaView.loops = 0
                        svgaView.startAnimation()
                    }
                }
            }
        }
    }

    /**
     * Starts a draw of number eggs: it sets state 1, launches the lottery request, schedules the
     * 2-second hand-off and plays the one-shot hammer animation. Within this file, only the
     * delayed task moves state 1 to 2, and startDialog ignores results unless the state is 2. So
     * the prize dialog does not open before the delay, even if the result comes back sooner.
     */
    private fun playSvga(svgaString: String, number: Int) {
        eggState = 1
        startLottery(number)
        // 2秒后执行任务
        handler.postDelayed({
            // 在定时任务中检查 list2 是否为 null
            list2?.let { list ->
                LogCat.i("handler  eggState ${eggState}")
                // Only state 1 is moved on. If the state has already changed, startDialog finds it
                // is not 2, stores the list and does nothing more.
                if (eggState == 1) {
                    eggState = 2
                }
                startDialog(list)
            }
        }, 2000)
        MApplication.get().unzipDir?.let {
            val resourceFile = findFileResource(it, svgaString)
            if (resourceFile != null) {
                MUtils.loadSvg(
                    ActivityManager.getInstance().topActivity,
                    MUtils.fileToDrawableViaStream(resourceFile),
                    svgaString
                ) {
                    if (it != null) {
                        svgaZa?.setImageDrawable(it)
                        // One play replaces the idle cz.svga loop that initView started on this
                        // view.
                        svgaZa?.loops = 1
                        svgaZa?.startAnimation()
                        svgaZa?.callback = object : SVGACallback {
                            override fun onFinished() {
                                // 可监听结束
                            }

                            override fun onPause() {
                                // 可监听停止
                            }

                            override fun onRepeat() {
                                // 可监听重复
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                                // 可监听步骤
                                if (frame == 43) {
                                    // onStep runs on every frame, so this branch fires once per
                                    // play, at frame 43. It shows the gift view and plays egg.svga
                                    // on it a single time, replacing the endless loop set in
                                    // initView.
                                    ivGift?.visible()
                                    ivGift?.let { ivGift ->
                                        MApplication.get().unzipDir?.let {
                                            val resourceFile = findFileResource(it, "egg.svga")
                                            if (resourceFile != null) {
                                                MUtils.loadSvg(
                                                    ActivityManager.getInstance().topActivity,
                                                    MUtils.fileToDrawableViaStream(resourceFile),
                                                    "egg.svga"
                                                ) {
                                                    if (it != null) {
                                                        ivGift.setImageDrawable(it)
                                                        ivGift.loops = 1
                                                        ivGift.startAnimation()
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
        }
    }

    /**
     * Sets eggState to 3 first, so taps stay blocked until the animation's onFinished, or a failed
     * load, sets it back to 0.
     */
    fun playSvga2() {
        eggState = 3
        var svgaString = "egg0_svga.svga"

        // Tier 0 costs 100 per egg, tier 1 costs 500 and tier 2 costs 1000. The 5 and 10 buttons
        // show five and ten times that, less 2% and 4%. For tier 1, 2500 * 0.98 = 2450 and 5000 *
        // 0.96 = 4800. For tier 0 the values are 490 and 960, and for tier 2 they are 4900 and
        // 9600. toInt() truncates the doubles.
        when (currentIndex % 3) {
            0 -> {
                ivEgg?.loadLocal(R.mipmap.egg0)
                tvEggPrice?.text = "100U币/次"
                tvOne?.text = "100U币"
                tvFive?.text = "${(500 * 0.98).toInt()}U币"
                tvTen?.text = "${(1000 * 0.96).toInt()}U币"
                svgaString2 = "byds1.svga"
                svgaString = "egg0_svga.svga"
            }

            1 -> {
                ivEgg?.loadLocal(R.mipmap.egg1)
                tvEggPrice?.text = "500U币/次"
                tvOne?.text = "500U币"
                tvFive?.text = "${(2500 * 0.98).toInt()}U币"
                tvTen?.text = "${(5000 * 0.96).toInt()}U币"
                svgaString2 = "byds5.svga"
                svgaString = "egg1_svga.svga"
            }

            2 -> {
                ivEgg?.loadLocal(R.mipmap.egg2)
                tvEggPrice?.text = "1000U币/次"
                tvOne?.text = "1000U币"
                tvFive?.text = "${(5000 * 0.98).toInt()}U币"
                tvTen?.text = "${(10000 * 0.96).toInt()}U币"
                svgaString2 = "byds10.svga"
                svgaString = "egg2_svga.svga"
            }

        }
        // The static egg is hidden and the running tier animation stopped before the new one
        // loads, so the two are not shown together.
        ivEgg?.invisible()
        svgaEgg?.stopAnimation()
        MApplication.get().unzipDir?.let {
            val resourceFile = findFileResource(it, svgaString)
            if (resourceFile != null) {
                MUtils.loadSvg(
                    ActivityManager.getInstance().topActivity,
                    MUtils.fileToDrawableViaStream(resourceFile),
                    svgaString
                ) {
                    // A drawable that fails to load returns eggState to 0 and shows the egg again.
                    if (it != null) {
                        svgaEgg?.setImageDrawable(it)
                        svgaEgg?.loops = 1
                        svgaEgg?.visible()
                        svgaEgg?.startAnimation()
                        // The tier sound starts together with the animation. Its empty callback
                        // means nothing waits for the sound to finish.
                        playMusicOnce(
                            R.raw.egg_svga,
                            callback = {

                            }
                        )
                        // The end of the tier animation returns eggState to 0 after a draw or a
                        // tier change; the egg picture shows again then.
                        svgaEgg?.callback = EggDialogPlaySvga2Callback(this@EggDialog)
                    } else {
                        eggState = 0
                        ivEgg?.visible()
                    }
                }
            } else {
                // A missing tier file also returns the state to 0 and shows the egg, so the
                // buttons are not left blocked.
                eggState = 0
                ivEgg?.visible()
            }
        }
        // The let above is skipped when the folder is null, and this check gives that case the
        // same reset.
        if (MApplication.get().unzipDir == null) {
            eggState = 0
            ivEgg?.visible()
        }
    }

    /**
     * Plays a given SVGA once on svgaEgg, then plays the tier's svgaString2 effect on svgaEggBg
     * after the label gift sound has finished. It hides the static egg, and it changes eggState
     * only when its own animation ends, setting it to 0.
     */
    internal fun playSvga2(svgaString: String, number: Int) {
        ivEgg?.invisible()
        MApplication.get().unzipDir?.let {
            val resourceFile = findFileResource(it, svgaString)
            if (resourceFile != null) {
                MUtils.loadSvg(
                    ActivityManager.getInstance().topActivity,
                    MUtils.fileToDrawableViaStream(resourceFile),
                    svgaString
                ) {
                    if (it != null) {
                        svgaEgg?.setImageDrawable(it)
                        svgaEgg?.loops = 1
                        svgaEgg?.visible()
                        svgaEgg?.startAnimation()
                        svgaEgg?.callback = object : SVGACallback {
                            // Restores the idle view and unblocks taps before the follow-up effect
                            // loads, so that effect can overlap a new draw.
                            override fun onFinished() {
                                ivEgg?.visible()
                                svgaEgg?.invisible()
                                svgaEgg?.stopAnimation()
                                eggState = 0
                                MApplication.get().unzipDir?.let {
                                    val resourceFile = findFileResource(it, svgaString2)
                                    if (resourceFile != null) {
                                        MUtils.loadSvg(
                                            ActivityManager.getInstance().topActivity,
                                            MUtils.fileToDrawableViaStream(resourceFile),
                                            svgaString2
                                        ) {
                                            if (it != null) {
                                                // The effect waits for the sound's completion
                                                // callback, so it plays after the sound rather than
                                                // with it. If another one-shot sound replaces this
                                                // one first, the released player does not complete,
                                                // and the effect is skipped.
                                                playMusicOnce(
                                                    R.raw.label_gift_music,
                                                    callback = {
                                                        svgaEggBg?.setImageDrawable(it)
                                                        svgaEggBg?.loops = 1
                                                        svgaEggBg?.visible()
                                                        svgaEggBg?.startAnimation()
                                                        svgaEggBg?.callback = object : SVGACallback {
                                                            // The effect replaces the endless mp.svga loop from
                                                            // initView. After its single play the view stays
                                                            // hidden.
                                                            override fun onFinished() {
                                                                svgaEggBg?.invisible()
                                                                svgaEggBg?.stopAnimation()
                                                            }

                                                            override fun onPause() {
                                                                // 可监听停止
                                                            }

                                                            override fun onRepeat() {
                                                                // 可监听重复
                                                            }

                                                            override fun onStep(
                                                                frame: Int,
                                                                percentage: Double
                                                            ) {
                                                                // 可监听步骤
                                                            }
                                                        }
                                                    }
                                                )
                                            }
                                        }
                                    }
                                }

                            }

                            override fun onPause() {
                                // 可监听停止
                            }

                            override fun onRepeat() {
                                // 可监听重复
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                                // 可监听步骤
                                if (frame == 15) {
                                    // At frame 15 the static egg is shown again under the
                                    // animation, before the animation ends.
                                    ivEgg?.visible()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Releases the current background player, which stops any music. With isPlay true it then
     * creates a new looping player from egg_bg_music and starts it. Errors are logged and shown as
     * a toast.
     */
    private fun playMusic(isPlay: Boolean) {
        try {
            mediaPlayer?.release()

            if (!isPlay) return
            // 创建 MediaPlayer 实例
            mediaPlayer = MediaPlayer.create(context, R.raw.egg_bg_music)
            mediaPlayer?.isLooping = true

            // 开始播放音频
            mediaPlayer?.start()

        } catch (e: Exception) {
            e.printStackTrace()
            toast("播放失败: ${e.message}")
        }
    }

    /**
     * Only one one-shot sound plays at a time, because the previous player is released first.
     * callback runs only on normal completion. MediaPlayer.create returns null when the resource
     * cannot be prepared, and the call on that null lands in the catch with a toast, without
     * running callback.
     */
    private fun playMusicOnce(musicId: Int, callback: () -> Unit) {
        try {
            mediaPlayerOne?.release()

            // 创建 MediaPlayer 实例
            val mediaPlayer = MediaPlayer.create(context, musicId)
            mediaPlayer.isLooping = false // 不循环播放

            mediaPlayer.start()
            // 设置播放完毕监听器
            mediaPlayer.setOnCompletionListener {
                it.release() // 释放资源

                mediaPlayerOne = null // 清空引用
                callback.invoke()
            }
            // Stored after start so the next call can release it.
            mediaPlayerOne = mediaPlayer
        } catch (e: Exception) {
            e.printStackTrace()
            toast("播放失败: ${e.message}")
        }
    }

    /**
     * Tears down what initView and initMsg started: the background player, the group membership
     * and the pending handler tasks. Clearing the handler stops the 2-second task from calling
     * startDialog after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 释放 MediaPlayer 资源
        mediaPlayer?.release()
        mediaPlayer = null
        V2TIMManager.getInstance().quitGroup(bean?.group_id, null)
        // 移除所有未执行的任务和消息
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * The request runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
     * playSvga does not wait for it.
     */
    private fun startLottery(number: Int) {
        lifecycleScope.launch {
            runLottery(number)
        }
    }

    /**
     * Plays the big-prize animation once with its sound, then runs callback when the animation
     * finishes. Any earlier big-prize animation is stopped first. A missing file or a missing
     * folder also runs callback at once.
     */
    private fun playSvga3(svgaString: String, callback: () -> Unit) {
        svgaZaSuperGift?.stopAnimation()
        MApplication.get().unzipDir?.let {
            val resourceFile = findFileResource(it, svgaString)
            if (resourceFile != null) {
                MUtils.loadSvg(
                    ActivityManager.getInstance().topActivity,
                    MUtils.fileToDrawableViaStream(resourceFile),
                    svgaString
                ) {
                    // A drawable that fails to load skips the animation and runs callback at
                    // once, so the result dialog is still shown.
                    if (it != null) {
                        svgaZaSuperGift?.setImageDrawable(it)
                        svgaZaSuperGift?.loops = 1
                        svgaZaSuperGift?.visible()
                        svgaZaSuperGift?.startAnimation()
                        playMusicOnce(
                            R.raw.super_gift_music,
                            callback = {

                            }
                        )
                        svgaZaSuperGift?.callback = object : SVGACallback {
                            override fun onFinished() {
                                svgaZaSuperGift?.invisible()
                                svgaZaSuperGift?.stopAnimation()
                                callback.invoke()
                            }

                            override fun onPause() {
                                // 可监听停止
                            }

                            override fun onRepeat() {
                                // 可监听重复
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                                // 可监听步骤
                            }
                        }
                    } else {
                        callback.invoke()
                    }
                }
            } else {
                callback.invoke()
            }
        }
        // The let above is skipped when the folder is null, so this runs callback for that case.
        if (MApplication.get().unzipDir == null) {
            callback.invoke()
        }
    }

    /**
     * Stores the result, then acts only in state 2, reached after the 2-second delay in playSvga.
     * The state stays 2 while the prize dialog is open, so the draw buttons remain blocked. Every
     * branch hands eggDialog a lambda that ends in playSvga2(), whose animation returns the state
     * to 0.
     */
    internal fun startDialog(list: StartLotteryList) {
        list2 = list
        LogCat.i("startDialog  $eggState")
        if (eggState == 2) {
            // A big prize (is_big 1) plays the super-gift animation first, and the prize dialog
            // opens when that animation finishes. The limited-gift check is made only in the other
            // branch, so a big prize that is also limited skips the label sound.
            if (list.is_big == 1) {
                playSvga3(
                    "super_gift.svga",
                    callback = {
                        eggDialog(
                            requireActivity(),
                            list.lottery_list
                        ) {
                            playSvga2()
                        }
                    }
                )
            } else {
                eggDialog(
                    requireActivity(),
                    list.lottery_list
                ) {
                    // 礼物属于限定礼物
                    if (list.is_label_grand == 1) {
                        playMusicOnce(
                            R.raw.label_gift_music,
                            callback = {
                                playSvga2()
                            }
                        )
                    } else {
                        playSvga2()

                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier input bar reference. Sent text goes through EggDialogClickSendListener.
     */
    private fun clickSend(act: AppCompatActivity, info: String) {
        inputBarDialog = InputBarDialog(
            act,
            info,
            1,
            EggDialogClickSendListener(act, this)
        )
        // Shown right after it is built. The reference is kept so a later call can replace it.
        inputBarDialog!!.show()
    }


    override fun onPause() {
        super.onPause()
        // Releases the background music while the dialog is paused, so it does not keep playing in
        // the background.
        playMusic(false)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the music only if the toggle is selected. This is also what starts the music
        // when the dialog first appears.
        playMusic(ivMusic?.isSelected == true)
    }
}
