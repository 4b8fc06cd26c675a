/*
 * Builds the app's pop-up dialogs on BaseDialog.Builder. Each top-level function inflates a
 * layout, fills its views, wires its buttons and shows the dialog at once. Most follow one
 * pattern: text is set by view id, a cancel button only dismisses, and a confirm button calls the
 * callback with 1 and then dismisses. giftExchangeDialog is a bottom sheet whose local variables
 * are shared by all its click handlers, coroutines and a text watcher, so the order of use
 * matters: a gift type is picked first, which loads its exchange list, then an exchange gift is
 * checked, and only then can the exchange be confirmed. Confirming opens sureGiftExchangeDialog,
 * whose callback sends the exchange request and updates the local stock.
 */
package uxz.bou.app.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.logcat.LogCat
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.lunzi.BaseDialog
import com.pelsafen.lunzi.action.AnimAction

import kotlinx.coroutines.launch

import uxz.bou.app.R
import uxz.bou.app.adapter.giftExchangeAdapter
import uxz.bou.app.adapter.rvGiftExchangeAdapter
import uxz.bou.app.api.OpenFarmRewardInfo
import uxz.bou.app.api.OpenFarmRewardItemInfo
import uxz.bou.app.databinding.DialogGiftExchangeBinding
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.spannableString

// 通用弹窗
fun baseDialog(
    activity: Activity,
    title: String,
    content: String? = "",
    visibility: Int = View.GONE,  // 是否有取消按钮，默认不显示
    leftStr: String? = "取消",            // 取消按钮文字
    rightStr: String? = "确定",     // 确定按钮文字
    callback: (value: Int) -> Unit
) {
    // Cancel dismisses without calling back, so callback only ever receives 1, and only from the
    // sure button. visibility goes straight to setVisibility, so it takes View.VISIBLE, INVISIBLE
    // or GONE.
    BaseDialog.Builder(activity)
        .setContentView(R.layout.dialog_common_base)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setText(R.id.tvTitle, title)
        .setText(R.id.tvContent, content)
        .setText(R.id.cancel, leftStr)
        .setText(R.id.sure, rightStr)
        .setVisibility(R.id.cancel, visibility)
        .setOnClickListener(R.id.cancel) { dialog, view ->
            dialog?.dismiss()
        }
        .setOnClickListener(R.id.sure) { dialog, view ->
            callback.invoke(1)
            dialog?.dismiss()
        }
        .show()
}

// 通用弹窗
fun baseDialog2(
    activity: Activity,
    title: String,
    content: String? = "",
    visibility: Int = View.GONE,  // 是否有取消按钮，默认不显示
    leftStr: String? = "取消",            // 取消按钮文字
    rightStr: String? = "确定",     // 确定按钮文字
    visibilityClose: Int = View.VISIBLE,  // 是否有关闭按钮，默认显示
    callback: (value: Int) -> Unit
) {
    // Same pattern as baseDialog, on a second layout with its own ids. visibilityClose only sets
    // the visibility of the close view; no click listener for that view is set here.
    BaseDialog.Builder(activity)
        .setContentView(R.layout.dialog_common_base2)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setText(R.id.info, title)
        .setText(R.id.tvContent, content)
        .setText(R.id.out, leftStr)
        .setText(R.id.think, rightStr)
        .setVisibility(R.id.out, visibility)
        .setVisibility(R.id.close, visibilityClose)
        .setOnClickListener(R.id.out) { dialog, view ->
            dialog?.dismiss()
        }
        .setOnClickListener(R.id.think) { dialog, view ->
            callback.invoke(1)
            dialog?.dismiss()
        }
        .show()
}


