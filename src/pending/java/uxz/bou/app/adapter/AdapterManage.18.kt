package uxz.bou.app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.pelsafen.extension.dp
import com.pelsafen.extension.formatYear
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.utils.GsonUtil
import uxz.bou.app.R
import uxz.bou.app.api.AccountBean
import uxz.bou.app.api.CouponBean
import uxz.bou.app.api.ItemGx2
import uxz.bou.app.api.PwLive
import uxz.bou.app.databinding.ItemAccountBinding
import uxz.bou.app.databinding.ItemCoupon1Binding
import uxz.bou.app.databinding.ItemCouponCanUseBinding
import uxz.bou.app.databinding.ItemPh22Binding
import uxz.bou.app.databinding.ItemPkHeaderBinding

fun RecyclerView.pw2Adapter(): BindingAdapter {
    return linear().divider {
        setDivider(5.dp)
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<ItemGx2>(R.layout.item_ph22)
        onBind {
            val model = getModel<ItemGx2>()
            getBinding<ItemPh22Binding>().apply {
                // Ranking continues after the top three shown elsewhere
                num.text = (modelPosition + 4).toString()
                header.load(model.avatar_format)
                name.text = model.nickname.pk("未知")
                tvLevel.text = model.score.toString()
            }
        }
    }
}

fun RecyclerView.pwHeaderAdapter(): BindingAdapter {
    return linear(orientation = RecyclerView.HORIZONTAL).divider {
        setDivider(2.dp)
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<PwLive>(R.layout.item_pw_header)
        onBind {
            val model = getModel<PwLive>()
            getBinding<ItemPkHeaderBinding>().apply {
                header.load(model.avatar_format)
            }
        }
    }
}

fun RecyclerView.changeAccountAdapter(): BindingAdapter {
    return linear(orientation = RecyclerView.VERTICAL).divider {
        setDivider(12.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<AccountBean>(R.layout.item_account)
        onBind {
            val bean = getModel<AccountBean>()
            getBinding<ItemAccountBinding>().apply {
                LogCat.i("bean ->  ${GsonUtil.obj2Json(bean)}")
                header.load(bean.header)
                name.text = bean.name
                tvId.text = bean.id
                // INVISIBLE keeps the marker's space in the layout, so rows line up whether or not
                // the account is current. GONE would let the row's content shift.
                tv1.visibility = if (bean.now) View.VISIBLE else View.INVISIBLE
                // Views are recycled, so the selection state must be set on every bind or a row
                // can keep the state of a previous account.
                im1.isSelected = bean.check
                // The checked account never offers a delete icon, so only accounts that are not
                // checked can be removed from this list.
                ivDelete.visibility = if (bean.check) View.GONE else View.VISIBLE
            }
        }
    }
}


fun RecyclerView.couponUseList(): BindingAdapter {
    return linear().divider {
        setDivider(10.dp)
        setColor("#F6F6F6")
        // A divider also appears before the first and after the last coupon, not only between
        // items.
        startVisible = true
        endVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<CouponBean>(R.layout.item_coupon1)
        onBind {
            val model = getModel<CouponBean>()
            val coupon = model.coupon
            getBinding<ItemCoupon1Binding>().apply {
                t1.text = "充值满${coupon.min_money}元"
                money.text = coupon.send_money.toString()
                time.text = "有效期至${model.end_time.formatYear()}"
                // This is set on every bind so a recycled row never keeps another coupon's
                // selection.
                choose.isSelected = model.choose
            }
        }
    }
}

fun RecyclerView.couponUseNoList(): BindingAdapter {
    return linear().divider {
        setDivider(10.dp)
        setColor("#F6F6F6")
        startVisible = true
        endVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<CouponBean>(R.layout.item_coupon2)
        onBind {
            val model = getModel<CouponBean>()
            val coupon = model.coupon
            getBinding<ItemCoupon1Binding>().apply {
                t1.text = "充值满${coupon.min_money}元"
                money.text = coupon.send_money.toString()
                time.text = "有效期至${model.end_time.formatYear()}"
            }
        }
    }
}

fun RecyclerView.couponCanUseList(): BindingAdapter {
    return linear().divider {
        setDivider(10.dp)
        // Unlike the other coupon lists, this one adds a divider only after the last item, with no
        // leading one.
        endVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<CouponBean>(R.layout.item_coupon_can_use)
        onBind {
            val model = getModel<CouponBean>()
            val coupon = model.coupon
            getBinding<ItemCouponCanUseBinding>().apply {
                t1.text = "充值满${coupon.min_money}元"
                money.text = coupon.send_money.toString()
                time.text = "有效期至${model.end_time.formatYear()}"
                choose.isSelected = model.choose
            }
        }
    }
}
