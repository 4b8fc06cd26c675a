/*
 * Opens room 1 from the home list as a different test user in each test, drives the room's own
 * views into the user card, the member list and its fans club tab, the gang rally dialog and the
 * share sheet, then checks the outcome on screen and against backend API calls. TestBackend starts
 * once for the class before any test runs, and the ScreensEnd rule wraps each test. The room
 * helper waits for the anchor's name before any test acts, and shown and card search the whole
 * window, including its layers.
 */
package uxz.bou.app.gifts

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import uxz.bou.app.ScreensEnd
import uxz.bou.app.more
import uxz.bou.app.find
import uxz.bou.app.latestToast
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.createGangApi
import uxz.bou.app.api.getFollowList
import uxz.bou.app.api.getGangConveneInfo
import uxz.bou.app.api.realLoveStatusApi
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.ui.dialog.UserListDialog
import uxz.bou.app.ui.fragment.RealLoveFragment
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.view
import uxz.bou.app.waitFor

/** The user card, fans club (真爱团), gang rally (集结令) and share dialogs, opened from a shown room's own views. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class RoomCardsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * The get: target puts the annotation on the property's getter, which is where JUnit 4 looks
     * for a rule.
     */
    @get:Rule
    val screensEnd = ScreensEnd()

    /** A shown view of the room's window (its layers included) with [id], or with [text] too. */
    private fun RoomActivity.shown(id: Int, text: String? = null): View? =
        window.decorView.find { it.id == id && it.isShown && (text == null || (it as? TextView)?.text?.toString() == text) }

    /** Room 1 of the home list, shown to [phone] once its anchor is loaded. */
    private fun room(phone: String) = openRoomFromHome(phone).also { room ->
        assertTrue(waitFor { room.shown(R.id.tv_name, "小鹿主播") != null })
    }

    /** The user card on screen: the nearest holder of its follow button that also holds the name. */
    private fun RoomActivity.card(): View? {
        // Starts at the shown follow button and climbs its parents until one of them contains
        // tvUserId, so the result is the smallest view that holds both the button and the user id.
        var v: View = shown(R.id.gz) ?: return null
        while (v.findViewById<View>(R.id.tvUserId) == null) v = v.parent as View
        return v
    }

    @Test
    fun theAnchorsAvatarOpensTheirCardWhichFollowsThem() {
        val room = room("13900000031")
        room.view(R.id.iv_avatar).performClick()
        // Waits for the card to appear, then reads it once so the checks below run against the
        // same view.
        assertTrue(waitFor { room.card() != null })
        val card = room.card()!!
        assertEquals("小鹿主播", card.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("关注TA", card.findViewById<TextView>(R.id.gz).text.toString())
        card.findViewById<View>(R.id.gz).performClick()
        assertTrue(waitFor { latestToast() == "关注成功" })
        // Page 1, 15 per page: the followed anchor must be the only entry, so this user follows no
        // one else here.
        assertEquals(listOf("小鹿主播"), runBlocking { getFollowList(1, 15) }.data!!.data!!.map { it.follow!!.nickname })
        // Following also closes the card.
        assertTrue(waitFor { room.card() == null })

        waitFor(2100) { false } // the room opens one card each 2 seconds
        room.view(R.id.iv_avatar).performClick()
        assertTrue(waitFor { (room.card()?.findViewById<TextView>(R.id.gz)?.text)?.toString() == "已关注" })
        room.card()!!.findViewById<View>(R.id.gz).performClick() // unfollows, and closes the card
        assertTrue(waitFor { latestToast() == "取关成功" && room.card() == null })

        waitFor(2100) { false }
        room.view(R.id.love_more).performClick() // the member list: a member's row opens their card
        // Kept as a lambda so each call searches the dialog's current view, finding the first
        // shown member row in depth-first order.
        val firstRow = { (room.supportFragmentManager.findFragmentByTag("userList") as? UserListDialog)?.view
            ?.find { it.id == R.id.itemUser && it.isShown } }
        assertTrue(waitFor { firstRow() != null })
        val name = firstRow()!!.findViewById<TextView>(R.id.tv_name).text.toString()
        firstRow()!!.performClick()
        // The card that opens must belong to the row that was tapped, matched by name.
        assertTrue(waitFor { room.card()?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name })
    }

    @Test
    fun theMemberListOpensTheFansClubWhichAViewerJoins() {
        val room = room("13900000032") // 100 U币; the club costs 20 for 30 days
        room.view(R.id.love_more).performClick()
        assertTrue(waitFor { room.supportFragmentManager.findFragmentByTag("userList")?.isAdded == true })
        val list = room.supportFragmentManager.findFragmentByTag("userList") as UserListDialog
        // The tab's label may not take clicks itself, so the search climbs to the first ancestor
        // that has a click listener.
        var tab = list.requireView().find { (it as? TextView)?.text == "真爱团" }!!
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        // single() fails if there is no RealLoveFragment or more than one, and binding!! fails
        // until its view exists.
        val club = { list.childFragmentManager.fragments.filterIsInstance<RealLoveFragment>().single().binding!! }
        assertTrue(waitFor { club().join.text.toString() == "加入真爱团（20U币/30天）" })
        assertEquals("小鹿主播", club().name.text.toString())

        club().join.performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.think).performClick() // 购买
        // Buying closes the member list.
        assertTrue(waitFor { !list.isAdded })
        assertNotNull(runBlocking { realLoveStatusApi("1") }.data)
        // 100 U币 minus the 20 the club costs leaves 80.
        assertEquals(80L, runBlocking { userInfoApi(UserManager.get()!!.id) }.data!!.money.toLong())
    }

    @Test
    fun aGangMembersMoreMenuOpensTheRallyCall() {
        val room = room("13900000033")
        // the user founds a gang, and the app refreshes the user as the gang screen does after it
        assertEquals(1, runBlocking { createGangApi("星光帮", "/uploads/g.jpg", "今晚集合", "") }.code)
        // Reloads the user so UserManager holds the new gang_info, which the next line waits for.
        MApplication.userInfoModel.getUserInfo()
        assertTrue(waitFor { UserManager.get()?.gang_info?.gang_name == "星光帮" })
        room.more("集结令")
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        var rally = ShadowDialog.getLatestDialog()
        assertEquals("是否对帮会成员发起集结？", rally.findViewById<TextView>(R.id.info).text.toString())
        // A new gang starts the day with 3 rallies; one sent leaves 2, which the backend confirms
        // below and the next dialog shows.
        assertEquals("今日集结令剩余3个", rally.findViewById<TextView>(R.id.info2).text.toString())
        rally.findViewById<View>(R.id.sure).performClick()
        assertTrue(waitFor { runBlocking { getGangConveneInfo() }.data?.dayconvene_count == 2 })

        room.more("集结令")
        // The new dialog must be a different one from the first, or the first dialog, still
        // showing, would pass the check.
        assertTrue(waitFor { ShadowDialog.getLatestDialog() != rally && ShadowDialog.getLatestDialog()?.isShowing == true })
        rally = ShadowDialog.getLatestDialog()
        assertEquals("今日集结令剩余2个", rally.findViewById<TextView>(R.id.info2).text.toString())
    }

    @Test
    fun shareOpensFromTheBarAndTheMoreMenuWithThePlatforms() {
        val room = room("13900000034")
        room.view(R.id.share).performClick()
        assertTrue(waitFor { room.shown(R.id.tv_wechat) != null })
        // All four share targets appear together once WeChat is shown.
        for (platform in listOf(R.id.tv_poster, R.id.tv_wechat, R.id.tv_circle, R.id.tv_copy_link)) assertNotNull(room.shown(platform))
        // The invite code shown is the logged-in user's id.
        assertEquals("邀请码：${UserManager.get()!!.id}", (room.shown(R.id.tv_code) as TextView).text.toString())
        room.shown(R.id.tv_wechat)!!.performClick() // the share SDK has no WeChat here
        assertTrue(waitFor { latestToast() == "手机未安装微信" })
        // After the toast, the share sheet closes.
        assertTrue(waitFor { room.shown(R.id.tv_wechat) == null })

        // The "more" menu opens the same sheet a second way.
        room.more("分享")
        assertTrue(waitFor { room.shown(R.id.tv_wechat) != null })
    }
}
