/*
 * Runs the phone login screen, offering SMS-code login and password login on a two-page tab strip,
 * plus WeChat and QQ login through the Umeng client. initView wires up the tab pager, the
 * agreement text and the clear buttons, and fetches the first image captcha; onClick attaches the
 * action handlers. The image captcha key stored by extracted is sent with the SMS request. The
 * pager page stored in loginType decides which input the submit button checks and which API
 * loginWithPhone calls. Third-party results come back through onActivityResult into UMShareAPI and
 * then onSucceed, which registers the user on the server before calling login.
 */
package uxz.bou.app.ui.login

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.logcat.LogCat
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.hjq.umeng.UmengLogin
import com.pelsafen.base.BaseActivity
import com.pelsafen.ext.ActivityManager
import com.pelsafen.ext.showRedTipDialog
import com.pelsafen.extension.AbsTextWatcher
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.copyToClip
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.showToast
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.AboutBean
import uxz.bou.app.api.AccountBean
import uxz.bou.app.api.SendSmsPicModel
import uxz.bou.app.api.aboutApi
import uxz.bou.app.api.loginApi
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.loginWechat
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.databinding.ActivityLoginPhoneBinding
import uxz.bou.app.ui.dialog.showKfListDialog
import uxz.bou.app.ui.fragment.EmptyFragment
import uxz.bou.app.ui.mine.login.login
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.setEditFocus
import uxz.bou.app.utils.hideKeyboard

/**
 * This login activity is also the Umeng login listener, so UmengClient.login can pass this
 * instance and receive onSucceed.
 */
class LoginPhoneActivity:BaseActivity<ActivityLoginPhoneBinding>(), UmengLogin.OnLoginListener {

        /**
         * Holds the latest image captcha returned by sendSmsPic; its key goes with the SMS
         * request, and it stays null until the first fetch completes.
         */
        private var sendSmsPicModel: SendSmsPicModel? = null

    override fun getViewBinding(): ActivityLoginPhoneBinding {
        return ActivityLoginPhoneBinding.inflate(layoutInflater)
    }



