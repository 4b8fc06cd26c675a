/*
 * Shows a win-streak ranking with a week/month toggle. initView relabels the shared header, builds
 * the list adapter and loads the week ranking; each toggle then restyles the two tabs and reloads.
 * initNetData first resets the three podium slots to placeholders. It then runs winStreakRank in
 * lifecycleScope and puts the first three entries on the podium, the rest in the list, and my_info
 * in the bottom row. rankJob holds the running request so that a new load cancels the previous
 * one.
 */
package uxz.bou.app.ui.dialog.pw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.hjq.shape.view.ShapeTextView
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import com.pelsafen.extension.load
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.pw2Adapter
import uxz.bou.app.api.Gx2ListBean
import uxz.bou.app.api.winStreakRank
import uxz.bou.app.databinding.FragmentSj3Binding

class TabSj3Fragment:
    BaseFragment<FragmentSj3Binding>() {

    /**
     * Only the latest request is kept. Cancelling it before relaunching stops a slower earlier
     * response from writing its tab's data over the newly selected tab.
     */
    private var rankJob: Job? = null

    /**
     * Inflates with the fragment's own layoutInflater; the passed inflater and container are not
     * used.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSj3Binding
            .inflate(layoutInflater)

    override fun initView() {
        binding?.let {
            it.includeLayout.tvTag1.text="主播昵称"
            it.includeLayout.tvTag2.gone()
            it.includeLayout.tvTag3.text="连胜场次"
            val mAdapter=it.list.pw2Adapter()
            // Week is the initial tab. setTextColor is not called here, so the starting tab
            // colours come from the layout.
            initNetData("week",mAdapter)
            // Clicking an already selected tab still restyles it and reloads the same ranking.
            it.tvWeek.onClick { _ ->
                setTextColor(it.tvWeek,it.tvMonth)
                initNetData("week",mAdapter)
            }
            it.tvMonth.onClick { _ ->
                setTextColor(it.tvMonth,it.tvWeek)
                initNetData("month",mAdapter)
            }

        }
    }
    /**
     * type goes unchanged to winStreakRank; this class only passes "week" or "month".
     */
    private fun initNetData(type: String, mAdapter: BindingAdapter) {
        binding?.let {
            //显示默认数据
            it.includeLayout.no1Header1.loadLocal(R.mipmap.xwyd)
            it.includeLayout.no1Name.text=resources.getString(R.string.vacantSeats)
            it.includeLayout.gxz1.text="0"

            it.includeLayout.no2Header2.loadLocal(R.mipmap.xwyd)
            it.includeLayout.no2Name.text=resources.getString(R.string.vacantSeats)
            it.includeLayout.gxz2.text="0"

            it.includeLayout.no3Header3.loadLocal(R.mipmap.xwyd)
            it.includeLayout.no3Name.text=resources.getString(R.string.vacantSeats)
            it.includeLayout.gxz3.text="0"

            // The list stays hidden until a response has more than three entries.
            it.list.invisible()
            it.includeLayout.imDw1.gone()
            it.includeLayout.imDw2.gone()
            it.includeLayout.imDw3.gone()
            it.includeLayout.no1Dw.text="连胜场次"
            it.includeLayout.no1Dw2.text="连胜场次"
            it.includeLayout.no1Dw3.text="连胜场次"

        }
        rankJob?.cancel()
        rankJob = lifecycleScope.launch{
            val bean= winStreakRank(type)

            // If code is not 1, data is null or the list is empty, the placeholders stay and the
            // list stays invisible. The bottom row keeps whatever visibility it had before.
            if(bean.code==1&&bean.data!=null){
                val rankData= bean.data as Gx2ListBean
                if(rankData.list.isNotEmpty()){
                    val list = rankData.list
                    binding?.let {
                        // Empty lists were filtered out above, so else only runs for three or more
                        // entries. With 2 entries, slots 1–2 take indices 0–1 and slot 3 keeps its
                        // placeholder.
                        when(list.size){
                            1->{
                                it.includeLayout.no1Header1.load(list[0].avatar)
                                it.includeLayout.no1Name.text= list[0].nickname
                                it.includeLayout.gxz1.text= list[0].total_num.toString()
                            }
                            2->{
                                it.includeLayout.no1Header1.load(list[0].avatar)
                                it.includeLayout.no1Name.text= list[0].nickname
                                it.includeLayout.gxz1.text= list[0].total_num.toString()

                                it.includeLayout.no2Header2.load(list[1].avatar)
                                it.includeLayout.no2Name.text= list[1].nickname
                                it.includeLayout.gxz2.text= list[1].total_num.toString()
                            }
                            else->{
                                it.includeLayout.no1Header1.load(list[0].avatar)
                                it.includeLayout.no1Name.text= list[0].nickname
                                it.includeLayout.gxz1.text= list[0].total_num.toString()

                                it.includeLayout.no2Header2.load(list[1].avatar)
                                it.includeLayout.no2Name.text= list[1].nickname
                                it.includeLayout.gxz2.text= list[1].total_num.toString()

                                it.includeLayout.no3Header3.load(list[2].avatar)
                                it.includeLayout.no3Name.text= list[2].nickname
                                it.includeLayout.gxz3.text= list[2].total_num.toString()
                            }
                        }

                        // Entries from index 3 on go to the adapter. For example, 5 entries give
                        // the list indices 3 and 4. With exactly 3 entries, the list is hidden and
                        // its old models are not replaced.
                        if((bean.data as Gx2ListBean).list.size>3){
                            binding?.list?.visible()
                            mAdapter.models=(bean.data as Gx2ListBean).list.subList(3, (bean.data as Gx2ListBean).list.size)
                        }else{
                            binding?.list?.invisible()
                        }

                        // A non-null my_info fills the bottom row. Its rank goes in num with the
                        // bg_tm_ws background, and its total_num goes in ivLevel. "未知" is the
                        // fallback text given to pk for the nickname.
                        if((bean.data as Gx2ListBean).my_info!=null){
                            it.includeBottom.sj2Item.visible()
                            val item= (bean.data as Gx2ListBean).my_info
                            it.includeBottom.header.load(item!!.avatar)
                            it.includeBottom.name.text=item.nickname.pk("未知")
                            it.includeBottom.ivLevel.text=item.total_num.toString()
                            it.includeBottom.num.text=item.rank
                            it.includeBottom.num.setBackgroundResource(R.drawable.bg_tm_ws)

                        }else{
                            it.includeBottom.sj2Item.gone()
                        }
                    }
                }
            }

        }
    }
    /**
     * tv0 gets the selected look (white text on color_B05FFF) and tv1 the unselected look
     * (color_8F77F1 text on color_3317A9). Text colour is set directly on each view. The fill is
     * set on the view's shape builder, which takes effect only when intoBackground applies it.
     */
    private fun setTextColor(tv0: ShapeTextView, tv1: ShapeTextView) {
        tv0.shapeDrawableBuilder.apply {
            tv0.setTextColor(resources.getColor(R.color.white))
            this.solidColor=resources.getColor(R.color.color_B05FFF)
        }.intoBackground()
        tv1.shapeDrawableBuilder.apply {
            tv1.setTextColor(resources.getColor(R.color.color_8F77F1))
            this.solidColor=resources.getColor(R.color.color_3317A9)
        }.intoBackground()

    }
}
