/*
 * Robolectric tests that drive the live room against a test backend and check what it shows for
 * gifts and a PK. Each test first sets server state through API calls made as whichever user last
 * logged in (a gift, a VIP purchase, a created live), then opens or builds a RoomActivity and
 * polls its views with waitFor until they reflect that state. Because every login replaces the
 * current user, a test that switches users to give a gift calls actAs to return to the viewer or
 * anchor whose screen it checks. The helpers shown, loginWithAvatar and topAvatars turn the room's
 * view tree and the backend's answers into values the assertions compare.
 */
package uxz.bou.app.room

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.tencent.qgame.animplayer.AnimView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import uxz.bou.app.ScreensEnd
import uxz.bou.app.startLiveFromApp
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.RankingFire
import uxz.bou.app.api.createLiveApi
import uxz.bou.app.api.editUserData
import uxz.bou.app.api.getPkResult
import uxz.bou.app.api.joinRoomApi
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.api.sendGiftApi
import uxz.bou.app.api.uploadApi
import uxz.bou.app.find
import uxz.bou.app.login
import uxz.bou.app.model.UserManager
import uxz.bou.app.more
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.screenshot
import uxz.bou.app.ui.dialog.FireDialog
import uxz.bou.app.ui.dialog.gift.GiftDialog
import uxz.bou.app.ui.dialog.gift.TabGiftFragment
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.utils.Tool
import uxz.bou.app.view
import uxz.bou.app.waitFor
import uxz.bou.app.actAs

