/*
 * Sets up the RecyclerView lists and bottom dialogs for a props screen, all as extension functions
 * on RecyclerView or Activity. Each list function sets a grid or linear layout with spacing
 * dividers through BRV, then binds one model type per row into its view binding. The props grid
 * keeps a map from position to CountDownTimer, shared by its bind code and its attach listener, so
 * a row's timer can be found and stopped. The two dialog functions inflate a layout with
 * DialogLayer and fill it from the model according to a type constant from MyPropsActivity. The
 * first dialog can also send a request that flips whether a frame is worn, and it reports success
 * through its callback.
 */
package uxz.bou.app.ui.mine.props

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNet
import com.pelsafen.extension.dp
import com.pelsafen.extension.format
import com.pelsafen.extension.formatYear
import com.pelsafen.extension.getTimeString
import com.pelsafen.extension.checkLong
import com.pelsafen.extension.isToday
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.visible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.sysTime

import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity

import uxz.bou.app.R
import uxz.bou.app.adapter.formatCountdown
import uxz.bou.app.api.CouponBean
import uxz.bou.app.api.HeaderFrame
import uxz.bou.app.api.XzData
import uxz.bou.app.api.useFrameStore
import uxz.bou.app.databinding.ItemCouponBinding
import uxz.bou.app.databinding.ItemMyMedal2Binding
import uxz.bou.app.databinding.ItemMyPropsCardBinding
import uxz.bou.app.ui.dialog.gift.PropModel

/**
 * Three-column grid of PropModel cards, each showing an expiry countdown that updates once a
 * second.
 */
fun RecyclerView.propsItemAdapter() =
    grid(3).divider {
        orientation = DividerOrientation.VERTICAL
        setDivider(10.dp)
        setColor(Color.parseColor("#00000000"))
        startVisible = true
    }.divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(10.dp)
        setColor(Color.parseColor("#00000000"))
        startVisible = true
    }.setup {
        // Holds the running timer for each adapter position, so every later bind and the attach
        // listener can find old timers and stop them.
        val map: MutableMap<Int, CountDownTimer> = HashMap()
        // The timers stop when the list leaves the window (its tab or screen gone) and start again
        // from a rebind of the rows when it comes back.
        this@propsItemAdapter.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                notifyDataSetChanged()
            }

            override fun onViewDetachedFromWindow(v: View) {
                map.values.forEach { it.cancel() }
            }
        })
        addType<PropModel>(R.layout.item_my_medal2)
        onBind {
            val model: PropModel = getModel()
            val binding = getBinding<ItemMyMedal2Binding>()

            binding.ivIcon.load(model.image_format.pk())
            val currentMillis = System.currentTimeMillis()
            binding.tvName.text = model.name
            // A position bound again, for example after notifyDataSetChanged, still has its
            // earlier timer ticking, so that timer is cancelled before two timers write to the
            // same text.
            if (map.containsKey(layoutPosition)) {
                map[layoutPosition]?.cancel()
            }
            (binding.tvTime.tag as? CountDownTimer)?.cancel()
            // The value is scaled by 1000 to milliseconds so that it can be compared with
            // currentMillis.
            val time = model.expiration_time * 1000L
            // The timer runs from the absolute expiry time, so subtracting the bind time leaves the time remaining
            map[layoutPosition] = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: if time is currentMillis plus 90,000, the first tick shows
                    // formatCountdown(90) and later ticks count down from there. Once the
                    // difference reaches zero, the row shows the expired text and cancel() stops
                    // the timer, which also keeps onFinish from running.
                    if (millisUntilFinished - currentMillis <= 0) {
                        binding.tvTime.text = "已过期\n00:00:00"
                        cancel()
                    } else {
                        binding.tvTime.text =
                            "有效期\n${formatCountdown((millisUntilFinished - currentMillis) / 1000)}"
                    }
                }

                // Runs only if the countdown ends without any tick having cancelled it first.
                override fun onFinish() {
                    binding.tvTime.text = "已过期\n00:00:00"
                }
            }
            map[layoutPosition]?.start()
            // Storing the timer on the view lets the next bind of this view cancel it, even when
            // that bind is for a different position.
            binding.tvTime.tag = map[layoutPosition]
        }
    }


@SuppressLint("SetTextI18n")
fun Activity.showFrameDetailDialog(model : HeaderFrame, type : Int, callback: (s:String) -> Unit){
    DialogLayer(this).apply {
        contentView(R.layout.pop_dress_detail)
            .cancelableOnTouchOutside(true)
            .gravity(Gravity.BOTTOM)
            .backgroundDimDefault()
            .addInputMethodCompat(true)
            .onInitialize {
                val name = requireViewById<TextView>(R.id.tv_name)
                val date = requireViewById<TextView>(R.id.tv_time)
                val use = requireViewById<TextView>(R.id.tv_use)
                val state = requireViewById<TextView>(R.id.tv_state)
                val buy = requireViewById<TextView>(R.id.tv_buy)
                val icon = requireViewById<ImageView>(R.id.iv_icon)
                val icon2 = requireViewById<ImageView>(R.id.iv_icon2)
                val bgView = requireViewById<View>(R.id.view_bg)
                val overdueTime = model.die_time * 1000L
                val diffTime = overdueTime - sysTime
                val days = diffTime / (24 * 3600L)
                buy.gone()
                date.text = model.die_time_format
                // Only TYPE_HEADER and TYPE_QP choose an image view and a background. Any other
                // type leaves both icons and the background as the layout defines them.
                if (MyPropsActivity.TYPE_HEADER == type){
                    icon.load(model.info.image_format)
                    icon2.invisible()
                    icon.visible()
                    bgView.setBackgroundResource(R.mipmap.ic_shop_frame_detail_bg)
                }else if (MyPropsActivity.TYPE_QP == type){
                    icon2.load(model.info.image_format)
                    icon2.visible()
                    icon.invisible()
                    bgView.setBackgroundResource(R.mipmap.ic_shop_chat_detail_bg)
                }
                name.text = model.info.name
                // With is_use equal to 1, the status label shows and the button carries the
                // take-off text. The button is selected only when the frame is not in use.
                if (model.is_use == 1){
                    state.visible()
                    use.text = "取消穿戴"
                }else{
                    state.gone()
                    use.text = "穿戴"
                }
                use.isSelected = model.is_use == 0
                use.onClick {
                    // The request runs in a scopeNet coroutine. The model and views change only
                    // when the reply code is 1, so a failed request leaves the dialog as it was.
                    scopeNet {
                        val newUseState = if (model.is_use == 1) 0 else 1
                        val res = useFrameStore(model.id , newUseState)
                        if (res.code == 1){
                            // The model is changed in place, so any list still holding this
                            // HeaderFrame sees the new is_use on its next bind. The callback then
                            // lets the caller refresh.
                            if (model.is_use == 1){
                                model.is_use = 0
                                state.gone()
                                use.text = "穿戴"
                            }else{
                                model.is_use = 1
                                state.visible()
                                use.text = "取消穿戴"
                            }
                            use.isSelected = model.is_use == 0
                            callback("")
                        }
                    }
                }
            }
        }.show()
}

