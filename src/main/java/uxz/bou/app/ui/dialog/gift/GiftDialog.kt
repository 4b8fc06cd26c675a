/*
 * Shows a bottom-anchored dialog where the user picks a gift from tabbed category lists, chooses a
 * count and sends it to a user in a room, with a combo counter and SVGA animations on repeated
 * sends. Arguments from newInstance are read in onCreate, the window is sized in onStart, and
 * onCreateView builds every view and listener through initView and then setPropUi. A send starts
 * in setIvComboClick, which sets isLoading and passes through sendGift and extracted to a
 * suspending sendGift overload. isLoading is cleared again either on a failed step or when
 * showHitView runs. Host code is reached through callback and callbackResetGift, which are set
 * with the chainable setters.
 */
package uxz.bou.app.ui.dialog.gift

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.drake.net.utils.TipUtils
import com.pelsafen.ext.ActivityManager
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.fragmentAdapter2
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.setViewPager
import com.pelsafen.extension.text
import com.pelsafen.extension.toColor
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.roomGiftNumAdapter
import uxz.bou.app.api.GiftBean
import uxz.bou.app.api.GiftFrequency
import uxz.bou.app.api.GiftListBean
import uxz.bou.app.api.MsgMD5Bean
import uxz.bou.app.api.findFileResource
import uxz.bou.app.databinding.PopGiftBinding
import uxz.bou.app.ui.live.setCanSendGroupMeg
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.setIvComboNum
import uxz.bou.app.widght.SwitchButton

class GiftDialog : DialogFragment() {
    /**
     * Gift categories, one per tab. initView expects the last entry to be the bag and builds tabF
     * from it, so the list must be present and non-empty when the view is created.
     */
    internal var list: ArrayList<GiftListBean>? = null
    internal var binding: PopGiftBinding? = null
    /**
     * True while the last page, the bag, is selected. The page listener sets it, and the option
     * that fills in the bag count reads it.
     */
    internal var isBag: Boolean = false
    /**
     * Id of the gift behind the current combo run. showHitView restarts hitNumber at 1 when a
     * different id arrives.
     */
    private var giftNumber: Int = 0
    private var roomId: String? = ""
    internal var userId: String? = ""
    internal var userName: String? = ""
    /**
     * Gift currently picked in a tab. It is cleared on every page change, so sending after a tab
     * switch shows a toast until a gift is picked again.
     */
    internal var mGift: GiftBean? = null
    /**
     * Set through setCallBack. Within this dialog it is invoked only by the pay button, with code
     * 1, no gift and an empty message code.
     */
    internal var callback: (code: Int, refreshUserMessage: Boolean, gift: MsgMD5Bean?, msgCode: String) -> Unit =
        { _, _, _, _ -> }
    internal var callbackResetGift: () -> Unit = {}
    /**
     * Both setters return this so they can be chained after newInstance.
     */
    fun setCallBack(callback: (code: Int, refreshUserMessage: Boolean, gift: MsgMD5Bean?, msgCode: String) -> Unit): GiftDialog {
        this.callback = callback
        return this
    }

    fun setCallBackResetGift(callback: () -> Unit): GiftDialog {
        callbackResetGift = callback
        return this
    }

    /**
     * Fragment for the last tab, kept so that this same instance is added to the pager.
     */
    var tabF: TabGiftFragment? = null


