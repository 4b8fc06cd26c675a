package uxz.bou.app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.formatYear
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.utils.StringUtil
import uxz.bou.app.R
import uxz.bou.app.api.CouponBean
import uxz.bou.app.api.InviteBean
import uxz.bou.app.api.PrizeInfo
import uxz.bou.app.api.TotalSing
import uxz.bou.app.api.WeekSign
import uxz.bou.app.databinding.ItemCouponCanNotUseBinding
import uxz.bou.app.databinding.ItemInviteSignBinding
import uxz.bou.app.databinding.ItemSign7Binding
import uxz.bou.app.databinding.ItemSignBinding
import uxz.bou.app.databinding.ItemSignGiftBinding

fun RecyclerView.couponCanNotUseNoList(): BindingAdapter {
    return linear().divider {
        setDivider(10.dp)
        // endVisible also draws the 10dp gap after the last coupon.
        endVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<CouponBean>(R.layout.item_coupon_can_not_use)
        onBind {
            val m=getModel<CouponBean>()
            val coupon=getModel<CouponBean>().coupon
            val binding = getBinding<ItemCouponCanNotUseBinding>()

            with(binding) {
                t1.text = "充值满${coupon.min_money}元"
                money.text = "${coupon.send_money}"
                time.text = "有效期至${m.end_time.formatYear()}"
            }
        }
    }

}
fun RecyclerView.inviteSign(numShow:Int):BindingAdapter{
    // numShow sets both the column count and the position treated as the last column.
    return grid(numShow).setup {
        addType<InviteBean>(R.layout.item_invite_sign)
        onBind {
            val  m=getModel<InviteBean>()
            val binding = getBinding<ItemInviteSignBinding>()
            with(binding) {
                giftIm.load(m.gift_image)
                if (m.gift_name.length<=6){
                    giftName.text = m.gift_name
                }else{
                    // Long gift names are wrapped every 4 characters
                    val name=StringUtil.splitStringByLength(m.gift_name,4)
                    var bulder = ""
                    name.forEachIndexed { index, s ->
                        var r= s
                        // Every piece except the last gets a trailing newline, so the label never
                        // ends with a blank line.
                        if (index<name.size-1){
                            r+="\n"
                        }
                        bulder+=r
                    }
                    giftName.text = bulder
                }
                num.text = "邀${m.number}人"
                // Connector lines are hidden on the outer edges: no start line on position 0 and
                // no end line at position numShow-1, the last column.
                start.visibility = if (modelPosition!=0) View.VISIBLE else View.GONE
                end.visibility = if (modelPosition!=numShow-1) View.VISIBLE else View.GONE
                // Both connectors are highlighted for any get_status other than 0; status 0 uses
                // the grey button, 1 uses sign_btn and anything else uses icon_sign_ok.
                start.isSelected=m.get_status!=0
                end.isSelected=m.get_status!=0
                btn.loadLocal( when(m.get_status){
                     0-> {
                         R.mipmap.grey48
                    }
                    1-> {
                        R.mipmap.sign_btn
                    }
                    else->{
                        R.mipmap.icon_sign_ok
                    }
                })
            }

        }
    }
}
fun RecyclerView.signAdapter(numShow:Int):BindingAdapter{
    return grid(numShow).setup {
        addType<TotalSing>(R.layout.item_sign)
        onBind {
            val m=getModel<TotalSing>()
            val binding = getBinding<ItemSignBinding>()

            with(binding) {
                imBox.load(m.image_format)
                num.text = "签到${m.day}天"
                start.visibility = if (numShow>1 )  View.VISIBLE else View.GONE
                end.visibility = if (modelPosition!=numShow-1) View.VISIBLE else View.GONE
                // Connectors are highlighted only for sign_status 1 or 2; any other status shows
                // the bg_tr drawable on the button.
                start.isSelected=m.sign_status==1||m.sign_status==2
                end.isSelected=m.sign_status==1||m.sign_status==2
                btn.loadLocal( when(m.sign_status){
                    1-> {
                        R.mipmap.icon_day_yl
                    }
                    2->{
                       R.mipmap.day_lq
                    }
                    else->{
                        R.drawable.bg_tr
                    }
                })
            }

        }
    }
}
fun RecyclerView.signAdapter7():BindingAdapter{
    // Four columns with 4dp gaps in both directions.
    return grid(4).divider {
        setDivider(4.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(4.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<WeekSign>{
            R.layout.item_sign7
        }
        onBind {
            val m=getModel<WeekSign>()
            val binding = getBinding<ItemSign7Binding>()

            with(binding) {
                // sign_status 2 selects the cell and replaces the day label with "今日可领"; 3 shows
                // bq and 1 shows yq.
                imParent.isSelected=m.sign_status==2
                numDay.isSelected=imParent.isSelected
                name.isSelected=imParent.isSelected
                bq.visibility=if (m.sign_status==3) View.VISIBLE else View.GONE
                yq.visibility=if (m.sign_status==1) View.VISIBLE else View.GONE
                numDay.text=if (m.sign_status==2) "今日可领" else"第${m.sign_day}天"
                // Only the first prize is shown. When prize_info is empty, name and im are left
                // unset and keep whatever the recycled view held before.
                if (!m.prize_info.isEmpty()){
                    name.text="${m.prize_info[0].number}${m.prize_info[0].unit}${m.prize_info[0].name}"
                    im.load(m.prize_info[0].image_format)
                }


            }

        }
    }
}
fun RecyclerView.signGiftList():BindingAdapter{
    // Five columns; endVisible also adds the 5dp gap after the last item.
    return grid(5).divider {
        setDivider(5.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<PrizeInfo>(R.layout.item_sign_gift)
        onBind {
            val  m=getModel<PrizeInfo>()
            val binding = getBinding<ItemSignGiftBinding>()
            with(binding) {
                im.load(m.image_format)
                name.text = m.name
            }

        }
    }
}
