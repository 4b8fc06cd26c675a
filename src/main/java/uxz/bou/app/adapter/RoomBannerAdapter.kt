/*
 * Binds pages for a youth Banner carousel: each page is the banner layout inflated into a
 * FrameLayout container, and onBindView fills it either as a room PK stats card or as a plain
 * remote image, depending on whether the bean carries roomPkInfo. Tapping a page forwards its bean
 * to the callback.
 */
package uxz.bou.app.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.youth.banner.adapter.BannerAdapter
import uxz.bou.app.R
import uxz.bou.app.api.BannerBean

class RoomBannerAdapter(mData: List<BannerBean>, val callback: (BannerBean) -> Unit) :
    BannerAdapter<BannerBean, RoomBannerAdapter.BannerViewHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The holder keeps this wrapper, and onBindView reaches the inflated layout again as its
        // first child, so nothing may be added to the container ahead of it.
        val container = FrameLayout(parent.context)
        val view =
            View.inflate(parent.context, R.layout.layout_item_banner, null)
        container.addView(view)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(container)
    }

    inner class BannerViewHolder(val root: FrameLayout) : RecyclerView.ViewHolder(root)


    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: BannerViewHolder?, bean: BannerBean?, position: Int, size: Int) {
        val child = holder?.root?.getChildAt(0)
        child?.let {
            val imageView = child.findViewById<ImageView>(R.id.imageView)!!
            val group = it.findViewById<Group>(R.id.group)!!
            // With PK info, a bundled background replaces the image and the stats group is shown;
            // otherwise the image comes from image_format and the group is hidden, so a recycled
            // page never keeps the other variant's state.
            if (bean?.roomPkInfo != null) {
                imageView.loadLocal(R.mipmap.bg_live_stream)
                val tv01 = it.findViewById<TextView>(R.id.tv01)!!
                val tv11 = it.findViewById<TextView>(R.id.tv11)!!
                val tv21 = it.findViewById<TextView>(R.id.tv21)!!
                bean.roomPkInfo?.let { pkInfo ->
                    tv01.text = "${pkInfo.week_win_streak}场"
                    tv11.text = pkInfo.week_rank
                    tv21.text = "${pkInfo.max_win_streak}场"
                }
                group.visible()
            } else {
                imageView.load(bean?.image_format)
                group.gone()
            }
            holder!!.root.onClick {
                bean?.let { banner -> callback(banner) }
            }
        }
    }
}
