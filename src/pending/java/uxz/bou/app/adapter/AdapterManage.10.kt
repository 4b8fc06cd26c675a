package uxz.bou.app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.load
import uxz.bou.app.R
import uxz.bou.app.api.AnchorReceiveGiftRecorder
import uxz.bou.app.api.BeautifulID
import uxz.bou.app.api.MineCommonData
import uxz.bou.app.api.MineWealthData
import uxz.bou.app.api.XzData
import uxz.bou.app.databinding.ItemMyMedalBinding
import uxz.bou.app.databinding.ItemReceiveGiftListBinding
import uxz.bou.app.databinding.ItemShopBeautifulIdBinding
import uxz.bou.app.databinding.ItemShopVipPrivilegeBinding
import uxz.bou.app.databinding.ItemWealthLevelBinding

/**
 * 我的奖章
 */
fun RecyclerView.myMedalList2(): BindingAdapter = grid(4).divider {
    setDivider(10.dp)
    // With startVisible, the gap also appears before the first row and column, not only between
    // items. The two divider calls give gaps in both directions.
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    // Single mode lets only one item be checked at a time; checking another unchecks the previous
    // one.
    setSingleMode(true)



    addType<XzData>(R.layout.item_my_medal)


    onBind {
        val model = getModel<XzData>()
        val bind = getBinding<ItemMyMedalBinding>()
        bind.tvName.text = model.name
        bind.icMedal.load(model.tag_image)

    }

}


/**
 * 收到的礼物列表
 */
fun RecyclerView.receiveGiftList(type:Int = 0): BindingAdapter = grid(4).divider {
    setDivider(12.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(12.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<AnchorReceiveGiftRecorder>(R.layout.item_receive_gift_list)

    onBind {
        val model = getModel<AnchorReceiveGiftRecorder>()
        val bind = getBinding<ItemReceiveGiftListBinding>()
        bind.ivMedal.load(model.gift.gift_image_format)
        bind.tvName.text = model.gift.gift_name
        // The count is shown as a plain number with no unit or prefix.
        bind.tvNumber.text = model.gift_count.toString()

        // Only type 1 picks the state5 background; the default 0 and every other value fall to
        // state2. Both branches set it, so a reused view is always reset.
        if (type == 1){
            bind.parent.setBackgroundResource(R.drawable.bg_like_live_state5)
        }else{
            bind.parent.setBackgroundResource(R.drawable.bg_like_live_state2)
        }

    }

}


/**
 * 商店  漂亮id
 */
fun RecyclerView.shopBeautifulId(): BindingAdapter = grid(3).divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    setSingleMode(true)

    addType<BeautifulID>(R.layout.item_shop_beautiful_id)


    onBind {
        val model = getModel<BeautifulID>()
        val bind = getBinding<ItemShopBeautifulIdBinding>()

        bind.tvId.text = model.beauty_id
        bind.tvPrice.text = model.price.toString()
        // 背景按靓号位数选择
        when(model.beauty_id.length){
            // Only lengths 3 to 7 set backgrounds; any other length, including an empty id, leaves
            // both views with whatever they last showed.
            3-> {
                bind.clParent.setBackgroundResource(R.mipmap.bg_prop_shop_id)
                bind.viewPrice.setBackgroundResource(R.drawable.bg_item_beautiful_id_price)
            }
            4-> {
                bind.clParent.setBackgroundResource(R.mipmap.bg_prop_shop_id4)
                bind.viewPrice.setBackgroundResource(R.drawable.bg_item_beautiful_id_price4)
            }
            5-> {
                bind.clParent.setBackgroundResource(R.mipmap.bg_prop_shop_id5)
                bind.viewPrice.setBackgroundResource(R.drawable.bg_item_beautiful_id_price5)
            }
            6-> {
                bind.clParent.setBackgroundResource(R.mipmap.bg_prop_shop_id6)
                bind.viewPrice.setBackgroundResource(R.drawable.bg_item_beautiful_id_price6)
            }
            7-> {
                bind.clParent.setBackgroundResource(R.mipmap.bg_prop_shop_id7)
                bind.viewPrice.setBackgroundResource(R.drawable.bg_item_beautiful_id_price7)
            }
            else->{
            }
        }


    }

}


/**
 * VIP开通特权
 */
fun RecyclerView.shopVIPPrivilege(): BindingAdapter = grid(4).divider {
    // This direction gets 31dp while the other gets 10dp, so the gaps are not square.
    setDivider(31.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {

    setSingleMode(true)
    addType<MineCommonData>(R.layout.item_shop_vip_privilege)


    onBind {
        val model = getModel<MineCommonData>()
        val bind = getBinding<ItemShopVipPrivilegeBinding>()
        // path is passed as a drawable resource id, not a file path or URL.
        bind.ivIcon.setImageResource(model.path)
        bind.tvName.text = model.title

    }

}


/**
 * 财富等级
 */
fun RecyclerView.wealthLevel(): BindingAdapter = grid(4).divider {
    setDivider(8.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.divider {
    setDivider(8.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.setup {

    setSingleMode(true)
    addType<MineWealthData>(R.layout.item_wealth_level)


    onBind {
        val model = getModel<MineWealthData>()
        val bind = getBinding<ItemWealthLevelBinding>()
        bind.ivIcon.setImageResource(model.path)
        bind.tvName.text = model.title

        // Requires at least one entry in level, or this throws; only the first entry's id is
        // shown, so an id of 3 gives "LV.3".
        bind.tvLevel.text="LV."+model.level[0].id
    }

}
