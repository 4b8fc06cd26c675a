/*
 * Shows the signed-in user's invite page: a profile header with medal and VIP tags, invite code
 * copying, earnings and invitee counts, a claimable invite-gift list, and a points-for-gift
 * exchange form. initView fills the header from UserManager. It then starts one coroutine that
 * loads myChild data, which sets inviteBean, vrMoney and maxExchangeScore. The quantity controls
 * all write etNum and then call setInvolvedNow, which parses that text into number and redraws the
 * cost; it does nothing until the load has set inviteBean. Confirming sends number to
 * exchangeAnchorRebate and writes the returned price, balance and gift back into inviteBean and
 * the labels.
 */
package uxz.bou.app.ui.mine

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.copyToClip
import com.pelsafen.extension.formatYear
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.extension.pk
import com.pelsafen.utils.showToast
import com.view.text.config.TagConfig
import com.view.text.config.Type
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.dp2px
import uxz.bou.app.adapter.inviteSign
import uxz.bou.app.api.InviteBean
import uxz.bou.app.api.exchangeAnchorRebate
import uxz.bou.app.api.getInviteGift
import uxz.bou.app.api.myChild
import uxz.bou.app.databinding.ActivityMyExtendBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.commentNumberDialog
import uxz.bou.app.ui.dialog.showAppShareDialog
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.callKf

class MyExtendActivity : BaseActivity<ActivityMyExtendBinding>() {

    override fun getViewBinding(): ActivityMyExtendBinding {
        return ActivityMyExtendBinding.inflate(layoutInflater)
    }

    /**
     * Latest points balance, set from the loaded data and again after each successful exchange.
     */
    var vrMoney = 0

