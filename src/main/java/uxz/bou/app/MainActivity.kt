/*
 * Hosts the splash and the tab fragments. initView wires the tab listener, a skip button and a
 * 3-second timer; the button and the timer both lead to showMain. showMain hides the splash once,
 * starts the login check and reacts to its state. On success it switches to tab 0 and loads unread
 * counts, young mode and versions; otherwise it leaves for the login screen. The activity also
 * listens on the bus for banner taps and, while started, for the unread count and the avatar.
 */
package uxz.bou.app

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelsafen.base.BaseNoActivity
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import uxz.bou.app.api.BannerBean
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.databinding.ActivityMainBinding
import uxz.bou.app.model.MainViewModel
import uxz.bou.app.repository.AuthRepository
import uxz.bou.app.state.PageState
import uxz.bou.app.ui.banner.ToPayActivity
import uxz.bou.app.ui.banner.ToPayActivity2
import uxz.bou.app.ui.banner.ToPayActivity3
import uxz.bou.app.ui.login.LoginActivity
import uxz.bou.app.utils.LiveDataBus
import uxz.bou.app.utils.MainFragmentManager
import uxz.bou.app.utils.Tool

/**
 * The launcher: the splash while the saved login is checked, then the five tabs.
 */
class MainActivity : BaseNoActivity<ActivityMainBinding>() {
    /**
     * Built lazily, on its first use in showMain.
     */
    private val viewModel by lazy { MainViewModel(AuthRepository(), this) }
    private val fragmentManager by lazy { MainFragmentManager(supportFragmentManager) }

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        // The listener passes the tab index straight to the fragment manager.
        binding.tabGroup.setTabButtonCheckedListener { fragmentManager.switchFragment(it) }
        binding.splashViewStub.stvJumpTime.onClick { showMain() }
        // The timer and the skip button both call showMain. The splash-visibility guard there lets
        // only the first caller act.
        binding.root.postDelayed({ showMain() }, 3000)
        // starts empty: a banner tapped before this activity was made is not opened again
        LiveDataBus.get().with("MAIN_ACTIVITY_BANNER", BannerBean::class.java).apply { value = null }.observe(this) { it?.let { openBanner(it) } }
        lifecycleScope.launch {
            // Collection stops when the activity stops and starts again when it starts, so the
            // badge and avatar only update while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    MApplication.imMsgModel.unReadMsgNumber.collect {
                        // Counts above 99 show as "99+" (for example, 120 gives "99+"), and a
                        // count of 0 hides the badge.
                        binding.messageNum.text = if (it > 99) "99+" else it.toString()
                        if (it > 0) binding.messageNum.visible() else binding.messageNum.gone()
                    }
                }
                launch {
                    MApplication.userInfoModel.userInfo.collect { user ->
                        user?.let { binding.ivAvatar.load(it.avatar) }
                    }
                }
            }
        }
    }

    /**
     * A banner tapped on the home or messages tab: jump type 1 opens its link in the web page, jump type 2 the banner
     * page that its path names.
     */
    private fun openBanner(banner: BannerBean) {
        // Any jump type other than 1 or 2 is ignored.
        when (banner.jump_type) {
            1 -> start(WebViewActivity::class.java) {
                putExtra(Tool.TO_TITLE, banner.content)
                putExtra(Tool.TO_URL, banner.jump_path)
            }
            // jump_path must equal a class's simple name exactly, such as "ToPayActivity2". No
            // match opens nothing.
            2 -> listOf(ToPayActivity::class.java, ToPayActivity2::class.java, ToPayActivity3::class.java)
                .firstOrNull { it.simpleName == banner.jump_path }?.let { start(it) }
        }
    }

    /** After the splash: the tabs for a valid login, the login screen otherwise. */
    private fun showMain() {
        // A GONE splash means showMain already ran, so the second trigger stops here.
        if (isFinishing || binding.splashViewStub.root.visibility == View.GONE) return
        binding.splashViewStub.root.gone()
        viewModel.checkInitialization(this)
        lifecycleScope.launch {
            // This collector is not bound to a lifecycle state; it runs until the activity's scope
            // ends.
            viewModel.state.collect {
                when (it) {
                    is PageState.Success -> {
                        fragmentManager.switchFragment(0)
                        MApplication.imMsgModel.getUnRead()
                        viewModel.checkYoungMode()
                        viewModel.checkVersions()
                    }
                    is PageState.NeedLogin -> {
                        start(LoginActivity::class.java)
                        // Finishing removes this activity, so the back key does not return to it
                        // from the login screen.
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }
}
