/*
 * Robolectric tests that walk the social screens from the launcher: private messages and system
 * messages, following and reporting another user, gangs, the anchor application, invite codes, the
 * anchor centre, rankings and real-love guards. Each test seeds its data through API calls under
 * actAs, which logs a phone in so later requests act as that user. It then opens MainActivity with
 * mainOn on a tab index and follows each screen the app starts with next, polling with waitFor
 * under the paused looper. The helpers do small jobs: clickRow waits for a list row, Gangs reads
 * the current navigation destination, sure confirms the latest dialog, and pick answers the
 * gallery request with a generated PNG. Screenshots land under target/social, and every test uses
 * its own phone numbers because the backend is shared.
 */
package uxz.bou.app.social

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import java.io.File
import java.util.Calendar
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import uxz.bou.app.ScreensEnd
import uxz.bou.app.MainActivity
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.GangMemberApplyAudit
import uxz.bou.app.api.api.InitNet
import uxz.bou.app.api.applyAnchorStore
import uxz.bou.app.api.applyListGangApi
import uxz.bou.app.api.createGangApi
import uxz.bou.app.api.createLiveApi
import uxz.bou.app.api.joinGangApi
import uxz.bou.app.api.realLovePayApi
import uxz.bou.app.api.searchGangList
import uxz.bou.app.api.sendGiftApi
import uxz.bou.app.api.shPayApi
import uxz.bou.app.bean.TongBean
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.databinding.FragmentGangDetailBinding
import uxz.bou.app.find
import uxz.bou.app.grantPhoneState
import uxz.bou.app.latestToast
import uxz.bou.app.login
import uxz.bou.app.model.UserManager
import uxz.bou.app.screenshot
import uxz.bou.app.ui.find.TipOffActivity
import uxz.bou.app.ui.fragment.MessageFragment
import uxz.bou.app.ui.fragment.MineFragment
import uxz.bou.app.ui.fragment.MineRealGuardFragment
import uxz.bou.app.ui.fragment.Ph4Fragment
import uxz.bou.app.ui.live.ShShowActivity
import uxz.bou.app.ui.login.BindCodeActivity
import uxz.bou.app.ui.message.FollowListActivity
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.ui.message.SysMsgInfoActivity
import uxz.bou.app.ui.message.SysMsgListActivity
import uxz.bou.app.ui.mine.MyExtendActivity
import uxz.bou.app.ui.mine.MyExtendListActivity
import uxz.bou.app.ui.mine.RealLoveActivity
import uxz.bou.app.ui.mine.SettingActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorCenterActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorRecruitmentActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorRecruitmentInfoActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorRecruitmentLiveInfoActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorRecruitmentRefuseActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorRecruitmentSubmitActivity
import uxz.bou.app.ui.mine.gang.GangActivity
import uxz.bou.app.ui.mine.gang.GangDetailFragment
import uxz.bou.app.ui.mine.gang.GangFragment
import uxz.bou.app.ui.mine.gang.GangListFragment
import uxz.bou.app.ui.mine.gang.GangNumberAllFragment
import uxz.bou.app.ui.mine.gang.GangSignFragment
import uxz.bou.app.ui.mine.gang.GangSomething0Fragment
import uxz.bou.app.ui.mine.gang.GangSomethingFragment
import uxz.bou.app.ui.mine.gang.MyGangFragment
import uxz.bou.app.ui.mine.ph.MinePhActivity
import uxz.bou.app.visibleTexts
import uxz.bou.app.waitFor
import uxz.bou.app.mainOn
import uxz.bou.app.tab
import uxz.bou.app.next