    override fun initView() = binding.run {
        title.rightTitleOneView.setTextColor(android.graphics.Color.parseColor("#FF59AF"))
        title.setRightOneOnClick {
            start(MyExtendLogActivity::class.java)
        }
        UserManager.get()?.run {
            tvIdNum.text = invite_code
            ivAvatar.load(this.avatar_format)
            name.text = nickname
            ttvImg.text = " "
            user_medal_list?.forEach {
                val tag = TagConfig(Type.URL).apply {
                    imageUrl = it.image
                    drawableZoomType = 1
                    // Medal size is scaled from the server's width: for width 105, 105 / 2.625 =
                    // 40, times 0.6 = 24, then converted with dp2px(24).
                    imageWidth = dp2px(((it.width / 2.625) * 0.6).toInt())
                    imageHeight = dp2px(((it.height / 2.625) * 0.6).toInt())
                }
                ttvImg.addTag(tag)
            }

            vip_info?.icon?.let {
                val tag = TagConfig(Type.URL).apply {
                    imageUrl = it
                    drawableZoomType = 1
                    imageWidth = dp2px(16)
                    imageHeight = dp2px(16)
                }
                ttvImg.addTag(tag)
            }

        }
        fz.onClick {
            UserManager.get()?.invite_code.pk().copyToClip(this@MyExtendActivity)
        }

        lifecycleScope.launch {
            // Results are applied only when the response code is 1; otherwise the stats and
            // exchange form are not filled and inviteBean stays null.
            myChild().takeIf { it.code == 1 }?.data?.run {
                num1.text = total_amount.toString()
                num2.text = year_amount.toString()
                num3.text = month_amount.toString()
                // Total invitees is the sum of both counts, e.g. count 5 and total_anchor 2 show
                // 7.
                rsNum1.text = (count + total_anchor).toString()
                rsNum2.text = count.toString()
                rsNum3.text = total_anchor.toString()
                group.visibility = View.GONE
                invite_gift?.run {
                    // The period is shown only when both timestamps are non-zero; if either is 0
                    // it is hidden.
                    if (start_time != 0L && end_time != 0L) {
                        time.text = "${start_time.formatYear()} 至 ${end_time.formatYear()}"
                        time.visible()
                    } else time.gone()
                    tvPeople.text = inviteUserCount.toString()
                    if (gift.isNotEmpty()) {
                        signList.inviteSign(gift.size).apply {
                            onClick(R.id.btn) {
                                val model = getModel<InviteBean>()
                                // Only entries with get_status 1 react; gifts whose name contains
                                // the customer-service text open contact via callKf instead of
                                // sending a claim request.
                                if (model.get_status == 1) {
                                    if (model.gift_name.contains("客服")) {
                                        this@MyExtendActivity.callKf()
                                    } else {
                                        lifecycleScope.launch {
                                            getInviteGift(model.number)
                                                .run {
                                                    if (code == 1) {
                                                        toast("领取成功")
                                                        // After a successful claim the data is fetched again
                                                        // and the list's models are replaced, so the list
                                                        // shows each gift's updated status.
                                                        myChild().takeIf { it.code == 1 }?.data?.run {
                                                            group.visibility = View.GONE
                                                            models = invite_gift?.gift
                                                        }
                                                    }
                                                }
                                        }
                                    }
                                }
                            }
                        }.models = gift
                    }
                }

                co6.onClick {
                    start(MyExtendWhatActivity::class.java) {
                        putExtra("info", course)
                    }
                }

                binding.tvCurrentRecords.text = vr_money.toString()
                vrMoney = vr_money


                // Storing rebate_gift as inviteBean is what enables setInvolvedNow; before this it
                // returns early.
                with(rebate_gift){
                    inviteBean = this
                    binding.tvGiftName.text = "${price}积分=${gift_name}*1"
                    binding.ivGift.load(gift_image)
                    binding.tvGiftName2.text = "兑换${gift_name}*1个，需要"
                    binding.tvExchangeScore3.text = "$price"
                    // Maximum quantity is the integer quotient of balance over price, e.g. 250 and
                    // 100 give 2.
                    maxExchangeScore = this@run.vr_money.checkInt() / price.checkInt()
                }
            }
        }
        etNum.onClick {
            commentNumberDialog { data ->
                etNum.setText("${data}")
                setInvolvedNow()
            }
        }
        minus.onClick {
            // Decrements only above 1, so this button never takes the amount below 1; non-numeric
            // text is ignored.
            binding.etNum.text.toString().toLongOrNull()?.run {
                if (this > 1) {
                    binding.etNum.setText("${this - 1}")
                    setInvolvedNow()
                }
            }
        }
        add.onClick {
            // Empty or non-numeric text counts as 1, so the first tap then shows 2.
            var available = binding.etNum.text.toString().toLongOrNull() ?: 1
            available += 1
            binding.etNum.setText("$available")
            setInvolvedNow()
        }
        dtvMax.onClick {
            // Before the data loads this is Int.MAX_VALUE, and setInvolvedNow leaves number
            // unchanged because inviteBean is still null.
            binding.etNum.setText("${maxExchangeScore}")
            setInvolvedNow()
        }
        tvSure.onClick {
            // number reaches 0 or below only when the entered text parses to such a value; in that
            // case no request is sent.
            if (number <= 0) {
                showToast(this@MyExtendActivity, "请输入兑换数量")
                return@onClick
            }

            lifecycleScope.launch {
                exchangeAnchorRebate(number).takeIf { it.code == 1 }?.run {
                    data?.run {
                        // The unit price is derived from the response, e.g. total_price 300 for
                        // bag_gift_num 3 gives 100.
                        price = total_price / bag_gift_num
                        binding.tvGiftName.text = "${price}积分=${gift_name}*1"
                        binding.ivGift.load(gift_image)
                        binding.tvGiftName2.text = "兑换${gift_name}*${this@MyExtendActivity.number}个，需要"
                        binding.tvExchangeScore3.text = "${price * this@MyExtendActivity.number}"
                        binding.tvCurrentRecords.text = vr_money.toString()
                        vrMoney = vr_money
                        maxExchangeScore = vr_money.checkInt() / price.checkInt()
                        // Copying the new values into inviteBean keeps later setInvolvedNow calls
                        // using the updated price and gift name.
                        inviteBean?.price = price
                        inviteBean?.gift_image = gift_image
                        inviteBean?.gift_name = gift_name
                        inviteBean?.vr_money = vr_money

                    }
                    // The server message is shown only for a code of 1; other responses show
                    // nothing.
                    showToast(this@MyExtendActivity, msg.pk())
                }
            }

        }
    }

    var inviteBean: InviteBean? = null
    /**
     * Starts unbounded until the load divides the balance by the price.
     */
    var maxExchangeScore = Int.MAX_VALUE
    /**
     * Quantity sent on confirm; only setInvolvedNow changes it.
     */
    var number = 1


    // Recomputes the exchange summary from the entered amount (empty or invalid input counts as 1)
    fun setInvolvedNow() {
        if (inviteBean == null) return
        // "3" gives 3, while "" or "abc" gives 1; the cost shown is number times price, e.g. 3 *
        // 100 = 300.
        var available = binding.etNum.text.toString().let { if (it.isNotEmpty()) it.toIntOrNull() ?: 1 else 1 }
        number = available
        inviteBean?.run {
            binding.tvGiftName2.text = "兑换${gift_name}*${available}个，需要"
            binding.tvExchangeScore3.text = "${this@MyExtendActivity.number * price}"
        }
    }


    var exchangeScore = 1
    var exchangeModPrice = 1
    var exchangeScoreMod = 0

    /**
     * Calls the base handler first, then wires both share buttons to the same share dialog and co5
     * to the list screen.
     */
    override fun onClick() = binding.run {
        super.onClick()
        zy.onClick {
            (this@MyExtendActivity as AppCompatActivity).showAppShareDialog()
        }
        zy1.onClick {
            (this@MyExtendActivity as AppCompatActivity).showAppShareDialog()
        }
        co5.onClick {
            start(MyExtendListActivity::class.java)
        }
    }


}
