/*
 * Checks that uploaded pictures come back from the backend and are really drawn, by rendering
 * views with native graphics and reading their middle pixel. picture makes a one-colour PNG,
 * galleryAnswers answers the app's pick request with those files, and shows compares a view's
 * drawn colour with the expected one. Each test starts on the main screen, closes the two start-up
 * notices, uploads through the real screens and waits until the colour appears, then saves a
 * screenshot under target. The backend starts once per class.
 */
package uxz.bou.app.screens

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlin.math.abs
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import uxz.bou.app.ScreensEnd
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.compose.ui.setting.EditUserInfoActivity
import uxz.bou.app.find
import uxz.bou.app.latestToast
import uxz.bou.app.mainControllerOn
import uxz.bou.app.mainOn
import uxz.bou.app.next
import uxz.bou.app.screenshot
import uxz.bou.app.showTab
import uxz.bou.app.tab
import uxz.bou.app.ui.find.CreateFindActivity
import uxz.bou.app.ui.find.PicPreviewActivity
import uxz.bou.app.ui.fragment.FindFragment
import uxz.bou.app.ui.fragment.MineFragment
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.waitFor

/** Pictures a user uploads (an avatar, a post's pictures) come back from the backend and are drawn where they show. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class UploadedPicturesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * ScreensEnd and the empty compose rule wrap each test; the compose screens are launched by
     * the app, not by the rule.
     */
    @get:Rule
    val screensEnd = ScreensEnd()

    @get:Rule
    val compose = createEmptyComposeRule()

    /** A picture of one colour, as a file of the gallery. */
    private fun picture(colour: Int) = File.createTempFile("pick", ".png").apply {
        // The bitmap is 120 by 120, filled with the one colour; PNG is lossless, so the file holds
        // that colour exactly.
        outputStream().use { Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Whether the middle of this view, as drawn, is [colour] (give or take what JPEG makes of it). */
    private fun View.shows(colour: Int): Boolean {
        // A view that is not laid out or not shown counts as not showing the colour, so waitFor
        // keeps trying instead of failing on a zero-size bitmap.
        if (width == 0 || height == 0 || !isShown) return false
        // The view draws itself into a bitmap of its own size, and only the centre pixel is read.
        val drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }.getPixel(width / 2, height / 2)
        // Each of red, green and blue may be off by at most 15. For example, expected red 230
        // passes when 220 is drawn and fails when 214 is drawn; alpha is not compared.
        return listOf(Color::red, Color::green, Color::blue).all { abs(it(drawn) - it(colour)) < 16 }
    }

    /** The gallery's answer to the pick that [activity] asked for: [files]. */
    private fun galleryAnswers(activity: Activity, action: String, vararg files: File) {
        var ask: Intent? = null
        assertTrue(waitFor {
            // Takes started-for-result intents until one has the requested action; intents taken
            // before it are consumed and lost.
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }
                .firstOrNull { it.action == action }?.also { ask = it } != null
        })
        val uris = files.map { Uri.fromFile(it) }
        // The first file goes in as the data uri, and the clip data holds every file in order, so
        // two files give a clip of two items.
        val answer = Intent().setData(uris[0]).apply {
            clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        // The answer is delivered as RESULT_OK to the request that was found.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, answer)
    }

    /** Closes the notice with the close button [id] once it shows over [activity]. */
    private fun close(activity: Activity, id: Int) {
        // Waits until the close button is both present and shown, then clicks it.
        assertTrue(waitFor { activity.window.decorView.findViewById<View>(id)?.isShown == true })
        activity.window.decorView.findViewById<View>(id).performClick()
    }

    @Test
    fun uploadedAvatarIsDrawnOnTheMineTab() {
        val main = mainOn("13900002901", 4)
        close(main, R.id.know) // the young-mode notice
        close(main, R.id.close) // the daily sign-in
        val mine = main.tab<MineFragment>(4)
        mine.binding!!.layerTop.performClick()
        val home = next<OtherHomePageActivity>(main)
        home.getBinding().ivMore.performClick()
        val edit = next<EditUserInfoActivity>(home)
        compose.onAllNodes(hasClickAction())[1].performClick() // the camera on the avatar, after the title's back
        galleryAnswers(edit, Intent.ACTION_PICK, picture(Color.rgb(230, 40, 150)))
        // The avatar upload is expected to end with the "修改成功" toast before the mine tab is
        // checked.
        assertTrue(waitFor { latestToast() == "修改成功" })
        showTab(main, 0)
        showTab(main, 4)
        // The same pink as the picked picture must be drawn in the middle of the mine tab's
        // avatar.
        assertTrue(waitFor { mine.binding!!.ivAvatar.shows(Color.rgb(230, 40, 150)) })
        main.screenshot(File("target/pictures-avatar.png"))
    }

    @Test
    fun postedPicturesShowInTheFeedAndThePreview() {
        val controller = mainControllerOn("13900002902", 3)
        val main = controller.get()
        close(main, R.id.know) // the young-mode notice
        close(main, R.id.close) // the daily sign-in
        main.tab<FindFragment>(3).binding!!.ivSend.performClick()
        val create = next<CreateFindActivity>(main)
        create.binding.etContent.setText("两张照片")
        // The image permission is granted before the add tile is tapped.
        shadowOf(create.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        assertTrue(waitFor { create.binding.imgView.findViewHolderForAdapterPosition(0) != null })
        // Row 0 of the picture grid starts out as the add tile.
        create.binding.imgView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick() // the add tile
        // Two pictures are returned together, red first, and the grid must then hold two items.
        galleryAnswers(create, Intent.ACTION_GET_CONTENT, picture(Color.RED), picture(Color.BLUE))
        assertTrue(waitFor { create.binding.imgView.data.size == 2 })
        create.binding.tvSend.performClick()
        // The send step gets a 20 s limit here.
        assertTrue(waitFor(20_000) { create.window.decorView.findViewById<View>(R.id.item_parent) != null })
        create.window.decorView.findViewById<View>(R.id.item_parent).performClick()
        assertTrue(waitFor { create.isFinishing })
        controller.pause().resume() // back on the feed
        val feed = main.tab<FindFragment>(3).childFragmentManager.fragments.first { it.arguments?.getInt("type") == 0 }
        val list = (feed as FindFragment.TabFragment).binding!!.recyclerView
        lateinit var pictures: RecyclerView
        // The first feed row's nested picture list is captured once it has two children; lateinit
        // is set only inside this wait.
        assertTrue(waitFor {
            (list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.item_rec_pic))?.also { pictures = it }?.childCount == 2
        })
        // This local picture(Int) hides the class's picture(colour) for the rest of the test, so
        // later calls read a drawn image view instead of making a file.
        fun picture(i: Int) = pictures.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ImageView>(R.id.iv_image)
        // The order of the pictures in the feed must match the order they were picked in: red then
        // blue.
        assertTrue(waitFor { picture(0).shows(Color.RED) && picture(1).shows(Color.BLUE) })
        main.screenshot(File("target/pictures-feed.png"))
        // Tapping the second picture opens the preview on that picture, so blue is expected first.
        picture(1).performClick()
        val preview = next<PicPreviewActivity>(main)
        // The pager keeps neighbouring pages laid out as well, so the page in view is the one
        // whose parent's left edge equals the pager's scrollX.
        fun page() = preview.binding.viewPager.find { it.id == R.id.iv_image && it.isShown && (it.parent as View).left == preview.binding.viewPager.scrollX }
        assertTrue(waitFor { page()?.shows(Color.BLUE) == true })
        // Jumping to page 0 without smooth scrolling must show the red picture.
        preview.binding.viewPager.setCurrentItem(0, false)
        assertTrue(waitFor { page()?.shows(Color.RED) == true })
        preview.screenshot(File("target/pictures-preview.png"))
    }
}
