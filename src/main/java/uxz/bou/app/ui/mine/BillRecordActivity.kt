/*
 * Shows the bill history as four tabs in a ViewPager, each a TabFragment that loads one kind of
 * paged record list. The activity builds the tabs and attaches the tab strip. Each fragment picks
 * its adapter and data source from the type stored in its arguments. On refresh, currentPage is
 * reset to 1, and on load-more it is incremented, before getData runs, so each request asks for
 * the page that matches the gesture.
 */
package uxz.bou.app.ui.mine

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import com.pelsafen.base.BaseListFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.getIntArgument
import com.pelsafen.extension.pageChangedListener
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.consumptionRecordsAdapter
import uxz.bou.app.adapter.moneyList
import uxz.bou.app.adapter.moneyUsedList
import uxz.bou.app.adapter.rechargeList
import uxz.bou.app.api.getGiftConsumeList
import uxz.bou.app.api.moneyList as moneyListApi
import uxz.bou.app.api.rechargeList as rechargeListApi
import uxz.bou.app.databinding.ActivityBillRecordBinding

/**
 * 账单记录
 */
class BillRecordActivity:BaseActivity<ActivityBillRecordBinding>() {
    /**
     * Type codes stored in each fragment's arguments; initView and getData both branch on them, so
     * a new type needs a case in each.
     */
    companion object {
        //消费记录
        const val TYPE_GOLD = 0

        //收益记录
        const val TYPE_GET = 1

        //充值记录
         const val TYPE_RECHARG=2
        //礼物消费记录
        const val TYPE_USED = 3

    }
    override fun getViewBinding(): ActivityBillRecordBinding {
        return  ActivityBillRecordBinding.inflate(layoutInflater)
    }
    override fun initView() {
        // Titles pair with fragments by position: the second title, 充值记录, goes with the
        // TYPE_RECHARG fragment, not with type code 1.
        binding.viewPager.fragmentAdapter(
            supportFragmentManager,
            arrayListOf("消费记录","充值记录", "我的收益","礼物消费记录")
        ) {
            add(TabFragment(TYPE_GOLD))
            add(TabFragment(TYPE_RECHARG))
            add(TabFragment(TYPE_GET))
            add(TabFragment(TYPE_USED))

        }.pageChangedListener(){}

        binding.tabLayout.setViewPager(binding.viewPager)
    }

    class TabFragment() : BaseListFragment() {
        /**
         * Keeps type in the arguments bundle instead of a field, so a fragment recreated through
         * the no-arg constructor still knows its type.
         */
        constructor(type: Int) : this() {
            arguments = Bundle().apply { putInt("type", type) }
        }
        val type get() = getIntArgument("type")
        var currentPage = 1
        override fun initView() {
            super.initView()

            binding ?:return

            when (type) {
                TYPE_GOLD -> {
                    binding!!.recyclerView.consumptionRecordsAdapter()
                }
                TYPE_GET -> {
                    binding!!.recyclerView.moneyList()
                }
                TYPE_RECHARG->{
                    binding!!.recyclerView.rechargeList()
                }
                TYPE_USED -> binding!!.recyclerView.moneyUsedList()
            }
            // The first load happens here, with currentPage still at its initial 1.
            binding!!.refreshLayout.getData()
            binding!!.refreshLayout.onRefresh {
                currentPage = 1
                getData()
            }

            binding!!.refreshLayout.onLoadMore {
                currentPage++
                getData()
            }

        }

        /**
         * The endpoint and its filter are chosen by type. An unknown type gives null, so nothing
         * is added, but both finish calls still run, ending whichever refresh or load-more started
         * the call.
         */
        override fun PageRefreshLayout.getData() {
            lifecycleScope.launch {
                val bean = when (type) {
                    TYPE_GOLD -> moneyListApi(currentPage,"consume")
                    TYPE_GET -> moneyListApi(currentPage,"income")
                    TYPE_RECHARG -> rechargeListApi(currentPage)
                    TYPE_USED -> getGiftConsumeList(currentPage)
                    else -> null
                }
                bean?.let {
                    this@getData.addData(it.data?.data)
                }

                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
            }

        }

    }
}
