/*
 * Opens a live room from the home screen as a logged-in viewer, then checks two overlays: the gift
 * dialog, found among the room's fragments once it is showing, and the more menu drawn in the
 * room's own window. Each check waits until every expected label is read by some visible TextView,
 * then saves a PNG of that overlay under target. The backend starts once for the class, and the
 * gift dialog is dismissed before the more button is tapped.
 */
package uxz.bou.app.layouts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.find
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.screenshot
import uxz.bou.app.ui.dialog.gift.GiftDialog
import uxz.bou.app.view
import uxz.bou.app.waitFor

/** A room's gift dialog and "more" menu, opened from the room's own buttons: each shows every button with its label. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w412dp-h915dp-xhdpi", instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class RoomLayoutTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Starts the test backend once before the class runs; the room opened below depends on
            // it to answer the room's calls.
            TestBackend.start()
        }
    }

    /**
     * True when any visible TextView under this view reads exactly text; a hidden view or a
     * partial match does not count.
     */
    private fun View.shows(text: String) = find { it.isShown && (it as? TextView)?.text?.toString() == text } != null

    @Test
    fun giftDialogAndMoreMenuShowEveryButtonWithItsLabel() {
        val room = openRoomFromHome("13900000202")
        // Waits up to 20 seconds for both the room info and a shown gift button, since tapping
        // earlier could find no button.
        assertTrue(waitFor(20_000) { room.roomInfo.value != null && room.window.decorView.findViewById<View>(R.id.gift)?.isShown == true })
        var dialog: GiftDialog? = null
        // Each poll taps gift again and then pauses 300 ms, so a tap lost while the room is still
        // loading is retried until a GiftDialog is actually showing.
        assertTrue(waitFor {
            room.view(R.id.gift).performClick()
            waitFor(300) { false }
            dialog = room.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().firstOrNull()
            dialog?.dialog?.isShowing == true
        })
        val sheet = dialog!!.dialog!!.window!!.decorView
        val labels = listOf("礼物", room.getString(R.string.gift_prop), room.getString(R.string._bag), room.getString(R.string.gift_runway),
            room.getString(R.string.recharge), room.getString(R.string.gift_send), "玫瑰")
        assertTrue(waitFor { labels.all { sheet.shows(it) } })
        // Renders the sheet's decor view at its own size into an ARGB bitmap and writes it as a
        // PNG at full quality.
        Bitmap.createBitmap(sheet.width, sheet.height, Bitmap.Config.ARGB_8888).also { sheet.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, File("target/layouts-gift.png").outputStream())
        dialog!!.dismiss()
        waitFor(600) { false } // the more button takes one tap each half second
        room.view(R.id.more).performClick()
        val entries = listOf("游戏", "发红包", "特效开关", "礼物兑换", "分享", "举报") // 集结令 only for a user in a gang
        assertTrue(waitFor { entries.all { room.window.decorView.shows(it) } })
        room.screenshot(File("target/layouts-more.png"))
    }
}
