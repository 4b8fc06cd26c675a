/*
 * Exercises shared app plumbing through its real screens and calls against the test backend: list
 * binding in the follow list, error codes turned into toasts and a dropped login, the clear-cache
 * dialog, and group IM messages reaching the message flow bus. logIn gets a user by code login
 * without touching local state, while logInAsMe also saves it and installs its token, which each
 * test needs before building a screen.
 */
package uxz.bou.app.open

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import uxz.bou.app.ScreensEnd
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.RoomMsgBean
import uxz.bou.app.api.followApi
import uxz.bou.app.api.getFollowList
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.sendCode
import uxz.bou.app.api.userLogoutApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.sendGroupMsg
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.ui.mine.FollowAndFansActivity
import uxz.bou.app.ui.mine.SettingActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.loginTxAndJump
import uxz.bou.app.visibleTexts
import uxz.bou.app.waitFor

/** The stand-ins (BRV, Net + JsonHttpConverter, DialogLayer, IM) as the app's own screens and calls use them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StandInsThroughTheAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /**
     * Sends a code for the mobilelogin purpose and logs in with the code the backend recorded;
     * nothing is saved locally.
     */
    private fun logIn(phone: String): UserBean = runBlocking {
        sendCode(phone, "mobilelogin")
        loginCodeApi(phone, backend.Backend.codeFor(phone), "").data!!.userinfo
    }

    /** As the login screen does (LoginUtil.login): save the user and send its token from then on. */
    private fun logInAsMe(phone: String): UserBean =
        logIn(phone).also { UserManager.save(it); MUtils.initNet(null, it.token, true) {} }

    /**
     * Takes the first TabFragment among the activity's fragments; binding is expected to be set
     * once setup has run.
     */
    private fun followList(activity: FollowAndFansActivity): RecyclerView =
        (activity.supportFragmentManager.fragments.first { it is FollowAndFansActivity.TabFragment }
                as FollowAndFansActivity.TabFragment).binding!!.recyclerView

    @Test
    fun followListFillsFromTheBackendAndItsRowsClick() {
        // The anchor logs in only so the follow has a target; the current user is set after, so
        // the follow comes from that user.
        val anchor = logIn("13800000003")
        logInAsMe("13900000011")
        // Code 1 is success here, so the followed anchor should appear as the list's first row.
        assertEquals(1, runBlocking { followApi(anchor.id) }.code)
        val activity = Robolectric.buildActivity(FollowAndFansActivity::class.java).setup().get()
        val list = followList(activity)
        // Waits for the first row's holder, which exists only after the list has loaded and laid
        // out.
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(0) != null })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(anchor.nickname, row.findViewById<TextView>(R.id.tv_name).text.toString())
        row.findViewById<View>(R.id.parent).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OtherHomePageActivity::class.java.name, next.component!!.className)
        // The row passes the anchor id as an Int extra; 0 is read back if it were missing.
        assertEquals(anchor.id, next.getIntExtra("USER_ID", 0))
        waitFor(600) { false } // the row takes one click in 500 ms
        row.findViewById<View>(R.id.tv_unfollow).performClick()
        // Unfollowing must empty the adapter's models, and the backend's first page must agree.
        assertTrue(waitFor { list.models.isNullOrEmpty() })
        assertTrue(runBlocking { getFollowList(1) }.data!!.data.isEmpty())
    }

    @Test
    fun errorAnswersBecomeTheAppsErrors() {
        val me = logInAsMe("13900000012")
        // code 0: the bean comes back with it, and its message shows as a toast
        assertEquals(0, runBlocking { followApi(me.id) }.code)
        // Lets the toast posted on the main looper appear before it is read.
        waitFor(300) { false }
        assertEquals("不能关注该用户", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text)
        // 401 (a token the server no longer knows, here after logging out there): the app drops the login and says so
        runBlocking { userLogoutApi() }
        // A fresh screen makes its first request with the token the server dropped, which draws
        // the 401.
        Robolectric.buildActivity(FollowAndFansActivity::class.java).setup()
        assertTrue(waitFor { UserManager.get() == null })
        waitFor(300) { false }
        assertEquals("登录失效，请重新登录！", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text)
    }

    @Test
    fun clearCacheAsksInADialogThatDismisses() {
        logInAsMe("13900000013")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // A file in cacheDir shows whether the cache was really cleared: it must survive cancel
        // and be gone after confirm.
        val cached = File(activity.cacheDir, "img.tmp").apply { writeText("x") }
        activity.binding.tvClear.performClick()
        waitFor(300) { false }
        assertTrue(activity.visibleTexts().contains("是否清理缓存？"))
        activity.window.decorView.findViewById<View>(R.id.cancel_btn).performClick()
        waitFor(600) { false }
        assertFalse(activity.visibleTexts().contains("是否清理缓存？"))
        assertTrue(cached.exists())
        // Lets the cancelled dialog finish before the clear button is tapped again.
        waitFor(600) { false }
        activity.binding.tvClear.performClick()
        waitFor(300) { false }
        activity.window.decorView.findViewById<View>(R.id.sure_btn).performClick()
        waitFor(600) { false }
        assertFalse(activity.visibleTexts().contains("是否清理缓存？"))
        assertFalse(cached.exists())
    }

    @Test
    fun groupMessageReachesTheMessageFlowBus() {
        val me = logInAsMe("13900000014")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        var imLoggedIn = false
        // Logs in to IM with the user's sign; the callback reports success as a Boolean.
        activity.loginTxAndJump(me, me.sign!!) { imLoggedIn = it }
        assertTrue(waitFor { imLoggedIn })
        val room = "room-77"
        var joined = false
        // Checks membership in the room group and waits for inGroup to be true before sending.
        MApplication.imMsgModel.checkUserInGroup(room) { inGroup, _ -> joined = inGroup }
        assertTrue(waitFor { joined })
        val received = mutableListOf<RoomMsgBean>()
        // Collects on the activity's scope, so collection ends with the activity; the 200 ms wait
        // lets the collector start before the send.
        activity.lifecycleScope.launch { MApplication.messageFlowBus.groupMsgBean.collect { received += it } }
        waitFor(200) { false }
        val json = Gson().toJson(MsgBean("大家好", null, 1, me.getMsgUser()))
        var echoed: MsgBean? = null
        // Sends with type 1 to the room; the callback gets the sent message back.
        sendGroupMsg(json, 1, room) { echoed = it }
        assertTrue(waitFor { received.isNotEmpty() && echoed != null })
        // (each test's MApplication adds ImMsgModel's listener again to the one IM service, so it may come more than once)
        assertEquals(setOf(RoomMsgBean(MUtils.addMi(json), room)), received.toSet())
        assertEquals("大家好", echoed!!.msgStr)
    }
}