/** The jobs of the messages tab, another user's page and the Mine tab's social screens, each from the launcher. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp") // the placeholder layouts are long: their lists get rows on a tall screen
class SocialJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // The backend is started once before all tests; every test seeds through it.
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /**
     * This rule starts no activity of its own. It lets the tests find and drive the Compose chat
     * screen that the app itself opens.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shots = File("target/social")

    /** Clicks view [id] of the list's row [pos] once the row is laid out. */
    private fun RecyclerView.clickRow(pos: Int, id: Int) {
        // A row gets a view holder only after layout, so the wait comes first. The holder is then
        // fetched again because waitFor returns only a flag.
        assertTrue(waitFor { findViewHolderForAdapterPosition(pos) != null })
        findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()
    }

    /**
     * setup drives the activity through create, start and resume. The user page is therefore live
     * with the USER_ID extra without going through a click.
     */
    private fun userPage(from: Activity, id: Int): OtherHomePageActivity = Robolectric.buildActivity(OtherHomePageActivity::class.java,
        Intent(from, OtherHomePageActivity::class.java).putExtra("USER_ID", id)).setup().get()

    /** Logs [phone] in through the app's API and sends its requests as that user, as the app does after a login. */
    private fun actAs(phone: String): Int = login(phone).id

    @Test
    fun privateMessagesShowWithTheirUnreadCountAndTheNewFanAsASystemMessage() {
        // The phone is logged in only through the API, to get its id. The launcher itself is
        // opened as the sender.
        val me = actAs("13900001801")
        val sender = mainOn("13900001802")
        val page = userPage(sender, me)
        page.binding.follow.performClick()
        // The button reads "取消关注" only after the follow went through, and the follow produces the
        // system message checked later.
        assertTrue(waitFor { page.binding.follow.text == "取消关注" })
        page.binding.tvChat.performClick()
        next<ChatActivity>(page)
        for (text in listOf("你好", "在吗")) {
            // The messages are sent one at a time. Each waits up to ten seconds to show in the
            // chat, so both are stored in order before the receiver looks.
            compose.onNode(hasSetTextAction()).performTextInput(text)
            compose.onNodeWithText("发送").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }

        val main = mainOn("13900001801", 2)
        val tab = main.tab<MessageFragment>(2).binding!!
        // The single conversation row and the follow notice can load at different times, so the
        // wait covers both at once.
        assertTrue(waitFor { tab.included.recyclerView.childCount == 1 && tab.included.recyclerView.isShown && tab.tvMessage.text == "用户1802关注了你" })
        val row = tab.included.recyclerView.getChildAt(0)
        assertEquals("用户1802", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("在吗", row.findViewById<TextView>(R.id.tv_message).text.toString())
        // Two unread messages give "2" in the row's badge. The launcher's message badge below
        // shows the same total.
        assertEquals("2", row.findViewById<TextView>(R.id.tv_number).text.toString())
        assertEquals("2", main.binding.messageNum.text.toString())
        main.screenshot(File(shots, "messages.png"))

        tab.co.performClick()
        val list = next<SysMsgListActivity>(main)
        // The only system message so far is the follow notice, so row 0 is that notice.
        list.recyclerView.clickRow(0, R.id.cl_parent)
        val info = next<SysMsgInfoActivity>(list)
        assertEquals("用户1802关注了你", info.binding.infoTv.text.toString())
        info.screenshot(File(shots, "system-message.png"))
    }

    @Test
    fun theMessageTabsFollowListOpensAFollowedUsersPage() {
        val followed = actAs("13900001803")
        val messages = mainOn("13900001804", 2)
        val followedPage = userPage(messages, followed)
        followedPage.binding.follow.performClick()
        assertTrue(waitFor { followedPage.binding.follow.text == "取消关注" })
        messages.tab<MessageFragment>(2).binding!!.ivMine.performClick()
        val list = next<FollowListActivity>(messages)
        assertTrue(waitFor { list.visibleTexts().contains("用户1803") })
        list.screenshot(File(shots, "follow-list.png"))
        list.binding.recyclerView.clickRow(1, R.id.cl_parent) // row 0 is the letter's header
        val page = next<OtherHomePageActivity>(list)
        // The page opened from the follow list must be for the followed user's id. The default of
        // 0 would fail the check if the extra were missing.
        assertEquals(followed, page.intent.getIntExtra("USER_ID", 0))
        assertTrue(waitFor { page.visibleTexts().contains("用户1803") })
    }

    @Test
    fun aUserIsReportedFromTheirPage() {
        val reported = actAs("13900001805")
        val main = mainOn("13900001806")
        val page = userPage(main, reported)
        page.binding.ivMore.performClick()
        // The more menu is a popup attached to the window, so its item is found from the decor
        // view once it exists.
        assertTrue(waitFor { page.window.decorView.findViewById<View>(R.id.tv_wechat) != null })
        page.window.decorView.findViewById<View>(R.id.tv_wechat).performClick() // 举报
        val report = next<TipOffActivity>(page)
        assertTrue(waitFor { report.visibleTexts().contains("诈骗广告") })
        // The reasons load asynchronously; the wait above ensures row 1 exists before it is
        // clicked.
        report.binding.recyclerView.clickRow(1, R.id.tv_title)
        report.binding.etContent.setText("发送虚假中奖信息")
        report.screenshot(File(shots, "report.png"))
        report.binding.tvTipOff.performClick()
        assertTrue(waitFor { report.isFinishing }) // only a report the backend took closes the screen
    }

    /** Opens the Mine tab's gang screen and shows its fragments as the navigation holds them. */
    private class Gangs(val activity: GangActivity) {
        /**
         * The gang screens are navigation destinations inside this host. The primary navigation
         * fragment is the one currently shown.
         */
        val nav = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        /**
         * F is erased at runtime, so `shown` returns the current destination as it is, and callers
         * name the type they expect on screen.
         */
        @Suppress("UNCHECKED_CAST")
        fun <F> shown(): F? = nav.childFragmentManager.primaryNavigationFragment as? F
    }

    private fun gangsOf(phone: String): Gangs {
        val main = mainOn(phone, 4)
        // Row 3 of the Mine tab's common list opens the gang screen.
        main.tab<MineFragment>(4).binding!!.recCommon.clickRow(3, R.id.parent)
        return Gangs(next<GangActivity>(main))
    }

    /** As the gang's leader or member: 我的帮会 → the gang's detail page. */
    private fun Gangs.detail(): FragmentGangDetailBinding {
        // For a user in a gang, the toolbar action reads "我的帮会". After leaving, the final test
        // step sees "创建帮派" in its place.
        assertTrue(waitFor { shown<GangFragment>()?.binding?.toolbar?.tvSomething?.text == "我的帮会" })
        shown<GangFragment>()!!.binding!!.toolbar.tvSomething.performClick()
        assertTrue(waitFor { shown<MyGangFragment>() != null })
        shown<MyGangFragment>()!!.binding!!.inGang.performClick()
        assertTrue(waitFor { shown<GangDetailFragment>()?.binding?.toolbar?.tvSomething?.isShown == true })
        return shown<GangDetailFragment>()!!.binding!!
    }

    private fun sure(info: String? = null) {
        // When info is given, the dialog's message must match it before sure is clicked. Without
        // info, any latest showing dialog is confirmed.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        info?.let { assertEquals(it, dialog.findViewById<TextView>(R.id.info).text.toString()) }
        dialog.findViewById<View>(R.id.sure).performClick()
    }

    @Test
    fun aMemberJoinsTheGangSignsInIsMadeAnElderAndLeaves() {
        actAs("13900001851")
        // The creator of a gang becomes its leader. The later steps reach its management as this
        // user.
        runBlocking { createGangApi("青龙帮", "/uploads/qinglong.jpg", "每晚九点集合", "") }

        var gangs = gangsOf("13900001852") // applies from the gang list
        // The gang list is the child fragment tagged "fragment0" inside the gang screen's main
        // fragment.
        val list = gangs.run { assertTrue(waitFor { shown<GangFragment>() != null }); shown<GangFragment>()!! }
            .childFragmentManager.findFragmentByTag("fragment0") as GangListFragment
        val rows = list.binding!!.rvLike
        assertTrue(waitFor { rows.models.orEmpty().any { (it as TongBean).name == "青龙帮" } })
        // The gang's row is found by name, because other tests' gangs also share the list.
        rows.clickRow(rows.models!!.indexOfFirst { (it as TongBean).name == "青龙帮" }, R.id.tv_live_state)
        sure()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.info)?.text == "申请成功，请等待审核" })
        // This is a half-second pause so the same button takes a second click. That second
        // application must be answered with "您已申请", not accepted again.
        waitFor(600) { false }
        rows.clickRow(rows.models!!.indexOfFirst { (it as TongBean).name == "青龙帮" }, R.id.tv_live_state) // once is enough
        sure()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.info)?.text == "您已申请，请等待审核" })

        gangs = gangsOf("13900001851") // the leader accepts: 消息通知 → 待办事项 → the application
        gangs.detail().toolbar.tvSomething.performClick()
        // The popup is created on each click, so the lambda re-reads the application's latest
        // popup window every time it is called.
        val balloon = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        assertTrue(waitFor { balloon()?.isShowing == true })
        // The popup's first item leads to the gang's pending-items screen.
        balloon().contentView.findViewById<View>(R.id.tvSomething1).performClick()
        assertTrue(waitFor { gangs.shown<GangSomethingFragment>() != null })
        val applies = gangs.shown<GangSomethingFragment>()!!.childFragmentManager.findFragmentByTag("fragment0") as GangSomething0Fragment
        // The only pending application is the member's, so it sits in row 0.
        applies.binding!!.recyclerView.clickRow(0, R.id.tv_accept)
        assertTrue(waitFor { latestToast() == "已同意" })

        gangs = gangsOf("13900001852") // the member signs in, then sees it in the log
        var detail = gangs.detail()
        detail.tvSign.performClick()
        assertTrue(waitFor { gangs.shown<GangSignFragment>() != null })
        val sign = gangs.shown<GangSignFragment>()!!.binding!!
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so adding 5 and taking the remainder
        // of 7 gives Monday 0 through Sunday 6. For example, Monday (2) gives 7 % 7 = 0, and
        // Sunday (1) gives 6 % 7 = 6.
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 // Monday first
        // The seven day cells and their click covers are listed in Monday-first order. The same
        // index therefore picks today's cell and the cover that signs it.
        val day = sign.run { listOf(include0, include1, include2, include3, include10, include11, include12)[today] }
        val cover = sign.run { listOf(include0Cover, include1Cover, include2Cover, include3Cover, include10Cover, include11Cover, include12Cover)[today] }
        assertTrue(waitFor { day.tvSign0.text == "可签到" })
        cover.performClick()
        // Signing changes the day's label and the running count together, and the test waits for
        // both.
        assertTrue(waitFor { day.tvSign0.text == "已签到" && sign.tvSignData.text.toString() == "已经签到 1 天" })
        gangs.activity.screenshot(File(shots, "gang-sign.png"))
        sign.toolbar.ivBack.performClick()
        assertTrue(waitFor { gangs.shown<GangDetailFragment>()?.binding?.tvLog?.isShown == true })
        gangs.shown<GangDetailFragment>()!!.binding!!.tvLog.performClick()
        // The gang log must hold both the join from the leader's acceptance and today's sign-in.
        assertTrue(waitFor { gangs.activity.visibleTexts().containsAll(listOf("用户1852完成了签到", "用户1852加入了帮会")) })
        gangs.activity.screenshot(File(shots, "gang-log.png"))

        gangs = gangsOf("13900001851") // the leader sees the member listed and makes them an elder
        gangs.detail().ivTongNumberAll.performClick()
        assertTrue(waitFor { gangs.shown<GangNumberAllFragment>() != null })
        val members = gangs.shown<GangNumberAllFragment>()!!.binding!!
        // The leader is not counted among the plain members, so the new member is the list's only
        // row.
        assertTrue(waitFor { members.rvMember.childCount == 1 && gangs.activity.visibleTexts().contains("用户1852") })
        members.rvMember.clickRow(0, R.id.iv_avatar)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.content1) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.content1).performClick() // 升职为长老
        sure()
        // After the promotion, the member's name appears in the first elder slot and is gone from
        // the plain member list.
        assertTrue(waitFor { members.tvTag0.text == "用户1852" && members.rvMember.childCount == 0 })
        gangs.activity.screenshot(File(shots, "gang-members.png"))

        gangs = gangsOf("13900001852") // the member leaves
        assertTrue(waitFor { gangs.shown<GangFragment>()?.binding?.toolbar?.tvSomething?.text == "我的帮会" })
        gangs.shown<GangFragment>()!!.binding!!.toolbar.tvSomething.performClick()
        assertTrue(waitFor { gangs.shown<MyGangFragment>()?.binding?.outGang?.text == "退出帮会" })
        gangs.shown<MyGangFragment>()!!.binding!!.outGang.performClick()
        // Leaving is confirmed through the same dialog helper, which also checks the prompt's
        // wording.
        sure("您确定要退出帮会吗？")
        assertTrue(waitFor { latestToast() == "已退出帮会" })
        assertTrue(waitFor { gangs.shown<GangFragment>()?.binding?.toolbar?.tvSomething?.text == "创建帮派" })
    }

    @Test
    fun aPlainMemberHasNoManagementAndOpensNoAppointment() {
        actAs("13900001853")
        runBlocking { createGangApi("白虎帮", "/uploads/baihu.jpg", "周末集合", "") }
        // The search must return exactly one gang, and its id drives the join and the application
        // lookup.
        val gang = runBlocking { searchGangList("白虎帮", "1") }.data!!.data.single().id
        actAs("13900001854")
        runBlocking { joinGangApi(gang) }
        actAs("13900001853")
        // As leader, the test answers the single pending application directly. The member then
        // sees the gang's detail with sign-in and log.
        runBlocking { GangMemberApplyAudit(applyListGangApi(gang, 1).data!!.data.single().id, gang, 1) }

        val gangs = gangsOf("13900001854")
        val detail = gangs.detail()
        // the shared gang model shows the gang last read (an earlier test's) until this gang's detail comes
        assertTrue(waitFor { detail.tvGangName.text == "白虎帮" && detail.tvSign.isShown && detail.tvLog.isShown })
        // A plain member sees neither the management entry nor the reward entry.
        assertFalse(detail.tvManage.isShown || detail.tvReward.isShown)
        detail.ivTongNumberAll.performClick()
        assertTrue(waitFor { gangs.shown<GangNumberAllFragment>()?.binding?.rvMember?.childCount == 1 })
        // The gang model lives on GangActivity's companion. The test waits until the rule list it
        // holds for this member has loaded as empty.
        assertTrue(waitFor { GangActivity.gangModel.gangRule.value?.data?.isEmpty() == true }) // this member's privileges: none
        gangs.shown<GangNumberAllFragment>()!!.binding!!.rvMember.clickRow(0, R.id.iv_avatar)
        // There is no condition to wait for when nothing should appear, so the test waits a fixed
        // second before checking that no appointment dialog is showing.
        waitFor(1000) { false }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.content1) != null }) // no privilege: no appointment
    }

    /** Picks a picture for [view] from the gallery: the select dialog's album, then the gallery's answer. */
    private fun pick(activity: Activity, view: View) {
        // A small real PNG is written to a temp file, so the app receives a file it can decode.
        val picture = File.createTempFile("pick", ".png").apply {
            outputStream().use { Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        view.performClick()
        // The select dialog may still be laying out, so the album item is waited for while it is
        // shown.
        assertTrue(waitFor { activity.window.decorView.find { it.id == R.id.tv_album && it.isShown } != null })
        activity.window.decorView.find { it.id == R.id.tv_album && it.isShown }!!.performClick()
        var ask: Intent? = null
        assertTrue(waitFor {
            // Each poll drains the started-for-result intents until one asks for content, and
            // keeps that one for the answer. generateSequence stops at the first null.
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }
                .firstOrNull { it.action == Intent.ACTION_GET_CONTENT }?.also { ask = it } != null
        })
        // Answering that exact request with RESULT_OK and the file's URI completes the pick as a
        // gallery would.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    @Test
    fun anAnchorApplicationIsSentAndThenShowsAsWaiting() {
        val main = mainOn("13900001811", 4)
        // The permissions are granted to the application before the form starts, so the picture
        // steps find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val mine = main.tab<MineFragment>(4).binding!!
        mine.recCommon.clickRow(6, R.id.parent) // 成为主播
        val protocol = next<AnchorRecruitmentActivity>(main)
        // The agreement text loads asynchronously, so the button is clicked only once it is shown
        // alongside the text.
        assertTrue(waitFor { protocol.binding.tvAgree.isShown && protocol.binding.tvContent.text.contains("主播合作协议") })
        protocol.binding.tvAgree.performClick()
        val form = next<AnchorRecruitmentInfoActivity>(protocol)
        form.binding.run {
            tvName.setText("张三")
            tvIdCard.setText("11010119900101123X")
            tvPhone.setText("13900001811")
            etQq.setText("zhangsan88")
            etAddress.setText("北京市朝阳区")
            // The guild name is typed again on every poll until the matching guild list shows, and
            // row 0 is then the guild searched for.
            assertTrue(waitFor { etGroup.setText("星河"); guildList.isShown }) // once the guilds have come
            guildList.clickRow(0, R.id.info)
            pick(form, ivCameraFront)
            pick(form, ivCameraBack)
            // Both ID pictures must be processed into stored paths before the next step accepts
            // the form.
            assertTrue(waitFor { form.imagePath.isNotEmpty() && form.imagePathBack.isNotEmpty() })
            form.screenshot(File(shots, "anchor-form.png"))
            tvNext.performClick()
        }
        val cover = next<AnchorRecruitmentLiveInfoActivity>(form) // 星河娱乐 is no online guild: no account step
        pick(cover, cover.binding.ivCoverDefault)
        assertTrue(waitFor { cover.imageCoverDefault.isNotEmpty() })
        cover.binding.tvNext.performClick()
        // Submitting the cover step ends on the submitted screen.
        next<AnchorRecruitmentSubmitActivity>(cover).screenshot(File(shots, "anchor-submitted.png"))

        mine.recCommon.clickRow(6, R.id.parent) // asked again, the application waits
        // A second tap on the entry goes straight to the submitted screen while the application
        // waits.
        next<AnchorRecruitmentSubmitActivity>(main)
    }

    @Test
    fun aRefusedApplicationShowsItsReasonAndAnAnchorIsTold() {
        val main = mainOn("13900001812", 4)
        // The application is stored through the API as the logged-in user. The entry then opens
        // its refusal screen instead of the agreement.
        runBlocking { applyAnchorStore("/u/1.jpg", "/u/2.jpg", "李四", "1234", "13900001812", "lisi", "2", "上海", "G8001", "/u/3.jpg",
            "李四", "lisi@pay", "", "", "", "") } // a malformed ID number
        val mine = main.tab<MineFragment>(4).binding!!
        mine.recCommon.clickRow(6, R.id.parent) // 成为主播
        val refused = next<AnchorRecruitmentRefuseActivity>(main)
        // The refusal screen shows the backend's reason after a fixed prefix.
        assertEquals("驳回原因：身份证号码有误", refused.binding.tvDesc.text.toString())
        refused.binding.tvRetry.performClick() // applies anew
        next<AnchorRecruitmentActivity>(refused)

        runBlocking { createLiveApi("李四的直播间", "0", "", "", "", "") } // one who went live is an anchor
        // This is a half-second pause so the same row takes another click.
        waitFor(600) { false }
        mine.recCommon.clickRow(6, R.id.parent)
        assertTrue(waitFor { latestToast() == "申请已通过" })
    }

    @Test
    fun anInviteCodeBoundInTheSettingsShowsInTheInvitersList() {
        val inviter = actAs("13900001861")
        val main = mainOn("13900001862", 4)
        main.tab<MineFragment>(4).binding!!.ivSet.performClick()
        val settings = next<SettingActivity>(main)
        settings.binding.tvBind.performClick()
        val bind = next<BindCodeActivity>(settings)
        // The inviter's user id is entered as the invite code.
        bind.binding.et.setText("$inviter")
        bind.binding.sure.performClick()
        assertTrue(waitFor { bind.window.decorView.find { it.id == R.id.know && it.isShown } != null })
        // Binding goes through a confirmation showing the inviter, and the name below appears only
        // after the bind is confirmed.
        bind.window.decorView.find { it.id == R.id.know && it.isShown }!!.performClick() // yes, this is the inviter
        assertTrue(waitFor { bind.binding.tvName.text.toString() == "用户1861" })

        val mine = mainOn("13900001861", 4)
        mine.tab<MineFragment>(4).binding!!.recCommon.clickRow(8, R.id.parent) // 我的邀请
        val invite = next<MyExtendActivity>(mine)
        // Both invite counts on the inviter's screen become 1 once the single bind is counted.
        assertTrue(waitFor { invite.binding.rsNum1.text.toString() == "1" && invite.binding.rsNum2.text.toString() == "1" })
        invite.screenshot(File(shots, "invite.png"))
        invite.binding.co5.performClick()
        val invited = next<MyExtendListActivity>(invite)
        assertTrue(waitFor { invited.visibleTexts().contains("用户1862") })
        invited.screenshot(File(shots, "invited.png"))
    }

    /** Logs [phone] in, goes live in a room of their own and answers the room's id. */
    private fun anchorRoom(phone: String): Int = actAs(phone).let {
        // The room is opened under the logged-in anchor, with the phone as its title. The let
        // answers the new room's id rather than the user id.
        runBlocking { createLiveApi(phone, "0", "", "", "", "") }.data!!.id
    }

    @Test
    fun theAnchorCentreCountsTheGiftsReceived() {
        val room = anchorRoom("13900001821")
        // anchorRoom logged the anchor in last, so the current user is the anchor.
        val anchor = UserManager.get()!!.id
        actAs("13900001822")
        // The gift API is expected to answer code 1 here.
        assertEquals(1, runBlocking { sendGiftApi(room.toString(), "2", "3", anchor.toString()) }.code) // 3 玫瑰, 30 U币
        val main = mainOn("13900001821", 4)
        main.tab<MineFragment>(4).binding!!.recCommon.clickRow(6, R.id.parent) // 主播中心
        val centre = next<AnchorCenterActivity>(main)
        // The total and the single gift row load separately, so the test waits for both.
        assertTrue(waitFor { centre.binding.allMoney.text == "总收益:30U币" && centre.binding.recyclerView.childCount == 1 })
        // The row shows the gift's worth with one decimal.
        assertEquals("30.0", centre.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tv_gold_number).text.toString())
        centre.screenshot(File(shots, "anchor-centre.png"))
    }

    @Test
    fun bothRankingsShowTheGiftsSent() {
        val room = anchorRoom("13900001831")
        val anchor = UserManager.get()!!.id
        actAs("13900001832")
        assertEquals(1, runBlocking { sendGiftApi(room.toString(), "2", "3", anchor.toString()) }.code)
        val main = mainOn("13900001832", 4)
        main.tab<MineFragment>(4).binding!!.recCommon.clickRow(2, R.id.parent) // 排行榜
        val ranks = next<MinePhActivity>(main)
        assertTrue(waitFor { ranks.visibleTexts().contains("用户1831") }) // 明星榜, today
        ranks.binding.viewPager.currentItem = 1
        assertTrue(waitFor { ranks.visibleTexts().contains("用户1832") }) // 财富榜
        // Page 3 of the pager holds the week ranking, the only Ph4Fragment.
        ranks.binding.viewPager.currentItem = 3
        val week = ranks.supportFragmentManager.fragments.filterIsInstance<Ph4Fragment>().single()
        assertTrue(waitFor {
            // The rose's label and the sender's name must sit under the same parent view, so the
            // name is tied to that gift's row.
            week.view?.find { it is TextView && it.text == "玫瑰" && (it.parent as View).find { n -> (n as? TextView)?.text == "用户1832" } != null } != null
        }) // 周星榜: the rose's senders and receivers
        ranks.screenshot(File(shots, "week-ranking.png"))
    }

    @Test
    fun aJoinedFansClubAndAGuardShowUnderRealLove() {
        val room = anchorRoom("13900001841")
        val anchor = UserManager.get()!!.id
        actAs("13900001842")
        runBlocking {
            // Joining the fans club of the room and paying for a guard of the anchor must both
            // answer code 1.
            assertEquals(1, realLovePayApi(room.toString()).code)
            assertEquals(1, shPayApi("1", anchor.toString()).code)
        }
        val main = mainOn("13900001842", 4)
        // Row 4 of the common list opens real love.
        main.tab<MineFragment>(4).binding!!.recCommon.clickRow(4, R.id.parent) // 真爱守护
        val love = next<RealLoveActivity>(main)
        assertTrue(waitFor { love.visibleTexts().contains("用户1841的真爱团") })
        love.screenshot(File(shots, "real-love.png"))
        // Page 1 holds the guards list, the only MineRealGuardFragment.
        love.binding.viewPager.currentItem = 1
        val guards = love.supportFragmentManager.fragments.filterIsInstance<MineRealGuardFragment>().single()
        // Row 0 is the guard just bought. Renewing opens a dialog whose item leads to the guard
        // purchase screen.
        guards.requireView().findViewById<RecyclerView>(R.id.recyclerView).clickRow(0, R.id.tv_renew)
        assertTrue(waitFor { love.window.decorView.find { it.id == R.id.what && it.isShown } != null })
        love.window.decorView.find { it.id == R.id.what && it.isShown }!!.performClick()
        next<ShShowActivity>(love)
    }
}
