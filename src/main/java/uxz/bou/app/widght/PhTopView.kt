/*
 * Shows the top three entries of a ranking list in three fixed slots. Each slot has an avatar, a
 * nickname, an optional frame image and a level image. setView fills the slots from the list in
 * order and gives any slot without an entry the local default header and a placeholder name. The
 * binding is inflated with the hosting Activity's layout inflater, so the view's context must be
 * an Activity or the cast throws.
 */
package uxz.bou.app.widght

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.pelsafen.base.BaseView
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import uxz.bou.app.R
import uxz.bou.app.api.Ranking
import uxz.bou.app.databinding.ViewPhTopBinding

class PhTopView(context: Context, attrs: AttributeSet?) :
    BaseView<ViewPhTopBinding>(context, attrs) {
    override fun initView() {
    }

    override fun onClick() {
    }

    override fun getViewBinding(): ViewPhTopBinding {
        return ViewPhTopBinding.inflate((context as Activity).layoutInflater)
    }

    fun setView(list: MutableList<Ranking>?,  type:Int) {
        // A null or empty list resets all three slots to the placeholder. The type parameter is
        // not read anywhere in this method.
        if (list.isNullOrEmpty()) {
            binding?.header1?.loadLocal(R.mipmap.header)
            binding?.name1?.text = "暂无上榜"
            binding?.header2?.loadLocal(R.mipmap.header)
            binding?.name2?.text = "暂无上榜"
            binding?.header3?.loadLocal(R.mipmap.header)
            binding?.name3?.text = "暂无上榜"
        } else when (list.size) {

            // The list size decides how many slots get real data. Any size of three or more goes
            // to the else branch, which reads only the first three entries and ignores the rest.
            1 -> {
                val level1 = list[0].anchor_grade_image_format.pk()

                binding?.header1?.load(list[0].avatar)
                binding?.name1?.text = list[0].nickname
                // The frame image is loaded only when present. Otherwise xk1 keeps whatever an
                // earlier call loaded into it.
                if (!list[0].frame_image_format.isNullOrEmpty()) {
                    binding?.xk1?.load(list[0].frame_image_format)
                }
                binding?.level1?.load(level1)
                // Slots without an entry get only their header and name reset. Their xk and level
                // views are left unchanged.
                binding?.header2?.loadLocal(R.mipmap.header)
                binding?.name2?.text = "暂无上榜"
                binding?.header3?.loadLocal(R.mipmap.header)
                binding?.name3?.text = "暂无上榜"

            }

            2 -> {
                val level1 = list[0].anchor_grade_image_format.pk()
                val level2 = list[1].anchor_grade_image_format.pk()
                binding?.header1?.load(list[0].avatar)
                if (!list[0].frame_image_format.isNullOrEmpty()) {
                    binding?.xk1?.load(list[0].frame_image_format)
                }
                binding?.name1?.text = list[0].nickname
                binding?.level1?.load(level1)
                binding?.header2?.load(list[1].avatar)
                if (!list[1].frame_image_format.isNullOrEmpty()) {
                    binding?.xk2?.load(list[1].frame_image_format)
                }
                binding?.name2?.text = list[1].nickname
                binding?.level2?.load(level2)

                binding?.header3?.loadLocal(R.mipmap.header)
                binding?.name3?.text = "暂无上榜"
            }

            else -> {
                // Level images come from pk() applied to each entry's anchor_grade_image_format.
                // They are computed for all three entries before any view is updated.
                val level1 = list[0].anchor_grade_image_format.pk()
                val level2 = list[1].anchor_grade_image_format.pk()
                val level3 = list[2].anchor_grade_image_format.pk()
                binding?.header1?.load(list[0].avatar)
                binding?.name1?.text = list[0].nickname
                if (!list[0].frame_image_format.isNullOrEmpty()) {
                    binding?.xk1?.load(list[0].frame_image_format)
                }
                binding?.level1?.load(level1)
                binding?.header2?.load(list[1].avatar)
                if (!list[1].frame_image_format.isNullOrEmpty()) {
                    binding?.xk2?.load(list[1].frame_image_format)
                }
                binding?.name2?.text = list[1].nickname
                binding?.level2?.load(level2)
                binding?.header3?.load(list[2].avatar)
                if (!list[2].frame_image_format.isNullOrEmpty()) {
                    binding?.xk3?.load(list[2].frame_image_format)
                }
                binding?.name3?.text = list[2].nickname
                binding?.level3?.load(level3)
            }
        }
    }
}
