package uxz.bou.app.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.getTimeString
import com.pelsafen.extension.gone
import com.pelsafen.extension.loadFile
import com.pelsafen.extension.round
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.AnchorReceiveGiftRecorder
import uxz.bou.app.api.FriendModel
import uxz.bou.app.api.ScoreListData
import uxz.bou.app.api.TipOffPicData
import uxz.bou.app.databinding.ItemAnchorReceiveGiftRecorderBinding
import uxz.bou.app.databinding.ItemChatUserList3Binding
import uxz.bou.app.databinding.ItemChatUserListTitleBinding
import uxz.bou.app.databinding.ItemFindCreatePicBinding
import uxz.bou.app.databinding.ItemMoneyListBinding
import uxz.bou.app.databinding.ItemTipOffPicBinding

/**
 * Single-type list of score entries with a divider drawn after the last row as well.
 */
fun RecyclerView.scoreList(): BindingAdapter {
    return linear().divider {
        setDivider(1.dp)
        setColor("#472643")
        endVisible = true
    }.setup {
        singleMode = true
        addType<ScoreListData>(R.layout.item_money_list)
        onBind {
            val model = getModel<ScoreListData>()
            val mBinding = getBinding<ItemMoneyListBinding>()
            mBinding.tvTime.text = model.memo
            // createtime is multiplied by 1000 before formatting, so a value of 2 becomes 2000; a
            // stored 0 formats as the epoch start.
            mBinding.tvType.text = getTimeString(model.createtime * 1000)
            mBinding.tvDesc.text = model.amount.round(0).toString()
            // Zero counts as a credit and takes the same colour as positive amounts.
            if (model.amount >= 0) {
                mBinding.tvDesc.setTextColor(Color.parseColor("#FED679"))
            }else{
                mBinding.tvDesc.setTextColor(Color.parseColor("#FF5656"))
            }
            mBinding.tvBalance.text = "余额:${model.after.round(0)}钻石"

        }

    }
}


/**
 * Gift record list with dividers before the first row and after the last.
 */
fun RecyclerView.receiveGiftRecorderList(): BindingAdapter {

    return linear().divider {
        setDivider(1.dp)
        setColor("#F6F6F6")
        startVisible = true
        endVisible = true
    }.setup {

        singleMode = true
        addType<AnchorReceiveGiftRecorder>(R.layout.item_anchor_receive_gift_recorder)

        onBind {
            val model = getModel<AnchorReceiveGiftRecorder>()
            val mBinding = getBinding<ItemAnchorReceiveGiftRecorderBinding>()
            mBinding.tvTime.text =model.createtime_format
            mBinding.tvType.text =model.gift.gift_name
            mBinding.tvDesc.text =  "价格${model.total_money}U币"

        }
    }

}

fun RecyclerView.tipOffPicList(): BindingAdapter {

    // One vertical and one horizontal divider give 13dp gaps both between columns and between rows
    // of the three-column grid.
    return grid(3).divider {
        setDivider(13.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(13.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {

        singleMode = true
        addType<TipOffPicData>(R.layout.item_tip_off_pic)

        onBind {
            val model = getModel<TipOffPicData>()
            val mBinding = getBinding<ItemTipOffPicBinding>()
            if(model.isAdd){
                mBinding.ivAdd.visible()
            }else{
                mBinding.ivAdd.gone()
                mBinding.ivPic.loadFile(model.path)
            }

        }
    }

}

fun RecyclerView.picList(): BindingAdapter {

    return grid(3).divider {
        setDivider(13.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(13.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<TipOffPicData>(R.layout.item_find_create_pic)
        onBind {
            val model = getModel<TipOffPicData>()
            val mBinding = getBinding<ItemFindCreatePicBinding>()
            // Every branch sets all three views, so a recycled holder never keeps the previous
            // row's visibility.
            if (model.isAdd) {
                mBinding.ivAdd.visible()
                mBinding.ivRemove.gone()
                mBinding.ivPic.gone()
            } else {
                mBinding.ivAdd.gone()
                mBinding.ivRemove.visible()
                mBinding.ivPic.visible()
                mBinding.ivPic.loadFile(model.path)
            }

        }
    }

}



/**
 * Mixed list of friend rows and first-letter title rows.
 */
fun RecyclerView.chatClassUserList(): BindingAdapter {

    return linear().setup {
        addType<FriendModel.Friend>(R.layout.item_chat_user_list3)
        addType<FriendModel.FirstLetter>(R.layout.item_chat_user_list_title)
        onBind {
            // This is set on every bind, not once in setup, so it only takes effect after the
            // first row is bound.
            this@setup.singleMode = false
            // The view type is the layout id passed to addType, so each branch matches one
            // registered model class.
            when (itemViewType) {
                R.layout.item_chat_user_list3 -> {
                    val model = getModel<FriendModel.Friend>()
                    val itemBinding: ItemChatUserList3Binding = getBinding<ItemChatUserList3Binding>()
                    itemBinding.tvUserName.text = model.name

                }
                R.layout.item_chat_user_list_title -> {
                    val model = getModel<FriendModel.FirstLetter>()
                    val itemBinding: ItemChatUserListTitleBinding = getBinding<ItemChatUserListTitleBinding>()
                    itemBinding.tvIndex.text = model.letter
                }

            }

        }
    }

}
