package uxz.bou.app.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.LotteryRankingItem
import uxz.bou.app.bean.Day
import uxz.bou.app.bean.GiftX
import uxz.bou.app.bean.PrizeInfoBean
import uxz.bou.app.databinding.ItemPopYgncGuardBinding
import uxz.bou.app.databinding.ItemSignPrizeInfo2Binding
import uxz.bou.app.databinding.ItemSignPrizeInfo3Binding
import uxz.bou.app.databinding.ItemSignPrizeInfoBinding

/**
 * Single-column list. Amounts of type gang_grade_score and gang_contribution show as "+n", and
 * every other type, null included, shows as "*n".
 */
fun RecyclerView.signDataAdapter(): BindingAdapter {
    return grid(1).divider {
        setDivider(1.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<PrizeInfoBean>(R.layout.item_sign_prize_info)
        onBind {
            val model = getModel<PrizeInfoBean>()
            val binding = getBinding<ItemSignPrizeInfoBinding>()
            binding.ivTag.load(model.image_format)
            if (model.type == "gang_grade_score" || model.type == "gang_contribution") {
                binding.tvSignPrize.text = "+${model.number}"
            } else {
                binding.tvSignPrize.text = "*${model.number}"
            }
        }
    }
}

/**
 * Same prefix rule as signDataAdapter, laid out as one horizontal row.
 */
fun RecyclerView.signDataAdapter2(): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).divider {
        setDivider(1.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<GiftX>(R.layout.item_sign_prize_info2)
        onBind {
            val model = getModel<GiftX>()
            val binding = getBinding<ItemSignPrizeInfo2Binding>()
            binding.ivTag.load(model.image_format)
            if (model.type == "gang_grade_score" || model.type == "gang_contribution") {
                binding.tvSignPrize.text = "+${model.number}"
            } else {
                binding.tvSignPrize.text = "*${model.number}"
            }
        }
    }
}

fun RecyclerView.signDataBalloonAdapter(): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).divider {
        setDivider(4.dp)
        endVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<GiftX>(R.layout.item_sign_gang_balloon)
        onBind {
            val model = getModel<GiftX>()
            val binding = getBinding<ItemSignPrizeInfo2Binding>()
            binding.ivTag.load(model.image_format)
            if (model.type == "gang_grade_score" || model.type == "gang_contribution") {
                binding.tvSignPrize.text = "+${model.number}"
            } else {
                binding.tvSignPrize.text = "*${model.number}"
            }
        }
    }
}

fun RecyclerView.signDataAdapter3(): BindingAdapter {
    return grid(1).divider {
        setDivider(1.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<Day>(R.layout.item_sign_prize_info3)
        onBind {
            val model = getModel<Day>()
            val binding = getBinding<ItemSignPrizeInfo3Binding>()

            binding.ivTag.load(model.image_format)
            binding.tvSignPrize.text = "*${model.title}"

            // Builds "(done/total)" and colours only the done count, from index 1 (just after "(")
            // up to its length plus one. With jingdu_finish 12 and total_finish 30 the text is
            // "(12/30)" and indices 1 to 3 cover "12". The colour literal is a Long ARGB value
            // (opaque yellow), hence toInt().
            val txt = "(${model.jingdu_finish}/${model.total_finish})"
            val style = SpannableString(txt)
            //里面参数改为你想改色的位置，
            style.setSpan(
                ForegroundColorSpan(0xFFFFFF00.toInt()),
                1,
                model.jingdu_finish.toString().length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvSignPrizeNum.text = style
        }
    }
}

fun RecyclerView.getLotteryRanking(): BindingAdapter {
    return grid(1).divider {
        setDivider(0.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<LotteryRankingItem>(R.layout.item_pop_ygnc_guard)
        onBind {
            val model = getModel<LotteryRankingItem>()
            val binding = getBinding<ItemPopYgncGuardBinding>()
            // layoutPosition is zero-based, so rows 0 to 2 show the top-three images and later
            // rows print position plus one as the rank.
            when (layoutPosition) {
                0 -> {
                    binding.ivNum.visible()
                    binding.ivNum.setImageResource(R.mipmap.pop_ygnc_guard_1)
                }

                1 -> {
                    binding.ivNum.visible()
                    binding.ivNum.setImageResource(R.mipmap.pop_ygnc_guard_2)
                }

                2 -> {
                    binding.ivNum.visible()
                    binding.ivNum.setImageResource(R.mipmap.pop_ygnc_guard_3)
                }

                else -> {
                    binding.tvNum.text = (layoutPosition + 1).toString()
                    binding.ivNum.invisible()
                }
            }
            // Even rows stay transparent and odd rows get the tint, giving alternating stripes.
            if (layoutPosition % 2 == 0) {
                binding.llRoom.setBackgroundColor(this@getLotteryRanking.resources.getColor(R.color.transparent))
            } else {
                binding.llRoom.setBackgroundColor(this@getLotteryRanking.resources.getColor(R.color.color_C69FFD))

            }
            binding.im.load(model.user.avatar_format)
            // An empty nickname makes maskString throw. The empty catch swallows it, so tvGuardNum
            // is not set on that bind and keeps whatever it showed before. A null nickname just
            // sets the name text to null.
            try {
                binding.tvName.text = model.user.nickname?.let { maskString(it) }
                binding.tvGuardNum.text = model.total_gift_money
            } catch (e: Exception) {
            }
        }
    }
}

/** Hides the middle of a name behind "**", keeping at most two characters on each side. */
fun maskString(str: String): String {
    // Worked lengths: "a" becomes "a**", "abc" becomes "a**c", "abcd" becomes "ab**cd" with
    // nothing hidden, and "abcdef" becomes "ab**ef". An empty string falls to the else branch,
    // where substring(0, 2) throws StringIndexOutOfBoundsException.
    return when (str.length) {
        1 -> {
            "${str}**"
        }

        2 -> {
            "${str[0]}**${str[1]}"
        }

        3 -> {
            val first = str.substring(0, 1)
            val end = str.substring(2)
            "${first}**${end}"
        }

        4 -> {
            val first = str.substring(0, 2)
            val end = str.substring(2)
            "${first}**${end}"
        }

        else -> {
            val first = str.substring(0, 2)
            val end = str.substring(str.length - 2)
            "${first}**${end}"
        }
    }
}