    companion object {
        @JvmStatic
        fun newInstance(
            roomId: String?,
            userId: String?,
            userName: String?,
            list: ArrayList<GiftListBean>,
        ): GiftDialog {
            // The bundle keys must match the ones read back in onCreate. The list is stored as
            // Serializable.
            val f = GiftDialog()
            val args = Bundle()
            args.putString("roomId", roomId)
            args.putString("userId", userId)
            args.putString("userName", userName)
            args.putSerializable("list", list)
            f.arguments = args
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why this happens in
        // onCreate rather than onStart.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        val gift = arguments
        if (gift != null) {
            roomId = gift.getString("roomId")
            userId = gift.getString("userId")
            userName = gift.getString("userName")
            // Unchecked cast, so anything other than an ArrayList stored under this key fails here
            // during creation.
            list = gift.getSerializable("list") as ArrayList<GiftListBean>
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start: it sets a transparent background and turns off dimming behind the
        // sheet, then applies gravity and width.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        initWindow()
    }

    private fun initWindow() {
        // Throws if there is no dialog window, so this may only run once the dialog exists, as it
        // does from onStart.
        val dWindow = dialog?.window!!
        dWindow.attributes.run {
            this@run.gravity = Gravity.BOTTOM
            this@run.width = MApplication.screenWidth
            this@run.windowAnimations = R.style.DialogAnimation
            // The attributes are assigned back so that the window applies the bottom gravity, full
            // screen width and animation style.
            dWindow.attributes = this@run
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // initView needs the binding, so it runs only after inflation. The root is returned as the
        // dialog content.
        binding = PopGiftBinding.inflate(layoutInflater)
        initView()
        return binding?.root
    }

    private var svgaDrawable: SVGADrawable? = null
    private var svgaDrawableClick: SVGADrawable? = null
    private fun initView() {
        binding?.apply {
            // The level bar only displays the progress computed in setUserMessage and cannot be
            // dragged.
            seek.isEnabled = false
            // Count options for the normal tabs. The first entry opens a free-text input, and the
            // remaining entries are fixed counts that are parsed with toInt when picked.
            val newNumList = listOf(
                "自定义",
                "1", "5", "10", "21", "30", "66", "99", "188", "520", "1314", "3344", "9999",
            ).map {
                GiftFrequency(it, "")
            }
            // The bag variant adds a second entry, which copies the selected gift's total_num but
            // only while isBag is true.
            val newNumListBag = listOf(
                "自定义",
                "全部",
                "1", "5", "10", "21", "30", "66", "99", "188", "520", "1314", "3344", "9999",
            ).map {
                GiftFrequency(it, "")
            }
            lifecycleScope.launch {
                // observeUserInfo runs while the fragment is at least CREATED and is cancelled
                // when the fragment is destroyed. The user info request on the next line is made
                // after this observer has been launched.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    observeUserInfo()
                }
            }
            MApplication.userInfoModel.getUserInfo()
            tvNum.onClick {
                // Tapping the count toggles the option list and swaps the arrow drawable to match
                // the new state.
                giftNumList.isVisible = !giftNumList.isVisible
                if (giftNumList.isVisible) {
                    tvNum.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        requireActivity().resources.getDrawable(
                            R.drawable.ic_down_fs,
                        ),
                        null,
                    )
                } else {
                    tvNum.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        requireActivity().resources.getDrawable(
                            R.drawable.ic_up_fs,
                        ),
                        null,
                    )
                }
            }
            pay.onClick {
                callback.invoke(1, false, null, "")
            }
            val adapter = giftNumList.roomGiftNumAdapter()
            adapter.onClick(R.id.co) {
                val option = getModel<GiftFrequency>()
                when (option.frequency) {
                    "自定义" -> {
                        // The custom option shows the input row. The text listener and the confirm
                        // handler below are attached again every time this option is picked.
                        llInput.visible()
                        etInput.doAfterTextChanged {
                            // a count may not start with zero
                            if (it.toString().startsWith("0")) {
                                etInput.setText("")
                            }
                        }
                        // An empty input keeps the old count. Otherwise a lottery gift, or a gift
                        // with that tag, accepts only "1": an input of 5 shows a toast and resets
                        // the count to 1. The input row is hidden in every case.
                        sure.onClick {
                            val input = etInput.text()
                            if (input.length > 0) {
                                if (mGift?.is_lottery == 1 && input != "1") {
                                    TipUtils.toast("活动礼物不可多个赠送")
                                    tvNum.text = "1"
                                } else if (mGift?.tag == "盲盒" && input != "1") {
                                    TipUtils.toast("盲盒礼物不可多个赠送")
                                    tvNum.text = "1"
                                } else {
                                    tvNum.text = input
                                }
                            }
                            llInput.gone()
                        }
                    }

                    "全部" -> {
                        // Outside the bag, this option only closes the list.
                        if (isBag) {
                            mGift?.total_num?.let { tvNum.text = it.toString() }
                        }
                    }

                    else -> {
                        // For fixed counts, picking 10 for a lottery gift or a gift with that tag
                        // shows a toast and falls back to 1. When no gift is selected, any count
                        // is accepted.
                        if (mGift?.is_lottery == 1 && option.frequency.toInt() > 1) {
                            TipUtils.toast("活动礼物不可多个赠送")
                            tvNum.text = "1"
                        } else {
                            if (mGift?.tag == "盲盒" && option.frequency.toInt() > 1) {
                                TipUtils.toast("盲盒礼物不可多个赠送")
                                tvNum.text = "1"
                            } else
                                tvNum.text = option.frequency
                        }
                    }
                }
                // The list closes after any option, including the custom one.
                giftNumList.gone()
            }
            // Starts with the normal options. The page listener swaps in the bag options when the
            // last page is shown.
            adapter.models = newNumList
            //初始化tab
            val pagerList = ArrayList<String>()
            // Every gift in every category gets switch set to 1 before the tabs are built. The
            // category whose name matches the bag label gets an empty tab title, and the others
            // use their own name.
            list?.let { l ->
                l.forEach {
                    it.gift_list.forEach { gift ->
                        gift.switch = 1
                    }
                    if (it.name == "背包") {
                        pagerList.add("")
                    } else {
                        pagerList.add(it.name)
                    }
                }
            }
            //背包最后一个
            tabF = TabGiftFragment.newInstance(
                list!![list!!.size - 1].gift_list,
                -1
            ).setCallBack { gift ->
                giftClickChange(gift)
                // Picking a gift in the bag tab updates mGift, hides the combo views and closes
                // the count list, just as in the other tabs.
                giftNumList.gone()
            }
            // Pages are added in list order. The last index reuses tabF and every other index gets
            // a new fragment carrying that index, so page positions line up with the pagerList
            // titles.
            viewPager.fragmentAdapter(this@GiftDialog.childFragmentManager, pagerList) {
                list?.forEachIndexed { index, it ->
                    if (index == list!!.size - 1) {
                        tabF!!.let {
                            add(
                                it
                            )
                        }
                    } else {
                        add(TabGiftFragment.newInstance(it.gift_list, index)
                            .setCallBack { gift ->
                                giftClickChange(gift)
                                giftNumList.gone()
                            })
                    }
                }
            }.pageChangedListener {
                // Any page change drops the selection and resets the count to 1, so a count chosen
                // for one gift never carries over to another. For example, with four categories,
                // moving to position 3 sets isBag and loads the bag option list.
                mGift = null
                tvNum.text = "1"
                isBag = viewPager.currentItem == pagerList.size - 1
                LogCat.i("pageChangedListener ${viewPager.currentItem}  ${viewPager.childCount}")
                if (isBag) {
                    tvBag.setTextColor("#FF59AF".toColor())
                    giftNumList.bindingAdapter.models = newNumListBag
                } else {
                    tvBag.setTextColor("#999999".toColor())
                    giftNumList.bindingAdapter.models = newNumList
                }
                giftNumList.isVisible = false
            }
            tabs.setViewPager(viewPager)
            // Keeps up to two pages on each side of the current one, so nearby pages are not
            // rebuilt when swiping.
            viewPager.offscreenPageLimit = 2
            viewPager.setCurrentItem(0)
            // The bag shortcut jumps straight to the last page.
            tvBag.onClick {
                viewPager.setCurrentItem(pagerList.size - 1)
            }
            // The send button and the combo icon share one entry point, so both are subject to the
            // isLoading guard.
            tvOk.onClick(50) {
                setIvComboClick()
            }
            binding?.includeCombo?.ivCombo?.onClick(50) {
                setIvComboClick()
            }
            LogCat.i("is_runway  ${SPUtil.get("is_runway", "1")}  ${SPUtil.get("is_runway", "1") == "1"}")
            // The switch starts from the locally stored value, and is checked when nothing is
            // stored. The request launched further down may overwrite it.
            switch1.setChecked(SPUtil.get("is_runway", "1") == "1", false)
            switch1.setOnSwitchChangedListener(object : SwitchButton.OnSwitchChangedListener {
                override fun onSwitchChanged(isChecked: Boolean) {
                    lifecycleScope.launch {
                        // Each toggle launches its own request in the dialog's lifecycle scope.
                        setGiftRunwayStatus(this)
                    }
                }
            })
            // then shows the runway setting as the backend keeps it
            lifecycleScope.launch {
                // Nothing changes when the response carries no data.
                getRunwayGiftSettings().data?.let { switch1.setChecked(it.gift_runway_status == 1, false) }
            }
        }
        // The prop panel is built after the gift views, once the binding has been filled.
        setPropUi()
    }

