/*
 * Shows the farm game as a bottom-sheet dialog fragment driven by server data. onCreate reads the
 * GameBean argument, onStart pins the window to the bottom, and onCreateView inflates the layout
 * and calls initView. initView wires the taps, then one coroutine loads prices and grade locks,
 * the farmland, the ranking and the current progress, one after another. Draw results refresh the
 * same header through showState. gradeList feeds both the covers and the grade notice, and
 * farmInfo, filled by loadFarm, is what the farmland popup reads. The binding lives only from
 * onCreateView to onDestroyView, so later updates reach it through null checks.
 */
package uxz.bou.app.ui.dialog.game.farm

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.models
import com.drake.tooltip.toast
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.lunzi.BaseDialog
import com.pelsafen.lunzi.action.AnimAction
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.getLotteryRanking
import uxz.bou.app.api.BuyGradeItem
import uxz.bou.app.api.FarmInfoBean
import uxz.bou.app.api.GameBean
import uxz.bou.app.api.RewardInfoBean
import uxz.bou.app.api.StartFarmLottery
import uxz.bou.app.api.farmLottery
import uxz.bou.app.api.getFarmShiny
import uxz.bou.app.api.getLotteryList
import uxz.bou.app.api.getLotteryRanking
import uxz.bou.app.api.getShowFarmList
import uxz.bou.app.api.openFarmReward
import uxz.bou.app.databinding.LayoutGuideYgncBinding
import uxz.bou.app.databinding.PopYgncBinding
import uxz.bou.app.databinding.PopYgncButtonBinding
import uxz.bou.app.databinding.PopYgncFarmlandCloudBinding
import uxz.bou.app.dialog.ygncFarmlandDialog
import uxz.bou.app.dialog.ygncFarmlandRoleDialog
import uxz.bou.app.dialog.ygncLightUpTipDialog
import uxz.bou.app.dialog.ygncRickDialog

/**
 * 阳光农场: the farm game that the room's game list opens. Fertilizing once, ten or fifty times
 * draws gifts (farmLottery) and fills the progress bar toward the farm's highlight; the cup shows
 * the guard ranking; the garden shows the farmland, whose lit reward boxes open through
 * openFarmReward. Counts that need a higher wealth grade stay behind their covers.
 */
class YgncDialog : DialogFragment() {
    /**
     * Null outside the view's life; coroutines resuming after onDestroyView hit the ?. and ?:
     * return guards and skip their updates.
     */
    private var binding: PopYgncBinding? = null
    var callback: () -> Unit = {}
    var bean: GameBean? = null
    /** Draw counts that wait for a wealth grade, from the farm's lottery list. */
    private var gradeList: List<BuyGradeItem> = emptyList()
    /**
     * Set only by loadFarm; until then the farmland popup gets an empty reward list.
     */
    private var farmInfo: FarmInfoBean? = null
    /** True while a draw request runs; taps in between are ignored. */
    private var drawing = false

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setCallBack(callback: () -> Unit): YgncDialog {
        this.callback = callback
        return this
    }

