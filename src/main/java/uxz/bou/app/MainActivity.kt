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
import uxz.bou.app.databinding.ActivityMainBinding
import uxz.bou.app.model.MainViewModel
import uxz.bou.app.repository.AuthRepository
import uxz.bou.app.state.PageState
import uxz.bou.app.ui.login.LoginActivity
import uxz.bou.app.utils.MainFragmentManager

/**
 * The launcher: the splash while the saved login is checked, then the five tabs.
 */
class MainActivity : BaseNoActivity<ActivityMainBinding>() {
    private val viewModel by lazy { MainViewModel(AuthRepository(), this) }
    private val fragmentManager by lazy { MainFragmentManager(supportFragmentManager) }

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tabGroup.setTabButtonCheckedListener { fragmentManager.switchFragment(it) }
        binding.splashViewStub.stvJumpTime.onClick { showMain() }
        binding.root.postDelayed({ showMain() }, 3000)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    MApplication.imMsgModel.unReadMsgNumber.collect {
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

    /** After the splash: the tabs for a valid login, the login screen otherwise. */
    private fun showMain() {
        if (isFinishing || binding.splashViewStub.root.visibility == View.GONE) return
        binding.splashViewStub.root.gone()
        viewModel.checkInitialization(this)
        lifecycleScope.launch {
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
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }
}