    internal fun setUserMessage(
        money: String,
        score: String,
        levelStr: Int,
        nextAmount: Long,
        gradeAmount: Long,
        gradeAmount2: Long,
    ) {
        // A zero upper bound returns before anything is shown, leaving the balances and the level
        // unchanged.
        if (gradeAmount2 == 0L) {
            LogCat.i("GiftDialog_setUserMessage  $gradeAmount2  $gradeAmount   $nextAmount")
            return
        }
        binding?.run {
            tvDiamond.text = money
            tvDiamond2.text = score
            // levelStr is the next level. With 5, the labels show current Lv.4 and the amount
            // still needed for Lv.5.
            level.text = "当前 Lv.${levelStr - 1}"
            levelUp.text = "还需${nextAmount}升级Lv.$levelStr"
            try {
                // Progress through the current grade as a percentage. With gradeAmount 100,
                // gradeAmount2 300 and nextAmount 50, the result is (200 − 50) × 100 / 200 = 75.
                // Equal grade bounds divide by zero; the catch logs this and the progress stays as
                // it was.
                seek.progress =
                    (((gradeAmount2 - gradeAmount) - nextAmount) * 100 / (gradeAmount2 - gradeAmount)).toInt()
            } catch (e: Exception) {
                LogCat.e("GiftDialog_setUserMessage  ${e.message}")
            }
        }
    }

