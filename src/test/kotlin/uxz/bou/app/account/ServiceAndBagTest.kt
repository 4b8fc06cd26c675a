/*
 * Drives the app under Robolectric against the test backend, reaching each screen from the home
 * activity as a user would: the help centre's service chat, the props bag after an invite gift,
 * the invite page's count dialog, and the invite tutorial's code bound by a second user. Each test
 * logs in with helpers such as mainOn or login and steps from activity to activity with next.
 * Because the looper is paused, every lookup of a view, row or text polls with waitFor before it
 * is used. The Compose rule serves the chat screen, and screenshots go under
 * target/service-and-bag.
 */
package uxz.bou.app.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.AccountRoutes
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import uxz.bou.app.ScreensEnd
import uxz.bou.app.MainActivity
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.actAs
import uxz.bou.app.api.bindUserApi
import uxz.bou.app.api.getInviteGift
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.find
import uxz.bou.app.login
import uxz.bou.app.mainOn
import uxz.bou.app.next
import uxz.bou.app.screenshot
import uxz.bou.app.tab
import uxz.bou.app.tap
import uxz.bou.app.ui.fragment.MessageFragment
import uxz.bou.app.ui.fragment.MineFragment
import uxz.bou.app.ui.login.BindCodeActivity
import uxz.bou.app.ui.mine.HelpActivity
import uxz.bou.app.ui.mine.MyExtendActivity
import uxz.bou.app.ui.mine.MyExtendWhatActivity
import uxz.bou.app.ui.mine.SettingActivity
import uxz.bou.app.ui.mine.props.MyPropsActivity
import uxz.bou.app.ui.mine.props.TabPropFragment
import uxz.bou.app.visibleTexts
import uxz.bou.app.waitFor

