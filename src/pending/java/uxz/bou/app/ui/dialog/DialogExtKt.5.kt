package uxz.bou.app.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.checkBoolean
import com.pelsafen.extension.dayOfYear
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.R
import uxz.bou.app.adapter.signAdapter
import uxz.bou.app.adapter.signAdapter7
import uxz.bou.app.adapter.signGiftList
import uxz.bou.app.api.SignGetBean
import uxz.bou.app.api.TotalSing

/** 商城选择弹窗 */
fun Activity.scDialog(callback: (Int) -> Unit): DialogLayer = DialogLayer(this)
    .cancelableOnTouchOutside(true)
    .contentView(R.layout.pop_sc)
    .backgroundDimDefault()
    .gravity(Gravity.CENTER)
    .onInitialize {
        // All views are required by pop_sc; a missing id throws when the dialog initializes.
        val close = findViewById<AppCompatImageView>(R.id.close)!!
        val sc1 = findViewById<AppCompatImageView>(R.id.sc1)!!
        val sc2 = findViewById<AppCompatImageView>(R.id.sc2)!!
        val sc3 = findViewById<AppCompatImageView>(R.id.sc3)!!
        val co1 = findViewById<ConstraintLayout>(R.id.co1)!!
        val co2 = findViewById<ConstraintLayout>(R.id.co2)!!
        val co3 = findViewById<ConstraintLayout>(R.id.co3)!!
        val scCz = findViewById<AppCompatImageView>(R.id.scCz)!!
        //不提示
        val scTs = findViewById<TextView>(R.id.scTs)!!
        // 赠送1
        val info1 = findViewById<TextView>(R.id.info1)!!
        val info2 = findViewById<TextView>(R.id.info2)!!
        val info3 = findViewById<TextView>(R.id.info3)!!
        // Starts at 10 because sc1 is the tier selected by default below; it always holds the
        // value of the last chosen tier and is what scCz passes to the callback.
        var price = 10
        close.onClick {
            // Closing with the X stores today's day of year under "scTs", whether or not the scTs
            // box is selected.
            SPUtil.set("scTs", dayOfYear().toString())
            dismiss()
        }
        sc1.isSelected = true
        // Setting text first clears whatever was there, so the spans that follow rebuild the line
        // instead of piling up.
        info1.text = "即"
        info1.appendSpan(
            "1000 U币", color = Color.parseColor("#FF4C7A")
        )
        info1.append("送")
        info1.appendSpan(
            "普通VIP（30天）", color = Color.parseColor("#FF4C7A")
        )
        info1.append("，")
        info1.appendSpan(
            "直升一富", color = Color.parseColor("#FF4C7A")
        )
        info1.append("。赠送")
        info1.appendSpan(
            "徽章吃瓜群众（15天）", color = Color.parseColor("#FF4C7A")
        )
        info1.append("。")

        // Only flips the checkbox look; nothing else here reads scTs.isSelected.
        scTs.onClick {
            scTs.isSelected = !scTs.isSelected
        }
        sc1.onClick {
            // Each tier sets its own price, then marks only itself selected and shows only its
            // matching co panel.
            price = 10
            sc1.isSelected = true
            sc2.isSelected = false
            sc3.isSelected = false
            co1.isVisible = sc1.isSelected
            co2.isVisible = sc2.isSelected
            co3.isVisible = sc3.isSelected
            // Rebuilt on every click; the leading text assignment keeps repeated taps from
            // duplicating the spans.
            info1.text = "即"
            info1.appendSpan(
                "1000 U币", color = Color.parseColor("#FF4C7A")
            )
            info1.append("送")
            info1.appendSpan(
                "普通VIP（30天）", color = Color.parseColor("#FF4C7A")
            )
            info1.append("，")
            info1.appendSpan(
                "直升一富", color = Color.parseColor("#FF4C7A")
            )
            info1.append("。赠送")
            info1.appendSpan(
                "徽章吃瓜群众（15天）", color = Color.parseColor("#FF4C7A")
            )
            info1.append("。")
        }
        sc2.onClick {
            // Second tier: price 100, with the description written into info2.
            price = 100
            sc1.isSelected = false
            sc2.isSelected = true
            sc3.isSelected = false
            co1.isVisible = sc1.isSelected
            co2.isVisible = sc2.isSelected
            co3.isVisible = sc3.isSelected
            info2.text = "即"
            info2.appendSpan(
                "10000 U币", color = Color.parseColor("#FF4C7A")
            )
            info2.append("送")
            info2.appendSpan(
                "高级VIP（30天）", color = Color.parseColor("#FF4C7A")
            )
            info2.append("，")
            info2.appendSpan(
                "直升三富", color = Color.parseColor("#FF4C7A")
            )
            info2.append("。赠送")
            info2.appendSpan(
                "徽章高端玩家（15天）", color = Color.parseColor("#FF4C7A")
            )
            info2.append("。")
        }
        sc3.onClick {
            // Third tier: price 300, with the description written into info3.
            price = 300
            sc1.isSelected = false
            sc2.isSelected = false
            sc3.isSelected = true
            co1.isVisible = sc1.isSelected
            co2.isVisible = sc2.isSelected
            co3.isVisible = sc3.isSelected
            info3.text = "即"
            info3.appendSpan(
                "30000 U币", color = Color.parseColor("#FF4C7A")
            )
            info3.append("送")
            info3.appendSpan(
                "高级VIP（30天）", color = Color.parseColor("#FF4C7A")
            )
            info3.append("，")
            info3.appendSpan(
                "直升五富", color = Color.parseColor("#FF4C7A")
            )
            info3.append("。赠送")
            info3.appendSpan(
                "徽章高富帅（15天）", color = Color.parseColor("#FF4C7A")
            )
            info3.append("。")
        }
        scCz.onClick {
            // The callback gets the price before the dialog is dismissed, e.g. 100 if sc2 was the
            // last tier tapped.
            callback(price)
            dismiss()
        }
    }

