package uxz.bou.app.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.ext.showRedTipDialog
import com.pelsafen.extension.dp
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.FindCommentData
import uxz.bou.app.api.LiveTypeBean
import uxz.bou.app.databinding.ItemEndBinding
import uxz.bou.app.databinding.ItemFindCommentBinding
import uxz.bou.app.databinding.ItemFindCommentChildBinding
import uxz.bou.app.databinding.ItemTipOffContentBinding

fun RecyclerView.findCommentAdapter(
    act: AppCompatActivity, callback: (vid: Long, id: Long) -> Unit
) = linear().divider {
    setDivider(4.dp)
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<FindCommentData>(R.layout.item_find_comment)
    // Plain String items render as the end-of-list footer.
    addType<String>(R.layout.item_end)

    onBind {
        when (itemViewType) {
            R.layout.item_find_comment -> {//评论
                val model = getModel<FindCommentData>()
                val bind = getBinding<ItemFindCommentBinding>()
                bind.tvContent.setText(model.content)
                bind.ivAvatar.load(model.user.avatar_format)
                bind.tvUserName.setText(model.user.nickname pk (model.user.username pk "未知"))
                bind.tvTime.setText("${model.createtime_format}   ${model.ip_label}")
                bind.ivDelete.setVisibility(if (model.is_me) View.VISIBLE else View.GONE)

                // The toggle only appears when the comment has at least one reply.
                if (model.comment > 0) {//说明有评论的回复
                    bind.tvShowAll.visible()
                } else {
                    bind.tvShowAll.gone()
                }
                bind.recCommentChild
                    .findCommentChildAdapter()
                    .onClick(R.id.iv_delete) {
                        // The callback runs only after the user confirms, and receives the video
                        // id and the comment id in that order.
                        act.showRedTipDialog("确定删除评论？") {
                            val model = getModel<FindCommentData>()
                            callback(model.video_id, model.id)
                        }
                    }

                bind.tvShowAll.onClick {
                    // The expanded flag is kept on the model as well as the view, so it survives
                    // row recycling.
                    bind.tvShowAll.isSelected = !bind.tvShowAll.isSelected
                    model.isShowReply = !model.isShowReply

                    if (model.isShowReply) {
                        bind.recCommentChild.visible()//展示回复列表
                        bind.tvShowAll.setText("收起全部回复")

                        // The load runs in the activity's lifecycleScope, so it is cancelled when
                        // the activity is destroyed.
                        act.lifecycleScope.launch {
                            loadCommentChildren(model, bind)
                        }

                    } else {
                        bind.recCommentChild.gone()//隐藏回复列表
                        bind.tvShowAll.setText("展开全部回复")
                    }
                }

                // A recycled row loses its view state, so an expanded reply list is restored from
                // the model on rebind, and replies are refreshed only when isRefreshReply is set.
                if (model.isShowReply && model.isRefreshReply) {//展示回复列表
                    bind.recCommentChild.visible()//展示回复列表
                    bind.tvShowAll.setText("收起全部回复")
                    act.lifecycleScope.launch {
                        refreshCommentChildren(model, bind)
                    }

                }

                if (model.isLastItem) {
                    // Invisible rather than gone, so the last row keeps its height with no
                    // separator shown.
                    bind.viewLine.invisible()
                } else {
                    bind.viewLine.visible()
                }
            }

            R.layout.item_end -> {//footer加载完成条目
                getBinding<ItemEndBinding>()
            }
        }
    }
}

fun RecyclerView.findCommentChildAdapter() = linear().divider {
    setDivider(10.dp)
    orientation = DividerOrientation.HORIZONTAL
}.setup {

    addType<FindCommentData>(R.layout.item_find_comment_child)
    onBind {
        val model = getModel<FindCommentData>()
        val bind = getBinding<ItemFindCommentChildBinding>()
        bind.tvContent.setText(model.content)
        bind.tvUserName.setText(model.user.nickname pk (model.user.username pk "未知"))
        bind.ivAvatar.load(model.user.avatar_format)
        bind.tvTime.setText(model.createtime_format)
        bind.tvTime.setText("${model.createtime_format}   ${model.ip_label}")

        bind.ivDelete.setVisibility(if (model.is_me) View.VISIBLE else View.GONE)
    }
}

//举报类型列表（单选）
fun RecyclerView.videoTipOffContentList() = linear().divider {
    setDivider(10.dp)//这里是设置线条
    startVisible = true//第一个条目前面是否添加分割线
}.setup {
    // Selecting an item clears any previous selection.
    singleMode = true//设置最多选中一个条目
    addType<LiveTypeBean>(R.layout.item_tip_off_content)
    onBind {
        val model = getModel<LiveTypeBean>()
        val bind = getBinding<ItemTipOffContentBinding>()
        bind.tvTitle.setText(model.name)
        // The icon's selected state mirrors model.selected on every bind.
        bind.ivIcon.isSelected = model.selected
    }
}
