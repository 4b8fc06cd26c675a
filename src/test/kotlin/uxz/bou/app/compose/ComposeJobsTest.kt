/*
 * Checks Compose-built screens end to end under Robolectric against the test backend: home search,
 * chatting from a user's page, and editing the signature and nickname. startLoggedIn logs a phone
 * in through the app's own API, saves the user, starts the home activity and waits for its first
 * fragment. Later screens are reached with next or built straight from intents. editInCompose,
 * shared by the two editing tests, builds the editor as a separate activity and then passes its
 * result back to the profile editor by hand with receiveResult.
 */
package uxz.bou.app.compose

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import backend.Backend
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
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
import org.robolectric.annotation.LooperMode
import uxz.bou.app.ScreensEnd
import uxz.bou.app.MainActivity
import uxz.bou.app.TestBackend
import uxz.bou.app.api.loginCodeApi
import uxz.bou.app.api.searchOneUser
import uxz.bou.app.api.sendCode
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.compose.ui.setting.EditNicknameActivity
import uxz.bou.app.compose.ui.setting.EditSignatureActivity
import uxz.bou.app.compose.ui.setting.EditUserInfoActivity
import uxz.bou.app.grantPhoneState
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.fragment.MainFragment
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.ui.search.SearchActivity
import uxz.bou.app.visibleTexts
import uxz.bou.app.waitFor
import uxz.bou.app.next

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ComposeJobsTest {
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
     * Attaches to whatever Compose content the opened activities show, here the chat and profile
     * editors.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Logs a phone in through the app's API and starts the app up to its home tab (this also logs in the IM). */
    private fun startLoggedIn(phone: String): MainActivity {
        // Asks for a code, then logs in with the code Backend.codeFor gives for that phone; the !!
        // fails the test if login returns no data.
        val user = runBlocking {
            sendCode(phone, "mobilelogin")
            loginCodeApi(phone, Backend.codeFor(phone), "").data!!.userinfo
        }
        // Saved before the activity is built, so MainActivity starts as this user.
        UserManager.save(user)
        grantPhoneState()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // fragment0 is the tag of the home MainFragment; startup is given up to 20 s.
        assertTrue(waitFor(20_000) { main.supportFragmentManager.findFragmentByTag("fragment0") != null })
        return main
    }

    /**
     * The user found by nickname; the !! fails the test when the search returns nothing.
     */
    private fun user(nickname: String): UserBean = runBlocking { searchOneUser(nickname).data!! }

    @Test
    fun homeSearchFindsAUserAndARoom() {
        val main = startLoggedIn("13800000021")
        (main.supportFragmentManager.findFragmentByTag("fragment0") as MainFragment).binding!!.title.performClick()
        val search = next<SearchActivity>(main)
        fun find(keyword: String, shown: String) {
            waitFor(600) { false } // the search button takes one click in half a second
            search.binding.et.setText(keyword)
            search.binding.search.performClick()
            // The failure message names the keyword and what the screen showed.
            assertTrue("$keyword ${search.visibleTexts()}", waitFor { shown in search.visibleTexts() })
        }
        find("阿杰", "阿杰")           // an anchor, by nickname
        find("才艺", "才艺时间")       // a live room, by its title
    }

    @Test
    fun chatFromAUsersPageSendsTwoMessagesAndNoEmptyOne() {
        val main = startLoggedIn("13800000022")
        // The peer's id, looked up by nickname, opens the page and later keys the message history.
        val peer = user("糖糖").id
        // The user's page is built directly with USER_ID instead of being navigated to.
        val page = Robolectric.buildActivity(OtherHomePageActivity::class.java,
            Intent(main, OtherHomePageActivity::class.java).putExtra("USER_ID", peer)).setup().get()
        page.binding.tvChat.performClick()
        next<ChatActivity>(page)
        // The peer's name appearing means the chat screen is composed.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("糖糖").fetchSemanticsNodes().isNotEmpty() }
        // Each message must appear before the next is typed, so both are sent in order.
        for (text in listOf("你好", "在吗")) {
            rule.onNode(hasSetTextAction()).performTextInput(text)
            rule.onNodeWithText("发送").performClick()
            rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }
        // Whitespace only, which must not become a message.
        rule.onNode(hasSetTextAction()).performTextInput("   ")
        rule.onNodeWithText("发送").performClick()
        // A fixed second passes; the lambda never returns true, so this is only a wait.
        waitFor(1_000) { false }
        rule.onNodeWithText("你好").assertExists()
        rule.onNodeWithText("在吗").assertExists()
        // Asks the IM SDK for up to 99 messages with the peer; the callback fills history, and
        // onError leaves it empty so the wait below fails.
        var history = emptyList<V2TIMMessage>()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer.toString(), 99, null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(t: List<V2TIMMessage>) { history = t }
                override fun onError(code: Int, desc: String) {}
            })
        // Exactly two messages: the blank input added none.
        assertTrue(waitFor { history.size == 2 })
    }

    @Test
    fun signatureEditedInTheComposeEditorIsShown() {
        // The signature row is found by its fixed label 个性签名, the nickname row by the user's
        // current nickname.
        val myId = editInCompose("13800000024", { "个性签名" }, EditSignatureActivity::class.java, "新签名")
        // The backend's bio is polled until the edit is saved.
        assertTrue(waitFor { runBlocking { userInfoApi(myId).data?.bio } == "新签名" })
        rule.onNodeWithText("新签名").assertExists()
    }

    @Test
    fun nicknameEditedInTheComposeEditorIsSaved() {
        val myId = editInCompose("13800000023", { it.nickname!! }, EditNicknameActivity::class.java, "新昵称")
        assertTrue(waitFor { runBlocking { userInfoApi(myId).data?.nickname } == "新昵称" })
        rule.onNodeWithText("新昵称").assertExists()
    }

    /** From the user's own page to the Compose profile editor; the row [row] opens [editor], where [text] is typed and
     * 完成 hands it back to the editor. Returns the user's id. */
    private fun editInCompose(phone: String, row: (UserBean) -> String, editor: Class<out Activity>, text: String): Int {
        val main = startLoggedIn(phone)
        val me = UserManager.get()!!
        // The user's own page, opened with their own id, whose ivMore leads to
        // EditUserInfoActivity.
        val page = Robolectric.buildActivity(OtherHomePageActivity::class.java,
            Intent(main, OtherHomePageActivity::class.java).putExtra("USER_ID", me.id)).setup().get()
        page.binding.ivMore.performClick()
        val edit = next<EditUserInfoActivity>(page)
        rule.onNodeWithText(row(me)).performClick()
        // Pulls started-for-result intents one by one until one targets the editor class; the
        // sequence ends at null, so first throws if none matches.
        val intent = generateSequence { shadowOf(edit).nextStartedActivityForResult }.map { it.intent }
            .first { it.component!!.className == editor.name }
        // The editor is built from the same intent the edit screen started.
        val screen = Robolectric.buildActivity(editor, intent).setup()
        // Existing text is cleared before typing, so the field ends up holding only the new text.
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithText("完成").performClick()
        // 完成 finishes the editor.
        assertTrue(screen.get().isFinishing)
        // The shadow is kept before the editor is taken down so its result code and intent can
        // still be read.
        val result = shadowOf(screen.get())
        screen.pause().stop().destroy()
        // Hands the editor's result to the edit screen as if returned for the intent it started.
        shadowOf(edit).receiveResult(intent, result.resultCode, result.resultIntent)
        return me.id
    }
}
