/*
 * Exercises the account and settings screens end to end against the local backend. Each UI test
 * logs a user in, opens the launcher on its Mine tab and moves through the screens that next()
 * picks up. It then checks both what the screen shows and what the API returns. The last five
 * tests call the API directly to pin down the rules those screens rest on. Private helpers find
 * views by their shown text and climb to the nearest clickable ancestor. ScreensEnd closes the
 * screens that are left, and the compose rule waits on Compose screens such as FollowListActivity
 * and NetworkActivity.
 */
package uxz.bou.app.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import backend.AccountRoutes
import backend.Backend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import uxz.bou.app.ScreensEnd
import uxz.bou.app.tab
import uxz.bou.app.MainActivity
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.blackListApi
import uxz.bou.app.api.blackStore
import uxz.bou.app.api.bindUserApi
import uxz.bou.app.api.destroyAccount
import uxz.bou.app.api.feedbackStore
import uxz.bou.app.api.followApi
import uxz.bou.app.api.getFollowList
import uxz.bou.app.api.getWatchLog
import uxz.bou.app.api.joinRoomApi
import uxz.bou.app.api.liveTopApi
import uxz.bou.app.api.resetPass
import uxz.bou.app.api.searchOneUser
import uxz.bou.app.api.sendCode
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.compose.ui.setting.NetworkActivity
import uxz.bou.app.compose.ui.user.FollowListActivity
import uxz.bou.app.find
import uxz.bou.app.latestToast
import uxz.bou.app.login
import uxz.bou.app.model.UserManager
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.ui.fragment.MineFragment
import uxz.bou.app.ui.login.BindCodeActivity
import uxz.bou.app.ui.login.LoginPhoneActivity
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.ui.mine.AboutActivity
import uxz.bou.app.ui.mine.BlackListActivity
import uxz.bou.app.ui.mine.FeedbackActivity
import uxz.bou.app.ui.mine.HelpActivity
import uxz.bou.app.ui.mine.HelpByTypeActivity
import uxz.bou.app.ui.mine.HelpInfoActivity
import uxz.bou.app.ui.mine.LogOutActivity
import uxz.bou.app.ui.mine.NoticeActivity
import uxz.bou.app.ui.mine.SettingActivity
import uxz.bou.app.ui.mine.WatchHistoryActivity
import uxz.bou.app.ui.mine.login.ChangeActivity
import uxz.bou.app.showTab
import uxz.bou.app.visibleTexts
import uxz.bou.app.waitFor
import uxz.bou.app.web.WebViewActivity
import uxz.bou.app.mainOn
import uxz.bou.app.next

