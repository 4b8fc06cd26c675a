/*
 * Shows the home screen: a rounded-corner banner carousel, a tab strip with one pager page per
 * live category, and buttons for watch history, search and starting a live stream. initView
 * launches a coroutine that loads the categories and then the banners, and fills the banner and
 * pager from the results. A category failure or an unexpected exception calls loginStatus(false)
 * on the shared user model. Visibility of the start-live button is set in two places: by the
 * user-info collector and again in onResume, which also applies the youth-mode setting stored in
 * SPUtil.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.logcat.LogCat
import com.drake.net.utils.TipUtils
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.setViewPager
import com.pelsafen.extension.start
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.api.BannerBean
import uxz.bou.app.api.bannerApi
import uxz.bou.app.api.liveTypeApi
import uxz.bou.app.databinding.FragmentMainFragmentBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.CreateLiveActivity
import uxz.bou.app.ui.mine.WatchHistoryActivity
import uxz.bou.app.ui.search.SearchActivity
import uxz.bou.app.utils.LiveDataBus
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.setupTabTextSizes

class MainFragment : BaseFragment<FragmentMainFragmentBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = MainFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMainFragmentBinding {
        return FragmentMainFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.tabs?.setupTabTextSizes(14f, 18f, requireActivity())
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts each time
            // it returns there. The emitted value is ignored: each emission re-reads
            // UserManager.get(), and only is_anchor == 1 shows the start-live button.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MApplication.userInfoModel.userInfo.collect {
                    val user = UserManager.get()
                    binding?.ivStartLive?.visibility =
                        if (user?.is_anchor == 1) View.VISIBLE else View.GONE
                }
            }
        }
        lifecycleScope.launch {
            binding?.apply {
                val bannerPagerView = banner
                bannerPagerView.setAutoPlayAble(true)
                // Each banner item is center-cropped and loaded with 20-pixel rounded corners. A
                // tap posts that item's BannerBean to the MAIN_ACTIVITY_BANNER channel of
                // LiveDataBus for another component to handle.
                bannerPagerView.setAdapter(object : BGABanner.Adapter<ImageView, BannerBean> {
                    override fun fillBannerItem(
                        banner: BGABanner?, itemView: ImageView?, model: BannerBean?, position: Int
                    ) {
                        itemView!!.scaleType = ImageView.ScaleType.CENTER_CROP
                        Glide.with(requireActivity()).load(model?.image_format)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                            .into(itemView)
                        itemView.onClick(2000L) {
                            LiveDataBus.get().with("MAIN_ACTIVITY_BANNER").value = model
                        }
                    }
                })
            }

            try {
                val typeDeferred = async {
                    runCatching {
                        this.liveTypeApi("live"
                        )
                    }
                }
                // The type request is awaited before the banner request starts, so the two run one
                // after another. runCatching keeps a failed type request from throwing here;
                // bannerApi answers a failed request with an empty BaseBean.
                val typeResult = typeDeferred.await()

                val bannerDeferred = async {
                    this.bannerApi(1
                    )
                }

                // Only a response with code 1 is used. Any other code, or a view that is already
                // gone, leaves the banner empty and only logs.
                val bannerResponse = bannerDeferred.await().takeIf { it.code == 1 }
                val banners = bannerResponse?.data
                val banner = binding?.banner
                if (banners != null && banner != null) {
                    banner.setData(banners, null)
                } else {
                    LogCat.i("轮播图加载失败")
                }
                // This is null when the type request threw (runCatching stored the failure) or
                // when it returned a code other than 1. In both cases, or when data is null, the
                // run block below handles the failure.
                val typeResponse = typeResult.getOrNull()?.takeIf { it.code == 1 }

                typeResponse?.data?.let { categories ->
                    if (categories.isEmpty()) {
                        LogCat.i("无有效分类数据")
                        // An empty list leaves the coroutine before the run block. The pager stays
                        // empty, but login status is not touched.
                        return@launch
                    }
                    val names = ArrayList<String>()
                    val fragments = ArrayList<Fragment>()
                    for (type in categories) {
                        names.add(type.name)
                        // Two fixed category names map to the ids "-1" and "-2" whatever their
                        // real id. Every other category passes its own id, so a category with id 7
                        // becomes TabMainFragment.newInstance("7").
                        fragments.add(
                            when (type.name) {
                                "热门" -> TabMainFragment.newInstance("-1")
                                "连麦" -> TabMainFragment.newInstance("-2")
                                else -> TabMainFragment.newInstance(type.id.toString())
                            }
                        )
                    }
                    binding?.apply {
                        viewPager.apply {
                            fragmentAdapter {
                                fragments.forEach { add(it) }
                            }.pageChangedListener { currentPage ->
                                val currentIndex = currentPage
                            }
                        }
                        // Names and fragments are appended in the same loop, so tab titles line up
                        // with pager pages by index.
                        tabs.setViewPager(viewPager, names)
                        viewPager.currentItem = 0
                    }
                } ?: run {
                    val status = typeResult.exceptionOrNull()
                    LogCat.e("API 分类请求失败 ${status?.message}")
                    LogCat.i("分类加载失败")
                    // A failed category load is reported to the shared user model as logged out.
                    MApplication.userInfoModel.loginStatus(false)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogCat.e("请求处理异常: ${e.message}")
                MApplication.userInfoModel.loginStatus(false)
            }
        }
    }

    override fun onClick() {
        binding?.apply {
            ivLd.onClick {
                start(WatchHistoryActivity::class.java)
            }
            title.onClick {
                start(SearchActivity::class.java)
            }
            ivStartLive.onClick {
                // A stored YOUNG_OPEN value of 1 blocks starting a stream with a toast. The
                // default of 0 allows it.
                if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
                    TipUtils.toast("青少年模式下禁止开启直播")
                    return@onClick
                }
                start(CreateLiveActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            // With youth mode on, the start-live button, title and banner are all hidden.
            // Otherwise the button follows the anchor flag, and the other two are shown again.
            val open = SPUtil.get(Tool.YOUNG_OPEN, 0)
            if (open == 1) {
                ivStartLive.visibility = View.GONE
                title.visibility = View.GONE
                banner.visibility = View.GONE
            } else {
                val bean = UserManager.get()
                ivStartLive.visibility =
                    if (bean == null || bean.is_anchor != 1) View.GONE else View.VISIBLE
                title.visibility = View.VISIBLE
                banner.visibility = View.VISIBLE
            }
        }
    }
}
