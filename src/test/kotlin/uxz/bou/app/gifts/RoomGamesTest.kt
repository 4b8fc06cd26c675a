/*
 * Drives a room's games through Robolectric against a local test backend that is started once for
 * the class. Each test opens a room from the home screen. openGameList reaches the game list
 * through the room's "more" menu, and openCrane builds on it to pull the crane machine fragment
 * out of nested child fragment managers. The looper is paused, so every check is polled through
 * waitFor, and calls like waitFor(600) { false } only let time pass between taps.
 */
package uxz.bou.app.gifts

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import uxz.bou.app.ScreensEnd
import uxz.bou.app.more
import uxz.bou.app.find
import uxz.bou.app.latestToast
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.openRoomControllerFromHome
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.ui.dialog.game.GameListDialog
import uxz.bou.app.ui.dialog.game.crane.CatchDollDialog
import uxz.bou.app.ui.dialog.game.crane.CatchDollFragment
import uxz.bou.app.ui.dialog.game.egg.EggDialog
import uxz.bou.app.ui.dialog.game.farm.YgncDialog
import uxz.bou.app.ui.dialog.game.love.LoveDialog
import uxz.bou.app.ui.dialog.game.ug.UgDialog
import uxz.bou.app.ui.dialog.pw.PwDialog
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.view
import uxz.bou.app.waitFor

