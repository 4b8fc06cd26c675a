/*
 * Feeds a carousel in which every page is a full-size RecyclerView, one page for each inner list
 * of GangRewardBean.
 */
package uxz.bou.app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import uxz.bou.app.bean.GangRewardBean

class TongBannerAdapter(mData: List<List<GangRewardBean>>) :
    BannerAdapter<List<GangRewardBean>, TongBannerAdapter.BannerViewHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val recyclerView = RecyclerView(parent.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(recyclerView)
    }

    /**
     * The page's RecyclerView is the item view itself, so binding needs no view lookup.
     */
    inner class BannerViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView)

    override fun onBindView(
        holder: BannerViewHolder?,
        data: List<GangRewardBean>,
        position: Int,
        size: Int
    ) {
        /**
         * Each bind replaces the nested adapter's models with this page's list; if
         * getGangRewardAdapter yields null, setModels is skipped and the page keeps whatever it
         * showed before.
         */
        holder?.recyclerView?.let { recyclerView ->
            recyclerView.getGangRewardAdapter()?.setModels(data)
        }
    }


}
