/*
 * Collects payout account details as one step of the anchor application. It takes identity fields
 * from earlier steps out of the intent. It accepts either a filled Alipay name and account or
 * complete bank details, then forwards everything to AnchorRecruitmentLiveInfoActivity. A bank
 * picker fills tvBank from R.array.bank and reveals the free-text etBank only for "其他". If the
 * launched screen returns RESULT_OK, this screen finishes with RESULT_OK too, passing success back
 * up the chain.
 */
package uxz.bou.app.ui.mine.applyAnchor

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.cityPickView
import com.pelsafen.extension.finish
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.onClick
import com.pelsafen.extension.startCode
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import uxz.bou.app.R
import uxz.bou.app.databinding.ActivityAnchorCardBinding
import uxz.bou.app.ui.dialog.showListDialog

/**
 * 主播申请：账户信息页
 */
class AnchorCardActivity : BaseTitleActivity<ActivityAnchorCardBinding>() {
    override fun getViewBinding(): ActivityAnchorCardBinding = ActivityAnchorCardBinding.inflate(layoutInflater)

    override fun initView() {
        // These values are read once and captured by the click handler below; missing extras
        // become empty strings, and SEX defaults to 1.
        val cardPath = getIntentString("USER_ID_CARD_PATH", "")
        val cardPathBack = getIntentString("USER_ID_CARD_PATH_BACK", "")
        val realName = getIntentString("USER_REAL_NAME", "")
        val idCardNumber = getIntentString("USER_REAL_ID_CARD", "")
        val phone = getIntentString("USER_PHONE", "")
        val qq = getIntentString("USER_QQ", "")
        val group = getIntentString("USER_GROUP", "")
        val addressIn = getIntentString("USER_ADDRESS", "")
        val sex = getIntentInt("SEX", 1)

        binding.tvNext.onClick {
            val name = binding.etName.text()
            val ali = binding.etAli.text()
            val cardName = binding.etCardName.text()
            val card = binding.etCard.text()
            // The address comes only from the city picker's text, so it stays empty until a city
            // is chosen.
            val cardAddress = binding.address.text.toString()
            val bankText = binding.tvBank.text.toString()
            val etBankText = binding.etBank.text()

            var bankName = ""
            // 支付宝信息或银行卡信息填写完整其一即可
            var corect = name.isNotEmpty() && ali.isNotEmpty()
            if (cardName.isNotEmpty() && card.isNotEmpty() && cardAddress.isNotEmpty() && bankText.isNotEmpty()) {
                // Any named bank is taken as is; "其他" needs the typed bank name from etBank.
                if (bankText != "其他") {
                    bankName = bankText
                    corect = true
                } else {
                    if (etBankText.isNotEmpty()) {
                        bankName = etBankText
                        corect = true
                    }
                }
            }

            if (corect) {
                // Every field is passed on under the same keys, so the next screen receives the
                // full application built so far.
                startCode(AnchorRecruitmentLiveInfoActivity::class.java, 1002) {
                    putExtra("USER_ID_CARD_PATH", cardPath)
                    putExtra("USER_ID_CARD_PATH_BACK", cardPathBack)
                    putExtra("USER_REAL_NAME", realName)
                    putExtra("USER_PHONE", phone)
                    putExtra("SEX", sex)
                    putExtra("USER_REAL_ID_CARD", idCardNumber)
                    putExtra("USER_QQ", qq)
                    putExtra("USER_ADDRESS", addressIn)
                    putExtra("USER_GROUP", group)

                    putExtra("USER_ALI_NAME", name)
                    putExtra("USER_ALI", ali)
                    putExtra("USER_BANK_USER_NAME", cardName)
                    putExtra("USER_BANK_CARD_NAME", card)
                    putExtra("USER_BANK_ADDRESS", cardAddress)
                    // Stays empty when only the Alipay details qualify.
                    putExtra("USER_BANK_NAME", bankName)


                }
            } else {
                toast("账户信息未完善")
            }

        }

    }

    override fun onClick() {
        super.onClick()
        binding.tvPre.onClick {
            finish()
        }

        binding.tvBank.onClick {
            val list = arrayListOf<String>()
            // Copied into an ArrayList because showListDialog takes a list.
            val array = resources.getStringArray(R.array.bank)
            for (s in array) {
                list.add(s)
            }
            showListDialog(list) { _, bank ->
                binding.tvBank.text = bank
                // Hiding etBank does not clear its text, but that text is read only when "其他" is
                // selected.
                binding.etBank.visibility = if (bank == "其他") { View.VISIBLE } else { View.GONE }
            }
        }

        binding.address.onClick {
            // Only province and city are joined into the label; the third callback value is
            // dropped.
            cityPickView(this as FragmentActivity, 2) { province, city, _ ->
                binding.address.text = province + city
            }
        }
    }

    override fun title(): String {
        return "账户信息"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any launched screen returning RESULT_OK closes this
        // one.
        if (resultCode == RESULT_OK) {
            finish(RESULT_OK)
        }
    }
}