    private fun giftClickChange(gift: GiftBean?) {
        // Lottery gifts and gifts with that tag are set to a count of 1 as soon as they are
        // picked. Any new pick hides the combo views.
        this.mGift = gift
        if (gift?.is_lottery == 1 || gift?.tag == "盲盒") {
            binding?.tvNum?.text = "1"
        }
        hintHitView()
    }

    private fun setPropUi() {
        binding?.apply {
            // The close and open buttons only toggle the visibility of the prop panel.
            closeProp.onClick(1000) {
                clProp.gone()
            }
            viewProp.onClick(1000) {
                clProp.visible()
            }
        }
        lifecycleScope.launch {
            val getApiAwait = async {
                getPropTypeList()
            }
            val data = getApiAwait.await()
            // Any response code other than 1 leaves the prop pager empty.
            if (data.code != 1) return@launch
            val mList = ArrayList<String>()
            val mData = ArrayList<Fragment>()
            data.data?.forEach {
                mList.add(it.name)
                // Creates one page and one tab title per prop type, in response order. Each page
                // gets an empty callback.
                mData.add(TabPropFragment.newInstance(it.type).setCallBack { })
            }
            binding?.apply {
                viewPagerProp.fragmentAdapter2(
                    this@GiftDialog.childFragmentManager,
                    this@GiftDialog.lifecycle
                ) { pagerList ->
                    mData.forEach {
                        pagerList.add(it)
                    }
                }.pageChangedListener {}
                // The titles are passed together with the pager so that the tab labels follow
                // mList.
                tabsProp.setViewPager(binding?.viewPagerProp!!, mList)
                viewPagerProp.setCurrentItem(0)
            }
        }

    }

    //发送礼物
    private fun sendGift(mGift: GiftBean) {
        if (roomId == null) return
        if (userId == null) return
        // Room "0" sends directly. Any other room needs a successful group membership check first,
        // after which setCanSendGroupMeg(true) is called before sending.
        roomId?.let {
            if ("0" == it) {
                extracted(mGift, it)
                return
            }

            // If the check fails, isLoading is cleared so the user can try again.
            MApplication.imMsgModel.checkUserInGroup(it) { success, _ ->
                if (success) {
                    setCanSendGroupMeg(true)
                    extracted(mGift, it)
                } else {
                    isLoading = false
                }
            }
        }
    }

    //发送礼物
    private fun extracted(extractedGift: GiftBean, roomId: String) {
        LogCat.i("extracted 5 $roomId")
        // The bean is copied so that what the send changes (a blind box's result, a lottery
        // gift's name) does not change the selected gift held by mGift.
        val sendingGift = Ref.ObjectRef<GiftBean>()
        sendingGift.element = extractedGift.copy()
        // The lottery flag and image format are read from the copy before sending. A null format
        // is passed on as an empty string.
        val isLottery = sendingGift.element.is_lottery
        val giftImageFormat = sendingGift.element.gift_image_format
        // If there is no user bean for this room, nothing is sent and isLoading is cleared.
        // Otherwise the suspending overload runs in lifecycleScope and receives both the Ref
        // holding the copy and the original gift.
        Member.getMe(roomId) { mData ->
            mData?.let { mUserBean ->
                lifecycleScope.launch {
                    sendGift(this, sendingGift, roomId, giftImageFormat ?: "", isLottery, extractedGift, mUserBean)
                }
            } ?: run { isLoading = false }
        }
    }

    /**
     * Hides every combo view and restarts the counter at 1. It runs when a new gift is picked and
     * 3 seconds after the last hit.
     */
    private fun hintHitView() {
        binding?.includeCombo?.apply {
            ivCombo.invisible()
            svgaBgClick.invisible()
            ivComboHit.invisible()
            ivComboNum.invisible()
            ivComboNum2.invisible()
            ivComboNum3.invisible()
            hitNumber = 1
        }
    }

    /**
     * Hides only the click animation and the combo icon, leaving the count digits visible.
     */
    internal fun hintHitClickView() {
        binding?.includeCombo?.apply {
            svgaBgClick.invisible()
            ivCombo.invisible()
        }
    }

