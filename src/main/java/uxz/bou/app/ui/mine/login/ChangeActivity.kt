/*
 * Lets the user switch between accounts saved in shared preferences under "account" as a JSON
 * AccountList, or start a fresh phone login. initView decodes that list, preselects the entry
 * flagged now, and wires the list rows so they can select, delete or log in with an account. It
 * also requests aboutApi off the main thread and, once data arrives, builds the agreement text
 * with two clickable spans. login() clears the login state and shows progress, then dispatches on
 * the chosen account's type to one of three login paths. Each successful path saves a rebuilt
 * AccountBean through MUtils.saveAccount before finishing the login.
 */
package uxz.bou.app.ui.mine.login

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.pelsafen.base.BaseActivity
import com.pelsafen.ext.ActivityManager
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.extension.pk
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.MainActivity
import uxz.bou.app.R
import uxz.bou.app.adapter.changeAccountAdapter
import uxz.bou.app.api.AccountBean
import uxz.bou.app.api.AccountList
import uxz.bou.app.api.aboutApi
import uxz.bou.app.api.loginApi
import uxz.bou.app.api.loginWechat
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.databinding.ActivityChangeBinding
import uxz.bou.app.dialog.baseDialog
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.login.LoginPhoneActivity
import uxz.bou.app.utils.LiveDataBus
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.MUtils.Companion.loginApp
import uxz.bou.app.utils.MUtils.Companion.loginAppWithToken

class ChangeActivity : BaseActivity<ActivityChangeBinding>() {

    /**
     * Account that login() will use. It starts as the saved entry flagged now and is replaced by
     * header or content taps. While it is null, login() only hides the progress.
     */
    private var accountBean: AccountBean? = null

