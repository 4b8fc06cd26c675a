package uxz.bou.app.gifts

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import uxz.bou.app.MainActivity
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.GiftBean
import uxz.bou.app.api.MsgMD5Bean
import uxz.bou.app.api.PkBean
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.sendCode
import uxz.bou.app.grantPhoneState
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.game.GameListDialog
import uxz.bou.app.ui.dialog.game.egg.EggDialog
import uxz.bou.app.ui.dialog.game.farm.YgncDialog
import uxz.bou.app.ui.dialog.game.love.LoveDialog
import uxz.bou.app.ui.dialog.game.ug.UgDialog
import uxz.bou.app.ui.dialog.gift.GiftDialog
import uxz.bou.app.ui.dialog.gift.TabGiftFragment
import uxz.bou.app.ui.dialog.pw.PwDialog
import uxz.bou.app.ui.dialog.showGiftPkDialog
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.ui.live.loadGiftList
import uxz.bou.app.waitFor

/**
 * The room's dialogs, opened the way HorizontalScrollPortraitLiveManager opens them, on the RoomActivity that the home
 * list starts. The room page itself is not laid out (its pager's player reaches TRTC's native V2TXLivePlayerImpl), so
 * the activity is created, started and resumed but not shown, and it is started on no room ("0") so that its room
 * info (which registers with TRTCCloud) is not loaded.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomDialogsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    /** Logs [phone] in, lets the launcher sign in to IM, then opens the room activity as the home list does. */
    private fun room(phone: String): RoomActivity {
        runBlocking {
            sendCode(phone, "mobilelogin")
            UserManager.save(loginCodeApi(phone, backend.Backend.codeFor(phone), "").data!!.userinfo)
        }
        grantPhoneState()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor(20_000) { main.supportFragmentManager.findFragmentByTag("fragment0") != null })
        SPUtil.set("live_id", "0")
        val intent = Intent(ApplicationProvider.getApplicationContext(), RoomActivity::class.java)
            .putExtra("roomId", "0").putExtra("isCreate", false).putExtra("cover_image_format", "")
        return Robolectric.buildActivity(RoomActivity::class.java, intent).create().start().resume().get()
    }

    private fun View.find(match: (View) -> Boolean): View? {
        if (match(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
        return null
    }

    private fun View.textView(id: Int, text: String) = find { it.id == id && it is TextView && it.text.toString() == text }

    /** The gift item that shows [name], clicked on the gift page ([bag] false) or the bag page. */
    private fun GiftDialog.pick(name: String, bag: Boolean = false) {
        val page = { childFragmentManager.fragments.filterIsInstance<TabGiftFragment>().first { (it.index == -1) == bag }.view }
        assertTrue(waitFor { page()?.textView(R.id.tv_name, name)?.isShown == true })
        var item = page()!!.textView(R.id.tv_name, name)!!
        while (item.id != R.id.itemGift) item = item.parent as View
        item.performClick()
        waitFor(300) { false }
    }

    /** The latest toast's text: the app's own toasts show it in their custom view. */
    private fun latestToast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.pelsafen.base.R.id.toast_text)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    private fun FragmentManager.shown(type: Class<out Fragment>) = fragments.any { type.isInstance(it) && it.isAdded }

    @Test
    fun giftsLowerTheBalanceAndShowInTheRoomUntilItRunsShort() {
        val room = room("13900000021") // a new user: 100 U币, three 棒棒糖 in the bag
        val gifts = runBlocking { loadGiftList() }.data!!
        val sent = mutableListOf<MsgMD5Bean>()
        val dialog = GiftDialog.newInstance("1", "1000", "小鹿主播", gifts).setCallBack { code, _, msg, _ -> if (code == 0) sent += msg!! }
        dialog.show(room.supportFragmentManager, "dialog")
        val b = { dialog.binding!! }
        assertTrue(waitFor { b().tvDiamond.text.toString() == "100" })

        dialog.pick("玫瑰")
        b().tvOk.performClick()
        assertTrue(waitFor { b().tvDiamond.text.toString() == "90" })
        dialog.pick("棒棒糖")
        b().tvOk.performClick()
        assertTrue(waitFor { b().tvDiamond.text.toString() == "89" })
        assertEquals(listOf("玫瑰", "棒棒糖"), sent.map { it.gift!!.gift_name })

        dialog.pick("跑车") // 100 U币: more than is left
        b().tvOk.performClick()
        assertTrue(waitFor { latestToast() == "U币不足，请充值" })
        assertEquals("89", b().tvDiamond.text.toString())
        assertEquals(2, sent.size)

        b().tvBag.performClick() // the bag: its gifts come from bag/myBagList, and cost no U币
        dialog.pick("棒棒糖", bag = true)
        b().tvOk.performClick()
        assertTrue(waitFor { sent.size == 3 })
        assertEquals(2, (dialog.tabF!!.adapter!!.models!!.single() as GiftBean).total_num)
        assertEquals("89", b().tvDiamond.text.toString())
    }

    @Test
    fun theGameListOpensEachGame() {
        val room = room("13900000022")
        SPUtil.set("live_id", "1")
        val games = GameListDialog()
        games.show(room.supportFragmentManager, "gameDialog")
        assertTrue(waitFor { games.gameListData.size == 4 })
        val opens = mapOf("砸金蛋" to EggDialog::class.java, "爱情宣言" to LoveDialog::class.java,
            "U购商城" to UgDialog::class.java, "阳光农场" to YgncDialog::class.java)
        for ((name, type) in opens) {
            val position = games.gameListData.indexOfFirst { it.game_name == name }
            assertTrue(waitFor { games.list!!.findViewHolderForAdapterPosition(position) != null })
            games.list!!.findViewHolderForAdapterPosition(position)!!.itemView.find { it.id == R.id.iv_icon }!!.performClick()
            val fm = if (type == UgDialog::class.java) room.supportFragmentManager else games.childFragmentManager
            assertTrue(name, waitFor { fm.shown(type) })
            (fm.findFragmentByTag("dialog") as DialogFragment).dismiss()
            waitFor(600) { false }
        }
        // PW opens from a member's card in the room (its action 6), on the activity's fragments
        PwDialog.newInstance("1", false).show(room.supportFragmentManager, "dialog")
        assertTrue(waitFor { room.supportFragmentManager.shown(PwDialog::class.java) })
    }

    @Test
    fun randomPkStartsAgainstAnotherLiveRoomButNotDuringAPk() {
        val room = room("13800000003") // 糖糖, the anchor of room 3
        var started: Pair<Int, List<PkBean>>? = null
        val layer = room.showGiftPkDialog("3", listOf("5", "10")) { type, _, _, _, _, beans -> started = type to beans }
        layer.show()
        layer.requireViewById<View>(R.id.pk3).performClick()
        layer.requireViewById<View>(R.id.sure).performClick()
        assertTrue(waitFor { started != null })
        assertEquals(9, started!!.first) // a random PK that has started
        assertTrue(started!!.second.single().liveId in listOf(1, 2))

        room.pkState.value = 0 // now in a PK: a second one is refused
        val again = room.showGiftPkDialog("3", listOf("5", "10")) { _, _, _, _, _, _ -> started = null }
        again.show()
        again.requireViewById<View>(R.id.sure).performClick()
        waitFor(500) { false }
        assertEquals("您已在PK中，无法发起新的PK", latestToast())
        assertEquals(9, started!!.first)
    }
}