/**
 * The account and settings jobs, each from the launcher's Mine tab (its settings, or another user's page) with a
 * user logged in through the app's API. The watch history enters a room of the home list, whose player is TRTC's:
 * its packages are instrumented as in room/RoomTest.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp", instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class AccountJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once for the class, so every test shares one backend; distinct phone numbers
            // keep their users apart.
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /**
     * This rule launches no activity of its own, so waitUntil and node queries run against
     * whatever Compose screen the test has opened through next().
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The Mine fragment sits under tag fragment4, and binding!! throws until its view exists, so
     * callers reach it only after mainOn or showTab has shown that tab.
     */
    private val MainActivity.mineTab get() = tab<MineFragment>(4).binding!!

    /** The settings screen, from the Mine tab's settings button. */
    private fun settings(phone: String): SettingActivity = mainOn(phone, 4).let { it.mineTab.ivSet.performClick(); next(it) }

    /**
     * Returns null rather than throwing, so waitFor can poll until a dialog's or a page's view
     * appears.
     */
    private fun Activity.view(id: Int): View? = window.decorView.findViewById(id)

    /** The shown text [text] on this screen (its dialogs included) once it is there. */
    private fun Activity.label(text: String): View {
        // Looks only at shown views under this activity's decor view and takes the first exact
        // text match in depth-first order.
        val label = { window.decorView.find { it.isShown && (it as? TextView)?.text?.toString() == text } }
        assertTrue("$text not in ${visibleTexts()}", waitFor { label() != null })
        return label()!!
    }

    /** Taps the row or button that shows [text]: the nearest view around it that takes clicks. */
    private fun Activity.tap(text: String) {
        var v = label(text)
        // Climbs from the label to the first ancestor that has a click listener; if none has one,
        // casting the decor view's parent to View throws ClassCastException.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    @Test
    fun blockTwoUsersFromTheirPagesThenRemoveOneFromTheBlacklist() {
        val main = mainOn("13900001601", 4)
        // The follows are made through the API, so the follow list already holds both users when
        // it opens.
        runBlocking { for (name in listOf("阿杰", "糖糖")) followApi(searchOneUser(name).data!!.id) }
        main.mineTab.tvFollow.performClick()
        val follows = next<FollowListActivity>(main)
        for (name in listOf("阿杰", "糖糖")) {
            // Compose rows load asynchronously; onFirst takes one node when the name appears more
            // than once.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText(name).onFirst().performClick()
            val page = next<OtherHomePageActivity>(follows)
            // The ivMore menu's tv_poster item blocks this page's user, and the toast shows the
            // server accepted that before the page is finished.
            page.getBinding().ivMore.performClick()
            assertTrue(waitFor { page.view(R.id.tv_poster) != null })
            page.view(R.id.tv_poster)!!.performClick()
            assertTrue(waitFor { latestToast() == "拉黑成功" })
            page.finish()
        }
        main.mineTab.ivSet.performClick()
        val setting = next<SettingActivity>(main)
        setting.binding.tvPrivacySetting.performClick()
        val blacklist = next<BlackListActivity>(setting)
        assertTrue(waitFor { blacklist.visibleTexts().containsAll(listOf("阿杰", "糖糖")) })
        var row = blacklist.label("阿杰")
        // Climbs to the row that is a direct child of the RecyclerView, so tv_remove is looked up
        // in that user's row only.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.tv_remove).performClick()
        assertTrue(waitFor { "阿杰" !in blacklist.visibleTexts() })
        assertTrue("糖糖" in blacklist.visibleTexts())
        // Page 1 of blackListApi confirms that the server's list lost the removed user, not just
        // the screen.
        assertEquals(listOf("糖糖"), runBlocking { blackListApi(1, "") }.data!!.data.map { it.black.nickname })
    }

    @Test
    fun sendFeedbackAfterAnEmptyOneIsRefused() {
        val setting = settings("13900001602")
        setting.binding.tvProblem.performClick()
        val feedback = next<FeedbackActivity>(setting)
        feedback.label("问题反馈")
        feedback.binding.tvTipOff.performClick()
        // With no content and no type chosen, the submit is refused by a toast and the screen
        // stays open.
        assertEquals("反馈内容不能为空", latestToast())
        // Choosing this type matters: feedbackNeedsOneOfTheFeedbackTypes shows the server refuses
        // feedback without one.
        feedback.tap("问题反馈")
        feedback.binding.etContent.setText("直播间偶尔卡顿，希望优化")
        feedback.binding.etName.setText("张三")
        feedback.binding.etPhone.setText("13900001602")
        waitFor(600) { false } // the button takes one tap in half a second
        feedback.binding.tvTipOff.performClick()
        // A successful submit finishes the screen and shows the thank-you toast.
        assertTrue(waitFor { feedback.isFinishing })
        assertEquals("提交成功，感谢您的反馈", latestToast())
    }

    @Test
    fun openAHelpAnswerByItsCategory() {
        val main = mainOn("13900001603", 4)
        main.tap("帮助中心")
        val help = next<HelpActivity>(main)
        help.tap("账号与安全")
        val byType = next<HelpByTypeActivity>(help)
        byType.tap("如何注销账号？")
        val answer = next<HelpInfoActivity>(byType)
        // The answer screen fills its title after loading, so it is polled; only the start of the
        // body is checked.
        assertTrue(waitFor { answer.binding.titleHelp.text == "如何注销账号？" })
        assertTrue(answer.binding.infoHelp.text.startsWith("设置 → 注销账号"))
    }

    @Test
    fun openAPlatformNotice() {
        val main = mainOn("13900001604", 4)
        main.tap("平台公告")
        val notices = next<NoticeActivity>(main)
        notices.tap("真爱团功能上线")
        val notice = next<HelpInfoActivity>(notices)
        assertTrue(waitFor { notice.binding.titleHelp.text == "真爱团功能上线" })
        assertTrue(notice.binding.infoHelp.text.contains("每日签到"))
    }

    @Test
    fun aboutShowsTheVersionAndItsPage() {
        val setting = settings("13900001605")
        setting.binding.tvAbout.performClick()
        val about = next<AboutActivity>(setting)
        assertEquals("1.0.0", about.binding.tvVersion.text.toString())
        waitFor(1000) { false } // the page's text comes with about/about
        about.binding.set1.performClick()
        val page = next<WebViewActivity>(about)
        assertTrue(waitFor { page.binding.info.text.startsWith("本平台是一个直播与社交平台") })
    }

    @Test
    fun aWatchedRoomShowsInTheWatchHistoryUntilCleared() {
        val room = openRoomFromHome("13900001606")
        var anchor = ""
        // The anchor's name is read from tv_name once loaded, so the history can later be searched
        // for the room that this entry recorded.
        assertTrue(waitFor { room.view(R.id.tv_name)?.let { anchor = (it as TextView).text.toString(); anchor.isNotEmpty() } == true })
        room.finish()
        val main = mainOn("13900001606", 4)
        main.tap("观看历史")
        val history = next<WatchHistoryActivity>(main)
        assertTrue(waitFor { history.visibleTexts().containsAll(listOf(anchor, "直播中")) })
        // The title bar's right button clears the history, and the API total of 0 below confirms
        // the server cleared it too.
        history.binding.title.rightTitleOneView.performClick()
        assertTrue(waitFor { anchor !in history.visibleTexts() })
        assertEquals(0, runBlocking { getWatchLog(1) }.data!!.total)
    }

    @Test
    fun bindAnInviteCodeAfterAnUnknownOneIsRefused() {
        login("13900001607")
        val inviter = UserManager.get()!!
        val main = mainOn("13900001608", 4)
        main.mineTab.ivSet.performClick()
        val setting = next<SettingActivity>(main)
        setting.binding.tvBind.performClick()
        val bind = next<BindCodeActivity>(setting)
        // Code 1 is not a known invite code, so the server refuses it with the 邀请码不存在 toast.
        bind.binding.et.setText("1")
        bind.binding.sure.performClick()
        assertTrue(waitFor { latestToast() == "邀请码不存在" })
        // Lets 600 ms pass before the second tap, as elsewhere in this class for buttons that take
        // one tap each half second.
        waitFor(600) { false }
        bind.binding.et.setText(inviter.invite_code)
        bind.binding.sure.performClick()
        // A confirmation shows the inviter's nickname, and its know button closes it before the
        // bound state shows.
        bind.label(inviter.nickname!!)
        bind.view(R.id.know)!!.performClick()
        assertTrue(waitFor { bind.binding.groupInvited.visibility == View.VISIBLE && bind.binding.tvName.text == inviter.nickname })
        // The server now keeps the inviter's id as this user's father_id.
        assertEquals(inviter.id, runBlocking { userInfoApi(UserManager.get()!!.id) }.data!!.father_id)
        bind.finish()
        setting.finish()
        waitFor(600) { false }
        main.mineTab.ivSet.performClick()
        assertTrue("已绑定" in next<SettingActivity>(main).visibleTexts())
        // a restart: only the saved user remains, and the launcher opens on it
        val manager = UserManager::class.java.getDeclaredField("_manager").apply { isAccessible = true }.get(null)
        // Clears the in-memory current user of the UserManager singleton through reflection, so
        // the field names _manager and current must match that class.
        UserManager::class.java.getDeclaredField("current").apply { isAccessible = true }.set(manager, null)
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Allows 20 s because a fresh launcher passes through its splash before fragment0 is
        // added.
        assertTrue(waitFor(20_000) { again.supportFragmentManager.findFragmentByTag("fragment0") != null })
        showTab(again, 4)
        again.mineTab.ivSet.performClick()
        assertTrue("已绑定" in next<SettingActivity>(again).visibleTexts())
    }

    @Test
    fun cancelTheAccountThenTheSamePhoneIsANewUser() {
        val setting = settings("13900001609")
        val before = UserManager.get()!!.id
        setting.binding.tvOut.performClick()
        val out = next<LogOutActivity>(setting)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21)) // the button waits out its 20 s
        assertEquals("申请注销", out.binding.zx.text.toString())
        // zx opens a confirmation dialog, and its sure_btn commits the cancellation.
        out.binding.zx.performClick()
        assertTrue(waitFor { out.view(R.id.sure_btn) != null })
        out.view(R.id.sure_btn)!!.performClick()
        assertTrue(waitFor { out.isFinishing })
        assertEquals(LoginPhoneActivity::class.java.name, shadowOf(out).nextStartedActivity.component!!.className)
        // Cancelling also clears the saved login, and logging the same phone in again makes a user
        // with a new id.
        assertNull(UserManager.get())
        login("13900001609")
        assertNotEquals(before, UserManager.get()!!.id)
    }

    @Test
    fun theNetworkCheckDownloadsItsFileFromThisMachine() {
        val setting = settings("13900001610")
        setting.binding.tvNetwork.performClick()
        val check = next<NetworkActivity>(setting)
        // Waits for a Compose text containing loadTime, then for the latest dialog to close,
        // before reading the downloaded files.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("loadTime", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing != true })
        // The files in filesDir whose names start with strings are the downloaded ones, and each
        // must hold the expected text.
        val files = check.filesDir.listFiles { f -> f.name.startsWith("strings") }!!
        assertTrue(files.isNotEmpty() && files.all { it.readText().contains("VIP规则") })
    }

    /** The accounts screen, from the Mine tab's settings and its 切换账号 row. */
    private fun accounts(main: MainActivity): ChangeActivity {
        waitFor(600) { false }
        main.mineTab.ivSet.performClick()
        val setting = next<SettingActivity>(main)
        setting.binding.tvChange.performClick()
        return next(setting)
    }

    /** 切换账号 → 添加账号: logs [phone] in by its SMS code, or by [password]; the launcher that the login opens, on Mine. */
    private fun addAccount(main: MainActivity, phone: String, password: String? = null): MainActivity {
        val change = accounts(main)
        change.binding.includeNew.clContent.performClick()
        val screen = next<LoginPhoneActivity>(change)
        // getCode1 shows the image captcha, and Backend.lastCaptcha() is read only after its
        // drawable has loaded.
        assertTrue(waitFor { screen.binding.getCode1.drawable != null })
        screen.binding.etPhone.setText(phone)
        if (password == null) {
            screen.binding.etCode1.setText(Backend.lastCaptcha())
            screen.binding.getCode.performClick()
            // An SMS code exists for this phone only after the server has answered getCode's
            // request.
            assertTrue(waitFor { Backend.codeFor(phone) != null })
            screen.binding.etCode.setText(Backend.codeFor(phone))
        } else {
            screen.binding.tvDynamic.performClick()
            screen.binding.etPass.setText(password)
        }
        screen.binding.agreeBtn.performClick()
        screen.binding.sure.performClick()
        // The login opens a new MainActivity; once fragment0 is there it is switched to Mine, so
        // the caller can chain another addAccount on it.
        return next<MainActivity>(screen).also {
            assertTrue(waitFor(20_000) { it.supportFragmentManager.findFragmentByTag("fragment0") != null })
            showTab(it, 4)
        }
    }

    @Test
    fun switchToACodeAccountAndAPasswordAccountFromTheAccountsScreen() {
        login("13900001622")
        // Logging 1622 in first creates that account, and the reset flow then gives it the
        // password that addAccount's password branch uses.
        runBlocking { sendCode("13900001622", "resetpwd"); resetPass("13900001622", Backend.codeFor("13900001622"), "pass1622") }
        var main = addAccount(mainOn("13900001620", 4), "13900001621")
        main = addAccount(main, "13900001622", "pass1622")
        // The test expects each new account's name to be 用户 followed by the last four digits of
        // its phone.
        for (name in listOf("用户1621", "用户1622")) {
            val change = accounts(main)
            change.tap(name)
            // Tapping an account in the list switches to it and closes the accounts screen.
            assertTrue(name, waitFor { change.isFinishing })
            // Switching away from Mine and back again lets the tab show the switched user's name.
            showTab(main, 0)
            showTab(main, 4)
            assertTrue(name, waitFor { main.mineTab.tvUserName.text == name })
        }
    }

    @Test
    fun theVersionCheckSaysNewestUntilTheReleaseIsNewer() {
        val setting = settings("13900001623")
        setting.binding.tvCheck.performClick()
        assertTrue(waitFor { latestToast() == "当前已是最新版本" })
        // Raises the release to 1.1.0, above the app's 1.0.0 checked in
        // aboutShowsTheVersionAndItsPage, so the check now shows a dialog with that version and
        // its notes.
        AccountRoutes.release(2, "1.1.0", "修复已知问题")
        try {
            waitFor(600) { false }
            setting.binding.tvCheck.performClick()
            assertTrue(waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
            val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
            assertEquals("1.1.0", dialog.title.toString())
            assertEquals("修复已知问题", dialog.message.toString())
        } finally {
            // Restores the release in finally, so the other tests sharing this class's backend
            // still see the app as the newest.
            AccountRoutes.release(1, "1.0.0", "")
        }
    }

    // ---- the rules those jobs rest on

    @Test
    fun blockingAgainUnblocksAndNobodyBlocksThemselves() = runBlocking {
        login("13900001611")
        val me = UserManager.get()!!.id
        val other = searchOneUser("小鹿主播").data!!.id
        // blackStore toggles: the same call first blocks and then unblocks. Blocking oneself
        // returns code 0 and adds nothing, so the list total ends at 0.
        assertEquals("拉黑成功", blackStore("$me", other, 0).msg)
        assertEquals("已取消拉黑", blackStore("$me", other, 0).msg)
        assertEquals(0, blackStore("$me", me, 0).code)
        assertEquals(0, blackListApi(1, "$me").data!!.total)
    }

    @Test
    fun theWatchHistoryListsTheLastEnteredRoomFirst() = runBlocking {
        login("13900001612")
        // Takes the first two rooms of the top list; entering a, b, a lists a once, at the front,
        // followed by b.
        val (a, b) = liveTopApi(1).data!!.map { it.id.toString() }
        for (room in listOf(a, b, a)) joinRoomApi(room)
        assertEquals(listOf(a, b), getWatchLog(1).data!!.data.map { it.live_id.toString() })
    }

    @Test
    fun anInviteCodeBindsOnceAndNeverToItsOwner() = runBlocking {
        login("13900001613")
        val first = UserManager.get()!!.invite_code!!
        login("13900001614")
        // A user's own invite code is refused, another user's code binds with code 1, and a second
        // bind is refused.
        assertEquals("不能绑定自己的邀请码", bindUserApi(UserManager.get()!!.invite_code!!).msg)
        assertEquals(1, bindUserApi(first).code)
        assertEquals("您已绑定过邀请码", bindUserApi(first).msg)
    }

    @Test
    fun feedbackNeedsOneOfTheFeedbackTypes() = runBlocking {
        login("13900001615")
        // 热门 is not one of the feedback types, so the server answers 请选择反馈类型.
        assertEquals("请选择反馈类型", feedbackStore("热门", "直播间偶尔卡顿", "", "张三", "13900001615").msg)
    }

    @Test
    fun aCancelledAccountLeavesItsFollowersListsWhole() = runBlocking {
        login("13900001616")
        val gone = UserManager.get()!!.id
        login("13900001617")
        // 1617 follows 1616, and then 1616 cancels its account; 1617's follow list total drops to
        // 0 instead of keeping the gone user.
        followApi(gone)
        login("13900001616")
        assertEquals(1, destroyAccount().code)
        login("13900001617")
        assertEquals(0, getFollowList(1, 15).data!!.total)
    }
}
