/*
 * Builds the settings screen and handles every action on it. initView fills the rows that are set
 * once: account visibility, cache size and the version label. onResume refreshes the teenage-mode,
 * nickname, phone and bind rows each time the screen returns, so changes made in the screens
 * opened from here show up. onClick wires each row to another screen, a version check that may
 * start an APK download, a cache clear, or logout. Clearing the cache calls deleteFolderFile and
 * then measures the cache again with getCacheSize, which walks cacheDir recursively.
 */
package uxz.bou.app.ui.mine

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.azhon.appupdate.manager.DownloadManager
import com.pelsafen.base.BaseActivity
import com.pelsafen.ext.showRedTipDialog
import com.pelsafen.extension.formatByte
import com.pelsafen.extension.formatPhone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.toColor
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.SystemUtil
import com.pelsafen.utils.showToast
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.VersionBean
import uxz.bou.app.api.checkVersion
import uxz.bou.app.api.userLogoutApi
import uxz.bou.app.compose.ui.setting.NetworkActivity
import uxz.bou.app.databinding.ActivityMineSettingBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.login.BindCodeActivity
import uxz.bou.app.ui.login.BindingPhoneActivity
import uxz.bou.app.ui.login.ForgetActivity
import uxz.bou.app.ui.mine.login.ChangeActivity
import uxz.bou.app.utils.Tool
import java.io.File

class SettingActivity : BaseActivity<ActivityMineSettingBinding>() {
    override fun getViewBinding(): ActivityMineSettingBinding {
        return ActivityMineSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The default is 0 when nothing is stored. Only 0 shows the account row, which opens
        // ForgetActivity; any other login type hides it.
        val loginType = SPUtil.get("LOGIN_TYPE", 0)
        binding.tvAccount.visibility = if (loginType == 0) View.VISIBLE else View.GONE
        // The cache size is measured only here and again after a cache clear, not in onResume.
        binding.tvClear.setRightText(getCacheSize(this).formatByte())
        binding.tvCheck.setRightText("当前版本${SystemUtil.getVerName()}")
    }

    override fun onResume() {
        super.onResume()
        val openYoung = SPUtil.get(Tool.YOUNG_OPEN,0)
        // Only a stored 1 counts as on; 0, the default and any other value show the off state.
        if (openYoung==1){
            binding.tvTeenageMode.setRightText("已开启")
            binding.tvTeenageMode.setRightTextColor("#FF59AF".toColor())
        }else{
            binding.tvTeenageMode.setRightText("未开启")
            binding.tvTeenageMode.setRightTextColor("#C7C7C7".toColor())
        }

        // If UserManager.get() returns null, the name, phone and bind rows keep whatever text they
        // had before.
        UserManager.get()?.apply {
            binding.tvLoginName.setRightText(pk(nickname))
            binding.tvBindingPhone.setRightText(mobile.formatPhone())

            // A father_id above zero is treated as bound, so the arrow is removed and the row
            // stops responding; zero or a negative value restores the arrow and clickability.
            if(father_id > 0){
                binding.tvBind.setRightText("已绑定")
                binding.tvBind.setRightDrawable(null)
                binding.tvBind.setClickable(false)
            }else{
                binding.tvBind.setRightText("")
                binding.tvBind.setRightDrawable(R.drawable.icon_right_a)
                binding.tvBind.setClickable(true)
            }
        }

    }

