/*
 * Checks three room features against the test backend: the activity banner's web page, the gift
 * record in the contribution dialog, and the blind box in the gift dialog. Tests seed data by
 * calling the api directly as a logged-in user, then open a RoomActivity and read its views.
 * loaded waits for the anchor's name in the header, and texts collects the shown text views that
 * have a given id. Native graphics mode lets views draw into real bitmaps, which the tests save as
 * PNGs under target/.
 */
package uxz.bou.app.gifts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import java.net.URL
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
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.actAs
import uxz.bou.app.api.createLiveApi
import uxz.bou.app.api.sendGiftApi
import uxz.bou.app.find
import uxz.bou.app.login
import uxz.bou.app.messages
import uxz.bou.app.model.UserManager
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.screenshot
import uxz.bou.app.startLiveFromApp
import uxz.bou.app.ui.dialog.FireDialog
import uxz.bou.app.ui.dialog.WebDialogAll
import uxz.bou.app.ui.dialog.gift.GiftDialog
import uxz.bou.app.ui.dialog.gift.TabGiftFragment
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.view
import uxz.bou.app.waitFor

/** The room's activity page, its 收礼记录 and the blind box, from the room's own buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class RoomGiftRecordTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { TestBackend.start() }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /**
     * Allows 20 000 ms, longer than the default wait the other polls use.
     */
    private fun RoomActivity.loaded(anchor: String) =
        assertTrue(waitFor(20_000) { window.decorView.findViewById<TextView>(R.id.tv_name)?.text == anchor })

    /** The texts of the shown [id] text views under this one, in order. */
    private fun View.texts(id: Int): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts(id) }
        else listOfNotNull((this as? TextView)?.takeIf { it.id == id && it.isShown }?.text?.toString())

    @Test
    fun theActivityBannerOpensTheActivitysPage() {
        val room = openRoomFromHome("13900000111")
        room.loaded("小鹿主播")
        var page: View? = null // the banner's activity page: the one without the ranked season's figures
        // The activity page is the banner page whose tv01 is GONE; the ranked page shows it.
        assertTrue(waitFor { page = room.view(R.id.banner).find { it.id == R.id.tv01 && it.visibility == View.GONE }; page != null })
        while (page!!.parent !is android.widget.FrameLayout) page = page!!.parent as View
        (page!!.parent as View).performClick()
        var url: String? = null
        assertTrue(waitFor {
            val dialog = room.supportFragmentManager.fragments.filterIsInstance<WebDialogAll>().firstOrNull()
            // Robolectric's WebView only records the URL it was asked to load, so the test reads
            // the last loaded URL from the shadow.
            url = (dialog?.view?.find { it is WebView } as WebView?)?.let { shadowOf(it).lastLoadedUrl }
            url != null
        })
        // The page is fetched straight from that URL because the shadow WebView renders nothing.
        val text = URL(url).readText()
        assertTrue(text, text.contains("<h3>幸运宝箱狂欢</h3>") && text.contains("活动时间") && text.contains("每送出100U币礼物，得幸运宝箱"))
    }

    @Test
    fun theGiftRecordListsTheGiftsTheRoomReceivedNewestFirst() {
        login("13800000111") // an anchor: who has been live before
        // Creating the live room through the api comes before startLiveFromApp, which starts that
        // room from the app.
        runBlocking { createLiveApi("收礼直播", "0", "", "", "", "") }
        val started = startLiveFromApp("13800000111", "收礼直播")
        val anchor = UserManager.get()!!
        val roomId = started.getStringExtra("roomId")!!
        login("13900000112") // a viewer gives a 玫瑰, then a 棒棒糖
        // Gift ids "2" then "1" match the comment's order of 玫瑰 then 棒棒糖, and each send must
        // return code 1.
        for (gift in listOf("2", "1")) assertEquals(1, runBlocking { sendGiftApi(roomId, gift, "1", anchor.id.toString()) }.code)
        // The anchor becomes the acting user again, so the room opens as its owner.
        actAs(anchor)
        val room = Robolectric.buildActivity(RoomActivity::class.java, started).setup().get()
        room.loaded(anchor.nickname!!)
        room.view(R.id.tv_name).performClick() // the contribution dialog
        var fire: View? = null
        assertTrue(waitFor { fire = room.supportFragmentManager.fragments.filterIsInstance<FireDialog>().firstOrNull()?.view
            fire?.find { (it as? TextView)?.text == "收礼记录" } != null })
        (fire!!.find { (it as? TextView)?.text == "收礼记录" }!!.parent as View).performClick()
        // Newest first: 棒棒糖 was sent last, so it comes before 玫瑰.
        assertTrue(waitFor { fire!!.texts(R.id.gift) == listOf("棒棒糖x1", "玫瑰x1") })
        // The sheet is drawn from the dialog's own window, which is separate from the activity's
        // window.
        val sheet = room.supportFragmentManager.fragments.filterIsInstance<FireDialog>().first().dialog!!.window!!.decorView
        Bitmap.createBitmap(sheet.width, sheet.height, Bitmap.Config.ARGB_8888).also { sheet.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, File("target/gift-record.png").outputStream())
    }

    @Test
    fun theBlindBoxIsPaidFromTheBalanceAndTheRoomIsToldWhatItGave() {
        val room = openRoomFromHome("13900000113") // a new user: 100 U币
        room.loaded("小鹿主播")
        fun openGifts(): GiftDialog {
            var dialog: GiftDialog? = null
            // Taps the gift button again on each poll, with 300 ms between taps, until a
            // GiftDialog appears, in case an earlier tap came too soon.
            assertTrue(waitFor { room.view(R.id.gift).performClick(); waitFor(300) { false }
                dialog = room.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().firstOrNull(); dialog != null })
            return dialog!!
        }
        var dialog = openGifts()
        assertTrue(waitFor { dialog.binding!!.tvDiamond.text.toString() == "100" })
        // Re-read on each call, since the tab's view may not exist yet; it takes the first
        // TabGiftFragment whose index is not -1.
        val page = { dialog.childFragmentManager.fragments.filterIsInstance<TabGiftFragment>().first { it.index != -1 }.view }
        assertTrue(waitFor { page()?.find { (it as? TextView)?.text == "盲盒" && it.isShown } != null })
        var item = page()!!.find { (it as? TextView)?.text == "盲盒" }!!
        // Climbs to the gift item root so that its click handler runs.
        while (item.id != R.id.itemGift) item = item.parent as View
        item.performClick()
        dialog.binding!!.tvOk.performClick()
        val told = Regex("恭喜${UserManager.get()!!.nickname}开启盲盒，获得(棒棒糖|玫瑰|跑车|城堡)x1")
        // Only messages of type 444 whose text fully matches the announcement count.
        assertTrue(waitFor { room.messages().any { it.type == 444 && told.matches(it.msgStr.orEmpty()) } })
        dialog.dismiss()
        room.window.decorView.find { it.id == R.id.close && it.isShown }?.performClick() // the 首充礼包 offer that popped up
        waitFor(500) { false }
        room.screenshot(File("target/blind-box.png"))
        dialog = openGifts() // the balance is read again as the dialog opens
        // Worked numbers: the balance falls from 100 to 70, so the blind box costs 30 U币.
        assertTrue(waitFor { dialog.binding!!.tvDiamond.text.toString() == "70" })
    }
}
