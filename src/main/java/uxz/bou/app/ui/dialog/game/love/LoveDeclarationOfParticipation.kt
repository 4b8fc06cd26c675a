/*
 * Shows a bottom-anchored dialog for joining one love round. It loads the round's info by id and
 * shows the issue number, gift, per-share price and progress, then lets the user pick a share
 * count and submit it. The share count lives in etNum. The step buttons, the text watcher and
 * setInvolvedNow all read it: the watcher clamps it to 1..10000, and setInvolvedNow multiplies it
 * by the price cached from the last successful load. initNet is the one refresh path: it reloads
 * the header and then asks both paged child lists in the ViewPager to refresh. Any dismissal runs
 * the callback set through setCallBack.
 */
package uxz.bou.app.ui.dialog.game.love

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.utils.TipUtils
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.LoveInfo
import uxz.bou.app.api.LovesLoveItem
import uxz.bou.app.api.getLoveInfoOrderList
import uxz.bou.app.api.getMyLoveOrderList
import uxz.bou.app.api.loveInfo
import uxz.bou.app.api.loveStore
import uxz.bou.app.databinding.LayoutLoveDeclarationOfPartcipationBuyBinding
import uxz.bou.app.databinding.LayoutLoveDeclarationOfPartcipationMartBinding
import uxz.bou.app.databinding.PopLoveDeclarationOfParticipationBinding
import uxz.bou.app.utils.Tool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoveDeclarationOfParticipation : DialogFragment() {

    /**
     * Holds the view binding from onCreateView onward; every use goes through ?. so calls made
     * before the view exists do nothing.
     */
    private var binding: PopLoveDeclarationOfParticipationBinding? = null
    /**
     * Child pages are created in initView and refreshed at the end of each initNet; the !! in the
     * adapter setup relies on their creation just before it.
     */
    var itemFragment: ItemFragment? = null
    var itemFragment2: ItemFragment2? = null
    /**
     * Runs from onDismiss, so it fires however the dialog is dismissed, not only from the close
     * and back buttons.
     */
    var callback: () -> Unit = {}

    /**
     * Returns this so it can be chained after newInstance and before show.
     */
    fun setCallBack(callback: () -> Unit): LoveDeclarationOfParticipation {
        this.callback = callback
        return this
    }

    var lovesLoveItem: LovesLoveItem? = null

    /**
     * Per-share price from the last successful loveInfo response; it stays 0 until then, so the
     * button label prices everything at 0 before data arrives.
     */
    private var price = 0

    companion object {
        @JvmStatic
        fun newInstance(lovesLoveItem: LovesLoveItem) =
            LoveDeclarationOfParticipation().apply {
                // The item travels as a Serializable argument so it survives fragment recreation;
                // onCreate reads it back under the same "bean" key.
                arguments = Bundle().apply {
                    putSerializable("bean", lovesLoveItem)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast assumes the stored value is a LovesLoveItem; with no arguments
            // lovesLoveItem stays null and later id reads go through checkInt.
            lovesLoveItem = it.getSerializable("bean") as LovesLoveItem
        }
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onStart() {
        super.onStart()
        // Window setup runs here rather than in onCreate because the dialog and its window exist
        // only once the dialog has been created.
        initWindow()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback.invoke()
    }

    private fun initWindow() {

        // Pins the dialog to the bottom edge at full screen width, with enter and exit animations
        // from DialogAnimation.
        val window = dialog?.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = MApplication.screenWidth
        layoutParams.windowAnimations = R.style.DialogAnimation
        window.attributes = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.pop_love_declaration_of_participation, container)
        binding = PopLoveDeclarationOfParticipationBinding.bind(view)
        initView()
        return view
    }

    private fun initView() {
        binding?.apply {
            close.onClick {
                dismiss()
            }
            // Enlarges back's touch area by 20 px on each side. It is posted so it runs after
            // layout, when getHitRect returns real bounds instead of an empty rect. It replaces
            // any touch delegate the parent already had.
            val hitRect = Rect()
            back.parent?.let { parent ->
                if (parent is View) {
                    parent.post {
                        back.getHitRect(hitRect)
                        hitRect.inset(-20, -20)
                        val touchDelegate = TouchDelegate(hitRect, back)
                        parent.touchDelegate = touchDelegate
                    }
                }
            }
            back.onClick {
                dismiss()
            }
            refresh.onClick {
                initNet()
            }
            previousIssuesIcon.onClick {
                LoveMyIssuesItemDialog.newInstance(lovesLoveItem?.id.checkInt()).show(
                    requireActivity().supportFragmentManager,
                    "dialog"
                )
            }
            involvedNow.onClick(500) {
                // The button is disabled and shown pressed while the request runs, so a second tap
                // cannot send a duplicate order; both are restored afterwards whatever the result.
                lifecycleScope.launch {
                    involvedNow.isClickable = false
                    involvedNow.background = resources.getDrawable(R.mipmap.pop_love_involved_now_click)
                    // The quantity comes from the text field, with "1" passed to pk as the
                    // fallback, and is then converted to Int.
                    val loveStore = loveStore(
                        lovesLoveItem?.id.checkInt(),
                        pk(etNum.text.toString(), "1").toInt()
                    )
                    // Code 1 means success: show the server message, reload header and lists, and
                    // post 1 under the LoveDialog bus tag so listeners elsewhere can react.
                    if (loveStore.code == 1) {
                        TipUtils.toast(loveStore.msg)
                        initNet()
                        Tool.bus.with(LoveDialog.EVENTBUS_TAG).value = 1
                    }
                    // Resets to one share after every attempt, successful or not; this also
                    // re-runs the watcher, which updates the button label.
                    etNum.setText("1")
                    involvedNow.background = resources.getDrawable(R.mipmap.pop_love_involved_now)
                    involvedNow.isClickable = true
                }
            }

            //+-1-5-10-20-50按钮
            setNumListener()

            // Sets up the participation list that setData2View later fills.
            recyclerView.getJoinList(1)

            // The coroutine suspends on the IO call, so its closing refresh of the child fragments
            // normally runs after initView has created them below.
            initNet()

            val maxNumber = 10000
            // setText inside afterTextChanged fires the watcher again, so this flag makes that
            // nested call return at once instead of looping.
            var isEdit = false
            etNum.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Clamps the value to 1..10000: "0" becomes "1" and "25000" becomes "10000". Empty
                // text, non-digits and values too large for a Long are left as typed, and
                // setInvolvedNow then prices them as one share.
                override fun afterTextChanged(s: Editable?) {
                    if (isEdit) return
                    val input = s.toString()
                    // 防止空字符串或含有无效字符时触发异常
                    if (input.isNotEmpty()) {
                        val number = input.toLongOrNull() // 使用toLongOrNull防止无效数字
                        if (number != null) {
                            if (number < 1) {
                                isEdit = true
                                etNum.setText("1")
                                isEdit = false
                            } else if (number > maxNumber) {
                                isEdit = true
                                etNum.setText(maxNumber.toString())
                                isEdit = false
                            }
                        }
                    }
                    // Runs on every edit, including after a clamping setText, so the label tracks
                    // the field.
                    setInvolvedNow()
                }
            })

            // 步骤 1: 创建ItemFragment1和ItemFragment2的实例  和 它们的参数
            itemFragment = ItemFragment.newInstance(lovesLoveItem?.id.checkInt())
            // Both pages are keyed by the same round id taken from lovesLoveItem.
            itemFragment2 = ItemFragment2.newInstance(lovesLoveItem?.id.checkInt())

            // 步骤 2: 初始化ViewPager的适配器并添加Fragment
            viewPager.fragmentAdapter(childFragmentManager) {
                add(itemFragment!!)
                add(itemFragment2!!)
            }
            // Keeps both pages alive so switching tabs does not recreate them and drop their
            // loaded pages.
            viewPager.offscreenPageLimit = 2
            viewPager.currentItem = 0
            // 添加ViewPager的页面变化监听器
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // 页面滑动时的回调
                }

                // Keeps the two tab titles in step with swipes; the tab clicks below set the same
                // state directly.
                override fun onPageSelected(position: Int) {
                    // 页面被选中时的回调
                    when (position) {
                        0 -> {
                            tvTile1.isSelected = true
                            tvTile2.isSelected = false
                        }

                        1 -> {
                            tvTile1.isSelected = false
                            tvTile2.isSelected = true
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // 页面滚动状态改变时的回调
                }
            })

            tvTile1.onClick {
                tvTile1.isSelected = true
                tvTile2.isSelected = false
                viewPager.currentItem = 0
            }
            tvTile2.onClick {
                tvTile1.isSelected = false
                tvTile2.isSelected = true
                viewPager.currentItem = 1
            }

            tvTile1.isSelected = true
            tvTile2.isSelected = false


        }
    }

    /**
     * The map keys are read from binding when this runs, so it must be called after binding is
     * assigned, as initView does.
     */
    private fun setNumListener() {
        val map = mapOf(
            binding?.add to 1,
            binding?.add5 to 5,
            binding?.add10 to 10,
            binding?.add20 to 20,
            binding?.add50 to 50
        )
        binding?.apply {
            // Lowers the count only while it is above 1, so this button never takes the field
            // below 1; empty or non-numeric text is left unchanged.
            minus.onClick {
                val number = etNum.text.toString().toLongOrNull() // 使用toLongOrNull防止无效数字
                if (number != null && number > 1) {
                    etNum.setText((number - 1).toString())
                    setInvolvedNow()
                }
            }

            map.forEach { (view, value) ->
                view?.onClick {
                    // Empty or non-numeric text counts as 1, so add5 on an empty field gives 6.
                    // For example, 9990 plus 50 gives 10040, which the watcher then clamps to
                    // 10000.
                    val number = etNum.text.toString().toLongOrNull() ?: 1
                    etNum.setText((number + value).toString())
                    setInvolvedNow()
                }
            }
        }
    }

    /**
     * The label shows shares times price, so "3" at price 20 reads 60; empty or unparsable text
     * counts as one share.
     */
    fun setInvolvedNow() {
        val input = binding?.etNum?.text.toString()
        val number = if (input.isNotEmpty()) {
            input.toLongOrNull() // 使用toLongOrNull防止无效数字
        } else 1L
        binding?.involvedNow?.text = "立即参与 (${(number ?: 1L) * price} U币)"
    }


    /**
     * Fills the header from a loaded LoveInfo and caches its price; only initNet calls it, and
     * only on a successful response.
     */
    private fun setData2View(bean: LoveInfo) {
        //第几期
        binding?.loveTimeTitle?.text = "第${String.format("%06d", bean.total_add_num)}期"
        //活动名称
        binding?.tvLoveTimeTitle?.text = bean.gift.gift_name
        //礼物图片
        binding?.ivGift?.load(bean.gift.gift_image_format)
        //每份
        val price = bean.price.toString()
        // The prefix before the price is three characters, so the span covers exactly the price
        // digits: price 15 colours indices 3 to 5.
        val total = SpannableString("每份 $price U币").apply {
            // 设置字体颜色为黄色
            setSpan(
                ForegroundColorSpan(Color.YELLOW),
                3,
                price.length + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding?.total?.text = total

        //进度
        val progress = if (bean.love_type == 1) {
            //1 数量
            bean.total_amount.toFloat() / bean.max_amount
        } else {
            //百分比
            (bean.total_amount.toFloat() / bean.max_amount) * 100
        }

        // love_type 1 uses the raw ratio, and other types scale it by 100. With 30 of 120 that
        // gives 0.25 or 25.00, printed with two decimals and a percent sign, and the same value
        // drives the bar.
        binding?.progressText?.text = spannableString("进度", String.format("%.2f%%", progress), Color.YELLOW)
        binding?.progress?.setProgressWithNoAnimation(progress)

        // The price must be stored before setInvolvedNow so the label uses the new value; the
        // local price above is its string form and shadows this field.
        this.price = bean.price
        setInvolvedNow()

        val mjson_fmt = bean.me_love_num.toString()
        val string = "您已参与  $mjson_fmt  份，赶快试试吧，还能增加财富值哦！"
        // The text before the count is four characters plus two spaces, so the count starts at
        // index 6 and the span covers just its digits.
        val start = 6
        val spannableString = SpannableString(string).apply {
            setSpan(ForegroundColorSpan(Color.YELLOW), start, start + mjson_fmt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding?.tvListTitle?.text = spannableString

        // Shows at most the first 20 entries of the user's join list.
        binding?.recyclerView?.models = (bean.me_join_list).take(20)


    }

    fun initNet() {
        // async then await inside the same coroutine runs loveInfo on the IO pool without blocking
        // the main thread; any code other than 1 leaves the header unchanged.
        lifecycleScope.launch {
            async {
                withContext(Dispatchers.IO) { // 将操作放在IO线程池中执行
                    loveInfo(lovesLoveItem?.id.checkInt())
                }
            }.await().let { data ->
                if (data.code == 1) {
                    data.data
                } else {
                    null
                }
            }?.let {
                setData2View(it)
            }
            // Child lists refresh whether or not the header load succeeded; the null-safe calls
            // skip a page that does not exist yet.
            itemFragment?.onRefresh()
            itemFragment2?.onRefresh()


        }
    }

    /**
     * 创建一个SpannableString，其中特定部分的文本被设置为特定的颜色。
     *
     * @param originalText 原始文本。
     * @param textToColor 需要设置颜色的文本部分。
     * @param color 需要设置的颜色值。
     * @return 包含特定颜色文本的SpannableString对象。
     */
    private fun spannableString(originalText: String, textToColor: String, color: Int): SpannableString {
        // 将原始文本和需要设置颜色的文本拼接
        val fullText = originalText + textToColor

        // 创建SpannableString对象
        val spannableString = SpannableString(fullText)

        // 计算需要设置颜色的文本的起始和结束位置
        val start = originalText.length
        // For a two-character label and "25.00%", the span runs from 2 to 8 and covers only the
        // appended text.
        val end = fullText.length

        // 创建前景色Span
        val foregroundColorSpan = ForegroundColorSpan(color)

        // 在指定的位置设置颜色Span
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 返回设置了颜色的SpannableString
        return spannableString
    }

    /**
     * A paged list for one round. Refresh resets page to 1, load-more advances it, and each result
     * is added to the PageRefreshLayout.
     */
    class ItemFragment : BaseFragment<LayoutLoveDeclarationOfPartcipationMartBinding>() {
        var loveId = 0

        var adapter: BindingAdapter? = null
        var page = 1

        companion object {
            @JvmStatic
            fun newInstance(loveId: Int) =
                ItemFragment().apply {
                    arguments = Bundle().apply {
                        putInt("loveId", loveId)
                    }
                }
        }

        override fun getViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): LayoutLoveDeclarationOfPartcipationMartBinding {
            return LayoutLoveDeclarationOfPartcipationMartBinding.inflate(layoutInflater)
        }

        /**
         * Called from the parent's initNet; it does nothing if this page's view has not been
         * created.
         */
        fun onRefresh() {
            binding?.refreshLayout?.autoRefresh()
        }

        override fun initView() {
            arguments?.let {
                // Falls back to 0 when no id was passed.
                loveId = it.getInt("loveId", 0)
            }

            binding?.run {
                refreshLayout.apply {
                    // Empty, error and loading states share one layout.
                    setEmptyLayout(R.layout.layout_common_empty_love)
                    setErrorLayout(R.layout.layout_common_empty_love)
                    setLoadingLayout(R.layout.layout_common_empty_love)
                    onRefresh {
                        getData(this, true)
                    }
                    onLoadMore {
                        getData(this, false)
                    }
                }
                // Requests the first page as soon as the view is set up.
                refreshLayout.autoRefresh()
            }

            adapter = binding?.recyclerView?.getLoveInfoOrderList(1)

        }

        fun getData(refresh: PageRefreshLayout, isRefresh: Boolean) {
            lifecycleScope.launch {
                // The page number changes before the request, so the number sent is the page being
                // fetched.
                if (isRefresh) page = 1 else page++
                val loveInfoOrderList = getLoveInfoOrderList(loveId, page).data?.data
                // The response's inner data, possibly null, is handed to the refresh layout for
                // display.
                refresh.addData(loveInfoOrderList)
            }
        }

    }

    /**
     * Follows the same paging flow as ItemFragment, but reads the user's own orders for the round
     * through getMyLoveOrderList and its matching list setup.
     */
    class ItemFragment2 : BaseFragment<LayoutLoveDeclarationOfPartcipationBuyBinding>() {
        var loveId = 0
        var adapter: BindingAdapter? = null
        var page = 1

        companion object {
            @JvmStatic
            fun newInstance(loveId: Int) =
                ItemFragment2().apply {
                    arguments = Bundle().apply {
                        putInt("loveId", loveId)
                    }
                }
        }

        override fun getViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): LayoutLoveDeclarationOfPartcipationBuyBinding {
            return LayoutLoveDeclarationOfPartcipationBuyBinding.inflate(layoutInflater)
        }

        fun onRefresh() {
            binding?.refreshLayout?.autoRefresh()
        }


        override fun initView() {
            arguments?.let {
                loveId = it.getInt("loveId", 0)
            }
            binding?.run {
                refreshLayout.apply {
                    setEmptyLayout(R.layout.layout_common_empty_love)
                    setErrorLayout(R.layout.layout_common_empty_love)
                    setLoadingLayout(R.layout.layout_common_empty_love)
                    onRefresh {
                        getData(this, true)
                    }
                    onLoadMore {
                        getData(this, false)
                    }
                }
                refreshLayout.autoRefresh()
            }
            adapter = binding?.recyclerView?.getMyLoveOrderList(1)

        }

        fun getData(refresh: PageRefreshLayout, isRefresh: Boolean) {
            // Runs in this fragment's lifecycleScope, so a request still pending when the fragment
            // is destroyed is cancelled with it.
            lifecycleScope.launch {
                if (isRefresh) page = 1 else page++
                val myLoveOrderList = getMyLoveOrderList(loveId, page).data?.data
                refresh.addData(myLoveOrderList)

            }
        }
    }


}