    //连击动画效果
    internal fun showHitView(giftId: Int) {
        // A different gift id restarts the count, while the same id keeps counting. For example,
        // sending gift 9 after a run of gift 7 resets hitNumber to 1.
        if (giftNumber != giftId) {
            giftNumber = giftId
            hitNumber = 1
        }
        // Each hit cancels the pending hide and schedules a new one, so the combo stays visible
        // until 3 seconds pass without a hit.
        handlerCombo.removeCallbacksAndMessages(null)
        handlerCombo.postDelayed({ hintHitView() }, 3000)
        // Clearing isLoading here is what lets the next send pass through setIvComboClick.
        isLoading = false
        binding?.includeCombo?.apply {
            setIvComboNum(
                hitNumber,
                ivComboNum,
                ivComboNum2,
                ivComboNum3,
                ivComboHitNum
            )
        }
    }

    internal var isLoading = false

    private fun setIvComboClick() {
        // isLoading blocks further sends until showHitView clears it. It is set before sendGift
        // is called, and a send that cannot go ahead clears it again.
        if (isLoading) return
        mGift?.let {
            isLoading = true
            sendGift(it)
        } ?: TipUtils.toast("请选择赠送的礼物")
    }

    /**
     * The combo count that showHitView displays. showCombo increments it, and hintHitView or a new
     * gift id resets it to 1.
     */
    internal var hitNumber = 1
    /**
     * Main-looper handler used only for the delayed combo hide, so its callbacks touch views on
     * the UI thread.
     */
    private val handlerCombo = Handler(Looper.getMainLooper())
    internal fun showCombo() {
        binding?.includeCombo?.apply {
            ivCombo.visible()
            svgaBgClick.visible()
            ivComboHit.visible()
            ivComboNum.visible()
            // The click animation is loaded once from the named asset through the top activity and
            // cached in svgaDrawableClick. Later calls replay the cached drawable.
            if (svgaDrawableClick != null) {
                playSvgaClick()
            } else {
                MUtils.loadSvg(ActivityManager.getInstance().topActivity, "combo_anim.svga") {
                    if (it != null) {
                        svgaDrawableClick = it
                        svgaBgClick.setImageDrawable(svgaDrawableClick)
                        svgaBgClick.loops = 1
                        playSvgaClick()
                    }
                }
            }
            // The counter goes up by one on each call.
            hitNumber++
            if (svgaDrawable != null) {
                playSvga()
            } else {
                // The flower animation comes from the unzipped resource folder. If the folder or
                // the file is missing, nothing plays. A failed load is not cached, so the next
                // call tries again.
                val files = MApplication.get().unzipDir
                files?.let { toPath ->
                    val path = findFileResource(toPath, "scatter_flowers.svga")
                    path?.let {
                        MUtils.loadSvg(
                            ActivityManager.getInstance().topActivity,
                            MUtils.fileToDrawableViaStream(it),
                            "scatter_flowers.svga"
                        ) {
                            if (it != null) {
                                svgaDrawable = it
                                svgaBg.setImageDrawable(svgaDrawable)
                                svgaBg.loops = 1
                                playSvga()
                            }
                        }
                    }
                }
            }
            if (svgaDrawableClick != null) {
                playSvgaClick()
            } else {
                MUtils.loadSvg(ActivityManager.getInstance().topActivity, "combo_anim.svga") {
                    if (it != null) {
                        svgaDrawableClick = it
                        svgaBgClick.setImageDrawable(svgaDrawableClick)
                        svgaBgClick.loops = 1
                        playSvgaClick()
                    }
                }
            }
        }
    }


    /**
     * Plays the flower animation. Because loops was set to 1, onFinished follows a single run and
     * stops the animation with clear set to true.
     */
    private fun playSvga() {
        binding?.includeCombo?.apply {
            svgaBg.startAnimation()
            svgaBg.callback = object : SVGACallback {
                override fun onPause() {}

                override fun onFinished() {
                    svgaBg.stopAnimation(true)
                }

                override fun onRepeat() {}

                override fun onStep(frame: Int, percentage: Double) {}
            }
        }
    }

    /**
     * Plays the click animation once in the same way, stopping and clearing it when it finishes.
     */
    private fun playSvgaClick() {
        LogCat.i("playSvgaClick  ---------------------")
        binding?.includeCombo?.apply {
            svgaBgClick.startAnimation()
            svgaBgClick.callback = object : SVGACallback {
                override fun onPause() {}

                override fun onFinished() {
                    svgaBgClick.stopAnimation(true)
                }

                override fun onRepeat() {}

                override fun onStep(frame: Int, percentage: Double) {}
            }
        }
    }
}
