/*
 * Runs the app's utility rules through real screens and dialogs against a test backend that is
 * started once for the class: PK team picking, whole-number recharge amounts, countdowns, pinyin
 * grouping of the follow list, and app plus IM login. Most tests log phones in through actAs,
 * which requests a code, reads it back from Backend, logs in and switches the network token to
 * that user. The user last saved to UserManager is the one the screens show. The main looper is
 * paused, so posted and delayed work only runs when idle or waitFor drives it.
 */
package uxz.bou.app.rules

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.pelsafen.extension.countDown
import com.pelsafen.extension.formatSecond
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import android.os.Looper
import uxz.bou.app.ScreensEnd
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.PhoneBean
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.api.InitNet
import uxz.bou.app.api.createLiveApi
import uxz.bou.app.api.editUserData
import uxz.bou.app.api.followApi
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.sendCode
import uxz.bou.app.bean.UserBean
import uxz.bou.app.grantPhoneState
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showGroupDialog
import uxz.bou.app.ui.message.FollowListActivity
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.utils.CountdownTimer
import uxz.bou.app.utils.MUtils.Companion.loginApp
import uxz.bou.app.utils.Tool
import uxz.bou.app.waitFor

/** The app utilities' rules, through the screens and dialogs that use them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /** Logs [phone] in through the app's API and makes it the one the requests act for. */
    private fun actAs(phone: String, nickname: String = ""): UserBean = runBlocking {
        // A code is requested first, then read back from Backend and submitted, so no real SMS is
        // involved.
        sendCode(phone, "mobilelogin")
        val user = loginCodeApi(phone, Backend.codeFor(phone), "").data!!.userinfo
        // Every later API call in the same test goes out under this token, so the order of actAs
        // calls decides who acts. In the follow test the fourth call makes the follower the one
        // whose follows are recorded.
        InitNet.initNetHttp(user.token)
        // A nickname is set only when one is given; that name is what the screens later show, for
        // example "对手主播" in the fourth PK seat.
        if (nickname.isNotEmpty()) editUserData(nickname = nickname)
        user
    }

    /**
     * Any resumed activity will do as a host for dialogs and countdowns; setup() takes it through
     * create, start and resume.
     */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(GoldRechargeActivity::class.java).setup().get()

    /**
     * Returns null both when the view is missing and when it is hidden, so waitFor { shown(id) ==
     * null } passes once a dialog has been dismissed.
     */
    private fun AppCompatActivity.shown(id: Int): View? = window.decorView.findViewById<View>(id)?.takeIf { it.isShown }

    /**
     * Moves the paused main looper's clock forward by ms and runs everything that falls due in
     * that time, which is how timer ticks fire here.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun emptiedPkSeatCountsAsNobodyAndResetStartsAfresh() {
        val anchor = actAs("13822220001", "对手主播")
        // This runs under the anchor's token, so the live room belongs to the anchor and not to
        // the viewer saved next.
        runBlocking { createLiveApi("PK", "0", "", "", "", "") }
        // The viewer is both saved and made the acting token, so the group dialog lists the
        // viewer's friends.
        UserManager.save(actAs("13822220002"))
        val activity = host()
        var team: ArrayList<PkUser>? = null
        // The callback is the only place team is set, so team stays null until a start succeeds.
        activity.showGroupDialog(1) { team = it }
        fun pickTheAnchor() {
            activity.shown(R.id.m1_head4)!!.performClick()
            val list = activity.window.decorView.findViewById<RecyclerView>(R.id.listFriend)
            assertTrue(waitFor { list?.findViewHolderForAdapterPosition(0) != null })
            // The anchor's row is looked up by user id because the order of the backend's list is
            // not fixed.
            val row = (list.models as List<PkUser>).indexOfFirst { it.userId == anchor.id }
            // Scrolling alone does not lay out the row in a paused looper; idle lets the layout
            // pass run before the holder is read.
            list.scrollToPosition(row); idle(100)
            list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.chooseFriend).performClick()
            (list.parent as View).findViewById<View>(R.id.btn).performClick()
            assertTrue(waitFor { activity.shown(R.id.listFriend) == null })
            assertEquals("对手主播", activity.window.decorView.findViewById<TextView>(R.id.m1_name4).text.toString())
        }
        pickTheAnchor()
        // The delete button on the fourth seat empties it, and the seat's label goes back to "添加".
        activity.shown(R.id.m1_de4)!!.performClick()
        assertEquals("添加", activity.window.decorView.findViewById<TextView>(R.id.m1_name4).text.toString())
        // The start click that follows must treat the emptied seat as nobody: a toast appears and
        // the callback never runs.
        activity.shown(R.id.startGroup)!!.performClick()
        idle(100)
        assertEquals("请选择组队好友", ShadowToast.getTextOfLatestToast())
        assertNull(team)
        // Thread.sleep rather than idle, because the throttle is measured in real time; 2100 ms
        // clears the two-second window by 100 ms.
        Thread.sleep(2100) // start takes one click in two seconds
        pickTheAnchor()
        activity.shown(R.id.startGroup)!!.performClick()
        // The seat that was picked again gives a team of exactly one member, the anchor.
        assertEquals(listOf(anchor.id), team!!.map { it.userId })

        // A room starts a PK with a fresh list (as the live manager fills it); a reset leaves the old one alone.
        Tool.resetPkUserData()
        // The mode and the added row change the current object; before keeps a reference to it.
        Tool.pkUserData.pk_mode = 2
        Tool.pkUserData.live_data?.list?.add(PkUser(anchor.id, 1, "对手主播", ""))
        val before = Tool.pkUserData
        // The reset installs a new object rather than clearing the old one. The new one has mode
        // -1 and an empty list, and before still holds the one row added above.
        Tool.resetPkUserData(-1)
        assertEquals(-1, Tool.pkUserData.pk_mode)
        assertEquals(0, Tool.pkUserData.live_data!!.list.size)
        assertEquals(1, before.live_data!!.list.size)
    }

    @Test
    fun customRechargeAmountTakesWholeNumbersOnly() {
        UserManager.save(actAs("13822220003"))
        val activity = Robolectric.buildActivity(GoldRechargeActivity::class.java).setup().get()
        activity.binding.other.performClick()
        assertTrue(waitFor { activity.shown(R.id.etMoney) != null })
        val money = activity.window.decorView.findViewById<EditText>(R.id.etMoney)
        // A lone "0" is refused and the field stays empty, so an amount cannot begin with zero.
        money.setText("0")
        assertEquals("", money.text.toString())
        money.setText("12")
        // Letters and the decimal point are dropped as they are typed: "12" plus "a", "." and "5"
        // becomes "125".
        money.text.append("a")
        money.text.append(".")
        money.text.append("5")
        assertEquals("125", money.text.toString())
        // A zero inserted in front is refused as well, so the text stays "125".
        money.text.insert(0, "0")
        assertEquals("125", money.text.toString())
        (money.parent as View).findViewById<View>(R.id.pay).performClick()
        assertTrue(waitFor { activity.shown(R.id.etMoney) == null })
        assertEquals("125", activity.binding.other.text.toString())
        // With 125 entered, the diamond button shows 12500, which is 100 per unit of amount.
        assertEquals("12500", activity.binding.tvDiamondBtn.text.toString())
    }

    @Test
    fun countdownsTickEverySecondThenFinishOnce() {
        val activity = host()
        // The PK match panel: mm:ss each second, 00:00 and the end once; a stop ends it without the end.
        val ticks = mutableListOf<String>()
        var finished = 0
        // The 3000 ms timer started with 1 ticks at 3, 2, 1 and 0 seconds, giving four ticks, and
        // finishes once; 5000 ms of idling leaves time for any extra tick to show up.
        val timer = CountdownTimer(3000L, onTick = { ticks += "正在匹配PK...$it" }, onFinish = { finished++ })
        timer.start(1)
        idle(5000)
        assertEquals(listOf("03", "02", "01", "00").map { "正在匹配PK...00:$it" }, ticks)
        assertEquals(1, finished)
        // Stopped after 1500 ms, this second timer never calls its finish, even after 3000 ms more
        // of idling, so the count stays 1.
        CountdownTimer(3000L, onTick = {}, onFinish = { finished++ }).apply { start(); idle(1500); stop(); idle(3000) }
        assertEquals(1, finished)

        // The red bag: seconds left as formatSecond, then the end; a closed screen ends it quietly.
        val shown = mutableListOf<String>()
        // Two seconds tick as "00:02" and "00:01" through formatSecond before "end" is added.
        activity.countDown(2, {}, { shown += it.toInt().formatSecond() }) { shown += "end" }
        idle(3000)
        assertEquals(listOf("00:02", "00:01", "end"), shown)
        // A second host is destroyed after its first tick; from then on only "tick" is added, with
        // no further tick and no "end2".
        val other = Robolectric.buildActivity(GoldRechargeActivity::class.java).setup()
        other.get().countDown(2, {}, { shown += "tick" }) { shown += "end2" }
        idle(10)
        other.pause().stop().destroy()
        idle(3000)
        assertEquals(listOf("00:02", "00:01", "end", "tick"), shown)
    }

    @Test
    fun followListGroupsNamesByPinyinInitial() {
        val ajie = actAs("13822220004", "阿杰")
        val tang = actAs("13822220005", "糖糖")
        val nine = actAs("13822220006", "9号")
        UserManager.save(actAs("13822220007"))
        // Each follow is made under the follower's token. They go in an order other than the
        // expected one, so the sorting has to come from the list.
        runBlocking { for (u in listOf(tang, nine, ajie)) followApi(u.id) }
        val activity = Robolectric.buildActivity(FollowListActivity::class.java).setup().get()
        val rv = activity.binding.recyclerView
        assertTrue(waitFor { !rv.models.isNullOrEmpty() })
        val rows = (rv.models as List<PhoneBean>).map { if (it.isHeader) it.header else "${it.header}:${it.nickname}" }
        // The name starting with a digit falls under "#", which comes before the letters; header
        // rows carry only the letter, and each user row follows its header.
        assertEquals(listOf("#", "#:9号", "A", "A:阿杰", "T", "T:糖糖"), rows)
    }

    @Test
    fun loginAppSavesTheUserAndLogsIntoIm() {
        grantPhoneState()
        val user = actAs("13822220008")
        // The saved login is cleared, so the token checked below can only have come from what
        // loginApp saved.
        UserManager.clearLoginState()
        val activity = host()
        var result: Any? = null
        activity.loginApp(user, true) { result = it }
        assertTrue(waitFor { result != null })
        assertEquals(true, result)
        // loginApp reports true and saves the user it was given as the current one.
        assertEquals(user.token, UserManager.get()!!.token)
        var imLoggedIn = false
        // A successful IM logout is taken as proof that loginApp had logged into IM. onError
        // leaves the flag false, so the waitFor after it fails.
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() { imLoggedIn = true }
            override fun onError(code: Int, desc: String?) {}
        })
        assertTrue(waitFor { imLoggedIn })

        // Without an IM signature the IM login fails once: a new signature is fetched, the login is retried.
        result = null
        // This copy has no IM signature. The test still expects true, and the saved nickname shows
        // the user was saved again.
        activity.loginApp(user.copy(sign = "", nickname = "无签名"), true) { result = it }
        assertTrue(waitFor { result != null })
        assertEquals(true, result)
        assertEquals("无签名", UserManager.get()!!.nickname)
    }
}
