/*
 * Tracks whether the user is logged in, runs a chain of startup prompts and checks for app updates
 * for the main screen. The login result is published through a read-only StateFlow that starts as
 * Loading. checkYoungMode may show the young-mode dialog, then moves on to showDay, which offers
 * the daily sign-in dialog at most once per stored day per user id. checkVersions compares the
 * server's version with the installed version code and either starts a download or deletes the old
 * downloaded apk. Throttling timestamps and days are kept in SPUtil.
 */
package uxz.bou.app.model

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.pelsafen.extension.dayOfYear
import com.pelsafen.extension.start
import com.pelsafen.extension.sysTime
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.SystemUtil
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.R
import uxz.bou.app.api.checkVersion
import uxz.bou.app.api.daySignTask
import uxz.bou.app.repository.AuthRepository
import uxz.bou.app.state.PageState
import uxz.bou.app.ui.dialog.showYoungDialog
import uxz.bou.app.ui.dialog.signDayDialog
import uxz.bou.app.ui.mine.YoungModeActivity
import uxz.bou.app.utils.Tool

/**
 * mActivity is used for dialogs, navigation and the download builder; checkInitialization's own
 * parameter of the same name shadows it there.
 */
class MainViewModel(private val authRepo: AuthRepository, private val mActivity: AppCompatActivity) :
    ViewModel() {
    /**
     * Only this class writes it, and checkInitialization is the only method that moves it to
     * Success or NeedLogin.
     */
    private val _state = MutableStateFlow<PageState<Any>>(PageState.Loading)
    val state: StateFlow<PageState<Any>> = _state.asStateFlow()

    /**
     * authRepo.isLogin runs on the IO dispatcher; assigning the value of a MutableStateFlow from
     * that thread is allowed because StateFlow is thread-safe.
     */
    fun checkInitialization(mActivity: AppCompatActivity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (authRepo.isLogin(mActivity)) {
                    _state.value = PageState.Success("登录成功")

                } else {
                    _state.value = PageState.NeedLogin
                }

            }
        }
    }

    fun checkYoungMode() {
        // The prompt is considered only when the stored YOUNG_OPEN value is 0, which is also the
        // default when unset; any other value skips straight to showDay.
        if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 0) {
            var showTime = SPUtil.get(Tool.YOUNG_SHOW_TIME, "0")
            // the young-mode dialog is shown at most once every six hours
            if (showTime != "0" && showTime.toLong() >= sysTime - ((1000 * 60 * 60) * 6)) {
                // Six hours is 21,600,000 ms, so a dialog shown at time T suppresses another one
                // until T plus six hours.
                showDay()
            } else {
                // The time is stored before the dialog appears, so the window starts when the
                // dialog is shown, whatever the user picks.
                showTime = sysTime.toString()
                SPUtil.set(Tool.YOUNG_SHOW_TIME, showTime)
                mActivity.showYoungDialog { isSelect ->
                    if (isSelect) {
                        this.mActivity.start(YoungModeActivity::class.java)
                    }
                    showDay()
                }
            }
        } else {
            showDay()
        }
    }

    private fun showDay() {
        // With no current user, the string template turns the null id into "null", so the key
        // becomes QD_null.
        val lastSignDay = SPUtil.get("QD_${UserManager.get()?.id}", "")
        val today = dayOfYear().toString()
        if (lastSignDay.isEmpty() || today != lastSignDay) {
            viewModelScope.launch {
                val signTaskVModel = daySignTask()
                // Nothing is stored on failure, so the request is retried on the next call.
                if (signTaskVModel.code != 1 || signTaskVModel.data == null) return@launch
                val data = signTaskVModel.data!!
                if (data.activity_status != 1) return@launch
                // The day is stored only when the dialog is shown; if day_sign_status is 1,
                // nothing is saved and the request repeats on later calls.
                if (data.day_sign_status != 1) {
                    SPUtil.set("QD_${UserManager.get()?.id}", dayOfYear().toString())
                    mActivity.signDayDialog(data)
                }
            }
        }
    }

    fun checkVersions() {
        this@MainViewModel.viewModelScope.launch {
            // Only the network call runs on IO; the rest resumes on viewModelScope's main
            // dispatcher, which the dialog needs.
            val checkVersionBeanBaseBean = withContext(Dispatchers.IO) {
                checkVersion()
            }
            if (checkVersionBeanBaseBean.code != 1) {
                return@launch
            }
            val data = checkVersionBeanBaseBean.data
            if (data != null) {
                // version must be numeric or toInt throws; for example, "120" against an installed
                // 118 triggers the update.
                if (data.client_type == "android" && data.version.toInt() > SystemUtil.getVersionCode()) {
                    if (data.enforce != 1) {
                        // a non-forced update is offered at most once per day of the month
                        val calendar = Calendar.getInstance()
                        val date = calendar[Calendar.DAY_OF_MONTH]
                        // The default of 0 never matches a day of the month (1 to 31), so the
                        // first check always goes through.
                        val checkVersion = SPUtil.get("CHECK_VERSION", 0)
                        if (date == checkVersion) {
                            return@launch
                        }
                        SPUtil.set("CHECK_VERSION", date)
                    }
                    DownloadManager.Builder(mActivity)

                        .apkUrl(data.download_url) // 新版本apk下载地址
                        .apkName("U秀直播.apk") // 下载apk本地文件名
                        .smallIcon(R.mipmap.icon_logo) // 小图标
                        .forcedUpgrade(data.enforce == 1) // 是否强制更新
                        .jumpInstallPage(true) // 是否跳转安装页面
                        .apkVersionCode(data.version.toInt()) // 新版本apk的版本号
                        .apkVersionName(data.new_version) // 新版本apk的版本名称
                        .apkDescription(data.content) // 更新内容
                        .onButtonClickListener(object : OnButtonClickListener {
                            // Button clicks are ignored.
                            override fun onButtonClick(id: Int) {
                            }
                        })
                        .build().download()
                } else {
                    // This deletes the file under the same name that apkName gives to downloads.
                    val externalCacheDir = mActivity.externalCacheDir
                    ApkUtil.deleteOldApk(mActivity, externalCacheDir?.path + "/U秀直播.apk")
                }

            }
        }

    }
}