/** 签到弹窗 */
fun AppCompatActivity.signDayDialog(sign: SignGetBean) {
    // Touching outside does not dismiss this dialog; only R.id.close does.
    DialogLayer(this)
        .cancelableOnTouchOutside(false)
        .contentView(R.layout.pop_sign)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onClickToDismiss(R.id.close)
        .onInitialize {
            var signLocal = sign
            // These lookups may return null, so every use below goes through ?. or a null check.
            val imBg = findViewById<ImageView>(R.id.imBg)
            val qdlq = findViewById<TextView>(R.id.qdlq)
            val ll = findViewById<LinearLayoutCompat>(R.id.ll)
            val signList = findViewById<RecyclerView>(R.id.signList)
            val list7 = findViewById<RecyclerView>(R.id.list7)
            val listInfo = findViewById<RecyclerView>(R.id.listInfo)
            val toSign = findViewById<TextView>(R.id.toSign)
            //1，已签到，0，未签到
            if (signLocal.day_sign_status == 1) {
                toSign?.background = this@signDayDialog.resources.getDrawable(R.mipmap.day_btn)
            } else {
                toSign?.background = this@signDayDialog.resources.getDrawable(R.mipmap.day_btn)
            }
            val adapter1 = listInfo?.signGiftList()
            // The adapter receives the number of cumulative reward entries.
            val adapter2 = signList?.signAdapter(sign.total_sing_list.size)?.apply {
                onClick(R.id.imBox) {
                    if (ll != null) {
                        // Each tap on a reward box toggles the prize panel and fills it with that
                        // entry's prizes.
                        ll.isVisible = !ll.isVisible.checkBoolean()
                    }
                    val model = getModel<TotalSing>()
                    adapter1?.models = model.prize_info
                    // Counts the signed days in this week's list; e.g. 3 signed days and model.day
                    // 5 shows "再签到2天可领取", while model.day 3 or less shows "当前可领取".
                    var i = 0
                    qdlq?.text = ""
                    signLocal.week_sign_list.forEach {
                        // 1已签到，0，未签到
                        if (it.sign_status == 1) {
                            i++
                        }
                    }
                    if (model.day <= i) {
                        qdlq?.text = "当前可领取"
                    } else {
                        qdlq?.text = "再签到${model.day - i}天可领取"
                    }
                }
                onClick(R.id.btn) {
                    val model = getModel<TotalSing>()
                    // Only entries with sign_status 2 start the claim; other states ignore the
                    // tap.
                    if (model.sign_status == 2) {
                        lifecycleScope.launch {
                            signTotalCoroutine(model, signLocal, this@apply)
                        }
                    }
                }
            }
            imBg?.onClick {
                // Tapping the background or any day cell hides the prize panel if it is open.
                if (ll != null && ll.isVisible) {
                    ll.gone()
                }
            }
            val adapter = list7?.signAdapter7()?.apply {
                onClick(R.id.imParent) {
                    if (ll != null && ll.isVisible) {
                        ll.gone()
                    }
                }
                onClick(R.id.yq) {
                    if (ll != null && ll.isVisible) {
                        ll.gone()
                    }
                }
                onClick(R.id.bq) {
                    onBqClick(ll, this@signDayDialog, signLocal, this@apply, adapter2, this, it)
                }
            }
            // Data is bound only after the click handlers are registered on both adapters.
            adapter?.models = sign.week_sign_list
            adapter2?.models = sign.total_sing_list
            toSign?.onClick(2000) {
                lifecycleScope.launch {
                    signCoroutine(signLocal, adapter, adapter2)
                }
            }
        }
        .show()
}