@SuppressLint("SetTextI18n")
fun Activity.showFrameDetailDialog2(bean : Any, type : Int, callback: (s:String) -> Unit){
    DialogLayer(this).apply {
        contentView(R.layout.pop_dress_detail2)
            .cancelableOnTouchOutside(true)
            .gravity(Gravity.BOTTOM)
            .backgroundDimDefault()
            .addInputMethodCompat(true)
            .onInitialize {
                val name = requireViewById<TextView>(R.id.tv_name)
                val mark = requireViewById<TextView>(R.id.tvDetail)
                val time2 = requireViewById<TextView>(R.id.tvGetTime)
                val time = requireViewById<TextView>(R.id.tv_time)
                val stateText = requireViewById<TextView>(R.id.tvStatus)
                val icon = requireViewById<ImageView>(R.id.iv_icon)
                val bgView = requireViewById<View>(R.id.view_bg)
                if (MyPropsActivity.TYPE_BADGE == type){
                    val model = bean as XzData
                    stateText.isSelected = model.status == 1
                    // Status 1 marks an obtained badge, which gets the open image, pink status
                    // text and both time lines. Otherwise the badge gets the off image and grey
                    // text, and both time lines are hidden but keep their space.
                    if (model.status == 1){
                        icon.load(model.open_image)
                        time.text = "有效期"
                        stateText.text = "已获得"
                        stateText.setTextColor(Color.parseColor("#FF59AF"))
                        time2.text = "获得时间："+model.user_medal?.updatetime.format()
                        // The expiry value comes through the nullable user_medal and passes
                        // through checkLong before being scaled from seconds to milliseconds.
                        time.text = "${getTimeString(model.user_medal?.expiretime.checkLong() * 1000L)} 到期"
                        time.visible()
                        time2.visible()
                    }else{
                        icon.load(model.off_image)
                        stateText.text = "未获得"
                        stateText.setTextColor(Color.parseColor("#999999"))
                        time.invisible()
                        time2.invisible()
                    }
                    name.text = model.name
                    mark.text = model.mark
                    stateText.visible()
                    bgView.setBackgroundResource(R.mipmap.ic_shop_badge_bg)
                }else if (MyPropsActivity.TYPE_PROPS == type){
                    val model = bean as PropModel
                    icon.load(model.image_format)
                    name.text = model.name
                    mark.text = model.mark
                    time2.invisible()
                    time.text = "${getTimeString(model.expiration_time.checkLong() * 1000L)} 到期"
                    time.visible()

                    stateText.invisible()
                    bgView.setBackgroundResource(R.mipmap.ic_shop_props_bg)
                }
            }
        }.show()
}

/**
 * Vertical coupon list with 4dp gaps before the first row, between rows and after the last row.
 */
fun RecyclerView.couponList() = linear().divider {
    setDivider(4.dp)
    startVisible = true
    endVisible = true
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<CouponBean>(R.layout.item_coupon)
    onBind {
        val model = getModel<CouponBean>()
        val coupon = model.coupon
        val binding = getBinding<ItemCouponBinding>()
        binding.t1.text = "充值满${coupon.min_money}元"
        binding.money.text = "${coupon.send_money}"
        // A coupon whose end_time falls today hides the date line and shows t2 instead. Every
        // other coupon shows its formatted end date.
        if (isToday(model.end_time)){
            binding.time.gone()
            binding.t2.visible()
        }else {
            binding.time.text = "有效期至${model.end_time.formatYear()}"
            binding.t2.gone()
            binding.time.visible()
        }
    }
}


/**
 * Three-column grid of owned frames with 10dp gaps, where tvType marks the frame in use.
 */
fun RecyclerView.myFrameList() = grid(3).divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    // singleMode limits BRV's selection to one checked item at a time.
    singleMode = true
    addType<HeaderFrame>(R.layout.item_my_props_card)
    onBind {
        val model = getModel<HeaderFrame>()
        val binding = getBinding<ItemMyPropsCardBinding>()
        binding.ivIcon.load(model.info.image_format)
        binding.tvName.text = model.info.name
        // Replacing the spaces in the formatted time with line breaks puts each part on its own
        // line in the narrow card.
        binding.tvTime.text = model.die_time_format.replace(" ","\n")
        binding.tvPrice.gone()
        binding.tvType.visibility =  if (model.is_use == 1) View.VISIBLE else View.GONE
    }
}
