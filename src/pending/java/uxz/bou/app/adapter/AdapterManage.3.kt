package uxz.bou.app.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.foldBoolean
import com.pelsafen.extension.getDp
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import java.io.File
import uxz.bou.app.R
import uxz.bou.app.api.FindData
import uxz.bou.app.api.TipOffPicData
import uxz.bou.app.api.TipOffType
import uxz.bou.app.databinding.FindItemBinding
import uxz.bou.app.databinding.ItemTipOffTypeBinding
import uxz.bou.app.databinding.ItemUserImageMultipleBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.jumpToChat
import uxz.bou.app.ui.dialog.unLoginDialog
import uxz.bou.app.ui.find.PicPreviewActivity
import uxz.bou.app.utils.GlideEngine

fun RecyclerView.findAdapter(
    activity: FragmentActivity?,
    pageType: Int,// 0 shows the "more" icon, other values the delete icon
) = linear().divider {
    setDivider(getDp(1))
    setColor("#472643")
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<FindData>(R.layout.find_item)
    onBind {
        val binding = getBinding<FindItemBinding>()
        val model = getModel<FindData>()
        if (pageType == 0) {
            binding.ivMore.loadLocal(R.drawable.icon_more_red)
        } else {
            binding.ivMore.loadLocal(R.drawable.icon_delete_red)
        }
        binding.ivMore.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Falls back from nickname to username, then to "未知".
        binding.tvUserName.text = model.user?.nickname.pk(model.user?.username.pk("未知"))
        if (model.is_live == 0) {
            binding.tvLiveState.gone()
        } else {
            binding.tvLiveState.visible()
            binding.tvLiveState.isSelected = true
        }
        binding.tvSayHello.visibility = if (model.user?.id != UserManager.get()?.id) View.VISIBLE else View.GONE
        // The anchor grade badge is shown only for anchors whose anchor grade id is at least their
        // user grade id; otherwise the user grade badge is shown.
        binding.level.load(
            if (model.user?.is_anchor == 1 && (model.user!!.anchor_grade_info?.id.checkInt() >= model.user!!.user_grade_info?.id.checkInt())
            ) model.user!!.anchor_grade_info?.grade_image_format else
                model.user?.user_grade_info?.grade_image_format
        )
        binding.ivAvatar.load(20, model.user?.avatar_format)
        binding.tvContent.text = model.title
        binding.tvTimeLocation.text = model.createtime_format + " ·  " + model.ip_label.pk("未知")
        binding.tvLike.text = model.like.toString()
        binding.tvLike.isSelected = model.is_like
        binding.tvComment.text = model.comment.toString()
        // This runs after the id comparison above, so is_me decides the final visibility, and
        // hides the view with INVISIBLE rather than GONE.
        if (model.is_me) {
            binding.tvSayHello.invisible()
        } else {
            binding.tvSayHello.visible()
        }
        binding.online.visibility = if (model.user?.online == 1) View.VISIBLE else View.GONE
        if (model.video_images_format.isEmpty() && model.video_file_format.isEmpty()) {
            binding.itemRecPic.gone()
        } else {
            binding.itemRecPic.visible()
            // Images come first and the video is added last with its flag set, so preview indexes
            // match this order.
            val files = ArrayList<TipOffPicData>()
            if (model.video_images_format.isNotEmpty()) {
                model.video_images_format.forEach {
                    files.add(TipOffPicData(it))
                }
            }
            if (model.video_file_format.isNotEmpty()) {
                files.add(
                    TipOffPicData(
                        model.video_file_format,
                        true
                    )
                )
            }
            binding.itemRecPic.userFriendUpdatesImage(3).apply {
                setModels(files)
                onFastClick(R.id.iv_image) {
                    activity?.let {
                        val intent = Intent(it, PicPreviewActivity::class.java)
                        intent.putExtra("PIC_LIST_DATA", files)
                        // modelPosition here is the index within files, not within the outer feed.
                        intent.putExtra("PIC_LIST_DATA_INDEX", modelPosition)
                        intent.putExtra(
                            "PIC_IS_EDIT",
                            false
                        )
                        it.startActivity(intent)
                    }
                }
            }
            // Repeat taps within 1000 ms are ignored. Without a logged-in user, the login dialog
            // is shown instead of opening chat.
            binding.tvSayHello.onClick(1000L) {
                if (UserManager.get() == null) {
                    activity?.unLoginDialog()
                } else {
                    activity?.jumpToChat(model.user_id.toString())
                }
            }
        }
    }
}