    companion object {
        /** The farm's lottery_status in the lottery APIs (the egg game sends 4). */
        const val LOTTERY_STATUS = 5
        /**
         * SharedPreferences key of the guide flag; once it holds true the guide is never inflated
         * again.
         */
        private const val GUIDE_SHOWN = "YGNC_GUIDE_SHOWN"

        @JvmStatic
        fun newInstance(bean: GameBean): YgncDialog {
            val dialog = YgncDialog()
            // The bean travels in the arguments Bundle, so it is still there when the fragment is
            // recreated; onCreate reads it back.
            dialog.arguments = Bundle().apply {
                putSerializable("bean", bean)
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the no-title style and MyDialog
        // theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
        // Without arguments, bean stays null.
        arguments?.let {
            bean = it.getSerializable("bean") as GameBean
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window settings are reapplied whenever the dialog comes
        // back.
        initWindow()
    }

    private fun initWindow() {
        val dialogWindow: Window = dialog!!.window!!
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM
        // Screen width measured once in MApplication.onCreate; the height is left as the theme
        // sets it.
        lp.width = MApplication.screenWidth
        lp.windowAnimations = R.style.DialogAnimation
        dialogWindow.attributes = lp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the DialogFragment adds the returned root itself.
        binding = PopYgncBinding.inflate(inflater, container, false)
        // Runs while binding is already set, so initView's early-return guard passes and the loads
        // start at once.
        initView()
        return binding?.root
    }

    private fun initView() {
        val b = binding ?: return
        b.close.onClick {
            dismiss()
        }
        b.book.onClick {
            showDescription()
        }
        b.ivAnnouncement.onClick {
            ygncFarmlandRoleDialog(requireActivity())
        }
        b.garden.onClick {
            showFarmland()
        }
        // The cup folds the guard ranking in and out.
        b.cup.onClick {
            if (b.rvContent.visibility == View.VISIBLE) {
                b.rvContent.gone()
                b.ivTriangle.gone()
            } else {
                b.rvContent.visible()
                b.ivTriangle.visible()
            }
        }
        b.rvContent.getLotteryRanking()
        bindDrawButtons(b.clBottom)
        showGuide(b)
        // The loads run in order in one coroutine. Each returns early on its own failure, so the
        // next one still runs. The last call draws the progress state before any draw is made.
        lifecycleScope.launch {
            loadLotteryInfo()
            loadFarm()
            loadRanking()
            // takeIf turns any code but 1 into null, so a failed call leaves the header as the
            // layout drew it.
            getFarmShiny(LOTTERY_STATUS).takeIf { it.code == 1 }?.data?.let { showState(it) }
        }
    }

    /** Buttons 1 to 3 fertilize 1, 10 and 50 times; a covered count opens the grade notice. */
    private fun bindDrawButtons(buttons: PopYgncButtonBinding) {
        // A 1000 ms per-view click guard on top of the drawing flag; the covers use the default
        // 500 ms.
        buttons.textView1.onClick(1000L) { draw(1) }
        buttons.textView2.onClick(1000L) { draw(10) }
        buttons.textView3.onClick(1000L) { draw(50) }
        // The covers are visible only when setCover found a grade for that count.
        buttons.textView2Cover.onClick { showGradeLock(10) }
        buttons.textView3Cover.onClick { showGradeLock(50) }
    }

    private fun showGradeLock(num: Int) {
        // With no entry for the count, for example when the grade status is not 1 and the list is
        // empty, the tap does nothing.
        gradeList.firstOrNull { it.num == num }?.let {
            ygncRickDialog(requireActivity(), it.name, it.num)
        }
    }

    /** Prices and the grade locks of the draw counts. */
    private suspend fun loadLotteryInfo() {
        // A failure leaves the layout's labels and the empty gradeList, so both covers keep their
        // layout state.
        val info = lifecycleScope.getLotteryList(LOTTERY_STATUS).takeIf { it.code == 1 }?.data ?: return
        val buttons = binding?.clBottom ?: return
        // Each label is the count, a line break, then that count's price from lottery_config.
        buttons.textView1.text = "施肥1次\n${info.lottery_config.farm_one_price}"
        buttons.textView2.text = "施肥10次\n${info.lottery_config.farm_ten_price}"
        buttons.textView3.text = "施肥50次\n${info.lottery_config.farm_fifty_price}"
        binding?.tvCoins?.text = info.can_money.toString()
        // Locks apply only when open_game_grade_status is 1; any other value empties the list, so
        // the setCover calls below hide both covers.
        gradeList = if (info.user_info?.open_game_grade_status == 1) {
            info.user_info.buy_grade_list
        } else {
            emptyList()
        }
        // Must come after gradeList is assigned, since setCover reads it.
        setCover(buttons.textView2Cover, buttons.textView2CoverText, 10)
        setCover(buttons.textView3Cover, buttons.textView3CoverText, 50)
    }

    private fun setCover(cover: View, coverText: TextView, num: Int) {
        // Example: a gradeList holding only num 50 shows the 50 cover with that grade's name and
        // hides the 10 cover.
        val grade = gradeList.firstOrNull { it.num == num }
        if (grade == null) {
            cover.gone()
            coverText.gone()
        } else {
            coverText.text = grade.name
            cover.visible()
            coverText.visible()
        }
    }

    /** The farmland's rewards and the activity entrance. */
    private suspend fun loadFarm() {
        val list = lifecycleScope.getShowFarmList(LOTTERY_STATUS).takeIf { it.code == 1 }?.data ?: return
        farmInfo = list.farm_info
        // The tree count is the rewards with is_show 1; for example, 2 lit out of 6 shows "2".
        binding?.tvTrees?.text = list.farm_info.reward_info.count { it.is_show == 1 }.toString()
        // activity_status 1 pops the activity image every time the farm opens, because loadFarm
        // runs from each initView.
        if (list.farm_info.activity_info.activity_status == 1) {
            showGoDialog(list.farm_info.activity_info.activity_image_format)
        }
    }

    private suspend fun loadRanking() {
        val ranking = lifecycleScope.getLotteryRanking(1, 1, LOTTERY_STATUS).takeIf { it.code == 1 }?.data ?: return
        binding?.rvContent?.models = ranking.lottery_ranking_list
    }

    private fun draw(num: Int) {
        // One flag guards all six draw buttons, the three here and the three in the result dialog,
        // so a tap during a running request is dropped.
        if (drawing) return
        drawing = true
        lifecycleScope.launch {
            val result = farmLottery(num, 1, LOTTERY_STATUS)
            // Cleared before the result is handled, so the result dialog's buttons can start the
            // next draw straight away.
            drawing = false
            val data = result.data
            // Needs both code 1 and data; otherwise the server's msg is toasted and the screen
            // stays as it was.
            if (result.code == 1 && data != null) {
                showState(data)
                showLotteryResult(data)
            } else {
                toast(result.msg)
            }
        }
    }

    /** Balance, progress toward the highlight, and the highlight itself once it is lit. */
    private fun showState(data: StartFarmLottery) {
        val b = binding ?: return
        b.tvCoins.text = data.can_money.toString()
        b.coinsNum.text = data.lottery_money
        // One progress_bar value feeds both the bar and the label; for example, 40 gives
        // setProgress(40f) and "40%".
        b.vpProgress.setProgress(data.progress_bar.toFloat())
        b.tvProgress.text = "${data.progress_bar}%"
        // highlight_status 1 selects the energy icon and shows highlight_time in seconds; any
        // other value deselects it and hides the time.
        if (data.highlight_status == 1) {
            b.ivEnergy.isSelected = true
            b.tvProgressTime.text = "${data.highlight_time}s"
            b.tvProgressTime.visible()
        } else {
            b.ivEnergy.isSelected = false
            b.tvProgressTime.gone()
        }
    }

    /** The first gift of the draw with the count drawn; its buttons fertilize again. */
    private fun showLotteryResult(data: StartFarmLottery) {
        // An empty lottery_list returns here, before both the result dialog and the light-up tip.
        val item = data.lottery_list.firstOrNull() ?: return
        BaseDialog.Builder<BaseDialog.Builder<*>>(requireActivity())
            .setContentView(R.layout.dialog_ygnc_farm_lottery)
            .setCanceledOnTouchOutside(true)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .apply {
                findViewById<AppCompatImageView>(R.id.ivGift).load(item.gift.gift_image_format)
                findViewById<TextView>(R.id.tvGiftName).text = item.gift.gift_name
                findViewById<TextView>(R.id.tvGiftNum).text = "x${item.num}"
                findViewById<TextView>(R.id.tvGiftCoins).text = data.lottery_money
                // Each button dismisses the result and draws again; drawing is already false by
                // now, so the new draw goes through.
                setOnClickListener(R.id.textView1) { dialog, _ -> dialog?.dismiss(); draw(1) }
                setOnClickListener(R.id.textView2) { dialog, _ -> dialog?.dismiss(); draw(10) }
                setOnClickListener(R.id.textView3) { dialog, _ -> dialog?.dismiss(); draw(50) }
                setOnClickListener(R.id.viewBg) { dialog, _ -> dialog?.dismiss() }
            }
            .show()
        // The tip opens on top of the result dialog.
        if (data.highlight_status == 1 && data.luck_name.isNotEmpty()) {
            showLightUpTip(data.luck_name)
        }
    }

    private fun showLightUpTip(luckName: String) {
        // Outside taps do not close this tip; only the sure button does.
        BaseDialog.Builder<BaseDialog.Builder<*>>(requireActivity())
            .setContentView(R.layout.dialog_ygnc_light_up_tip)
            .setCanceledOnTouchOutside(false)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.tvGiftName, luckName)
            .setOnClickListener(R.id.sure) { dialog, _ -> dialog?.dismiss() }
            .show()
    }

    /**
     * The three clouds hold two rewards each, in reward_info order. A reward not yet lit is
     * shaded; a lit one opens its box, an unlit one tells how to light it.
     */
    private fun showFarmland() {
        // Null farmInfo gives an empty list: the counter reads "0/0" and all six slots are hidden.
        val rewards = farmInfo?.reward_info ?: emptyList<RewardInfoBean>()
        BaseDialog.Builder<BaseDialog.Builder<*>>(requireActivity())
            .setContentView(R.layout.pop_ygnc_farmland)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setOnClickListener(R.id.back) { dialog, _ -> dialog?.dismiss() }
            .setOnClickListener(R.id.close) { dialog, _ -> dialog?.dismiss() }
            .apply {
                findViewById<TextView>(R.id.tvGetNum).text =
                    "${rewards.count { it.is_show == 1 }}/${rewards.size}"
                // Cloud i takes rewards 2i and 2i+1, so cloud 0 gets 0 and 1 and cloud 2 gets 4
                // and 5. Rewards past the sixth count in tvGetNum but get no slot.
                listOf(R.id.includeLayout001, R.id.includeLayout002, R.id.includeLayout003)
                    .forEachIndexed { index, id ->
                        val cloud = PopYgncFarmlandCloudBinding.bind(findViewById(id))
                        setReward(cloud.iv1, cloud.shadow1, cloud.tv1, rewards.getOrNull(index * 2))
                        setReward(cloud.iv2, cloud.shadow2, cloud.tv2, rewards.getOrNull(index * 2 + 1))
                    }
            }
            .show()
    }

    private fun setReward(icon: AppCompatImageView, shadow: ShapeableImageView, name: TextView, reward: RewardInfoBean?) {
        // A missing reward hides the whole slot: icon, shadow and name.
        if (reward == null) {
            icon.gone()
            shadow.gone()
            name.gone()
            return
        }
        icon.load(reward.gift_image_format)
        name.text = reward.name
        // The shadow covers only rewards not yet lit.
        if (reward.is_show == 1) shadow.gone() else shadow.visible()
        icon.onClick {
            // is_show is captured when the popup opens, so a reward lit later needs the popup
            // reopened.
            if (reward.is_show != 1) {
                ygncFarmlandDialog(requireActivity())
                return@onClick
            }
            lifecycleScope.launch {
                // reward.type selects the box; on success the returned data goes to the tip
                // dialog.
                val opened = openFarmReward(reward.type)
                if (opened.code == 1) {
                    ygncLightUpTipDialog(requireActivity(), opened.data)
                } else {
                    toast(opened.msg)
                }
            }
        }
    }

    private fun showDescription() {
        BaseDialog.Builder<BaseDialog.Builder<*>>(requireActivity())
            .setContentView(R.layout.pop_ygnc_description)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setOnClickListener(R.id.back) { dialog, _ -> dialog?.dismiss() }
            .show()
    }

    private fun showGoDialog(image: String) {
        BaseDialog.Builder<BaseDialog.Builder<*>>(requireActivity())
            .setContentView(R.layout.pop_ygnc_go_dialog)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setOnClickListener(R.id.close) { dialog, _ -> dialog?.dismiss() }
            .apply {
                findViewById<AppCompatImageView>(R.id.img).load(image)
            }
            .show()
    }

    /** The first time the farm opens, the guide covers it until tapped. */
    private fun showGuide(b: PopYgncBinding) {
        // The default false means the guide shows on the first open.
        if (SPUtil.get(GUIDE_SHOWN, false)) return
        // The ViewStub is inflated only here, so later opens leave it uninflated.
        val guide = LayoutGuideYgncBinding.bind(b.vsGuide.inflate())
        guide.root.onClick {
            guide.root.gone()
            // The flag is saved only on tap, so closing the farm before tapping shows the guide
            // again next time.
            SPUtil.set(GUIDE_SHOWN, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Late coroutine results then find null and leave the dead views alone.
        binding = null
    }
}
