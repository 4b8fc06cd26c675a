package uxz.bou.app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.format
import com.pelsafen.extension.getTimeString
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import uxz.bou.app.R
import uxz.bou.app.api.BlackData
import uxz.bou.app.api.CoverLog
import uxz.bou.app.api.ManageLiveBean
import uxz.bou.app.api.MedalBean
import uxz.bou.app.api.MyChildItem
import uxz.bou.app.databinding.ItemAnchorCoverLogBinding
import uxz.bou.app.databinding.ItemHzBinding
import uxz.bou.app.databinding.ItemMyBlackListBinding
import uxz.bou.app.databinding.ItemMyExtendBinding
import uxz.bou.app.databinding.ItemRoomManagerBinding
import uxz.bou.app.databinding.ItemRoomOpenListBinding

fun RecyclerView.getCoverLog() = linear().divider {
    setDivider(1.dp)
    setColor("#F5F5F5")
    // The divider is also drawn before the first row and after the last.
    endVisible = true
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<CoverLog>(R.layout.item_anchor_cover_log)
    onBind {
        val model = getModel<CoverLog>()
        getBinding<ItemAnchorCoverLogBinding>().apply {
            // createtime is scaled by 1000 before formatting, so a value of 1700 is passed on as
            // 1700000.
            tvTimeLength.text = getTimeString(model.createtime * 1000)
            tvUserNumber.text = "主封面"
            if (model.status == 1) {
                tvMsgNumber.text = "审核中"
            } else if (model.status == 2) {
                tvMsgNumber.text = "通过"
            } else {
                tvMsgNumber.text = "驳回"
            }
            // Only status 1 marks the label selected, so any selector styling shows for pending
            // entries alone.
            tvMsgNumber.isSelected = model.status == 1
            tvGoldNumber.text = model.reason
        }
    }
}

fun RecyclerView.roomManagerList() = linear().setup {
    addType<ManageLiveBean>(R.layout.item_room_manager)
    onBind {
        val model = getModel<ManageLiveBean>()
        getBinding<ItemRoomManagerBinding>().apply {
            ivAvatar.load(model.avatar)
            tvName.text = model.nickname.pk("未知")
            // A count of zero is shown as "0", not hidden.
            tvUserNumber.text = model.live_member.toString()
            tvTime.text = "开播:${model.start_time.format()}"
        }
    }
}

fun RecyclerView.myExtendList() = linear().divider {
    setDivider(10.dp)
    endVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<MyChildItem>(R.layout.item_my_extend)
    onBind {
        val model = getModel<MyChildItem>()
        getBinding<ItemMyExtendBinding>().apply {
            ivAvatar.load(model.avatar_format)
            tvName.text = model.nickname.pk()
            tvId.text = model.new_id.toString()
            tvTime.text = model.createtime_format
            // Only is_anchor == 1 shows the anchor badge; every other value shows the user badge.
            if (model.is_anchor == 1) {
                zb.text = "主播"
                // Both branches set text and background because rows are reused; a branch that
                // skipped either would keep the previous item's badge.
                zb.setBackgroundResource(com.pelsafen.base.R.drawable.bg_login)
            } else {
                zb.text = "用户"
                zb.setBackgroundResource(com.pelsafen.base.R.drawable.bg_login_5967ff)
            }
        }
    }
}

fun RecyclerView.hzList() = linear(RecyclerView.HORIZONTAL).divider {
    setDivider(5.dp)
    endVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<MedalBean>(R.layout.item_hz)
    onBind {
        val model = getModel<MedalBean>()
        getBinding<ItemHzBinding>().apply {
            im.load(model.image)
        }
    }
}

fun RecyclerView.blackList() = linear().divider {
    setDivider(10.dp)
    endVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<BlackData>(R.layout.item_my_black_list)
    onBind {
        val model = getModel<BlackData>()
        getBinding<ItemMyBlackListBinding>().apply {
            ivAvatar.load(model.black.avatar_format)
            tvName.text = model.black.nickname.pk("未知")
            tvUserId.text = model.black.new_id.toString().pk("未知")
        }
    }
}

fun RecyclerView.roomOpenList() = linear().divider {
    setDivider(1.dp)
    setColor("#F5F5F5")
    endVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    // Items are bare strings; onBind sets no view from them.
    addType<String>(R.layout.item_room_open_list)
    onBind {
        val model = getModel<String>()
        val binding = getBinding<ItemRoomOpenListBinding>()
    }
}