// 礼物兑换主界面
fun giftExchangeDialog(
    activity: AppCompatActivity,
    title: String,
    visibility: Int = View.GONE,  // 是否有取消按钮，默认不显示
    callback: (value: Int) -> Unit
) {
    // The let only names the activity. The builder stays open until builder.show() at the end,
    // after every listener is wired.
    activity.let {
        BaseDialog.Builder(it)
            .setContentView(R.layout.dialog_gift_exchange)
            .setAnimStyle(AnimAction.ANIM_BOTTOM) // 底部弹出
            .setGravity(Gravity.BOTTOM)
            .setText(R.id.tvTitle, title)
            .let { builder ->
                val binding = DialogGiftExchangeBinding.bind(builder.contentView) // 拿到底层contentView（DialogGiftExchangeBinding.bind(yourView).tvTitle2等）
                // These locals are captured by every handler below and together form the dialog's
                // state. exchangeScore and exchangeScoreMod are set when an exchange gift is
                // checked, exchangeModPrice when a type's details arrive, selectedModel after that
                // request, and number follows the quantity field.
                var exchangeScore = 1 // 兑换倍数
                var exchangeScoreMod = 0        // 余数折算的数量
                var exchangeModPrice = 1        // 最小礼物单价
                var number = 1       // 兑换数量
                var selectedModel: DivideGiftModel? = null       // 选中的礼物
                var checkedModel: DivideGiftInfoItemModel? = null       // 选中的兑换礼物
                // Upper bound for the quantity field, used by the watcher and the max button. It
                // starts at 1, so the field is capped at 1 until a gift is checked.
                var maxExchangeScore = 1       // 最大兑换数量
                // Row last picked by fast click, kept so cancel and back can redraw just that row;
                // it starts at 1.
                var modelPositions = 1
                val giftList = mutableListOf<DivideGiftInfoItemModel>()
                val rvGiftExchangeAdapter = binding.viewBottom.rvGiftExchange.rvGiftExchangeAdapter()
                // 显示当前积分和数量
                fun setInvolvedNow() {
                    // Empty text, or text that does not parse as an Int (including values beyond
                    // Int range), counts as 1. Example: number 4 with exchangeScore 3 and
                    // exchangeScoreMod 2 shows 12 and 8.
                    number = if (binding.viewBottom.etNum.text.toString().isNotEmpty()) {
                        binding.viewBottom.etNum.text.toString().toIntOrNull() ?: 1
                    } else 1
                    binding.viewBottom.tvExchangeScore.text =
                        (number * exchangeScore).toString()
                    binding.viewBottom.tvExchangeScore2.text =
                        (number * exchangeScoreMod).toString()
                    LogCat.i("tvExchangeScoreText: ${number} ${exchangeScore}  $number*$exchangeScore      总倍数：${number * exchangeScore}，余数：${number * exchangeScoreMod}")
                }

                // 取消和返回
                binding.viewBottom.clExchangeName.invisible() // 兑换比例
                binding.viewBottom.clExchangeName2.invisible() // 积分显示
                binding.viewBottom.tvTitleName2.invisible() // 当前积分
                binding.viewBottom.cancel.onClick { // 取消
                    // checkedModel keeps its reference but gets selected = false, which the sure
                    // handler treats as no choice.
                    checkedModel?.selected = false
                    (binding.viewBottom.rvGiftExchange.adapter as BindingAdapter).checkedPosition.clear()
                    // Only the row at modelPositions is redrawn, so the checkmark clears on the
                    // row last picked by fast click.
                    binding.viewBottom.rvGiftExchange.adapter?.notifyItemChanged(modelPositions)
                    binding.viewBottom.clExchangeName.invisible() // 兑换比例
                    binding.viewBottom.clExchangeName2.invisible() // 积分显示
                    binding.viewBottom.tvTitleName2.invisible() // 当前积分
                    number = 1
                    binding.viewBottom.etNum.setText("1")
                    setInvolvedNow()
                }
                // Does the same reset as cancel and also hides the nsvGift panel, returning to the
                // gift type list.
                binding.viewBottom.aivBack.onClick {
                    binding.viewBottom.nsvGift.invisible()
                    checkedModel?.selected = false
                    (binding.viewBottom.rvGiftExchange.adapter as BindingAdapter).checkedPosition.clear()
                    binding.viewBottom.rvGiftExchange.adapter?.notifyItemChanged(modelPositions)
                    binding.viewBottom.clExchangeName.invisible() // 兑换比例
                    binding.viewBottom.clExchangeName2.invisible() // 积分显示
                    binding.viewBottom.tvTitleName2.invisible() // 当前积分
                    number = 1
                    binding.viewBottom.etNum.setText("1")
                    setInvolvedNow()
                }
                // 左右滚动按钮
                binding.viewBottom.ivLeftBase.onClick { // 左移
                    // Scrolls so that the item before the first visible one comes into view.
                    val firstVisiblePosition =
                        (binding.viewBottom.rvGiftExchange.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()
                    LogCat.i("firstVisiblePosition: $firstVisiblePosition")

                    binding.viewBottom.rvGiftExchange.scrollToPosition(firstVisiblePosition - 1)
                }
                binding.viewBottom.ivRightBase.onClick { // 右移
                    // Despite its name, this holds the last visible position, so the right button
                    // brings the item after it into view.
                    val firstVisiblePosition =
                        (binding.viewBottom.rvGiftExchange.layoutManager as LinearLayoutManager)
                            .findLastVisibleItemPosition()
                    LogCat.i("firstVisiblePosition: $firstVisiblePosition")

                    binding.viewBottom.rvGiftExchange.scrollToPosition(firstVisiblePosition + 1)
                }

                // 兑换礼物选择
                rvGiftExchangeAdapter.onFastClick(R.id.parent) {
                    // setChecked goes through the adapter's checking, which calls the onChecked
                    // handler below. The index is kept for cancel and back.
                    rvGiftExchangeAdapter.setChecked(modelPosition, true)
                    modelPositions = modelPosition
                }
                rvGiftExchangeAdapter.onChecked { position, isChecked, _ ->
                    // 设置选中/未选中状态
                    rvGiftExchangeAdapter.getModel<DivideGiftInfoItemModel>(position).selected =
                        isChecked
                    rvGiftExchangeAdapter.notifyItemChanged(position)
                    var data = rvGiftExchangeAdapter.getModel<DivideGiftInfoItemModel>(position)
                    // The checked gift's stock becomes the quantity cap.
                    maxExchangeScore = data.gift.total_num
                    checkedModel = data
                    // Integer division of the checked gift's price by the selected type's price
                    // gives whole units, and the remainder is then counted in units of the minimum
                    // gift's price. Example: prices 1000 and 300 with exchangeModPrice 50 give
                    // exchangeScore 3 and a remainder of 100, so exchangeScoreMod is 2.
                    exchangeScore =
                        checkInt(data.gift.price) / checkInt(selectedModel?.price)
                    exchangeScoreMod =
                        checkInt(data.gift.price).mod(checkInt(selectedModel?.price)) / exchangeModPrice
                    // 显示兑换信息
                    binding.viewBottom.clExchangeName.visible() // 兑换比例
                    binding.viewBottom.clExchangeName2.visible() // 积分显示
                    binding.viewBottom.tvTitleName2.visible() // 当前积分
                    // Each new pick resets the quantity to 1. setText also fires the watcher,
                    // which runs setInvolvedNow too.
                    number = 1
                    binding.viewBottom.etNum.setText("1")
                    setInvolvedNow()
                }

                // 同类礼物选择
                val giftExchangeAdapter = binding.rvGift.giftExchangeAdapter()
                // 点击某一项，加载对应的兑换礼物
                giftExchangeAdapter.onClick(R.id.parent) {
                    // Shows the exchange panel at once and loads that type's exchange list in the
                    // activity's lifecycleScope, so the request is cancelled if the activity is
                    // destroyed.
                    var data = getModel<DivideGiftModel>()
                    binding.viewBottom.nsvGift.visible()
                    // 异步更新兑换礼物
                    activity.lifecycleScope.launch {
                        // 获取兑换礼物
                        getDivideGiftInfo(data.divide_id)
                            .takeIf { it.code == 1 }?.let { result ->
                                var resultData = result.data
                                // The list is cleared only when the reply code is 1; on any other
                                // code the panel keeps its earlier rows.
                                giftList.clear()
                                resultData?.let {
                                    val fullText = "兑换 ${it.gift_name}" // → 加上个‘兑换’
                                    val spannable = SpannableStringBuilder(fullText)
                                    // Start 3 skips the two prefix characters and the space, so
                                    // only the gift name is coloured. A 4-character name gives a
                                    // length of 7 and a span from 3 to 7.
                                    val start = 3
                                    val end = fullText.length
                                    // The hex colour literal exceeds Int range, so Kotlin types it
                                    // as Long, hence the toInt().
                                    spannable.setSpan(
                                        ForegroundColorSpan(0xFFFF59AF.toInt()),
                                        start,
                                        end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    binding.viewBottom.tvTitle2.text = spannable
                                    binding.viewBottom.ivExchange.load(it.gift_image_format)
                                    binding.viewBottom.tvGiftName2.text = it.gift_name
                                    binding.viewBottom.tvGiftName.text = it.gift_name
                                    binding.viewBottom.tvTitleType.text = it.type_name
                                    binding.viewBottom.tvGiftNum.text = "${it.price}U币"
                                    binding.viewBottom.aivGift.load(it.gift_image_format)
                                    // The minimum gift's price becomes the divisor for the
                                    // remainder in the onChecked handler.
                                    exchangeModPrice = it.min_gift_info.price
                                    binding.viewBottom.tvExchangeGiftName02.text = it.min_gift_info.gift_name
                                    binding.viewBottom.ivExchange2.load(Tool.ensureFullUrl(it.min_gift_info.gift_image.pk()))
                                    // 处理全体礼物类型
                                    try {
                                        // In both branches the exchange list is bound to giftList,
                                        // so the list view shows whatever giftList now holds.
                                        giftList.addAll(it.gift_list)
                                        binding.viewBottom.rvGiftExchange.models = giftList
                                    } catch (_: Exception) {
                                        binding.viewBottom.rvGiftExchange.models = giftList
                                    }
                                    binding.viewBottom.rvGiftExchange.adapter?.notifyDataSetChanged()

                                }
                            }

                        // Set after the request ends, whatever its result, so this type's price
                        // becomes the divisor for gifts checked from now on. setInvolvedNow then
                        // refreshes the totals with the current scores.
                        selectedModel = data
                        // 显示兑换信息
                        setInvolvedNow()
                    }
                }
                // 异步更新礼物类型
                activity.lifecycleScope.launch {
                    // 获取礼物类型
                    getDivideGiftListApi()
                        .takeIf { it.code == 1 }?.let { result ->
                            binding.refreshLayout.addData(result.data)
                        }
                }

                // 确认和取消
                binding.viewBottom.sure.onClick { // 确认
                    // A gift unchecked by cancel or back keeps its reference with selected false.
                    // This test rejects it, as it rejects null.
                    if (checkedModel != null && checkedModel?.selected != false) { // 如果有
                        // The confirm dialog shows the values as they are now. The request inside
                        // the callback reads number and checkedModel again when sure is pressed.
                        sureGiftExchangeDialog(
                            activity,
                            checkedModel,
                            selectedModel,
                            number,
                            exchangeScore,
                            exchangeScoreMod
                        ) {
                            // 异步提交兑换
                            activity.lifecycleScope.launch {
                                // 兑换礼物
                                divideGift(
                                    checkInt(selectedModel?.divide_id),
                                    number,
                                    checkedModel!!.gift.id // 兑换礼物id
                                ).takeIf { it.code == 1 }?.let { result ->
                                    activity.toast(result.msg.pk("兑换成功"))
                                    // The local stock drops by the amount just exchanged. When it
                                    // reaches 0, the row is removed, the checked position is
                                    // cleared and the gift is deselected. Otherwise the quantity
                                    // goes back to 1.
                                    checkedModel!!.gift.total_num -= number
                                    if (checkedModel!!.gift.total_num == 0) {
                                        (binding.viewBottom.rvGiftExchange.adapter as BindingAdapter).checkedPosition.clear()
                                        checkedModel!!.selected = false
                                        giftList.remove(checkedModel)
                                    } else {
                                        number = 1
                                        binding.viewBottom.etNum.setText("1")
                                        setInvolvedNow()
                                    }
                                    // The cap follows the remaining stock, so the watcher clamps
                                    // further input to what is left.
                                    maxExchangeScore = checkedModel!!.gift.total_num
                                    // The whole list is refreshed because a row may have been
                                    // removed from giftList.
                                    binding.viewBottom.rvGiftExchange.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    } else {
                        activity.toast("请选择要兑换的礼物")
                    }
                }

                // 输入数量限制在 1 到最大数量之间
                binding.viewBottom.etNum.addTextChangedListener(object : TextWatcher {
                    // Guards against re-entry: the setText calls below fire afterTextChanged
                    // again, and the guarded inner call returns at once.
                    private var isEditing = false
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (isEditing) return
                        val input = s.toString()
                        if (input.isNotEmpty()) {
                            // Parsed as Long so that input too large for Int is still compared and
                            // capped. Text that is not a number is left as typed, and
                            // setInvolvedNow counts it as 1.
                            val num = input.toLongOrNull()
                            if (num != null) {
                                when {
                                    // With a cap of 5, typing 0 becomes 1 and typing 9 becomes 5.
                                    num < 1 -> {
                                        isEditing = true
                                        binding.viewBottom.etNum.setText("1")
                                        isEditing = false
                                    }

                                    num > maxExchangeScore -> {
                                        isEditing = true
                                        binding.viewBottom.etNum.setText(maxExchangeScore.toString())
                                        isEditing = false
                                    }
                                }
                            }
                        }
                        // Runs on every outer edit, including after a clamp, so the totals follow
                        // the field.
                        setInvolvedNow()
                    }
                })
                binding.viewBottom.minus.onClick {
                    val num =
                        binding.viewBottom.etNum.text.toString().toLongOrNull()
                    // At 1, or on non-numeric text, minus does nothing.
                    if (num != null && num > 1) {
                        binding.viewBottom.etNum.setText((num - 1).toString())
                        setInvolvedNow()
                    }
                }
                // Blank or non-numeric text counts as 1, so add gives 2. Going past the cap is
                // undone by the watcher, which rewrites the field to maxExchangeScore.
                binding.viewBottom.add.onClick {
                    val num =
                        binding.viewBottom.etNum.text.toString().toLongOrNull() ?: 1L
                    binding.viewBottom.etNum.setText((num + 1).toString())
                    setInvolvedNow()
                }
                // Fills in the current cap. The watcher accepts it unchanged because it equals
                // maxExchangeScore.
                binding.viewBottom.dtvMax.onClick {
                    binding.viewBottom.etNum.setText(maxExchangeScore.toString())
                    setInvolvedNow()
                }
                // Shown only after every listener and the type request are set up, so no click can
                // reach an unwired view.
                builder.show()
            }
    }
}


// 确认兑换弹窗
fun sureGiftExchangeDialog(
    activity: Activity,
    title: DivideGiftInfoItemModel?,
    content: DivideGiftModel?,
    num1: Int,
    num2: Int,
    exchangeScoreMod: Int,
    callback: (value: Int) -> Unit
) {
    // The second line multiplies the per-unit ratio num2 by the quantity num1: num1 2 and num2 3
    // give the first name *2 and the second name *6. A null model appears as the text null in the
    // template.
    BaseDialog.Builder(activity)
        .setContentView(R.layout.dialog_sure_gift_exchange)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setText(R.id.tvGiftName, "${title?.gift?.gift_name}*${num1}")
        .setText(
            R.id.tvGiftName2,
            "${content?.gift_name}*${num2 * num1}")
        .setOnClickListener(R.id.cancel) { dialog, view ->
            dialog?.dismiss()
        }
        .setOnClickListener(R.id.sure) { dialog, view ->
            callback.invoke(1)
            // Cancel dismisses without calling back, so the exchange request in giftExchangeDialog
            // is sent only from here.
            dialog?.dismiss()
        }
        .show()
}


fun ygncRickDialog(activity: Activity, tvContent: String, number: Int) {
    // The three pieces and Color.YELLOW go to spannableString; tvContent is wrapped in brackets
    // and number is placed in the last piece.
    val text = spannableString(
        "您的财富等级达到",
        "【${tvContent}】",
        "才能解锁施肥${number}次哦！",
        Color.YELLOW
    )

    // Touches outside do not close it; the sure button dismisses it.
    BaseDialog.Builder(activity)
        .setContentView(R.layout.dialog_ygnc_rich)
        .setCanceledOnTouchOutside(false)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setText(R.id.tvContent, text)
        .setOnClickListener(R.id.sure) { dialog, view ->
            dialog?.dismiss()
        }
        .show()
}

/**
 * Reuses the dialog_ygnc_rich layout with a fixed plain message in place of a styled one.
 */
fun ygncFarmlandDialog(activity: Activity) {
    BaseDialog.Builder(activity)
        .setContentView(R.layout.dialog_ygnc_rich)
        .setCanceledOnTouchOutside(false)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setText(R.id.tvContent, "您必须点亮农田和对应的宝箱、钥匙，才可以打开宝箱哦！")
        .setOnClickListener(R.id.sure) { dialog, view ->
            dialog?.dismiss()
        }
        .show()
}

/**
 * All text comes from the layout; only the sure button is wired.
 */
fun ygncFarmlandRoleDialog(activity: Activity) {
    BaseDialog.Builder(activity)
        .setContentView(R.layout.dialog_ygnc_role)
        .setCanceledOnTouchOutside(false)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setOnClickListener(R.id.sure) { dialog, view ->
            dialog?.dismiss()
        }
        .show()
}


fun ygncLightUpTipDialog(activity: Activity, farmInfo: OpenFarmRewardInfo?) {
    BaseDialog.Builder(activity)
        .setContentView(R.layout.dialog_ygnc_light_up_tip2)
        .setCanceledOnTouchOutside(false)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setOnClickListener(R.id.sure) { dialog, view ->
            dialog?.dismiss()
        }
        .let {
            // Three fixed slots, each made of a container, an image, a name and a count. The code
            // here only ever makes a slot visible when it fills it.
            val llGift0 = it.findViewById<View>(R.id.llGift0)
            val ivGift0 = it.findViewById<AppCompatImageView>(R.id.ivGift0) // 礼物图片
            val tvGift0Name = it.findViewById<TextView>(R.id.tvGift0Name) // 礼物名称
            val tvGift0 = it.findViewById<TextView>(R.id.tvGift0) // 礼物数量

            val llGift1 = it.findViewById<View>(R.id.llGift1)
            val ivGift1 = it.findViewById<AppCompatImageView>(R.id.ivGift1) // 礼物图片
            val tvGift1Name = it.findViewById<TextView>(R.id.tvGift1Name) // 礼物名称
            val tvGift1 = it.findViewById<TextView>(R.id.tvGift1) // 礼物数量

            val llGift2 = it.findViewById<View>(R.id.llGift2)
            val ivGift2 = it.findViewById<AppCompatImageView>(R.id.ivGift2) // 礼物图片
            val tvGift2Name = it.findViewById<TextView>(R.id.tvGift2Name) // 礼物名称
            val tvGift2 = it.findViewById<TextView>(R.id.tvGift2) // 礼物数量

            // Rewards are packed in the order gift, mount, frame, with nulls skipped, so slots
            // fill from 0. With only mount and frame set, mount goes to slot 0 and frame to slot
            // 1. A null farmInfo leaves the list empty, so no slot is filled.
            var chins = mutableListOf<OpenFarmRewardItemInfo>()

            if (farmInfo?.gift != null) chins.add(farmInfo.gift)
            if (farmInfo?.mount != null) chins.add(farmInfo.mount)
            if (farmInfo?.frame != null) chins.add(farmInfo.frame)

            chins.forEachIndexed { idx, data ->

                when (idx) {
                    0 -> {
                        tvGift0Name.text = data.name
                        // The count follows an asterisk and is joined to the unit, so num 3 shows
                        // as *3 followed by the unit.
                        tvGift0.text = "*${data.num}${data.unit}"
                        ivGift0!!.load(data.image)
                        llGift0!!.visible()
                    }

                    1 -> {
                        tvGift1Name.text = data.name
                        tvGift1.text = "*${data.num}${data.unit}"
                        ivGift1!!.load(data.image)
                        llGift1!!.visible()
                    }

                    2 -> {
                        tvGift2Name.text = data.name
                        tvGift2.text = "*${data.num}${data.unit}"
                        ivGift2!!.load(data.image)
                        llGift2!!.visible()
                    }
                }
            }
            // The builder is returned so that show() runs on it after the slots are filled.
            it
        }
        .show()
}