    /**
     * 上一次点击返回键的时间
     */
    private var exitTime: Long = 0
    /**
     * Launch mode read from the "type" intent extra. With 0, the close button and the back key
     * finish every tracked activity; any other value only closes this screen.
     */
    private var type = 0
    override fun initView() {

        // Initialises the Umeng client before any third-party login button can be used; otherClick
        // initialises it again right before logging in.
        UmengClient.init(MApplication.get(), false)

        type = getIntentInt("type", 0)
        binding.apply {
            // Prefills the phone field with the number saved under "MOBILE" after the last
            // successful phone login, or with an empty string when none was saved.
            etPhone.setText(SPUtil.get("MOBILE","").toString())
            getCode.isSelected = true
            setEditFocus(etPhone)
            setEditFocus(etCode)
            setEditFocus(etPass)

            // Both pages are empty fragments, so the pager only supplies swiping and page state;
            // the real inputs live in this activity's layout and are shown or hidden per page.
            viewPager.fragmentAdapter(supportFragmentManager){
                add(EmptyFragment())
                add(EmptyFragment())
            }.pageChangedListener {
                when (it) {
                    0 -> {
                        tvDynamic.background = null
                        tvDynamic.setTextColor(Color.parseColor("#DDCFE8"))
                        tvUserMessage.setTextColor(Color.parseColor("#ffffff"))
                        tvUserMessage.background =
                            resources.getDrawable(R.mipmap.bg_like_tab)
                    }
                    else -> {
                        tvUserMessage.background = null
                        tvUserMessage.setTextColor(Color.parseColor("#DDCFE8"))
                        tvDynamic.setTextColor(Color.parseColor("#ffffff"))
                        tvDynamic.background =
                            resources.getDrawable(R.mipmap.bg_like_tab)
                    }
                }
                // The page index doubles as the login mode: 0 means SMS code and 1 means password.
                // The submit handler and loginWithPhone both read it.
                loginType = it
                getCode.visibility = if(it == 0) View.VISIBLE else View.GONE
                etCode1.visibility = if(it == 0) View.VISIBLE else View.GONE
                getCode1.visibility = if(it == 0) View.VISIBLE else View.GONE
                forget.visibility = if(it == 1) View.VISIBLE else View.GONE
                etPass.visibility = if(it == 1) View.VISIBLE else View.GONE

                // On the code page the password eye and clear icons are hidden. On the password
                // page the clear icon shows only when the field already has text, matching the
                // text watcher below.
                if(it == 0){
                    passLook.invisible()
                    passClose.invisible()
                }else{
                    passLook.visible()
                    if(etPass.text.toString().trim().isNotEmpty())
                        passClose.visible()
                    else
                        passClose.invisible()
                }

                if(it == 1){
                    etCode.invisible()
                }else{
                    etCode.visible()
                }
            }

            // Builds the agreement line with two tappable spans; each opens WebViewActivity with a
            // title and the protocol address from Tool.
            agreeBtn.apply {
                text = "我已阅读并同意示例应用"
                appendSpan("《用户协议》", color = Color.parseColor("#FF59AF")) {
                    start(
                        WebViewActivity::class.java,
                        {
                            putExtra(Tool.TO_TITLE, "《用户协议》")
                            putExtra(Tool.TO_URL,Tool.USER_PROTOCOL)
                        }
                    )
                }
                append("和")
                appendSpan("《隐私政策》", color = Color.parseColor("#FF59AF")){
                    start(
                        WebViewActivity::class.java,
                        {
                            putExtra(Tool.TO_TITLE, "《隐私政策》")
                            putExtra(Tool.TO_URL, Tool.PRIVATE_PROTOCOL)
                        }
                    )
                }
            }

            // Shows the phone clear icon only while the field has text; the password watcher below
            // does the same for the password clear icon.
            etPhone.addTextChangedListener(object : AbsTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)

                    if (s.isNotEmpty())
                        binding.phoneClose.visible()
                    else
                        binding.phoneClose.gone()
                }
            })
            etPass.addTextChangedListener(object : AbsTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)

                    if (s.isNotEmpty())
                        binding.passClose.visible()
                    else
                        binding.passClose.gone()
                }
            })

            // The close button follows the same rule as the back key: with type 0 every activity
            // tracked by ActivityManager is finished, otherwise only this one.
            ivClose.onClick {
                if(type == 0) {
                    ActivityManager.getInstance().finishAllActivities()
                }else
                    finish()
            }

            // Loads the first image captcha right away; tapping the captcha image fetches a new
            // one.
            extracted(binding)
            getCode1.onClick {
                extracted(binding)
            }
        }

    }

    /**
     * Requests a new image captcha, shows its picture in getCode1 and keeps the model so the next
     * SMS request carries the matching key.
     */
    private fun extracted(binding: ActivityLoginPhoneBinding) {
        MApplication.userInfoModel.sendSmsPic {
            loadBase64WithGlide(binding.getCode1, it.image)
            sendSmsPicModel = it
        }
    }

    /**
     * Decodes a Base64 image string into bytes and lets Glide render them. Any text up to and
     * including the first comma is dropped, so "prefix,payload" becomes "payload", while a bare
     * payload is used as is.
     */
    fun loadBase64WithGlide(imageView: ImageView, base64Str: String) {
        var base64 = base64Str
        if(base64Str.contains(","))
            base64 = base64Str.substring(base64Str.indexOf(",") + 1)
        val bit64 = Base64.decode(base64, Base64.DEFAULT)
        Glide.with(imageView.context).load(bit64).into(imageView)
    }

    /**
     * Attaches all click handlers; this runs after super.onClick, so the base activity's setup
     * comes first.
     */
    override fun onClick() {
        super.onClick()
        binding.apply {
           phoneClose.onClick {
               etPhone.setText("")
               phoneClose.gone()
           }
            passClose.onClick {
                etPass.setText("")
                passClose.gone()
            }

            // Toggles the eye icon: when selected, the password shows as plain text because the
            // transformation is removed; when unselected, it is masked again.
            passLook.onClick {
                passLook.isSelected = !passLook.isSelected
                if (passLook.isSelected)
                    etPass.transformationMethod = null
                else
                    etPass.transformationMethod = PasswordTransformationMethod.getInstance()
                // Changing the transformation method moves the cursor, so the cursor is put back
                // at the end of the text.
                etPass.text?.let { etPass.setSelection(it.length) }
            }
            agreeBtn.onClick {
                agreeBtn.isSelected = !agreeBtn.isSelected
            }
            // Customer service list: the about data is fetched once behind a progress indicator
            // and cached in userRule, so later taps reuse it.
            kf.onClick {
                lifecycleScope.launch {
                    if(userRule == null){
                        getProgress(this@LoginPhoneActivity)
                        userRule = aboutApi().data
                        this@LoginPhoneActivity.hideKeyboard()
                        hindProgress()
                    }
                    val names = arrayListOf("官方客服")
                    // Each comma-separated QQ number gets its own entry, so "111,222" yields two
                    // entries after the official item. When qq_number is null, a single entry
                    // built from string resources is used instead.
                    userRule?.qq_number?.let { qq->
                        qq.split(",").forEach { number->
                            names.add("${getString(R.string.qq_customer)}: $number")
                        }
                    }?:also {
                        names.add("${getString(R.string.qq_customer)}: ${getString(R.string.qq_num)}")
                    }
                    // Picking the official entry opens the web support page; any other entry
                    // copies the text after ": ", the QQ number, to the clipboard.
                    this@LoginPhoneActivity.showKfListDialog(names) { _, name ->
                        if(name.contains("官方客服")){
                            start(
                                WebViewActivity::class.java,
                                {
                                    putExtra(Tool.TO_TITLE, name)
                                    putExtra(Tool.TO_URL, "https://www.live-service.example/backup/nologin_kefu")
                                }
                            )
                        }else{
                            name.split(": ")[1].copyToClip(this@LoginPhoneActivity)
                        }
                    }
                }
            }
            forget.onClick {
                start(ForgetActivity::class.java)
            }

            // Requests an SMS code only once the phone is non-empty, passes isPhoneNum and the
            // image captcha is filled in. The countdown on getCode starts only when sending
            // succeeds.
            getCode.onClick (1000){
                val phone = etPhone.text.toString()
                val imgCode = etCode1.text()

                if(phone.isEmpty()){
                    showToast(this@LoginPhoneActivity, "请输入手机号")
                    return@onClick
                }

                if(!phone.isPhoneNum()){
                    showToast(this@LoginPhoneActivity, "请输入正确手机号")
                    return@onClick
                }

                if(imgCode.isEmpty()){
                    showToast(this@LoginPhoneActivity, "请输入图片上的验证码")
                    return@onClick
                }

                MApplication.userInfoModel.sendSmsNew(
                    this@LoginPhoneActivity, phone, "mobile_login", imgCode,sendSmsPicModel?.key.pk()
                ){success->
                    if(success)
                        binding.getCode.start()
                }
            }

            // Submit checks run in this order: network, phone, then code or password depending on
            // loginType, then agreement, then network setup before loginWithPhone.
            sure.onClick {
                if(!checkNetWork()) return@onClick
                val phone = etPhone.text()
                val code = etCode.text()
                val password = etPass.text()
                if(phone.isEmpty()){
                    showToast(this@LoginPhoneActivity, "请输入手机号")
                    return@onClick
                }
                if(loginType == 0) {
                    if (code.isEmpty()) {
                        showToast(this@LoginPhoneActivity, "请输入验证码")
                        return@onClick
                    }
                }else{
                    if (password.isEmpty()) {
                        showToast(this@LoginPhoneActivity, "请输入密码")
                        return@onClick
                    }
                }
                // If the agreement is not ticked, a tip dialog is shown. Confirming ticks the box
                // and re-clicks the submit button, so the whole check sequence runs again and now
                // passes this step.
                if(!agreeBtn.isSelected){
                    showRedTipDialog("登录后将自动同意用户协议和隐私政策。", "温馨提示", ) {
                        agreeBtn.isSelected = true
                        binding.sure.performClick()
                    }
                    return@onClick
                }
                MUtils.initNet(this@LoginPhoneActivity, "", true) {
                    // The second argument is the SMS code on page 0 and the password on page 1.
                    loginWithPhone(phone, if(loginType == 0) code else password)
                }
            }
            wechat.onClick {
                otherClick(binding, Platform.WECHAT)
            }
            qq.onClick {
               otherClick(binding, Platform.QQ)
            }

            // Tapping a tab switches the pager and restyles both tabs directly, the same styling
            // the page listener applies.
            tvUserMessage.onClick {
                viewPager.currentItem = 0
                tvDynamic.background = null
                tvDynamic.setTextColor(Color.parseColor("#DDCFE8"))
                tvUserMessage.setTextColor(Color.parseColor("#ffffff"))
                tvUserMessage.background = resources.getDrawable(R.mipmap.bg_like_tab)
            }

            tvDynamic.onClick {
                viewPager.currentItem = 1
                tvUserMessage.background = null
                tvUserMessage.setTextColor(Color.parseColor("#DDCFE8"))
                tvDynamic.setTextColor(Color.parseColor("#ffffff"))
                tvDynamic.background = resources.getDrawable(R.mipmap.bg_like_tab)
            }
        }

    }

    /**
     * Third-party login first checks the network. Then, inside initNet's callback, it
     * re-initialises Umeng and requires the agreement; confirming the dialog ticks the box and
     * calls this method again from the start. The result arrives in onSucceed.
     */
    private fun otherClick( binding: ActivityLoginPhoneBinding,platform: Platform) {
        if(!checkNetWork()) return
        MUtils.initNet(this@LoginPhoneActivity, "", true) {
            UmengClient.init(MApplication.get(), false)
            if(!binding.agreeBtn.isSelected){
                showRedTipDialog("登录后将自动同意用户协议和隐私政策。", "温馨提示", ) {
                    binding.agreeBtn.isSelected = true
                    otherClick( binding, platform)
                }
                return@initNet
            }
            UmengClient.login(this, platform, this@LoginPhoneActivity)
        }
    }

    /**
     * Cached about data for the customer service list; null until the first fetch.
     */
    var userRule: AboutBean? = null
    private var loginType = 0

    /**
     * Runs the password or SMS-code login chosen by loginType. On a response code of 1 it saves
     * the account as current, stores the phone under "MOBILE" and calls login with the returned
     * user info. Any other code hides the progress indicator.
     */
    private fun loginWithPhone(phone: String, code: String) {
        lifecycleScope.launch {
            getProgress(this@LoginPhoneActivity)
            if(loginType != 0){
                val loginBean = loginApi(phone,code)
                LogCat.i("loginBean: ${loginBean.code}")

                if(loginBean.code == 1){
                    loginBean.data?.let {
                        // The password login stores the entered password as pass with type
                        // "mobile_password"; the SMS branch below stores the returned token
                        // instead, with type "mobile_login".
                        MUtils.saveAccount(
                            AccountBean(
                                name = it.userinfo.nickname.pk(),
                                header = it.userinfo.avatar_format.pk(),
                                phone = phone,
                                pass = code,
                                type = "mobile_password",
                                now = true,
                                check = true,
                                id = it.userinfo.new_id.toString()
                            )
                        )
                        SPUtil.set("MOBILE", phone)
                        // In this branch login runs on the IO dispatcher; the SMS branch calls it
                        // directly from the coroutine.
                        withContext(Dispatchers.IO) {
                            login(this@LoginPhoneActivity, it.userinfo)
                        }
                    }
                }else{
                    hindProgress()
                }
            }else{
                val loginBean = loginCodeApi(phone, code, "")
                if(loginBean.code == 1){
                    loginBean.data?.let {
                        MUtils.saveAccount(
                            AccountBean(name = it.userinfo.nickname.pk(),
                                header = it.userinfo.avatar_format.pk(),
                                phone = phone, pass = it.userinfo.token, type = "mobile_login", now = true, check = true,
                                id = it.userinfo.new_id.toString())
                        )
                        SPUtil.set("MOBILE",phone)
                        login(this@LoginPhoneActivity, it.userinfo)
                    }
                }else{
                    hindProgress()
                }
            }
        }
    }

    /**
     * Called by Umeng after WeChat or QQ authorisation. It sets LOGIN_TYPE to 1, saves the
     * third-party account as current, then registers with the server through loginWechat. It calls
     * login with the returned user, or hides progress when no user comes back.
     */
    override fun onSucceed(platform: Platform?, loginData: UmengLogin.LoginData?) {
        SPUtil.set("LOGIN_TYPE",1)
        lifecycleScope.launch {
            getProgress(this@LoginPhoneActivity)
            // A null result only hides the progress indicator again.
            if (loginData == null) hindProgress()
            loginData?.let {
                // Maps the platform's sex field: "1" becomes "girl", "0" becomes "boy", and
                // anything else, including null, becomes "private".
                val sex = if(it.sex == "1") "girl" else if(it.sex == "0") "boy" else  "private"
                // Any platform whose name is not WECHAT is recorded as "qq".
                val type = if(platform?.name == "WECHAT") "wechat" else "qq"
                // The platform user id fills both phone and id, and pass is empty because there is
                // no password.
                MUtils.saveAccount(
                    AccountBean(
                        name = it.name.pk(),
                        header = it.avatar.pk(),
                        phone = it.id.pk(),
                        pass = "",
                        type = type,
                        now = true,
                        check = true,
                        id = it.id.pk(),
                        sex = sex,
                        mUnionId = it.getmUnionId().pk()
                    )
                )
                val user = loginWechat(it.id.pk(), type, it.avatar, it.name, sex, it.getmUnionId())?.data?.userinfo
                if (user != null) {
                    login(this@LoginPhoneActivity, user)
                } else {
                    hindProgress()
                }
            }
        }
    }

    /**
     * Forwards activity results to UMShareAPI; third-party authorisation returns through here
     * before onSucceed is called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With type 0 the back key needs two presses within 2000 ms. A press at 10000 with exitTime 0
     * shows the toast and sets exitTime to 10000; a second press at 11500 finishes all activities.
     * Other types close this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if(type == 0) {
                if (getSysTime() - exitTime > 2000) {
                    showToast(applicationContext, "再按一次退出")
                    exitTime = getSysTime()
                } else {
                    ActivityManager.getInstance().finishAllActivities()
                }
                // Consumes the event so the default back handling does not also run.
                return true
            }else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Applies TransparentTheme over the resolved theme with force set, so its attributes override
     * any already set.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        theme.applyStyle(R.style.TransparentTheme, true)
        return theme
    }
}
