package uxz.bou.app.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.load
import uxz.bou.app.R
import uxz.bou.app.api.ShowFarmListItem
import uxz.bou.app.databinding.ItemStartLotteryBinding
import uxz.bou.app.databinding.ItemUgLogDetail2Binding
import uxz.bou.app.databinding.ItemUgLogDetailBinding
import uxz.bou.app.databinding.ItemUgPointBinding
import uxz.bou.app.databinding.ItemUgShopBinding
import uxz.bou.app.ui.dialog.game.ug.IntegralLogDataItem
import uxz.bou.app.ui.dialog.game.ug.IntegralRankDataItem
import uxz.bou.app.ui.dialog.game.ug.MallIndexDataItem

fun RecyclerView.startLotteryAdapter() = grid(5)
    .divider {
        setDivider(2.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {

        addType<ShowFarmListItem>(R.layout.item_start_lottery)
        onBind {

            val model = getModel<ShowFarmListItem>()
            val binding = getBinding<ItemStartLotteryBinding>()
            // Any exception while binding is swallowed, so fields after the failing call keep
            // whatever this recycled view showed before.
            try {
                binding.ivGift.load(model.gift.gift_image_format)
                // Only is_label equal to 0 gets the first background; every other value, including
                // negative ones, gets egg_bg_gift2.
                if (model.is_label==0){
                    binding.ivGift.setBackgroundResource(R.mipmap.egg_bg_gift)
                }
                else{
                    binding.ivGift.setBackgroundResource(R.mipmap.egg_bg_gift2)
                }
                binding.tvName.setText(model.gift.gift_name)


            } catch (e: Exception) {
            }
        }

    }

fun RecyclerView.ugShopAdapter() = grid(2)
    .divider {
        setDivider(2.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<MallIndexDataItem>(R.layout.item_ug_shop)
        onBind {

            val model = getModel<MallIndexDataItem>()
            val binding = getBinding<ItemUgShopBinding>()
            try {
                binding.ivGift.load(model.image_format)
                binding.tvName.setText(model.name)
                binding.tvPrice.setText(model.score.toString()+"积分")
                binding.tvOldPrice.setText(model.discount.toString()+"积分")
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags())
                binding.tvCount.setText("已兑"+model.sales.toString()+"份")
                // The number and unit are joined with no separator, so 30 and a unit print as "30"
                // followed directly by that unit.
                binding.tvLastTime.setText("有效期："+model.number.toString()+model.unit)

            } catch (e: Exception) {
            }
        }

    }

fun RecyclerView.ugLogDetailAdapter() = linear()
    .divider {
        setDivider(1.dp)
        // No divider is drawn after the last row.
        endVisible=false
        setColor("#6F4BAA")
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<MallIndexDataItem>(R.layout.item_ug_log_detail)
        addType<IntegralLogDataItem>(R.layout.item_ug_log_detail2)
        onBind {

            // Each type was registered by its layout ID, so itemViewType equals that ID and picks
            // which model class and binding to read.
            if (itemViewType==R.layout.item_ug_log_detail){
                val model = getModel<MallIndexDataItem>()
                val binding = getBinding<ItemUgLogDetailBinding>()
                try {
                    // With a two-character prefix the name normally starts at index 2; a
                    // five-character name gets the yellow span over 2 to 7.
                    val builder = SpannableStringBuilder(("兑换"+model.name))
                    val BStart = builder.toString().indexOf(model.name)
                    val BEnd = BStart + model.name.length
                    builder.setSpan(
                        ForegroundColorSpan(Color.YELLOW),
                        BStart,
                        BEnd,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvName.setText(builder)
                    binding.tvPrice.setText("消耗"+model.pay_score.toString()+"积分")
                } catch (e: Exception) {
                }

            }else if (itemViewType==R.layout.item_ug_log_detail2){
                // Rows of this type show remark and score, not a name and pay_score.
                val model = getModel<IntegralLogDataItem>()
                val binding = getBinding<ItemUgLogDetail2Binding>()
                try {
                    binding.tvName.setText(model.remark)
                    binding.tvPrice.setText(model.score.toString()+"积分")

                } catch (e: Exception) {
                }

            }



        }

    }



fun RecyclerView.ugPointAdapter() = linear()
    .divider {
        setDivider(1.dp)
        endVisible=false
        setColor("#6F4BAA")
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<IntegralRankDataItem>(R.layout.item_ug_point)
        onBind {

            val model = getModel<IntegralRankDataItem>()
            val binding = getBinding<ItemUgPointBinding>()

            // Ranks 1-3 are shown separately, so the list starts at 4
            binding.tvNum.setText((modelPosition + 4).toString())
            binding.ivAvatar.load(model.avatar)
            binding.tvName.setText(model.nickname)
            binding.tvPoint.setText(model.score.toString())
        }

    }