    override fun getViewBinding(): ActivityChangeBinding {
        return ActivityChangeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // An empty default means nothing is saved, so the list and its handlers are skipped, but
        // the agreement text below is still built.
        val accountJson = SPUtil.getSp("account", "")
        if (accountJson.isNotEmpty()) {
            val accountList = GsonUtil.json2Obj(accountJson, AccountList::class.java)
            accountList.let {
                // If several entries have now set, the last one in list order is the one selected.
                for (account in accountList.list) {
                    if (account.now)
                        accountBean = account
                }
                val adapter = binding.list.changeAccountAdapter()
                // A header tap only moves the selection: it clears check on every model and sets
                // it on the tapped one, so a single row shows as checked. Logging in waits for the
                // sure button.
                adapter.onClick(R.id.header) {
                    accountBean = getModel<AccountBean>()
                    for (account in adapter.models as List<AccountBean>) {
                        account.check = false
                    }
                    getModel<AccountBean>().check = true
                    adapter.notifyDataSetChanged()
                }
                adapter.onClick(R.id.ivDelete) {
                    baseDialog(this@ChangeActivity, "删除该账号", "确定删除该账号吗?", 0, "取消", "确定") {
                        // Removes the entry from the same list object the adapter shows, so the
                        // notify call redraws the rows, and then persists the whole list back to
                        // "account".
                        accountList.list.remove(getModel<AccountBean>())
                        adapter.notifyDataSetChanged()
                        SPUtil.setSp("account", GsonUtil.obj2Json(accountList))
                    }
                }
                // A content tap selects the row and logs in at once, without waiting for the sure
                // button.
                adapter.onClick(R.id.llContent) {
                    accountBean = getModel<AccountBean>()
                    login()
                }
                adapter.models = accountList?.list ?: emptyList()
            }
        }
        // The agreement text is only rebuilt when aboutApi returns non-null data. The returned
        // data is not otherwise read, because both URLs come from Tool constants.
        lifecycleScope.launch {
            val data = async {
                withContext(Dispatchers.IO) {
                    aboutApi()
                }
            }.await().data
            data?.let {
                val userProtocol = Tool.USER_PROTOCOL
                val privacyProtocol = Tool.PRIVATE_PROTOCOL
                val agreeBtn = binding.agreeBtn
                val app_name = resources.getString(R.string.app_name)
                agreeBtn.text = "我已阅读并同意U秀直播"
                // Each span is clickable and opens WebViewActivity with a title extra and a URL
                // extra.
                agreeBtn.appendSpan(
                    "《${app_name} 用户协议》",
                    color = Color.parseColor("#FF59AF")
                ) {
                    start(WebViewActivity::class.java) {
                        putExtra(Tool.TO_TITLE, "《${app_name} 用户协议》")
                        putExtra(Tool.TO_URL, pk(userProtocol))
                    }
                };
                agreeBtn.append("和")
                agreeBtn.appendSpan(
                    "《${app_name} 隐私政策》",
                    color = Color.parseColor("#FF59AF")
                ) {
                    start(WebViewActivity::class.java) {
                        putExtra(Tool.TO_TITLE, "《${app_name} 隐私政策》")
                        putExtra(Tool.TO_URL, pk(privacyProtocol))
                    }
                }
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.agreeBtn.onClick {
            // Toggles the checkbox-like selected state. None of the login paths here read it.
            binding.agreeBtn.isSelected = !binding.agreeBtn.isSelected
        }
        binding.loginOther.onClick(2000) {
            UserManager.logoutChange()
        }
        binding.includeNew.clContent.onClick {
            // Uses the same "type" extra of 1 as the exception fallback in loginWithOtherApp.
            start(LoginPhoneActivity::class.java) {
                putExtra("type", 1)
            }
        }
        binding.sure.onClick(2000) {
            login()
        }
    }

    private fun login() {
        // Progress is shown before the state is cleared. Hiding it is left to each path: the
        // password path always hides it, while the other-app path hides it only on a failed
        // response.
        getProgress(this)
        UserManager.clearLoginState()
        lifecycleScope.launch {
            LogCat.i("login  " + accountBean?.type)
            if (accountBean == null) hindProgress()
            accountBean?.let {
                // Accounts saved without a login type use phone and password
                if (it.type.isNullOrBlank()) {
                    loginWithMobilePassword(it)
                } else {
                    // Any type other than these listed does nothing further.
                    when (it.type) {
                        "mobile_login" -> {
                            loginWithMobileCode(it)
                        }

                        "mobile_password" -> {
                            loginWithMobilePassword(it)
                        }

                        "wechat", "qq" -> {
                            loginWithOtherApp(it)
                        }
                    }
                }
            }
        }
    }

    private fun loginWithMobileCode(account: AccountBean) {
        // The saved pass field is used as a token here. A null result from the callback ends the
        // attempt silently.
        loginAppWithToken(account.pass) {
            if (it != null) {
                // The fresh token from the response goes into the pass slot, so the next switch to
                // this account reuses the newer token.
                val accountModel = AccountBean(
                    pk(it.nickname),
                    pk(it.avatar_format),
                    pk(accountBean?.phone),
                    pk(it.token),
                    "mobile_login",
                    true,
                    true,
                    it.new_id.toString()
                )
                MUtils.saveAccount(accountModel)

                // After loginApp completes, this posts REFRESH_MAIN_ACTIVITY on the bus and calls
                // finishAllActivities with MainActivity.
                loginApp(it, false) {
                    LiveDataBus.get().with("REFRESH_MAIN_ACTIVITY").postValue(true)
                    ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                }
            }
        }
    }

    private suspend fun loginWithMobilePassword(account: AccountBean) = coroutineScope {
        val response = loginApi(pk(account.phone), pk(account.pass))
        // Only code 1 counts as success. Any other code falls through to hiding the progress, with
        // no message shown.
        if (response.code == 1) {
            response.data?.let {
                // The phone and password are saved again with type "mobile_password", so later
                // switches to this account dispatch back to this path.
                val element = AccountBean(
                    pk(it.userinfo.nickname),
                    pk(it.userinfo.avatar_format),
                    pk(accountBean?.phone),
                    pk(accountBean?.pass),
                    "mobile_password",
                    true,
                    true,
                    it.userinfo.new_id.toString()
                )
                MUtils.saveAccount(element)
                this@ChangeActivity.loginApp(it.userinfo, false) {
                    LiveDataBus.get().with("REFRESH_MAIN_ACTIVITY").postValue(true)
                    ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
                }
            }
        }
        // Because this sits outside the if, it runs after both success and failure.
        hindProgress()
    }

    private suspend fun loginWithOtherApp(account: AccountBean) = coroutineScope {
        try {
            // Resends the stored profile fields instead of asking the external app again.
            val response = loginWechat(
                pk(account.id),
                pk(account.type),
                account.header,
                account.name,
                account.sex,
                account.mUnionId
            )
            when {
                response?.data != null -> {
                    // The phone slot holds account.id and the password is empty. The type is kept
                    // as account.type, so the next dispatch returns here.
                    val element = AccountBean(
                        pk(response.data!!.userinfo.nickname),
                        pk(response.data!!.userinfo.avatar_format),
                        pk(account.id),
                        "",
                        account.type,
                        true,
                        true,
                        response.data!!.userinfo.new_id.toString(),
                        account.sex,
                        account.mUnionId
                    )
                    MUtils.saveAccount(element)
                    // The login is finished through the package-level login function rather than
                    // loginApp.
                    uxz.bou.app.ui.mine.login.login(this@ChangeActivity, response.data!!.userinfo)
                }

                else -> {
                    hindProgress()
                    toast("账号登录异常，请重新登录")
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a network or parsing error, sends the user to phone login and
            // closes this screen.
            toast("账号登录异常，请重新登录")
            start(LoginPhoneActivity::class.java) {
                putExtra("type", 1)
            }
            finish()
        }
    }


}
