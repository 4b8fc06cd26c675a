/*
 * Shows one tab of the user's owned items, with the kind of item chosen by an integer type
 * argument. initView picks the list adapter and the click action for that type, wires
 * pull-to-refresh and load-more to getData, then starts the first load. getData runs a coroutine
 * that calls the list request matching the type and feeds the result to the refresh layout,
 * sharing currentPage with the refresh and load-more handlers. Most item taps open a detail dialog
 * whose callback refreshes the list.
 */
package uxz.bou.app.ui.mine.props

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseListFragmentTop
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getIntArgument
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.myMedalList
import uxz.bou.app.adapter.myPropBeautyList
import uxz.bou.app.adapter.myPropCardList
import uxz.bou.app.adapter.myPropGiftList
import uxz.bou.app.api.BagGiftBean
import uxz.bou.app.api.DressData
import uxz.bou.app.api.HeaderFrame
import uxz.bou.app.api.XzData
import uxz.bou.app.api.bagListApi
import uxz.bou.app.api.couponList as couponListApi
import uxz.bou.app.api.myDressList
import uxz.bou.app.api.openGiftApi
import uxz.bou.app.api.propsList
import uxz.bou.app.api.xzList
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showBeautifulDetailDialog
import uxz.bou.app.ui.dialog.showDressCarDetailDialog
import uxz.bou.app.ui.dialog.gift.PropModel
import uxz.bou.app.ui.dialog.gift.getPropList
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.ui.mine.props.MyPropsActivity.Companion.TYPE_BADGE
import uxz.bou.app.ui.mine.props.MyPropsActivity.Companion.TYPE_BEAUTIFUL
import uxz.bou.app.ui.mine.props.MyPropsActivity.Companion.TYPE_CAR
import uxz.bou.app.ui.mine.props.MyPropsActivity.Companion.TYPE_COUPON
import uxz.bou.app.ui.mine.props.MyPropsActivity.Companion.TYPE_GIFT
import uxz.bou.app.ui.mine.props.MyPropsActivity.Companion.TYPE_HEADER
import uxz.bou.app.ui.mine.props.MyPropsActivity.Companion.TYPE_PROPS
import uxz.bou.app.ui.mine.props.MyPropsActivity.Companion.TYPE_QP

