/*
 * Shows the VIP shop page: a banner carousel of VIP tiers, the chosen tier's privilege list, its
 * month plans with price, and buy and gift buttons. initView loads the tier config in a coroutine,
 * sorts it by id and fills the tier list and the banner image list in the same order, so a banner
 * position is also a tier index passed to change. change swaps the privilege rows and month plans
 * for that tier and clears any chosen plan; a plan tap then sets specificationSelected. The
 * buttons and the top-level onClickPurchase read vipConfigSelected and specificationSelected to
 * gift or pay.
 */
package uxz.bou.app.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.xz.mylibrary.GalleryLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.showToast
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.shopVIPPrivilege
import uxz.bou.app.adapter.vipOpenAdapter
import uxz.bou.app.api.MineCommonData
import uxz.bou.app.api.Specification
import uxz.bou.app.api.VipConfig
import uxz.bou.app.api.vipConfig
import uxz.bou.app.api.vipSendPay
import uxz.bou.app.bean.UserBean
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.databinding.FragmentShopVipBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showInsufficientBalanceDialog2
import uxz.bou.app.ui.dialog.showShareIdDialog2
import uxz.bou.app.ui.dialog.showShopSuccessDialog2
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.viewTouchDelegate

class ShopVipFragment : BaseFragment<FragmentShopVipBinding>() {
    companion object {
        /**
         * 获取
         */
        @JvmStatic
        fun newInstance() = ShopVipFragment().apply {
            arguments = Bundle()
        }
    }
    private var currentIndex = 0
    /**
     * Month plan picked in the month list; set by the check callback, cleared by change, and read
     * by both buttons and by onClickPurchase.
     */
    var specificationSelected: Specification? = null
    var vipConfigSelected: VipConfig? = null
    /**
     * Tiers in ascending id order; index i here matches banner image i in imList.
     */
    private val vipConfig= arrayListOf<VipConfig>()
    /**
     * Backing list handed to the privilege adapter as its models; change clears and refills it in
     * place.
     */
    private val commonDataList= mutableListOf<MineCommonData>()



    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentShopVipBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.apply {
            viewTouchDelegate(llTips, viewSelect, requireActivity())
            val imList= arrayListOf<String>()
            recyclerView.shopVIPPrivilege()
            rvMonth.vipOpenAdapter().apply {
                onFastClick(R.id.cl_parent) {
                    setChecked(modelPosition,true)
                    LogCat.i("modelPosition: $modelPosition")
                }
                onChecked { position, isChecked, allChecked ->
                    LogCat.i("isChecked: $isChecked")
                    //使用新月份
                    val specification=getModel<Specification>(position)
                    specification.select=isChecked
                    specificationSelected=specification

                    // A plan with first_status 0 shows its normal price and any other value shows
                    // first_price, e.g. first_status 1 with first_price 6 shows "6".
                    includeBtn.tvDiamondBtn.text=if (specification.first_status==0) specification.price else specification.first_price.toString()
                    notifyItemChanged(position)
                }

            }
            lifecycleScope.launch {
                // Sorting by id fixes the order shared by imList and vipConfig; if data or
                // vip_config is null both lists stay empty and change(0) below does nothing.
                this.vipConfig().data?.vip_config?.sortedBy { it.id }?.forEach {
                    imList.add(it.background_image)
                    vipConfig.add(it)
                }
                // Shows the first tier's privileges and plans right after loading.
                change(0)

                val user: UserBean = UserManager.get()!!
                 // Checks the highest tier first, so a user flagged for several tiers sees only
                 // the top tier's expiry; with no flag the empty pair leaves vipData as it was.
                 when  {
                    user.is_three_vip == 1 -> {
                        Pair(user.three_vip_die_time_format.pk(),"钻石")
                    }
                     user.is_two_vip == 1 -> {
                         Pair(user.two_vip_die_time_format.pk(),"高级")
                     }
                     user.is_one_vip == 1 -> {
                         Pair(user.one_vip_die_time_format.pk(),"普通")
                     }
                     else -> {Pair("","")}
                }.run {
                    if (first.isNotEmpty()){
                        vipData.visible()
                        vipData.text="当前$second" + "VIP到期：$first"
                    }

                }

                val galleryLayoutManager = GalleryLayoutManager(0).apply {
                    attach(rvBanner)
                    setItemTransformer(ScaleTransformer())
                }
                rvBanner.adapter = MyAdapter(imList)
                //事件的监听
                galleryLayoutManager.setOnItemSelectedListener { recyclerView, items, item, position1 ->
                    currentIndex=position1
                    change(position1)
                }

                // A quarter of the screen width, e.g. 270 px on a 1080 px screen, added before the
                // first banner and after the last one only.
                val itemOffset = resources.displayMetrics.widthPixels/4
                val itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        // leave room before the first and after the last banner
                        val position = parent.getChildAdapterPosition(view)
                        if (position == 0) outRect.left = itemOffset
                        if (position == imList.size - 1) outRect.right = itemOffset
                    }
                }
                rvBanner.addItemDecoration(itemDecoration)
            }

            tvTips.onClick {
                start(WebViewActivity::class.java) {
                    putExtra(Tool.TO_TITLE,"《会员服务协议》")
                    putExtra(Tool.TO_URL,"https://admin.shopapp.example/agreement/vip_rules.html")
                }
            }
            viewSelect.onClick {
                viewSelect.isSelected=!viewSelect.isSelected
            }


        }


    }
    /**
     * Builds the privilege rows for a tier position from paired resource arrays: 0 and 1 pick
     * their own arrays and any other position uses the third set. Titles and icons are joined by
     * index, so the icon array needs at least as many entries as the title array, and an icon
     * entry with no resource gives id 0.
     */
    fun getCommonData(position: Int):List<MineCommonData>{
        val titles = resources.getStringArray(
            when(position){
                0-> R.array.vip_title0
                1->R.array.vip_title1
                else->R.array.vip_title2
            }
         )
        val imageRes = resources.obtainTypedArray(
            when(position){
                0-> R.array.vip_icon0
                1->R.array.vip_icon1
                else->R.array.vip_icon2
            }
        )
        val imageIds = IntArray(imageRes.length()).apply {
            for (i in indices) this[i] = imageRes.getResourceId(i, 0)
        }
        // The TypedArray is recycled only after every id has been copied into imageIds.
        imageRes.recycle()
        val commonDataList = mutableListOf<MineCommonData>()

        titles.forEachIndexed { index, title ->
            commonDataList.add(MineCommonData(imageIds[index], title))
        }
        return commonDataList
    }
    override fun onClick() {
        binding?.apply {
            // Both buttons check MUtils.isNoYoung and then the agreement checkbox, in the same
            // order, before doing anything else.
            includeBtn.btn.onClick {
               if (MUtils.isNoYoung()){
                   if (!viewSelect.isSelected){
                       showToast(requireActivity(),"请勾选协议")
                       return@onClick
                   }
                   // The purchase call suspends, so it runs in the fragment's lifecycleScope and
                   // is cancelled with that lifecycle.
                   lifecycleScope.launch {
                       onClickPurchase(this@ShopVipFragment)
                   }
               }else{
                   showToast(requireActivity(),"当前为青少年模式，请解除青少年模式后操作")
               }
            }
            includeBtn.tvDiamondDescription2.onClick {
                if (MUtils.isNoYoung()){
                    if (!viewSelect.isSelected){
                        showToast(requireActivity(),"请勾选协议")
                        return@onClick
                    }
                    // Unlike the buy path, gifting checks the plan here; the dialog gets a "tier
                    // name*months" label, the tier id, months, price and the SHOP_VIP tag, and its
                    // callback shows the gift success dialog.
                    if (specificationSelected==null){
                        showToast(requireActivity(),"请选择开通时间")
                        return@onClick
                    }
                    (requireActivity() as AppCompatActivity).showShareIdDialog2("${vipConfigSelected?.vip_name.pk()}*${specificationSelected?.months.pk()}个月", vipConfigSelected?.id.checkInt(),specificationSelected?.months.pk(),specificationSelected?.price.pk(),"SHOP_VIP"){
                        //赠送VIP成功
                        requireActivity().showShopSuccessDialog2("VIP赠送成功","赠送成功！快去喊TA来体验VIP特权吧！")

                    }
                }else{
                    showToast(requireActivity(),"当前为青少年模式，请解除青少年模式后操作")
                }


            }
        }
    }
    /**
     * Out-of-range positions, such as any call before the config has loaded, are skipped by
     * getOrNull.
     */
    private fun change(position: Int) {
        binding?.apply {
            val commonData = getCommonData(position)
            vipConfig.getOrNull(position)?.let {
               vipConfigSelected=it
                commonDataList.clear()
                tvVipDesc.text=it.vip_name+"专属特权"
                tvVipOpen.text="开通"+it.vip_name
               commonDataList.addAll(commonData)

                recyclerView.bindingAdapter.models=commonDataList

                LogCat.i("currentIndex  "+it.privilege.size+"      "+ GsonUtil.obj2Json(commonData)+"   "+ GsonUtil.obj2Json(commonDataList))
                //先要重置重置
                specificationSelected=null
                it.specifications.forEach { item->
                    item.select=false
                }

                rvMonth.bindingAdapter.models=it.specifications

            }
        }

    }

    /**
     * Banner adapter over image strings; each item is as wide as the screen width divided by 1.2,
     * e.g. 900 px on a 1080 px screen.
     */
    class MyAdapter(private val dataList: List<String>) :
        RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_gallery, parent, false)
            val widthMax: Int = (parent.context.resources.displayMetrics.widthPixels / 1.2).toInt()
            itemView.layoutParams = RecyclerView.LayoutParams(widthMax, RecyclerView.LayoutParams.WRAP_CONTENT)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            var pos = position
            // With getItemCount equal to dataList.size the modulo leaves the position unchanged.
            pos %= dataList.size
            holder.bind(dataList[pos])
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val textView: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
            private val ivImage: ImageView = itemView.findViewById<ImageView>(R.id.ivImage)!!
            /**
             * The same string is set as the title text and passed to load for the image.
             */
            fun bind(data: String) {
                textView.text=data
                ivImage.load(data)
            }
        }
    }

    /**
     * Sets a centre pivot and a scale of 1 for every item whatever the fraction, so banners are
     * not resized as they scroll.
     */
    class ScaleTransformer : GalleryLayoutManager.ItemTransformer {
        override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
            item.pivotX = item.width / 2.0f
            item.pivotY = item.height / 2.0f
            item.scaleX = 1.0f
            item.scaleY = 1.0f

        }
    }

}

/**
 * Buys the chosen VIP tier for the chosen months with the user's U币. Without a chosen month
 * nothing is sent. On success the user info reloads and the success dialog shows; an answer
 * saying the balance is short opens the top-up dialog.
 */
suspend fun onClickPurchase(fragment: ShopVipFragment) = coroutineScope {
    // No chosen tier returns without any message, unlike the missing-plan case below.
    val vip = fragment.vipConfigSelected ?: return@coroutineScope
    val specification = fragment.specificationSelected
    if (specification == null) {
        showToast(fragment.requireActivity(), "请选择开通时间")
        return@coroutineScope
    }
    // Only code 1 counts as success; any other answer whose msg lacks the shortage text ends with
    // nothing shown.
    val state = vipSendPay(vip.id, specification.months, "")
    if (state.code == 1) {
        // Asks the user info model to reload the user before the success dialog, so the stored VIP
        // state can follow the purchase.
        MApplication.userInfoModel.getUserInfo()
        fragment.requireActivity().showShopSuccessDialog2("开通成功", "${vip.vip_name}*${specification.months}个月")
    } else if (state.msg?.contains("U币不足") == true) {
        fragment.requireActivity().showInsufficientBalanceDialog2()
    }
}
