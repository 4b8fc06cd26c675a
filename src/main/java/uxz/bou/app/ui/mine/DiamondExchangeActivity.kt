/*
 * Lets the user turn diamonds (score) into U coins, either by picking one of six fixed amounts or
 * by entering an amount in a dialog. User info arrives through a collected flow, which fills the
 * header and rebuilds the amount list. The list's click handler and the confirm button share
 * dhNum. After a successful exchange the user info is fetched again, and the new emission resets
 * the selection and dhNum.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.utils.showToast
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.exListAdapter
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.EXBean
import uxz.bou.app.api.exMoneyApi
import uxz.bou.app.databinding.ActivityDiamondExchangeBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.exDialog
import kotlinx.coroutines.launch

/**
 * 兑換
 */
class DiamondExchangeActivity : BaseActivity<ActivityDiamondExchangeBinding>() {
    override fun getViewBinding() = ActivityDiamondExchangeBinding.inflate(layoutInflater)

    //兑换数量
    private var dhNum = 0

    override fun initView() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Each emission rebuilds the
            // list with nothing chosen, and dhNum and the amounts shown go back to 0 with it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MApplication.userInfoModel.userInfo.collect {
                    binding.ivAvatar.load(it?.avatar_format)
                    binding.tvName.text = it?.nickname
                    // When the user is null, these templates show the text "null", because string
                    // templates print a null value that way.
                    binding.tvId.text = "${it?.id}"
                    binding.gold.text = "${it?.money}"
                    binding.diamond.text = "${it?.score}"
                    val list = ArrayList<EXBean>()
                    list.add(EXBean("1000", false))
                    list.add(EXBean("3000", false))
                    list.add(EXBean("5000", false))
                    list.add(EXBean("8000", false))
                    list.add(EXBean("10000", false))
                    list.add(EXBean("50000", false))

                    dhNum = 0
                    binding.tvDiamond.text = "$dhNum"
                    binding.tvDiamond2.text = "$dhNum"
                    binding.list.bindingAdapter.models = list
                }
            }
        }

        val adapter = binding.list.exListAdapter()
        adapter.onClick(R.id.itemEx) {
            // The check uses the score held by UserManager, not the collected value, and `!!`
            // throws if no user is stored. For example, picking 5000 with a score of 3200 shows
            // the toast and keeps the earlier choice.
            if (getModel<EXBean>().s.toInt() > UserManager.get()?.score!!) {
                showToast(this@DiamondExchangeActivity, "可兑换钻石不足")
            } else {
                // Every item is cleared first, so at most one amount is marked as chosen.
                for (item in adapter.models!! as List<EXBean>) {
                    item.choose = false
                }
                getModel<EXBean>().choose = true
                // This value, for example 3000, is what the confirm button later sends to exMoney
                // as "3000".
                dhNum = getModel<EXBean>().s.toInt()
                binding.tvDiamond.text = "$dhNum"
                binding.tvDiamond2.text = "$dhNum"
                adapter.notifyDataSetChanged()
            }

        }

        // This only requests the data; the collector above draws it once the flow emits.
        MApplication.userInfoModel.getUserInfo()

    }

    override fun onClick() {
        super.onClick()

        binding.btn.onClick {
            // dhNum stays 0 until an item is picked, and it goes back to 0 on every user-info
            // emission.
            if (dhNum == 0) {
                showToast(this, "请选择兑换数量")
            } else {
                exMoney(dhNum.toString())
            }
        }

        binding.other.onClick {
            // The amount from the dialog goes straight to exMoney, without the score check made
            // for list items.
            exDialog {
                exMoney(it)
            }
        }

    }


    private fun exMoney(score: String) {
        lifecycleScope.launch {
            val data: BaseBean<Any> = exMoneyApi(score)
            // Only code 1 counts as success; any other code shows no message.
            if (data.code == 1) {
                showToast(this@DiamondExchangeActivity, "兑换成功")
                // Fetching again refreshes the balances and, through the collector, clears the
                // chosen amount.
                MApplication.userInfoModel.getUserInfo()
            }
        }
    }
}
