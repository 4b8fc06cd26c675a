/*
 * Shows the top three entries of a ranking list in three fixed slots, each with an avatar, an
 * optional frame image, a name and a level image. All the work happens in setView, which branches
 * on the list size and fills as many slots as there are entries, up to three. Slots without an
 * entry get the local header image and a placeholder name. The binding is inflated from the
 * hosting Activity's layoutInflater, and initView and onClick do nothing.
 */
package uxz.bou.app.widght

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.pelsafen.base.BaseView
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.pk
import uxz.bou.app.R
import uxz.bou.app.api.Ranking
import uxz.bou.app.databinding.ViewPhTop2Binding

class PhTopView2(context: Context, attrs: AttributeSet?) : BaseView<ViewPhTop2Binding>(context, attrs) {

    override fun initView() {

    }

    override fun getViewBinding(): ViewPhTop2Binding {
        // The cast means this view must be created with an Activity context; any other Context
        // type throws ClassCastException here.
        return ViewPhTop2Binding.inflate((context as Activity).layoutInflater)
    }

    override fun onClick() {

    }

    /**
     * Slot n always takes list[n - 1]. For example, a list of five entries fills slots 1 to 3 from
     * indexes 0 to 2, and indexes 3 and 4 are ignored.
     */
    fun setView(list: List<Ranking>?) {
        binding.apply{
            when (list?.size) {
                // A null list makes list?.size null, so a null list and an empty list both take
                // this all-placeholder path.
                null, 0 -> {
                    header1.loadLocal(R.mipmap.header)
                    name1.text = "暂无上榜"
                    header2.loadLocal(R.mipmap.header)
                    name2.text = "暂无上榜"
                    header3.loadLocal(R.mipmap.header)
                    name3.text = "暂无上榜"
                }
                1 -> {
                    // The level image address is user_grade_image_format passed through pk()
                    // before loading.
                    val levelUrl1 = list[0].user_grade_image_format.pk()
                    header1.load(list[0].avatar)
                    // The frame view is loaded only when the entry has a non-empty frame string.
                    // Otherwise xk1 is not touched in this call.
                    if (list[0].frame_image_format.length > 0) {
                        xk1.load(list[0].frame_image_format)
                    }
                    name1.text = list[0].nickname
                    level1.load(levelUrl1)
                    // Slots 2 and 3 have no entry in this case, so they get the same placeholder
                    // as the empty case.
                    header2.loadLocal(R.mipmap.header)
                    name2.text = "暂无上榜"
                    header3.loadLocal(R.mipmap.header)
                    name3.text = "暂无上榜"

                }
                2 -> {
                    val levelUrl1 = list[0].user_grade_image_format.pk()
                    val levelUrl2 = list[1].user_grade_image_format.pk()
                    header1.load(list[0].avatar)
                    if (list[0].frame_image_format.isNotEmpty()) {
                        xk1.load(list[0].frame_image_format)
                    }
                    name1.text = list[0].nickname
                    level1.load(levelUrl1)
                    header2.load(list[1].avatar)
                    if (list[1].frame_image_format.isNotEmpty()) {
                        xk2.load(list[1].frame_image_format)
                    }
                    name2.text = list[1].nickname
                    level2.load(levelUrl2)
                    header3.loadLocal(R.mipmap.header)
                    name3.text = "暂无上榜"
                }
                else -> {
                    val levelUrl1 = (list?.get(0)!!.user_grade_image_format).pk()
                    val levelUrl2 = (list[1].user_grade_image_format).pk()
                    val levelUrl3 = (list[2].user_grade_image_format).pk()
                    header1.load(list[0].avatar)
                    if (list[0].frame_image_format.isNotEmpty()) {
                        xk1.load(list[0].frame_image_format)
                    }
                    name1.text = list[0].nickname
                    level1.load(levelUrl1)
                    header2.load(list[1].avatar)
                    if (list[1].frame_image_format.isNotEmpty()) {
                        xk2.load(list[1].frame_image_format)
                    }
                    name2.text = list[1].nickname
                    level2.load(levelUrl2)
                    header3.load(list[2].avatar)
                    if (list[2].frame_image_format.isNotEmpty()) {
                        xk3.load(list[2].frame_image_format)
                    }
                    name3.text = list[2].nickname
                    level3.load(levelUrl3)
                }
            }
        }
    }

}