    override fun onClick() {

        binding.tvBindingPhone.onClick {
            start(BindingPhoneActivity::class.java)
        }
        binding.tvAccount.onClick {
            start(ForgetActivity::class.java)
        }
        binding.tvPrivacySetting.onClick {
            startActivity(Intent(this, BlackListActivity::class.java))
        }
        binding.tvTeenageMode.onClick {
            startActivity(Intent(this, YoungModeActivity::class.java))
        }
        binding.voiceSet.onClick {
            start(VoiceSetActivity::class.java)
        }
        binding.tvSpecial.onClick {
            startActivity(Intent(this, SpecialSetActivity::class.java))
        }
        binding.tvDiy.onClick {
            startActivity(Intent(this, DiyActivity::class.java))
        }
        binding.tvProblem.onClick {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        binding.tvCheck.onClick {
            // The check runs in lifecycleScope, so it is tied to this activity's lifecycle, with
            // the progress indicator shown before the request and hidden after it.
            lifecycleScope.launch {
                getProgress(this@SettingActivity)
                checkVersion().apply {
                    // Only code 1 is acted on; for any other code the progress closes with no
                    // message.
                    if (code == 1) {
                        val versionBean: VersionBean? = data
                        // The server version string is parsed as an integer and compared with the
                        // installed versionCode. For example, "12" against 11 starts a download,
                        // while 11 or lower shows the up-to-date toast.
                        if (versionBean != null && Integer.parseInt(versionBean.version) > SystemUtil.getVersionCode()) {
                            val manager = DownloadManager.Builder(this@SettingActivity).run {
                                apkUrl(pk(versionBean.download_url))
                                apkName("U秀直播.apk")
                                smallIcon(R.mipmap.icon_logo)
                                // An enforce value of 1 makes the upgrade forced; any other value
                                // leaves it optional.
                                forcedUpgrade(versionBean.enforce == 1)

                                jumpInstallPage(true)
                                // 设置apk版本号
                                apkVersionCode(Integer.parseInt(versionBean.version))
                                // 设置apk版本名称
                                apkVersionName(versionBean.new_version)
                                // apk描述
                                apkDescription(versionBean.content)
                                build()
                            }
                            // This starts the download, and jumpInstallPage(true) asks the library
                            // to open the install page afterwards.
                            manager.download()
                        } else showToast(this@SettingActivity, "当前已是最新版本")
                    }
                }
                // This is reached after either branch, so the progress indicator is hidden whether
                // or not an update was found.
                hindProgress()
            }
        }
        binding.tvBind.onClick {
            startActivity(Intent(this@SettingActivity, BindCodeActivity::class.java))
        }
        binding.tvClear.onClick {
            showRedTipDialog("是否清理缓存？", "温馨提示") {
                // Passing false keeps cacheDir itself and removes only its contents.
                deleteFolderFile(this@SettingActivity.cacheDir.absolutePath, false)
                // The size is measured again rather than set to zero, so anything that could not
                // be deleted is still counted.
                binding.tvClear.setRightText(this@SettingActivity.getCacheSize(this@SettingActivity).formatByte())
            }
        }
        binding.tvAbout.onClick {
            startActivity(Intent(this@SettingActivity, AboutActivity::class.java))
        }
        binding.tvLogout.onClick {

            lifecycleScope.launch {
                // The server logout is awaited before UserManager clears the local session.
                userLogoutApi()
                UserManager.logout(6)
            }
        }
        binding.tvOut.onClick {
            start(LogOutActivity::class.java)
        }
        binding.tvChange.onClick {
            startActivity(Intent(this@SettingActivity, ChangeActivity::class.java))
        }
        binding.tvNetwork.onClick {
            startActivity(Intent(this@SettingActivity, NetworkActivity::class.java))
        }

    }


    /**
     * The result is in bytes, and it is 0 when getCacheDir returns null.
     */
    fun getCacheSize(context: Context): Long {
        return context.getCacheDir()?.let {
            getFolderSize(it)
        } ?: 0
    }

    /*
     * 获取文件夹大小
     * @param file File实例
     * @return long 单位为字节
     */
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        // Only file lengths are added; directories contribute nothing of their own and are
        // recursed into instead.
        file.listFiles().forEach {
            size += if (it.isDirectory()) {
                getFolderSize(it)
            } else {
                it.length()
            }
        }
        return size
    }

    /**
     * @param filePath       文件路径
     * @param deleteThisPath 为true时同时删除该路径本身，为false时只删除其下的内容
     */
    private fun deleteFolderFile(filePath: String?, deleteThisPath: Boolean) {
        // A null or empty path does nothing.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                if (file.isDirectory) { // 如果下面还有文件
                    // Each child is deleted with deleteThisPath true, so subdirectories are
                    // emptied before there is any attempt to remove them.
                    for (fileUns in file.listFiles()) {
                        deleteFolderFile(fileUns.absolutePath, true)
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) { // 如果是文件，删除
                        file.delete()
                    } else { // 目录
                        // A directory is removed only if it ended up empty, so a child that failed
                        // to delete keeps its parent in place.
                        if (file.listFiles().size == 0) { // 目录下没有文件或者目录，删除
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception stops the walk at this level; it is printed and not passed on.
                e.printStackTrace()
            }
        }
    }
}