fun RecyclerView.userFriendUpdatesImage(spanCount: Int = 1) = grid(spanCount).setup {
    addType<TipOffPicData>(R.layout.item_user_image_multiple)
    onBind {
        val binding = getBinding<ItemUserImageMultipleBinding>()
        val model = getModel<TipOffPicData>()
        binding.ivImage.load(20, model.path)
    }
}

fun tipOffImageAdapter(activity: FragmentActivity, rv: RecyclerView) = rv.linear(
    orientation = RecyclerView.HORIZONTAL
).divider {
    setDivider(10, false)
    setDrawable(R.drawable.item_divider_horizontal)
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<TipOffPicData>(R.layout.item_user_images)
    addEmptyModel(1)
    // Closing an image drops that entry and appends an add tile, which restores the picker tile
    // after the six-entry trim in onResult has removed it.
    onClick(R.id.ivClose) {
        getModel<TipOffPicData>().apply {
            if (_data?.contains(this) == true) _data?.remove(this)
        }
        _data?.add(TipOffPicData(path = "ddd", isAdd = true))
        notifyDataSetChanged()
    }
    onCreate {
        findViews<LinearLayout>(R.id.clItem).onClick {
            getModel<TipOffPicData>().apply {
                // Only the add tile opens the gallery. It allows up to 5 images per pick with no
                // camera, and taps on real images do nothing.
                if (isAdd) {
                    //添加
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(5)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isDisplayCamera(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                result.forEach {
                                    // This return leaves onResult itself, not just this item: once
                                    // one cut file is missing, the remaining results, the trim
                                    // below and the refresh are all skipped.
                                    if (!File(it.cutPath).exists()) return
                                    // Inserting at size - 1 keeps the add tile as the last entry,
                                    // so picked images go in front of it in pick order.
                                    _data?.add(
                                        _data!!.size - 1,
                                        TipOffPicData(it.cutPath, false)
                                    )
                                }
                                // Five images plus the add tile make six entries; the last one,
                                // the add tile, is then removed so no further picks can be
                                // started. For example, 4 images + add tile + 1 pick = 6, leaving
                                // 5 images.
                                if (_data!!.size >= 6) {
                                    _data?.removeLast()
                                }
                                notifyDataSetChanged()
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }
        }
    }
}

@SuppressLint("UseRequireInsteadOfGet")
fun tipOffTypeListAdapter(activity: FragmentActivity, rv: RecyclerView) =
    rv.linear().setup {
        addType<TipOffType>(R.layout.item_tip_off_type)
        onBind {
            val binding = getBinding<ItemTipOffTypeBinding>()
            val model = getModel<TipOffType>()
            binding.tvTitle.text =
                "${model.tipType}${(modelPosition == 0).foldBoolean("[без ограничений по времени]", "")}"
            binding.tvTitle.isSelected = model.isSelected
            binding.tvDesc.text = model.desc
            if (model.isSelected) {
                binding.tvTitle.setTextColor(
                    activity.getColor(R.color.colorRed)
                )
            } else {
                binding.tvTitle.setTextColor(
                    activity.getColor(R.color.white)
                )
            }
        }
    }.onFastClick(R.id.clItem) {
        getModel<TipOffType>().apply {
            // Single choice: the tapped row becomes selected and every other row is cleared, then
            // a full rebind repaints the title colours.
            _data?.forEachIndexed { index, tipOffType ->
                tipOffType.isSelected = index == modelPosition
            }
        }
        notifyDataSetChanged()
    }
