/*
 * Shows a web page in a bottom-anchored dialog and links it to a Tencent IM chat group. onCreate
 * reads the arguments from newInstance and onStart sizes the window. initView hands the URL to
 * MUtils.setUrl2Web, whose callback runs setWebFun: it takes the prepared AgentWeb from
 * RoomActivity.gameWeb, exposes AndroidFun to the page, and joins the group when the page finishes
 * or after five seconds. Page messages go through sendMsg and sendGroupMsg to the group and back
 * into the page; group messages from MApplication.messageFlowBus go straight to the page.
 * onDestroyView destroys every cached web entry and quits the group.
 */
package uxz.bou.app.ui.dialog

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.logcat.LogCat
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.WebDialogSendData
import uxz.bou.app.api.WebDialogSendJs
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.CallJsHandler
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.ui.mine.BillRecordActivity
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.web.WebActivity

/**
 * As a CallJsHandler, other code can push messages into the page through onCallJs, routed by type.
 */
class WebDialogAll : DialogFragment(), CallJsHandler {
    /**
     * After initView appends the group query this exact value is also the key into
     * RoomActivity.gameWeb, so the append must come before setWebFun reads it.
     */
    var url: String = ""
    /**
     * width and height are only used as a ratio in initWindow, not as pixels; a height of zero or
     * less selects the default size.
     */
    var width: Int = 0
    var height: Int = 0
    var groupId: String = ""
    var urlId: Int = 0
    /**
     * Container that receives the cached web view from RoomActivity.gameWeb.
     */
    var web: FrameLayout? = null
    var mAgentWeb: AgentWeb? = null

    var tvHeight: TextView? = null
    /**
     * onCreateView runs before onStart, so this is still null on the first initView; it is
     * reapplied there only when the view is created again later.
     */
    private var heightInfo: String? = null

    var progressView: ConstraintLayout? = null
    var rotateAnimator: ObjectAnimator? = null

