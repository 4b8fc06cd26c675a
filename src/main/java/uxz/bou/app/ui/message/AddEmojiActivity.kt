/*
 * Shows a grid of picture items whose first entry is an add tile; tapping that tile opens a picker
 * for camera or album, and the chosen image is appended to the list. A manage button switches the
 * adapter's toggle mode, which shows or hides the bottom delete group. Check clicks flip an item's
 * checked state and refresh the delete count label. initView sets up the adapter and its row
 * listeners, onClick wires the header and delete buttons, and both work on the same
 * binding.recyclerView.bindingAdapter.
 */
package uxz.bou.app.ui.message

import android.util.Log
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getPI
import com.pelsafen.extension.getPz
import com.pelsafen.extension.imagePick
import com.pelsafen.extension.onClick
import com.pelsafen.extension.takePhoto
import uxz.bou.app.R
import uxz.bou.app.adapter.emojiLikedListAdapter
import uxz.bou.app.api.EmojiLikePicData
import uxz.bou.app.databinding.ActivityAddEmojiBinding
import uxz.bou.app.ui.dialog.showSelectPictureDialog

class AddEmojiActivity : BaseActivity<ActivityAddEmojiBinding>() {
    /**
     * Placed first in models, so the add tile always starts the grid ahead of every picture added
     * later.
     */
    val addPic = EmojiLikePicData("", isAdd = true)

    override fun getViewBinding(): ActivityAddEmojiBinding =
        ActivityAddEmojiBinding.inflate(layoutInflater)

    override fun initView() {
        binding.recyclerView.emojiLikedListAdapter().apply {
            models = arrayListOf(
                addPic,
                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png",false),
                EmojiLikePicData("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg",false),
                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png",false),
                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png",false),
                EmojiLikePicData("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg",false),
                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png",false),
                )
            onFastClick(R.id.iv_pic, R.id.iv_add, R.id.iv_check) {
                val item = getModel<EmojiLikePicData>(modelPosition)
                val list = binding.recyclerView.bindingAdapter.models as ArrayList<EmojiLikePicData>
                when (it) {
                    R.id.iv_add -> this@AddEmojiActivity.addPic()
                    // Flips the model's own selected flag, then hands it to setChecked so the
                    // adapter's checked state matches; onChecked below reads that state through
                    // checkedCount, and notifyItemChanged redraws only this row.
                    R.id.iv_check -> {
                        item.selected  = !item.selected
                        setChecked(modelPosition,item.selected)
                        notifyItemChanged(modelPosition)
                    }
                }
                item.isAdd
            }

            // The label counts the rows now checked, so with three rows checked it reads 删除（3）.
            onChecked { position, checked, _ ->
                binding.tvDelete.text = "删除（${checkedCount}） "
            }

            onToggle { position, checked, allChecked ->
                //切换模式
                Log.e("Lark", "监听切换模式_${position} __${checked}")
            }
        }

    }

    override fun onClick() {
        binding.apply {
            ivBack.onClick {
                finish()
            }

            tvManager.onClick {
                //切换模式
                changeAdapterMode()
            }
            // After the checked models are read, the adapter leaves toggle mode, which hides the
            // delete group and resets the manage label.
            tvDelete.onClick {
                val list = recyclerView.bindingAdapter.getCheckedModels<EmojiLikePicData>()

                changeAdapterMode()
            }
        }
    }

    /**
     * Toggling comes first because the label text and the bottom group's visibility both read the
     * new toggleMode. notifyDataSetChanged rebinds every row so each one is redrawn for that mode.
     */
    private fun changeAdapterMode(){
        binding.apply {
            recyclerView.bindingAdapter.toggle()
            recyclerView.bindingAdapter.notifyDataSetChanged()
            tvManager.text =  if (recyclerView.bindingAdapter.toggleMode) "取消" else "管理"
            groupBottom.visibility = if (recyclerView.bindingAdapter.toggleMode) View.VISIBLE else View.GONE
        }
    }

    /**
     * The clicked view id selects camera or album. Each branch passes through getPz or getPI
     * before takePhoto or imagePick. The first result's imageFilterPath becomes a new item that
     * addModels appends after the existing ones.
     */
    private fun addPic() {
        this.showSelectPictureDialog{
            when(it.id){
                R.id.tv_camera->{
                    getPz{
                        takePhoto {list->
                            val path = list[0].imageFilterPath!!
                            val data = EmojiLikePicData(path)
                            binding.recyclerView.bindingAdapter.addModels(arrayListOf(data))
                        }
                    }
                }
                R.id.tv_album->{
                    getPI{
                        imagePick (maxCount = 1){list->
                            val path = list[0].imageFilterPath!!
                            val data = EmojiLikePicData(path)
                            binding.recyclerView.bindingAdapter.addModels(arrayListOf(data))
                        }
                    }
                }
            }
        }
    }


}
