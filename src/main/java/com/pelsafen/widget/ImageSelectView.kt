/*
 * Shows a four-column grid in which the user picks, previews and deletes images. The
 * BindingAdapter's models are the only store of state: refresh rebuilds them as image entries
 * followed by one add entry, and images and data read the paths back from them. Tapping the add
 * entry opens imagePick for the slots still free, merges the result through refresh, and reports
 * the new list to the ImageClickListener. Tapping an image opens preview at its position. The
 * delete button removes that row and then rebuilds the list.
 */
package com.pelsafen.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelsafen.base.R
import com.pelsafen.base.databinding.ItemSelectImgBinding
import com.pelsafen.extension.dp
import com.pelsafen.extension.gone
import com.pelsafen.extension.imagePick
import com.pelsafen.extension.load
import com.pelsafen.extension.loadFile
import com.pelsafen.extension.preview
import com.pelsafen.extension.removeAt
import com.pelsafen.extension.visible
import java.util.LinkedList

/**
 * 选择照片的自定义view：四列网格，已选图片在前，添加按钮在最后，选满 isv_max_count 张后添加按钮隐去
 */
class ImageSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var mClickListener: ImageClickListener? = null
    private var maxCount = 9 //默认九张图片
    private var isvSelectType = 1 //默认可以删除图片  0 不可以删除图片  1 可以删除图片
    private var adapter: BindingAdapter? = null

    /**
     * 已选图片的路径，按网格顺序，不含添加按钮；每次读取都是一份新列表
     */
    val data: LinkedList<String>
        get() = LinkedList(images().map { it.path })

    init {
        // The attributes fall back to 9 and 1 when missing from XML. initView still reads the
        // select icon from the TypedArray, so recycle has to come after it.
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageSelectView)
        maxCount = a.getInt(R.styleable.ImageSelectView_isv_max_count, 9)
        isvSelectType = a.getInt(R.styleable.ImageSelectView_isv_select_type, 1)
        initView(a)
        a.recycle()
    }

    fun setClickListener(clickListener: ImageClickListener) {
        mClickListener = clickListener
    }

    /**
     * images drops the add entry, so its size counts only real pictures.
     */
    @Suppress("UNCHECKED_CAST")
    private fun images(): List<ImageBean> =
        (adapter?.models as? List<ImageBean>).orEmpty().filter { it.type == ImageSelectTongView.ImageType.IMAGE }

    /**
     * 按当前图片重排：图片在前，不满 maxCount 时末尾放添加按钮
     */
    private fun refresh(paths: List<String>) {
        val list = ArrayList<ImageBean>()
        // take caps the list at maxCount, and the add entry is appended only below that. For
        // example, with maxCount 9, nine paths give no add entry and eight paths give one.
        paths.take(maxCount).forEach { list.add(ImageBean(ImageSelectTongView.ImageType.IMAGE, it)) }
        if (list.size < maxCount) list.add(ImageBean(ImageSelectTongView.ImageType.SELECT, ""))
        adapter?.models = list
    }

    private fun initView(a: TypedArray) {
        // Keeping constantState lets newDrawable give each bound cell its own Drawable after the
        // TypedArray has been recycled.
        val selectIcon = a.getDrawable(R.styleable.ImageSelectView_isv_select_icon)?.constantState
        adapter = grid(4).divider {
            setDivider(8.dp)
            orientation = DividerOrientation.VERTICAL
        }.divider {
            setDivider(8.dp)
            orientation = DividerOrientation.HORIZONTAL
        }.setup {
            addType<ImageBean>(R.layout.item_select_img)
            onBind {
                val imageBean: ImageBean = getModel()
                val binding: ItemSelectImgBinding = getBinding()
                if (imageBean.type == ImageSelectTongView.ImageType.SELECT) {
                    binding.cover.scaleType = ImageView.ScaleType.CENTER
                    binding.cover.setImageDrawable(
                        selectIcon?.newDrawable(context.resources)
                            ?: context.getDrawable(R.mipmap.icon_tong_add)
                    )
                    binding.deleteBtn.gone()
                } else {
                    binding.cover.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Paths containing http go to load; all other paths go to loadFile.
                    if (imageBean.path.contains("http")) binding.cover.load(imageBean.path)
                    else binding.cover.loadFile(imageBean.path)
                    if (isvSelectType == 1) binding.deleteBtn.visible() else binding.deleteBtn.gone()
                }
            }
            onClick(R.id.item) {
                // Images always come before the add entry, so an image's modelPosition equals its
                // index in data. The add entry asks for maxCount minus the current image count:
                // with 9 and 6 images, up to 3 can be picked.
                if (getModel<ImageBean>().type == ImageSelectTongView.ImageType.IMAGE) {
                    preview(context, modelPosition, data)
                } else {
                    (context as Activity).imagePick(maxSelectCount = maxCount - images().size) { picked ->
                        refresh(data + picked.map { it.path })
                        // refresh has placed the earlier paths first and the newly picked ones
                        // after them. The listener then gets a fresh copy of that list.
                        mClickListener?.getImg(data)
                    }
                }
            }
            onClick(R.id.delete_btn) {
                // Only image rows show the delete button. After the row is removed, refresh(data)
                // rebuilds the list, so the add entry comes back when the count drops below
                // maxCount, for example from 9 to 8.
                removeAt(modelPosition)
                refresh(data)
            }
        }
        // Starting from an empty list shows only the add entry.
        refresh(emptyList())
    }

    /**
     * type separates image rows from the add entry, and the add entry's path is empty.
     */
    data class ImageBean(var type: ImageSelectTongView.ImageType, var path: String)

    interface ImageClickListener {
        fun getImg(list: LinkedList<String>)
    }
}