/** The room's games, opened from the room's "more" menu (its 游戏 entry opens the game list) on a shown room. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class RoomGamesTest {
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
     * True only for a fragment that is both of the type (subclasses count through isInstance) and
     * still added, so a dismissed dialog left in the list does not pass.
     */
    private fun FragmentManager.shown(type: Class<out Fragment>) = fragments.any { type.isInstance(it) && it.isAdded }

    /** Taps the room's "more" button, then the menu's 游戏 entry; returns the game list once its games have come. */
    private fun RoomActivity.openGameList(): GameListDialog {
        // The "more" button is tapped only after the header shows the anchor's name and the button
        // itself is shown.
        assertTrue(waitFor { window.decorView.findViewById<TextView>(R.id.tv_name)?.text == "小鹿主播" && view(R.id.more).isShown })
        more("游戏")
        var games: GameListDialog? = null
        // games is reassigned on each poll so the last lookup survives the lambda; five children
        // matches the five games that theGameListOpensEachGame taps.
        assertTrue(waitFor { games = supportFragmentManager.findFragmentByTag("gameDialog") as GameListDialog?; (games?.list?.childCount ?: 0) == 5 })
        return games!!
    }

    /** The item ([R.id.parent]) of [list] that shows [text]. */
    private fun item(list: View, text: String): View {
        // Climbs from the matching label to the item root with id R.id.parent, which must be an
        // ancestor of the label, or the climb runs past the views and the cast fails.
        var v = list.find { it is TextView && it.text == text }!!
        while (v.id != R.id.parent) v = v.parent as View
        return v
    }

    /**
     * Taps the item's icon, not its label, because the icon is the view the test clicks to open a
     * game.
     */
    private fun GameListDialog.tap(name: String) = item(list!!, name).find { it.id == R.id.iv_icon }!!.performClick()

    /** The crane machine screen that the game list's crane icon opens. */
    private fun RoomActivity.openCrane(): CatchDollFragment {
        val games = openGameList()
        games.tap("抓娃娃")
        var machine: CatchDollFragment? = null
        assertTrue(waitFor {
            // The crane dialog lives in the game list's child manager, and the machine is two
            // levels further down: inside the dialog's first child fragment, then in that
            // fragment's own children.
            val crane = games.childFragmentManager.fragments.filterIsInstance<CatchDollDialog>().firstOrNull()
            machine = crane?.childFragmentManager?.fragments?.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<CatchDollFragment>()?.firstOrNull()
            // A senior count of "5" is the sign that the machine's data has arrived.
            machine?.binding?.tvSeniorNumber?.text == "5"
        })
        return machine!!
    }

    @Test
    fun theGameListOpensEachGame() {
        val room = openRoomFromHome("13900000031")
        val games = room.openGameList()
        val opens = mapOf("砸金蛋" to EggDialog::class.java, "爱情宣言" to LoveDialog::class.java,
            "U购商城" to UgDialog::class.java, "阳光农场" to YgncDialog::class.java, "抓娃娃" to CatchDollDialog::class.java)
        for ((name, type) in opens) {
            games.tap(name)
            // The U购 dialog is looked up in the activity's manager; every other game is looked up
            // in the game list's child manager.
            val fm = if (type == UgDialog::class.java) room.supportFragmentManager else games.childFragmentManager
            assertTrue(name, waitFor { fm.shown(type) })
            (fm.findFragmentByTag("dialog") as DialogFragment).dismiss()
            waitFor(600) { false }
        }
        // PW: the room's banner shows the ranked-PK (PW) page while the season is on; tapping it opens PW
        var page: View? = null
        // Waits for a banner page whose tv01 is shown; theActivityBannerOpensTheActivitysPage
        // picks the other page by its hidden tv01.
        assertTrue(waitFor { page = room.view(R.id.banner).find { it.id == R.id.tv01 && it.isShown }; page != null })
        // Climbs from tv01 until its parent is a FrameLayout, then clicks that parent, the banner
        // page itself.
        while (page!!.parent !is android.widget.FrameLayout) page = page!!.parent as View
        (page!!.parent as View).performClick()
        assertTrue(waitFor { room.supportFragmentManager.shown(PwDialog::class.java) })
    }

    @Test
    fun theCraneCatchesOnlyWithEnoughRingsBoughtWithUCoins() {
        val room = openRoomFromHome("13900000032")
        val machine = room.openCrane()
        val b = machine.binding!!
        assertEquals("0", b.tvNum.text.toString()) // no rings yet; the senior field (selected) costs 5
        // With 0 rings, a catch is refused with a toast.
        b.viewCatch.performClick()
        assertEquals("娃娃圈数量不足！", latestToast())

        b.tvExchangeScore.performClick() // 100 U币 buy one ring
        // The exchange dialog is the latest dialog shown after the exchange tap.
        val exchange = ShadowDialog.getLatestDialog()
        exchange.findViewById<EditText>(R.id.etInput).setText("1")
        exchange.findViewById<View>(R.id.sure).performClick()
        // Buying 1 ring raises the count from "0" to "1".
        assertTrue(waitFor { b.tvNum.text.toString() == "1" })

        b.clPrimary.performClick() // the primary field costs 1 ring
        assertEquals("1", b.tvPrimaryNumber.text.toString())
        waitFor(2100) { false } // the catch button takes one tap in 2 seconds
        b.viewCatch.performClick()
        // Worked numbers: 1 ring minus the 1 that the primary field costs leaves "0", and the
        // score reads "1/100".
        assertTrue(waitFor { b.tvNum.text.toString() == "0" && b.tvScore.text.toString() == "1/100" })
        assertTrue(waitFor { ShadowDialog.getLatestDialog().let { it !== exchange && it.isShowing } }) // the win or lose card
    }

    @Test
    fun theCraneComesBackWhenTheRoomIsRestored() {
        val controller = openRoomControllerFromHome("13900000035")
        controller.get().openCrane()
        val saved = Bundle()
        controller.saveInstanceState(saved).pause().stop().destroy() // as when the system ends the room in the background
        // The same intent plus the saved bundle rebuilds the room, so the fragment manager
        // restores the game list under its "gameDialog" tag.
        val room = Robolectric.buildActivity(RoomActivity::class.java, controller.intent).setup(saved).get()
        val games = room.supportFragmentManager.findFragmentByTag("gameDialog") as GameListDialog
        // The restored crane dialog must be back under the tag "dialog" with its view recreated.
        assertTrue(waitFor { (games.childFragmentManager.findFragmentByTag("dialog") as? CatchDollDialog)?.view != null })
    }
}
