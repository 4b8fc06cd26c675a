/*
 * Shows a four-column grid of picked images with an "add" tile, and lets the user pick, preview
 * and delete images up to a maximum count. Styled attributes set the maximum, whether image tiles
 * show a delete button, and the add icon. initView builds the adapter with its dividers, binding
 * and click handlers, then seeds the grid with a single add tile. Each list entry is an ImageBean:
 * SELECT marks the add tile and IMAGE holds a picked path, and getData and the listener callbacks
 * pass on only IMAGE paths. In DEFAULT mode new picks are appended, while COVER mode rebuilds the
 * list as the add tile followed by the new picks.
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
import com.drake.brv.utils.models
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
 * 选择照片的自定义view，主要用于九张照片以下选择
 */
class ImageSelectTongView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    var mClickListener: ImageClickListener? = null
    private var maxCount = 9 //默认九张图片
    /**
     * Only the value 1 makes onBind show the delete button on image tiles.
     */
    private var isvSelectType = 1 //默认可以删除图片  0 不可以删除图片  1 可以删除图片
    private var selectType = SelectType.DEFAULT
    private var isvSelectShowpop = false
    private var adapter: BindingAdapter? = null

    init {
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageSelectView)
        maxCount = a.getInt(R.styleable.ImageSelectView_isv_max_count, 9)
        isvSelectShowpop = a.getBoolean(R.styleable.ImageSelectView_isv_select_showpop, false)
        isvSelectType = a.getInt(R.styleable.ImageSelectView_isv_select_type, 1)
        // The TypedArray is handed to initView so it can read the icon before it is recycled on
        // the next line.
        initView(a)
        a.recycle()
    }

    fun setClickListener(clickListener: ImageClickListener) {
        mClickListener = clickListener
    }

    /**
     * Walks the models in order and keeps only IMAGE paths, so the add tile never appears in the
     * result.
     */
    fun getData(): LinkedList<String> {
        val mSelectImage: LinkedList<String> = LinkedList()
        (models as ArrayList<ImageBean>).let {
            for (i in it.indices) {
                if (it[i].type == ImageType.IMAGE) {
                    mSelectImage.add(it[i].path)
                }
            }
        }
        return mSelectImage
    }

    /**
     * Each non-empty string becomes an IMAGE tile and each empty string becomes an add tile, in
     * input order; for example ["", "a.jpg"] gives the add tile then one image. The result
     * replaces the adapter's models as a whole.
     */
    fun setData(list: ArrayList<String>) {
        val select: ArrayList<ImageBean> = ArrayList()
        for (i in list.indices) {
            if (list[i].isNotEmpty()) {
                select.add(ImageBean(ImageType.IMAGE, list[i]))
            } else {
                select.add(ImageBean(ImageType.SELECT, ""))
            }
        }
        adapter?.models = select
    }

    fun setSelectType(selectType: SelectType) {
        this.selectType = selectType
    }

    private fun initView(a: TypedArray) {
        // The constant state is kept so each bound add tile gets its own Drawable from
        // newDrawable; with no icon attribute, icon_tong_add is used instead.
        val selectIcon = a.getDrawable(R.styleable.ImageSelectView_isv_select_icon)?.constantState
        //基本布局相关  四列网格
        adapter = grid(4).divider {
            //区分横纵轴的画法
            setDivider(8.dp)
            // Two 8dp divider decorations are added, one for each orientation.
            orientation = DividerOrientation.VERTICAL
        }.divider {
            setDivider(8.dp)
            orientation = DividerOrientation.HORIZONTAL
        }.setup {
            addType<ImageBean>(R.layout.item_select_img)
            onBind {
                val imageBean: ImageBean = getModel<ImageBean>()
                val binding: ItemSelectImgBinding =
                    (getBinding<ItemSelectImgBinding>())
                if (imageBean.type == ImageType.SELECT) {//展示添加按钮
                    //展示蒙层 添加icon
                    binding.cover.scaleType = ImageView.ScaleType.CENTER
                    binding.cover.setImageDrawable(
                        selectIcon?.newDrawable(context.resources)
                            ?: context.getDrawable(R.mipmap.icon_tong_add)
                    )
                    binding.deleteBtn.gone()
                } else {
                    // Paths containing "http" go through load and all others through loadFile.
                    if (imageBean.path.contains("http")) {  //我理解的网络图片和加载本地图片是有区别的
                        binding.cover.load(imageBean.path)
                        if (isvSelectType == 1) {
                            binding.deleteBtn.visible()
                        }
                    } else {
                        binding.cover.loadFile(imageBean.path)
                        if (isvSelectType == 1) {
                            binding.deleteBtn.visible()
                        }
                    }
                }
            }
            onClick(R.id.item) {
                if (getModel<ImageBean>().type == ImageType.IMAGE) {
                    // This collects every path, including the empty path of the add tile, which
                    // the offset below trims away.
                    var data: ArrayList<String> = arrayListOf()
                    models?.let { it as ArrayList<ImageBean> }?.forEachIndexed { index, item ->
                        data.add(item.path)
                    }
                    // 列表首项为添加按钮时跳过它
                    val offset =
                        if ((models?.firstOrNull() as? ImageBean)?.type == ImageType.SELECT) 1 else 0
                    // For example, with models [SELECT, a, b], tapping b at modelPosition 2 gives
                    // offset 1, so the preview opens index 1 of [a, b].
                    preview(context, modelPosition - offset, data.subList(offset, data.size))
                } else {
                    (context as Activity).imagePick(
                        maxSelectCount = if (selectType==SelectType.COVER)  maxCount else maxCount - (models!!.size - 1)
                    ) {
                        // When the picks reach the limit, the first model, the add tile, is
                        // removed; for example size 3 minus 1 plus 7 picks is 9. In COVER mode the
                        // assignment at 146 replaces the list anyway.
                        if (models!!.size-1+it.size==maxCount){
                            removeAt(0)
                        }
                        if (selectType==SelectType.COVER){
                            val list = ArrayList<ImageBean>().apply {
                                add(ImageBean(ImageType.SELECT,""))
                                it.forEach { item ->
                                    add(ImageBean(ImageType.IMAGE,item.path))
                                }
                            }
                            // Earlier images are dropped, and the add tile is always placed first.
                            models = list
                            // The listener receives only image paths from the new list.
                            mClickListener?.apply {
                                val mSelectImage: LinkedList<String> = LinkedList()
                                (models as ArrayList<ImageBean>).forEach {
                                    if (it.type == ImageType.IMAGE){
                                        mSelectImage.add(it.path)
                                    }
                                }
                                getImg(mSelectImage)
                            }
                        }else{
                            // The picks are appended at the end, so an add tile at the front stays
                            // first.
                            addModels(it.map { item ->
                                ImageBean(ImageType.IMAGE,item.path)
                            })
                            mClickListener?.apply {
                                val mSelectImage: LinkedList<String> = LinkedList()
                                (models as ArrayList<ImageBean>).forEach {
                                    if (it.type == ImageType.IMAGE){
                                        mSelectImage.add(it.path)
                                    }
                                }
                                getImg(mSelectImage)
                            }

                        }
                    }
                }
            }
            onClick(R.id.delete_btn) {
                removeAt(modelPosition)
                // Removing the last entry leaves the grid with a fresh add tile.
                if (models.isNullOrEmpty()) {
                    addModels(arrayListOf(ImageBean(ImageType.SELECT, "")))
                } else {
                    // A size of maxCount - 1 with an IMAGE first means the add tile was removed
                    // when the grid was full. For example, with maxCount 9 and 9 images, one
                    // deletion leaves 8, and the add tile is put back in front.
                    if (models!!.size == maxCount - 1) {
                        if ((models!![0] as ImageBean).type == ImageType.IMAGE) {
                            var withAddTile = arrayListOf(ImageBean(ImageType.SELECT, "")).apply {
                                addAll((_data as ArrayList<ImageBean>))
                            }
                            (_data as ArrayList<Any?>).clear()
                            _data?.apply { addAll(withAddTile) }
                            notifyItemRangeInserted(0, 1)
                        }

                    }
                }
            }
        }
        // The grid starts with only the add tile.
        adapter?.models = arrayListOf(ImageBean(ImageType.SELECT, ""))
    }

    /**
     * An add tile uses SELECT with an empty path.
     */
    data class ImageBean(var type: ImageType, var path: String)
    /**
     * getImg receives the IMAGE paths after each pick.
     */
    interface ImageClickListener {
        fun getImg(list: LinkedList<String>)
    }

    /**
     * onBind treats only SELECT specially, so any other type, VIDEO included, is bound as an
     * image.
     */
    enum class ImageType {
        SELECT,
        IMAGE,
        VIDEO
    }

    /**
     * COVER replaces the list on each pick, and DEFAULT appends to it.
     */
    enum class SelectType {
        DEFAULT,
        COVER,
    }
}