    companion object {
        /**
         * Shared by all instances: the URL last attached in setWebFun, so reopening the same URL
         * triggers a reload.
         */
        var urlOldWebDialogAll: String? = null
        @JvmStatic
        fun newInstance(url: String, width: Int, height: Int, groupId: String, urlId: Int) =
            WebDialogAll().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString("url", url)
                    putInt("width", width)
                    putInt("height", height)
                    putString("groupId", groupId)
                    putInt("urlId", urlId)
                }
                LogCat.i("WebDialogAll_newInstance  $url")
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        arguments?.let {
            url = it.getString("url", "")
            width = it.getInt("width")
            height = it.getInt("height")
            // The padding is added before the ratio: height 50 and width 100 become 60/100, so on
            // a 2000 px screen the window is 1200 px high.
            if (height > 0) height += 10
            groupId = it.getString("groupId", "")
            urlId = it.getInt("urlId")
        }

    }

    override fun onStart() {
        super.onStart()
        // Sizing happens here, after onCreateView, so tvHeight already exists when initWindow
        // writes the debug text.
        initWindow()
    }

    /**
     * Gives callers this dialog typed only as a CallJsHandler.
     */
    val callJs: CallJsHandler
        get() = this

    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = MApplication.screenWidth
        if (height > 0) {
            // Window height is screen height times height/width, e.g. 2000 × (110/100) = 2200 px.
            params.height = (MApplication.screenHeight * (height / width.toDouble())).roundToInt()
        } else {
            // Without a positive height the window takes 80% of the screen, e.g. 2000 gives 1600
            // px.
            params.height = (MApplication.screenHeight * (0.8)).roundToInt()
        }

        // Debug text that is only visible on the test host, as initView decides.
        heightInfo =
            "height:$height width:$width height:${params.height}  heightAll:${MApplication.screenHeight}"
        LogCat.i(heightInfo)
        tvHeight?.text = heightInfo
        // Set before the attributes are written back so the window picks up the animation.
        params.windowAnimations = R.style.DialogAnimation
        window.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.pop_web_all, container)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        progressView = view.findViewById(R.id.progressView)
        // The spinner is hidden only by the first onPageFinished; the five-second timeout leaves
        // it running.
        progressView?.visible()
        val ivLoading = view.findViewById<ImageView>(R.id.ivLoading)
        // Rotates ivLoading continuously until setWebFun's page callback cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(ivLoading, "rotation", 0f, 360f).apply {
            duration = 10000 // 旋转一圈的时间（毫秒）
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            interpolator = LinearInterpolator() // 匀速旋转
        }
        rotateAnimator?.start()
        web = view.findViewById(R.id.container)
        tvHeight = view.findViewById(R.id.tvHeight)
        heightInfo?.let { tvHeight?.text = it }
        if (MApplication.isTestHost())
            tvHeight?.visible()
        else
            tvHeight?.gone()
        // The close button is marked selected unless the URL contains "ugo"; the next statement
        // hides it for URLs containing "mrqd".
        view.findViewById<ImageView>(R.id.close).apply { onClick {
            dismiss()
        } }.isSelected = !url.contains("ugo")

        view.findViewById<ImageView>(R.id.close).visibility =
            if (url.contains("mrqd")) View.GONE else View.VISIBLE
        // The group parameters are joined with "&", so the incoming URL is expected to already
        // carry a query string.
        if (!groupId.isBlank())
            url += "&type=android&group_id=$groupId"
        // setWebFun runs only from this callback and sees the URL with the appended query.
        MUtils.setUrl2Web(groupId, url, requireActivity() as AppCompatActivity) {
            setWebFun()
        }
    }

    private fun setWebFun() {
        // The entry is looked up by the final URL; first is used as the AgentWeb and second is the
        // view added to the container.
        val wv = RoomActivity.gameWeb[url]
        mAgentWeb = wv?.first as AgentWeb
        // Lets the page call pay and sendGameChatRoom on AndroidFun.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("AndroidFun", AndroidFun())
        // An explicit reload happens only when the same URL was the last one shown; a different
        // URL is not loaded here.
        if (urlOldWebDialogAll == url) {
            mAgentWeb?.urlLoader?.loadUrl(url)
        }
        // Requires that setUrl2Web left an entry for this URL in gameWeb.
        web?.addView(wv!!.second)
        urlOldWebDialogAll = url
        // Local flags shared by the page callback and the timeout coroutine below, so that one of
        // them joins the group.
        var isPageLoaded = false
        var isGroupJoined = false
        val webView = mAgentWeb?.webCreator?.webView
        // Replaces the web view's client; only onPageFinished is overridden, and its body runs
        // once.
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!isPageLoaded) {  // 防止重复初始化
                    progressView?.gone()
                    rotateAnimator?.cancel()
                    isPageLoaded = true
                    if (!isGroupJoined) joinGroup()
                }
            }
        }
        // Collects only while the dialog is at least STARTED; each group message goes to sendMsg
        // as type 1, which forwards it to the page without sending to IM.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MApplication.messageFlowBus.groupMsgBean.collect { msg ->
                    sendMsg(msg.s.pk(), 1)
                }
            }
        }
        // If the page has not finished within 5 s, the group is joined anyway. This does not set
        // isPageLoaded, so a later onPageFinished still hides the spinner but does not join again.
        lifecycleScope.launch {
            delay(5000)
            if (!isPageLoaded) {
                isGroupJoined = true
                joinGroup()
            }
        }
    }


    /**
     * Does nothing when groupId is empty; on success it sends an entry notice as type 2, so the
     * page receives it only after the IM send succeeds.
     */
    fun joinGroup() {
        if (groupId.length > 0)
            V2TIMManager.getInstance().joinGroup(
                groupId,
                "",
                object : V2TIMCallback {
                    override fun onSuccess() {
                        UserManager.get()?.let { user ->
                            val data = WebDialogSendData(
                                "进入房间",
                                user.id.toString(),
                                urlId, 0,
                                user.nickname.pk(),
                                user.user_grade_info?.grade_image_format,
                                user.user_grade_info?.id,
                                "",
                                user.user_medal_list, user.vip_info?.icon
                            )
                            // The IM payload is a MsgBean with code 70 wrapping the data JSON,
                            // while the page gets the bare data JSON.
                            sendGroupMsg(
                                GsonUtil.obj2Json(
                                    MsgBean(
                                        GsonUtil.obj2Json(data), null,
                                        70, null, "", ""
                                    )
                                ), GsonUtil.obj2Json(data), 2
                            )
                        }
                        LogCat.i("进入房间成功: $groupId")
                    }

                    override fun onError(code: Int, desc: String?) {
                        LogCat.i("进入房间失败: $code  $desc")
                        // Only error 10013 triggers a quit followed by a fresh joinGroup; all
                        // other errors are just logged.
                        if (code == 10013) {
                            V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
                                override fun onSuccess() {
                                    joinGroup()
                                    LogCat.i("退出房间成功: $groupId")
                                }

                                override fun onError(code: Int, desc: String?) {
                                    LogCat.i("退出房间失败: $code $desc")
                                }
                            })
                        }
                    }
                }
            )
    }


    /**
     * Parses data as WebDialogSendJs and drops anything whose type is not 70. type 0 means the
     * page sent it and type 1 means it came from the group flow. The payload comes from the data
     * field, otherwise from msgStr read as one object, falling back to an array.
     */
    fun sendMsg(data: String, type: Int) {
        val jsVal = Gson().fromJson(data, WebDialogSendJs::class.java)
        if (jsVal.type != 70) return
        var objData: WebDialogSendData? = null
        var arr: List<WebDialogSendData>? = null
        var obj = jsVal.data as WebDialogSendData?
        if (obj == null) {
            try {
                obj = Gson().fromJson(jsVal.msgStr, WebDialogSendData::class.java)
            } catch (e: Exception) {
                arr = Gson().fromJson(jsVal.msgStr, Array<WebDialogSendData>::class.java).toList()
            }
        }

        val userId: String?
        val nickName: String?
        if (type == 0) {
            userId = UserManager.get()?.id.toString()
            nickName = UserManager.get()?.nickname
        } else if (obj != null) {
            userId = obj.user_id
            nickName = obj.nickname
        } else if (arr != null) {
            // For an array payload the first element supplies the sender.
            userId = arr[0].user_id
            nickName = arr[0].nickname
        } else {
            userId = ""
            nickName = ""
        }

        val txt = obj?.text
        // Only a single-object payload is rebuilt, and it gets this dialog's urlId in place of the
        // sender's.
        if (obj != null && userId != null && nickName != null)
            objData = WebDialogSendData(
                txt.toString(),
                userId, urlId, obj.msg_type,
                nickName, obj.grade_image_format,
                obj.user_grade_id, obj.gift_name, obj.user_medal_list, obj.vip_img
            )
        val msgStr = if (objData != null) {
            GsonUtil.obj2Json(
                MsgBean(
                    GsonUtil.obj2Json(objData), null, 70, null, "", ""
                )
            )
        } else {
            GsonUtil.obj2Json(
                MsgBean(
                    GsonUtil.obj2Json(arr), null, 70, null, "", ""
                )
            )
        }

        // Example: an array payload sends the wrapped array to IM and the bare array JSON to the
        // page; with no payload the raw msgStr goes to the page.
        if (objData == null && arr == null)
            sendGroupMsg(msgStr, jsVal.msgStr, type)
        else if (objData != null)
            sendGroupMsg(msgStr, GsonUtil.obj2Json(objData), type)
        else
            sendGroupMsg(msgStr, GsonUtil.obj2Json(arr), type)

    }

    /**
     * Type 97 goes to the page's handleGameGiftRunway and every other type to handleAppMsg.
     */
    override fun onCallJs(msg: String, type: Int) {
        LogCat.i("WebDialogAll_onCallJs type=$type  msg=$msg")
        if (type == 97)
            mAgentWeb?.jsAccessEntrace?.quickCallJs("handleGameGiftRunway", msg)
        else
            mAgentWeb?.jsAccessEntrace?.quickCallJs("handleAppMsg", msg)
    }

    /**
     * Calls any named page function directly; sendGroupMsg uses it for handleGameChatRoom.
     */
    fun onCallJs(method: String, msg: String) {
        LogCat.i("WebDialogAll_onCallJs method=$method  msg=$msg")
        mAgentWeb?.jsAccessEntrace?.quickCallJs(method, msg)
    }

    /**
     * Type 1 only calls the page. Any other type is sent to the group as bytes, and the page is
     * called after a successful send only for types 0 and 2.
     */
    fun sendGroupMsg(messageText: String, text: String, type: Int) {
        if (type == 1) onCallJs("handleGameChatRoom", text)
        else V2TIMManager.getInstance().sendGroupCustomMessage(
            messageText.toByteArray(), groupId.toString(), V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage?) {
                    LogCat.i("WebDialogAll_sendGroupMsg_onSuccess type=$type \n $text")
                    when (type) {
                        0 -> onCallJs("handleGameChatRoom", text)
                        1 -> {}
                        2 -> onCallJs("handleGameChatRoom", text)
                    }
                }

                override fun onError(code: Int, desc: String) {
                    LogCat.i("WebDialogAll_sendGroupMsg_onError $code $desc")
                }
            })
    }

    /**
     * JavascriptInterface methods are called from a WebView thread rather than the UI thread.
     */
    inner class AndroidFun {
        @JavascriptInterface
        fun pay(type: Int, url: String) {
            LogCat.i("WebDialogAll_pay")
            // Type 0 opens bill records; 2 opens recharge with the current gold and closes the
            // dialog; -1 opens the built-in browser; 9 shares; anything else is forwarded to
            // RoomActivity.
            when (type) {
                0 -> {
                    val intent = Intent(requireActivity(), BillRecordActivity::class.java)
                    requireActivity().startActivity(intent)
                }

                2 -> {
                    val intent = Intent(
                        requireActivity(),
                        GoldRechargeActivity::class.java
                    )
                    intent.putExtra("USER_GOLD", UserManager.get()?.money.toString())
                    requireActivity().startActivity(intent)
                    dismiss()
                }
                // 跳内置浏览器
                -1 -> {
                    // The token and timestamp are added with "?" only when the target shares host
                    // and scheme with this page; other URLs open unchanged.
                    val target = if (isPageHost(url)) {
                        url + "?token=${UserManager.get()!!.token}&" +
                                "timestamp=" + System.currentTimeMillis()
                    } else {
                        url
                    }
                    requireActivity().start(WebActivity::class.java) {
                        putExtra(
                            Tool.TO_URL, target
                        )
                        putExtra(
                            Tool.TO_TITLE,
                            "详情"
                        )
                    }
                }
                // 跳分享
                9 -> {
                    (requireActivity() as AppCompatActivity).showAppShareDialog()
                    dismiss()
                }
                // 跳转其他界面

                else -> {
                    // If the host activity is not a RoomActivity, nothing is emitted but the
                    // dialog still closes.
                    val activity = requireActivity()
                    if (activity is RoomActivity) {
                        activity.lifecycleScope.launch {
                            activity.webDialogClick.emit(type)
                        }
                    }
                    dismiss()
                }
            }
        }

        @JavascriptInterface
        fun sendGameChatRoom(data: String) {
            sendMsg(data, 0)
        }
    }

    private fun isPageHost(target: String): Boolean {
        val targetUri = Uri.parse(target)
        val pageUri = Uri.parse(url)
        val host = targetUri.host ?: return false
        return host.equals(pageUri.host, ignoreCase = true) &&
                targetUri.scheme.equals(pageUri.scheme, ignoreCase = true)
    }

    /**
     * Clears the entire gameWeb cache, not just this URL's entry, so later setWebFun lookups find
     * nothing until it is filled again. runCatching swallows errors there, so quitGroup and super
     * still run.
     */
    override fun onDestroyView() {
        LogCat.i("WebDialogAll_onDestroyView")
        web?.removeAllViews()
        runCatching {
            RoomActivity.gameWeb[url]?.first?.destroy()
            RoomActivity.gameWeb[url]?.second?.removeAllViews()
            for (webTemp in RoomActivity.gameWeb) {
                webTemp.value.first.destroy()
                webTemp.value.second.removeAllViews()
            }
            RoomActivity.gameWeb.clear()
        }
        if (groupId.length > 0) V2TIMManager.getInstance().quitGroup(groupId, null)
        super.onDestroyView()
    }
}
