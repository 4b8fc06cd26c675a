/*
 * Lets the user pick one coupon for an order and returns the pick as an activity result. The
 * caller passes the order amount and a JSON coupon list in a bundle extra, and the coupons are
 * split into usable and unusable lists. The selected id and amount live in local variables that
 * the item click handler writes and the pay button reads.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toast
import uxz.bou.app.R
import uxz.bou.app.adapter.couponCanNotUseNoList
import uxz.bou.app.adapter.couponCanUseList
import uxz.bou.app.api.CouponBean
import uxz.bou.app.databinding.ActivityCouponListBinding

class CouponSelectorActivity : BaseActivity<ActivityCouponListBinding>() {

    companion object {
        val MONEY_NUM = "MONEY_NUM"
        val COUPON_LIST = "COUPON_LIST"
    }

    private var moneyNum = 0
    private var list: ArrayList<CouponBean>? = null
    override fun getViewBinding(): ActivityCouponListBinding {
        return ActivityCouponListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The bundle extra is required; the !! throws if this screen was started without it.
        val bundle = intent.getBundleExtra("bundle")!!
        moneyNum = bundle.getInt(MONEY_NUM, 0)
        val couponListJson = bundle.getString(COUPON_LIST)
        // A missing COUPON_LIST string makes Gson return null, which leaves list null and both
        // lists empty.
        list = Gson().fromJson(couponListJson, object : TypeToken<List<CouponBean>>() {}.type)

        binding.apply {
            val usableList = arrayListOf<CouponBean>()
            val unusableList = arrayListOf<CouponBean>()

            // -1 means no coupon is selected, and the pay button refuses to finish while it stays
            // -1.
            var couponId = -1
            var sendMoney = 0

            // Split coupons by whether the order amount reaches their minimum
            list?.forEach {
                // The limit is inclusive: with moneyNum 50, a coupon with min_money 50 is usable
                // and one with min_money 60 is not.
                if (it.coupon.min_money <= moneyNum) {
                    usableList.add(it)
                    // Preset choose flags count only for usable coupons, and if several are
                    // flagged the last one in the list wins.
                    if (it.choose) {
                        couponId = it.id
                        sendMoney = it.coupon.send_money
                    }
                } else {
                    unusableList.add(it)
                }
            }

            t3.text = "${usableList.size}张"
            t5.text = "${unusableList.size}张"

            val canAdapter = rvCanUse.couponCanUseList().apply {
                onClick(R.id.couponItem) {
                    val model = getModel<CouponBean>()
                    // Tapping the selected coupon clears the selection. Tapping another coupon
                    // first clears every flag in the adapter, so at most one coupon stays chosen.
                    if (model.choose){
                        model.choose = false
                        couponId = -1
                        sendMoney = 0
                        tvDiamond.text = "0"
                    }else{
                        (models as List<CouponBean>).forEach {
                            it.choose = false
                        }
                        model.choose = true
                        couponId = model.id
                        sendMoney = model.coupon.send_money
                        tvDiamond.text = model.coupon.send_money.toString()
                    }
                    notifyDataSetChanged()
                }
            }
            canAdapter.models = usableList
            tvCanNotUse.couponCanNotUseNoList().apply {
                models = unusableList
            }

            pay.onClick {
                if (couponId == -1){
                    toast("请选择要使用的优惠券")
                    return@onClick
                }
                val intent = Intent().apply {
                    putExtra("couponId",couponId)
                    // The key u carries the chosen coupon's send_money, or 0 if none was chosen.
                    putExtra("u",sendMoney)
                }
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }
}