/** 联系客服 from the help centre, a lottery gift opened from 道具, and the invite tutorial's code, each from the launcher. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
class ServiceAndBagTest {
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
     * The empty rule launches no activity of its own; it finds Compose content in the activities
     * the tests open, here ChatActivity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Relative to the working directory of the test run.
     */
    private val shots = File("target/service-and-bag")

    /**
     * Tab 4 of the home activity as its MineFragment; the !! fails the test if the fragment's view
     * binding is not there yet.
     */
    private val MainActivity.mineTab get() = tab<MineFragment>(4).binding!!

    /** Taps row [pos] of the Mine tab's list (我的背包 1, 我的邀请 8). */
    private fun MainActivity.mineRow(pos: Int) {
        // findViewHolderForAdapterPosition is null until the RecyclerView has bound that row, so
        // the wait comes first and the second lookup can use !!.
        assertTrue(waitFor { mineTab.recCommon.findViewHolderForAdapterPosition(pos) != null })
        // The click goes to the item's R.id.parent view rather than to itemView itself.
        mineTab.recCommon.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.parent).performClick()
    }

    /** The shown view on this screen (its dialogs included) that [match] accepts, once there. */
    private fun Activity.shown(match: (View) -> Boolean): View {
        // The search runs again on each call, so it sees views that appear after the first look;
        // only views with isShown true can match.
        val view = { window.decorView.find { it.isShown && match(it) } }
        // On timeout, the failure message lists the screen's visible texts.
        assertTrue(visibleTexts().toString(), waitFor { view() != null })
        return view()!!
    }

    /**
     * Null for any view that is not a TextView, so comparing it with a string gives false instead
     * of throwing.
     */
    private fun View.text() = (this as? TextView)?.text?.toString()

    @Test
    fun contactServiceOpensTheServiceChatAndTheMessageReachesIt() {
        val main = mainOn("13900003301", 4)
        // The text view itself may have no listener, so the loop climbs parents until one has a
        // listener. A non-View parent ends the loop with a cast failure.
        var row: View = main.shown { it.text() == "帮助中心" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val help = next<HelpActivity>(main)
        help.binding.talk.performClick()
        val chat = next<ChatActivity>(help)
        // Waits up to 10 s for 在线客服 to be in the semantics tree, so the chat is composed before
        // typing.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("在线客服").fetchSemanticsNodes().isNotEmpty() }
        // hasSetTextAction matches the input field; onNode needs exactly one such node.
        compose.onNode(hasSetTextAction()).performTextInput("充值没有到账")
        compose.onNodeWithText("发送").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("充值没有到账").fetchSemanticsNodes().isNotEmpty() }
        chat.screenshot(File(shots, "service-chat.png"))

        // A second session as the service account from AccountRoutes, on tab 2, its message list.
        val service = mainOn(AccountRoutes.SERVICE_MOBILE, 2)
        val list = service.tab<MessageFragment>(2).binding!!.included.recyclerView
        // Looks only at rows attached to the RecyclerView. The sender 13900003301 shows up as
        // 用户3301.
        val mine = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.tv_name)?.text() == "用户3301" } }
        assertTrue(waitFor { mine() != null })
        // The conversation's row shows the sent text as its message.
        assertEquals("充值没有到账", mine()!!.findViewById<TextView>(R.id.tv_message).text.toString())
    }

    @Test
    fun theFirstInviteGiftOpensFromPropsIntoTheBag() {
        // The inviter logs in first so its invite_code is known; the second login makes
        // 13900003303 the one who binds it.
        val inviter = login("13900003302")
        login("13900003303")
        // A response code of 1 is what these API calls return on success here.
        assertEquals(1, runBlocking { bindUserApi(inviter.invite_code!!) }.code)
        // Switches the API's identity back, so the gift below is claimed by the inviter.
        actAs(inviter)
        assertEquals(1, runBlocking { getInviteGift("1") }.code) // 我的邀请's first tier: a 福袋
        val main = mainOn("13900003302", 4)
        main.mineRow(1)
        val props = next<MyPropsActivity>(main)
        // The props screen holds several TabPropFragments; the gift tab is picked by type, and
        // first throws if it is missing.
        val gifts = props.supportFragmentManager.fragments.filterIsInstance<TabPropFragment>().first { it.type == MyPropsActivity.TYPE_GIFT }
        val list = gifts.binding!!.recyclerView
        // Names are read from the attached rows in display order, so the comparisons below check
        // both order and count.
        val names = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() } }
        assertTrue(waitFor { names() == listOf("棒棒糖", "福袋") })
        props.screenshot(File(shots, "bag.png"))
        props.tap(props.shown { it.id == R.id.open }) // 开启, on the 福袋
        // Waits for the confirmation text before checking the list.
        props.shown { it.id == R.id.content && it.text() == "打开福袋x1，获得玫瑰x1，已放入背包" }
        // The 福袋 is gone and the 玫瑰 it gave takes its place.
        assertTrue(waitFor { names() == listOf("棒棒糖", "玫瑰") })
        props.screenshot(File(shots, "bag-opened.png"))
    }

    @Test
    fun theInviteExchangeCountTakesOnlyANumberThatFits() {
        val main = mainOn("13900003306", 4)
        main.mineRow(8)
        val invite = next<MyExtendActivity>(main)
        invite.binding.etNum.performClick()
        // Clicking the count field opens the input dialog with et_comment.
        val count = invite.shown { it.id == R.id.et_comment } as EditText
        count.setText("3000000000") // more than an Int holds: the dialog stays open
        invite.shown { it.id == R.id.tv_send }.performClick()
        // The over-large number was refused, so the input is still on screen.
        assertTrue(count.isShown)
        waitFor(600) { false } // the button takes one tap each half second
        count.setText("3")
        invite.shown { it.id == R.id.tv_send }.performClick()
        // A count that fits is accepted and written back into etNum.
        assertEquals("3", invite.binding.etNum.text.toString())
    }

    @Test
    fun theInviteTutorialsCodeBinds() {
        val main = mainOn("13900003304", 4)
        main.mineRow(8)
        val invite = next<MyExtendActivity>(main)
        assertTrue(waitFor { invite.binding.co6.hasOnClickListeners() }) // with the promotion summary
        invite.binding.co6.performClick()
        val course = next<MyExtendWhatActivity>(invite)
        course.screenshot(File(shots, "tutorial.png"))
        // The tutorial text holds the code after 复制您的邀请码 and before the next space; for "…邀请码 X …"
        // group 1 is X. The !! fails the test if the pattern is absent.
        val code = Regex("复制您的邀请码 (\\S+) ").find(course.binding.info.text)!!.groupValues[1]

        // A different user binds the code from Settings.
        val other = mainOn("13900003305", 4)
        other.mineTab.ivSet.performClick()
        val settings = next<SettingActivity>(other)
        settings.binding.tvBind.performClick()
        val bind = next<BindCodeActivity>(settings)
        bind.binding.et.setText(code)
        bind.binding.sure.performClick()
        bind.shown { it.id == R.id.know }.performClick() // yes, this is the inviter
        // The bind screen then shows the inviter's name, which is 用户3304 for 13900003304.
        assertTrue(waitFor { bind.binding.tvName.text.toString() == "用户3304" })
    }
}