/**
 * The contribution (the avatars beside the anchor's name, the list that name opens), a gift's animation and a PK that the
 * gifts decide, in rooms opened as a person would.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class RoomGiftPkTest {
    companion object {
        /**
         * Starts the shared backend once, before any test of the class runs.
         */
        @JvmStatic @BeforeClass fun backend() { TestBackend.start() }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /**
     * Searches the whole window for a shown view with the given id; when text is given, the view
     * must also be a TextView whose text equals it exactly, so a hidden or differently labelled
     * view with the same id does not match.
     */
    private fun RoomActivity.shown(id: Int, text: String? = null): View? =
        window.decorView.find { it.id == id && it.isShown && (text == null || (it as? TextView)?.text?.toString() == text) }

    /** Logs [phone] in with an avatar of one colour, uploaded as the profile's edit does; its address. */
    private fun loginWithAvatar(phone: String, colour: Int): String = runBlocking {
        login(phone)
        // Writes a 64×64 bitmap filled with the one colour as a PNG at quality 100, so each user
        // made here gets an image of their own.
        val picture = File.createTempFile("avatar", ".png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The upload's URL is both set as the avatar, with code 1 asserted as success, and
        // returned, so a test can later look for that exact address in the room.
        uploadApi(picture).data!!.url.also { assertEquals(1, editUserData(avatar = it).code) }
    }

    /** The avatars of the shown row beside the anchor's name. */
    private fun RoomActivity.topAvatars(): List<String> =
        (view(R.id.rvLiveMember) as RecyclerView).takeIf { it.isShown }?.models.orEmpty().map { (it as RankingFire).avatar }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // its screenshot shows the room
    @Config(qualifiers = "w412dp-h915dp-xhdpi")
    fun theGiftsGivenInTheShowRankBesideTheAnchorsNameAndInTheContributionListItOpens() {
        // Before any viewer enters, a user with a red avatar gives gift 3 to room 1's anchor,
        // whose id comes from the room's info.
        val bigAvatar = loginWithAvatar("13900000081", Color.RED)
        val big = UserManager.get()!!
        val anchor = runBlocking { roomInfoApi("1", 1) }.data!!.user_id.toString()
        assertEquals(1, runBlocking { sendGiftApi("1", "3", "1", anchor) }.code) // 跑车, 100 U币
        val room = openRoomFromHome("13900000082")
        assertTrue(waitFor { room.shown(R.id.tv_name, "小鹿主播") != null })
        // The contribution shown on entering already holds the early giver's avatar.
        assertTrue(waitFor { bigAvatar in room.topAvatars() }) // on entering, the show's contribution
        val me = UserManager.get()!!
        // Logging in the second giver replaces the current user, so actAs restores the viewer
        // before the room's row is polled.
        val lateAvatar = loginWithAvatar("13900000084", Color.BLUE) // gives in the room while it is open: the row follows
        assertEquals(1, runBlocking { sendGiftApi("1", "3", "1", anchor) }.code)
        actAs(me)
        assertTrue(waitFor { lateAvatar in room.topAvatars() })
        room.screenshot(File("target/room-top-avatars.png"))
        // As the viewer, gifts 2 and 1 add up to the 11 asserted below for the viewer's row.
        for (gift in listOf("2", "1")) assertEquals(1, runBlocking { sendGiftApi("1", gift, "1", anchor) }.code) // 玫瑰 and 棒棒糖

        room.view(R.id.tv_name).performClick()
        // Walks from the room's fragments to the FireDialog, its TabFireFragment and that tab's
        // list, and yields null until every link exists.
        val rows = { room.supportFragmentManager.fragments.filterIsInstance<FireDialog>().firstOrNull()?.childFragmentManager?.fragments
            ?.filterIsInstance<FireDialog.TabFireFragment>()?.firstOrNull()?.binding?.list?.models?.filterIsInstance<RankingFire>() }
        assertTrue(waitFor { rows()?.any { it.nickname == me.nickname } == true })
        val givers = rows()!!.map { it.nickname to it.total_money }
        // The early giver's 100 outranks the viewer's 11, so the early giver's row must come
        // first.
        assertTrue(givers.indexOf(big.nickname to "100") < givers.indexOf(me.nickname to "11"))
        // Totals are compared as numbers: compared as text, "11" would sort above "100".
        assertEquals(givers.sortedByDescending { it.second!!.toLong() }, givers)
    }

    @Test
    fun aViewerEnteringARoomWithoutGiftsSeesItsSittingUserBesideTheAnchorsName() {
        val sitterAvatar = loginWithAvatar("13900000085", Color.GREEN)
        // The sitter joins room 2 as the current user before the viewer's login, so the room has a
        // member but no giver.
        assertEquals(1, runBlocking { joinRoomApi("2") }.code) // sits in 阿杰's room, where nobody has given
        val room = openRoomFromHome("13900000086", 1)
        assertTrue(waitFor { room.shown(R.id.tv_name, "阿杰") != null })
        assertTrue(waitFor { sitterAvatar in room.topAvatars() }) // once the room's members are loaded
    }

    @Test
    fun aGiftWithAnAnimationStartsTheAnimationView() {
        val room = openRoomFromHome("13900000083") // 100 U币: a 跑车
        assertTrue(waitFor { room.shown(R.id.tv_name, "小鹿主播") != null })
        var dialog: GiftDialog? = null
        // Each try clicks the gift button, lets 300 ms pass (the condition never holds, so waitFor
        // only waits) and then looks for the GiftDialog; a click that opened nothing is simply
        // repeated.
        assertTrue(waitFor {
            room.view(R.id.gift).performClick()
            waitFor(300) { false }
            dialog = room.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().firstOrNull()
            dialog != null
        })
        // Picks the gift page whose index is not -1; first() throws if no such page has been added
        // yet.
        val page = { dialog!!.childFragmentManager.fragments.filterIsInstance<TabGiftFragment>().first { it.index != -1 }.view }
        val item = { page()?.find { it.id == R.id.tv_name && (it as TextView).text == "跑车" && it.isShown } }
        assertTrue(waitFor { item() != null })
        var row = item()!!
        // Climbs from the gift's name label to its itemGift row, so the click goes to the row
        // itself rather than the label.
        while (row.id != R.id.itemGift) row = row.parent as View
        row.performClick()
        // With the 跑车 selected, the confirm button sends it.
        dialog!!.binding!!.tvOk.performClick()

        val player = room.view(R.id.playerView) as ViewGroup
        // The player view must hold exactly one child, an AnimView.
        assertTrue(waitFor { player.childCount == 1 && player.getChildAt(0) is AnimView }) // the gift's VAP animation
    }

    @Test
    fun aPkRunsToItsEndWithTheScoresTheGiftsGaveAndShowsItsResult() {
        // Both anchors create a live; the first stays open as a room a random PK can be matched
        // with.
        for (phone in listOf("13800000091", "13800000092")) { // two anchors' rooms: one to be matched with, one that starts from the app
            login(phone)
            assertEquals(1, runBlocking { createLiveApi("对手", "0", "", "", "", "") }.code)
        }
        val started = startLiveFromApp("13800000092", "PK直播")
        val room = Robolectric.buildActivity(RoomActivity::class.java, started).setup().get()
        val anchor = UserManager.get()!!
        assertTrue(waitFor { room.shown(R.id.tv_name, anchor.nickname) != null })
        // The started room's id, used below to send gifts into it and to read its PK.
        val roomId = started.getStringExtra("roomId")!!

        room.more("pk")
        assertTrue(waitFor { room.shown(R.id.pk3) != null })
        room.view(R.id.pk3).performClick() // a random PK
        room.view(R.id.sure).performClick()
        assertTrue(waitFor { room.pkState.value == 1 })
        // The PK id is read as soon as the state turns 1 and is used after the PK ends to ask for
        // its result.
        val pkId = Tool.pkId

        // A third user gives gifts 2 and 1, 11 in all, in the anchor's room; her side's score.
        login("13900000093") // a viewer gives two gifts in the anchor's room: her side's score
        for (gift in listOf("2", "1")) assertEquals(1, runBlocking { sendGiftApi(roomId, gift, "1", anchor.id.toString()) }.code)
        actAs(anchor)
        // The scores update while the PK runs: 11 for the anchor's side, 0 for the matched side.
        assertTrue(waitFor { room.shown(R.id.progressText0, "11") != null && room.shown(R.id.progressText1, "0") != null })

        val pk = runBlocking { roomInfoApi(roomId, 1) }.data!!.live_pk_info!!
        // The PK's length is die_time minus createtime; the paused main looper is moved that many
        // seconds plus 2, e.g. a PK with a length of 300 s moves it 302 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(pk.die_time - pk.createtime + 2)) // its time runs out
        assertTrue(waitFor(20_000) { room.shown(R.id.result1) != null }) // the result: she won
        val result = runBlocking { getPkResult(pkId) }.data!!
        // After the time runs out, the result holds end status 1, wins 1 and 0 and totals 11 and 0
        // in the order of the sides.
        assertEquals(1, result.pk_end_status)
        assertEquals(listOf(1, 0), result.pk_data.map { it.win_status })
        assertEquals(listOf(11, 0), result.pk_data.map { it.total_pk_value })
    }
}