class TabPropFragment() : BaseListFragmentTop() {
    /**
     * Stores the type in the arguments bundle rather than in a field, so a fragment recreated
     * through the empty constructor still reads the same type.
     */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }
    /**
     * Read from the arguments on each access; both initView and getData branch on it.
     */
    val type get() = getIntArgument("type")
    private val act get() = requireActivity()

    /**
     * Page counter shared by the refresh and load-more handlers; only the coupon, frame and dress
     * requests pass it on, and the other types ignore it.
     */
    var currentPage = 1

    override fun initView() {
        binding?.run{
            when(type){
                TYPE_GIFT ->{//背包礼物
                    // The bag list is fetched in one request with no page number, so load-more
                    // stays off.
                    refreshLayout.setEnableLoadMore(false)
                    recyclerView.myPropGiftList().onClick(R.id.iv_icon) {
                        var model = getModel<BagGiftBean>()
                        // Only a gift that is hidden from live use and flagged as a lottery gift
                        // is opened here; tapping any other gift does nothing.
                        if(model.live_visible == 0 && model.is_lottery == 1){//抽奖礼物
                            lifecycleScope.launch {
                                var bean = openGiftApi(model.gift.id.toString().pk(),model.activity_id.toString().pk())
                                // The result message is shown only when code is 1, but the list is
                                // refreshed either way.
                                if(bean.code == 1){
                                    showTipDialog(bean.data?.msg.pk(), isShowCancelBtn = false)
                                }
                                //刷新列表
                                refreshLayout.refresh()
                            }
                        }
                    }
                }
                TYPE_BEAUTIFUL->{//美化
                    recyclerView.myPropBeautyList().onFastClick(R.id.clParent) {
                        var bean = getModel<DressData>()
                        (requireActivity() as AppCompatActivity).showBeautifulDetailDialog(bean){
                            refreshLayout.refresh()
                        }

                    }
                }
                TYPE_CAR->{//座驾
                    recyclerView.myPropCardList(type).onFastClick(R.id.parent) {
                        var bean = getModel<DressData>()
                        (requireActivity() as AppCompatActivity).showDressCarDetailDialog(bean){
                            refreshLayout.refresh()
                        }

                    }
                }
                TYPE_HEADER->{//头像框
                    recyclerView.myFrameList().onFastClick(R.id.parent) {
                        var bean = getModel<HeaderFrame>()
                        bean.let {
                            // Header and bubble frames share the same list and dialog; the type
                            // passed here tells the dialog which of the two it is showing.
                            activity?.showFrameDetailDialog(it ,TYPE_HEADER){
                                refreshLayout.refresh()
                            }
                        }
                    }
                }
                TYPE_QP->{//气泡框
                    recyclerView.myFrameList().onFastClick(R.id.parent) {
                        var bean = getModel<HeaderFrame>()
                        bean.let {
                            activity?.showFrameDetailDialog(it ,TYPE_QP){
                                refreshLayout.refresh()
                            }
                        }
                    }
                }
                TYPE_COUPON->{//优惠卷R.id.use
                    recyclerView.couponList().onFastClick(R.id.use) {
                        act.startActivity(Intent(act,GoldRechargeActivity::class.java).apply {
                            // The balance is passed as a string; if no user is loaded, toString on
                            // the null value gives the text "null".
                            putExtra("USER_GOLD",UserManager.get()?.money.toString())
                        })
                    }
                }
                TYPE_BADGE->{//勋章
                    // Medals come in one request keyed by user id, so there is no further page to
                    // load.
                    refreshLayout.setEnableLoadMore(false)
                    recyclerView.myMedalList().onFastClick(R.id.parent) {
                        var bean = getModel<XzData>()
                        bean.let {
                            activity?.showFrameDetailDialog2(it ,TYPE_BADGE){
                                refreshLayout.refresh()
                            }
                        }
                    }

                }
                TYPE_PROPS->{//道具
                    // Props are fetched in one request with a fixed argument, so load-more is
                    // disabled.
                    refreshLayout.setEnableLoadMore(false)
                    recyclerView.propsItemAdapter().onFastClick(R.id.parent) {
                        var bean = getModel<PropModel>()
                        bean.let {
                            activity?.showFrameDetailDialog2(it ,TYPE_PROPS){
                                refreshLayout.refresh()
                            }
                        }
                    }
                }
            }
            // A refresh restarts from page 1, so the next load-more asks for page 2.
            refreshLayout.onRefresh {
                currentPage = 1
                getData()
            }
            refreshLayout.onLoadMore {
                currentPage++
                getData()
            }
            // The refresh and load-more listeners are registered above before this first load is
            // triggered.
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Called from both onRefresh and onLoadMore; each call launches its own coroutine in the
     * fragment's lifecycleScope, so it is cancelled when that lifecycle is destroyed.
     */
    override fun PageRefreshLayout.getData() {
        lifecycleScope.launch{
            when(type){
                TYPE_GIFT->{//背包
                    val homeData = bagListApi()
                    // Only the gift tab shows the top summary bar; if the response has no data
                    // object, both totals show the text "null".
                    binding?.llTop?.visible()
                    binding?.tvTitle1?.text = homeData.data?.gift_total.toString()
                    binding?.tvTitle3?.text = homeData.data?.gift_total_price.toString()
                    addData(homeData.data?.data)
                }
                TYPE_COUPON->{//优惠卷
                    val homeData = couponListApi(currentPage)
                    addData(homeData.data?.data)
                }
                TYPE_HEADER,TYPE_QP->{//头像框 气泡框
                    var homeData = propsList(currentPage, type)
                    addData(homeData.data?.data)
                }
                TYPE_BADGE->{//勋章
                    // Medals are looked up by the current user's id rather than by page.
                    var homeData = xzList( UserManager.get()?.id.checkInt())
                    addData(homeData.data?.list)
                }
                TYPE_PROPS->{//道具
                    // Props are fetched with a fixed argument of 0, independent of currentPage.
                    var homeData = getPropList(0)
                    addData(homeData.data?.data)
                }
                else->{//我的美化or座驾
                    // Reached by the beautify and car tabs and by any type not matched above, with
                    // the type passed through to the request.
                    val homeData = myDressList( type, currentPage)
                    addData(homeData.data?.data)
                }
            }
            // Both finish calls run after every branch, ending whichever of refresh or load-more
            // started this request.
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
        }
    }

}
