package uxz.bou.app.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.dp
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.pk
import uxz.bou.app.R
import uxz.bou.app.api.GuildInfoBean
import uxz.bou.app.api.GxItem
import uxz.bou.app.api.ItemGx1
import uxz.bou.app.api.LogData
import uxz.bou.app.bean.WeekRankingItemItem
import uxz.bou.app.databinding.ItemPh11Binding
import uxz.bou.app.databinding.ItemPh4ItemBinding
import uxz.bou.app.databinding.ItemSj1Binding
import uxz.bou.app.databinding.ItemSj2Binding
import uxz.bou.app.databinding.ItemTextBinding

fun RecyclerView.ph4ItemAdapter(type: Int) = linear().setup {
    addType<WeekRankingItemItem>(R.layout.item_ph4_item )
    onBind {
       var  viewBinding = getBinding<ItemPh4ItemBinding>()
        viewBinding.ivAvatar.load(getModel<WeekRankingItemItem>().avatar)
        viewBinding.tvName.text =getModel<WeekRankingItemItem>().nickname
        viewBinding.tvNum.text ="${getModel<WeekRankingItemItem>().total_num}个"
        // Only type 0 uses the anchor grade image, and every other value uses the user grade
        // image.
        if (type == 0){//主播排行榜
            viewBinding.ivIcon.load(getModel<WeekRankingItemItem>().anchor_grade_image_format)
        }else{
            viewBinding.ivIcon.load(getModel<WeekRankingItemItem>().user_grade_image_format)
        }
        when(layoutPosition){
            0->viewBinding.ivLevel.loadLocal( R.mipmap.item_ph4_1)
            1->viewBinding.ivLevel.loadLocal( R.mipmap.item_ph4_2)
            2->viewBinding.ivLevel.loadLocal( R.mipmap.item_ph4_3)
        }
    }
}

fun RecyclerView.guildAdapter() = linear().divider{
    setDivider(1.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<GuildInfoBean>(R.layout.item_text)
    onBind {
        val bd = getBinding<ItemTextBinding>()
        bd.info.text = "${getModel<GuildInfoBean>().name}(邀请码：${getModel<GuildInfoBean>().invitecode})"
    }
}

//比分
fun RecyclerView.sj1Adapter() = linear().divider {
    setDivider(3.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<LogData>(R.layout.item_sj1)
    onBind {
        val bd = getBinding<ItemSj1Binding>()
        // Positive scores get an explicit "+", while zero and negatives print as they are: 5 gives
        // "+5", -3 gives "-3", 0 gives "0".
        bd.fzNum.text = if (getModel<LogData>().score >0) "+${getModel<LogData>().score}" else getModel<LogData>().score.toString()
        bd.fzNum.isSelected = getModel<LogData>().win_status == 1
        // Any non-zero double_status shows the fb marker.
        bd.fb.visibility = if (getModel<LogData>().double_status!=0){
            View.VISIBLE
        }else View.GONE
        bd.pkType.text = getModel<LogData>().pk_type_name
        bd.time.text = getModel<LogData>().time
        bd.list.pwHeaderAdapter().models =getModel<LogData>().live_list
        if (getModel<LogData>().win_status == 1){ //玩家赢
            // The label is built from appended spans, so it is cleared first to keep a reused view
            // from stacking the previous row's text.
            bd.pkValue.text =""
            bd.pkValue.appendSpan("胜利", color = Color.parseColor("#FFE788") )
            bd.pkValue.appendSpan("/${getModel<LogData>().pk_value}", color = Color.parseColor("#ffffff") )
        }else if (getModel<LogData>().win_status == 0){ //玩家输
            bd.pkValue.text =""
            bd.pkValue.appendSpan("失败", color = Color.parseColor("#FF3F3F") )
            bd.pkValue.appendSpan("/${getModel<LogData>().pk_value}", color = Color.parseColor("#ffffff") )
        }else{ //玩家平
            // Any win_status other than 1 or 0 is shown as a draw.
            bd.pkValue.text =""
            bd.pkValue.appendSpan("平局", color = Color.parseColor("#ffffff") )
            bd.pkValue.appendSpan("/${getModel<LogData>().pk_value}", color = Color.parseColor("#ffffff") )
        }
    }
}

fun RecyclerView.sj2Adapter() = linear().divider {
    setDivider(5.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<GxItem>(R.layout.item_sj2)
    onBind {
        var vb = getBinding<ItemSj2Binding>()
        vb.header.load(getModel<GxItem>().avatar_format)
        vb.name.text = getModel<GxItem>().nickname.pk("未知")
        vb.ivLevel.text = getModel<GxItem>().score.toString()
        // The top three get a medal background with empty text; both branches set text and
        // background, so a recycled row never keeps a medal or number from another position.
        if (modelPosition in 0..2) {
            when(modelPosition){
                0->"".also { vb.num.text = it }
                    .also { vb.num.setBackgroundResource(R.mipmap.icon_pm1) }
                1->"".also { vb.num.text = it }
                    .also { vb.num.setBackgroundResource(R.mipmap.icon_pm2) }
                2->"".also { vb.num.text = it }
                    .also { vb.num.setBackgroundResource(R.mipmap.icon_pm3) }
            }
        } else {
            // Display rank is one-based, e.g. model position 3 shows "4".
            vb.num.text = "${modelPosition + 1}"
            vb.num.setBackgroundResource(R.drawable.bg_tm_ws)
        }
    }
}

fun RecyclerView.pw1Adapter()=linear().divider{
    setDivider(5.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<ItemGx1>(R.layout.item_ph11)
    onBind {
        val vb = getBinding<ItemPh11Binding>()
        // The isLive marker shows only when status is exactly 1.
        vb.isLive.visibility = if (getModel<ItemGx1>().status == 1) View.VISIBLE else View.GONE
        // Numbering starts at 4, so model position 0 shows "4", which suggests the first three
        // ranks are shown elsewhere.
        vb.num.text = "${modelPosition + 4}"
        vb.header.load(getModel<ItemGx1>().avatar_format)
        vb.name.text = getModel<ItemGx1>().nickname.pk("未知")
        vb.imDw.load(getModel<ItemGx1>().level_image_format)
        // A tier id of 0 shows the level name alone; otherwise the tier and "段" are appended, e.g.
        // tier 2 gives name + "2段".
        vb.dw.text = if ( getModel<ItemGx1>().level_tier_id==0) getModel<ItemGx1>().level_name else "${getModel<ItemGx1>().level_name}${getModel<ItemGx1>().level_tier_id}段"
        vb.tvLevel.text = getModel<ItemGx1>().score.toString()
    }
}
