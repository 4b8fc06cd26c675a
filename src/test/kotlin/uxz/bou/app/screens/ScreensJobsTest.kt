/*
 * Runs whole user jobs on the mine, find, message and gang screens, each starting on the main
 * screen on a given tab for a fresh phone number. next<T>(from) takes the screen a click opened,
 * tab<T>(i) takes a main tab's fragment, and waitFor drives the paused looper until a condition
 * holds. An empty compose rule is used because the app itself launches the compose screens; the
 * rule only finds and clicks their nodes. The backend starts once per class, and the tall screen
 * qualifier gives the long lists room to lay out rows.
 */
package uxz.bou.app.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import com.pelsafen.utils.GsonUtil
import uxz.bou.app.ScreensEnd
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.settle
import uxz.bou.app.showTab
import uxz.bou.app.mainControllerOn
import uxz.bou.app.mainOn
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.compose.ui.setting.EditNicknameActivity
import uxz.bou.app.compose.ui.setting.EditUserInfoActivity
import uxz.bou.app.compose.ui.user.FollowListActivity
import uxz.bou.app.ui.find.CreateFindActivity
import uxz.bou.app.ui.find.FindDetailActivity
import uxz.bou.app.ui.fragment.FindFragment
import uxz.bou.app.ui.fragment.MainFragment
import uxz.bou.app.ui.fragment.MineFragment
import uxz.bou.app.ui.fragment.SearchFragment
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.ui.mine.WealthLevelActivity
import uxz.bou.app.ui.mine.gang.GangActivity
import uxz.bou.app.ui.mine.gang.GangCreateFragment
import uxz.bou.app.ui.mine.gang.GangFragment
import uxz.bou.app.ui.mine.gang.GangSearchFragment
import uxz.bou.app.ui.mine.gang.MyGangFragment
import uxz.bou.app.ui.search.SearchActivity
import uxz.bou.app.visibleTexts
import uxz.bou.app.waitFor
import uxz.bou.app.tab
import uxz.bou.app.next

/** The jobs of the mine, find, message and gang screens, each from the launcher with a logged-in user. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp") // the placeholder layouts are long: their lists get rows on a tall screen
class ScreensJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * ScreensEnd wraps each test.
     */
    @get:Rule
    val screensEnd = ScreensEnd()

    /**
     * The compose rule wraps each test as well and starts no activity of its own.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Clicks view [id] of the list's row [pos] once the row is laid out. */
    private fun RecyclerView.clickRow(pos: Int, id: Int) {
        // Rows only get holders after a layout pass, so the wait comes before the lookup; the test
        // fails if the row never appears.
        assertTrue(waitFor { findViewHolderForAdapterPosition(pos) != null })
        findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()
    }

    /**
     * Looks only in the activity window's view tree and returns null while the view is not there.
     */
    private fun Activity.dialogView(id: Int): View? = window.decorView.findViewById(id)

    @Test
    fun editedNicknameShowsOnTheMineTab() {
        val main = mainOn("13900000011", 4)
        val mine = main.tab<MineFragment>(4)
        mine.binding!!.layerTop.performClick()
        val home = next<OtherHomePageActivity>(main)
        home.getBinding().ivMore.performClick()
        val edit = next<EditUserInfoActivity>(home)
        compose.onNodeWithText("昵称").performClick()
        // Takes started-for-result intents one at a time until one is for the nickname screen.
        // generateSequence stops at null, so first throws if none was started.
        val ask = generateSequence { shadowOf(edit).nextStartedActivityForResult }
            .first { it.intent.component!!.className == EditNicknameActivity::class.java.name }
        // Answers the nickname request as that screen would on success, with the new name under
        // "edited_value".
        shadowOf(edit).receiveResult(ask.intent, Activity.RESULT_OK, Intent().putExtra("edited_value", "新昵称"))
        // Moving to the first tab and back to the mine tab shows the mine tab again before its
        // name is checked.
        showTab(main, 0)
        showTab(main, 4)
        assertTrue(waitFor { mine.binding!!.tvUserName.text == "新昵称" })
    }

    @Test
    fun followedUserShowsInTheFollowList() {
        val main = mainOn("13900000012", 0)
        main.tab<MainFragment>(0).binding!!.title.performClick()
        val search = next<SearchActivity>(main)
        // The search uses a nickname from the backend's data; the first row of the results is that
        // user.
        search.binding.et.setText("阿杰")
        search.binding.search.performClick()
        val found = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        found.binding!!.userList.clickRow(0, R.id.follow)
        // The follow button's row changes to "已关注" once the follow succeeds.
        assertTrue(waitFor { search.visibleTexts().contains("已关注") })
        showTab(main, 4)
        main.tab<MineFragment>(4).binding!!.tvFollow.performClick()
        next<FollowListActivity>(main)
        // waitUntil fails after 10 s if no node with the followed name appears in the compose
        // follow list.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("阿杰").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun postInTheFindFeedAndCommentOnIt() {
        // The controller is kept so the main screen can be paused and resumed after the post
        // screen closes.
        val controller = mainControllerOn("13900000013", 3)
        val main = controller.get()
        main.tab<FindFragment>(3).binding!!.ivSend.performClick()
        val create = next<CreateFindActivity>(main)
        create.binding.etContent.setText("今天天气真好")
        create.binding.tvSend.performClick()
        // Sending opens a choice; the first item with id item_parent confirms it, and the create
        // screen then finishes.
        assertTrue(waitFor { create.dialogView(R.id.item_parent) != null })
        create.dialogView(R.id.item_parent)!!.performClick()
        assertTrue(waitFor { create.isFinishing })
        controller.pause().resume() // back on the feed
        // The feed is the find tab's child fragment whose "type" argument is 0.
        val feed = main.tab<FindFragment>(3).childFragmentManager.fragments.first { it.arguments?.getInt("type") == 0 }
        val list = (feed as FindFragment.TabFragment).binding!!.recyclerView
        assertTrue(waitFor { main.visibleTexts().contains("今天天气真好") })
        // The new post is expected in row 0, and clicking it opens its detail with the same text.
        list.clickRow(0, R.id.cl_parent)
        val detail = next<FindDetailActivity>(main)
        assertTrue(waitFor { detail.binding.tvContent.text == "今天天气真好" })
        // The talk button opens the comment input; the sent comment must then appear on the detail
        // screen.
        detail.binding.tvTalk.performClick()
        (detail.dialogView(R.id.et_comment) as EditText).setText("沙发")
        detail.dialogView(R.id.tv_send)!!.performClick()
        assertTrue(waitFor { detail.visibleTexts().contains("沙发") })
    }

    @Test
    fun rechargeAnswersUnpaid() {
        val main = mainOn("13900000014", 4)
        main.tab<MineFragment>(4).binding!!.mineGold.performClick()
        val pay = next<GoldRechargeActivity>(main)
        // Pay ways load from the backend, so the test waits for at least one before choosing an
        // amount.
        assertTrue(waitFor { (pay.binding.payWayList.adapter?.itemCount ?: 0) > 0 })
        pay.binding.recyclerView.clickRow(0, R.id.itemEx)
        pay.binding.viewSelect.performClick()
        pay.binding.btn.performClick()
        // No payment is completed in the test, so the screen is expected to show "支付取消".
        assertTrue(waitFor { pay.visibleTexts().contains("支付取消") })
    }

    @Test
    fun wealthLevelOpensAtTheTopGrade() {
        val main = mainOn("13900000016", 4)
        settle()
        // the top grade has no next one: the server sends its grade without next
        val user = JSONObject(GsonUtil.obj2Json(UserManager.get()))
        user.getJSONObject("user_grade_info").remove("next")
        UserManager.save(GsonUtil.json2Obj(user.toString(), UserBean::class.java))
        main.tab<MineFragment>(4).binding!!.clMineLevelWealth.performClick()
        val level = next<WealthLevelActivity>(main)
        // Without a next grade, the screen still opens and shows the current grade as "LV.1".
        assertEquals("LV.1", level.binding.tvCurrent.text.toString())
    }

    @Test
    fun createdGangIsFoundBySearch() {
        val main = mainOn("13900000015", 4)
        // The fourth entry of the mine tab's common list opens the gang screen.
        main.tab<MineFragment>(4).binding!!.recCommon.clickRow(3, R.id.parent)
        val gang = next<GangActivity>(main)
        val nav = gang.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        // The cast is unchecked, so a fragment of another type only fails where a member of the
        // result is used. The waits on primaryNavigationFragment check its type before most uses.
        fun <F> shown() = nav.childFragmentManager.primaryNavigationFragment as F
        assertTrue(waitFor { shown<GangFragment>().binding!!.toolbar.tvSomething.text == "创建帮派" })
        shown<GangFragment>().binding!!.toolbar.tvSomething.performClick()
        assertTrue(waitFor { nav.childFragmentManager.primaryNavigationFragment is GangCreateFragment })
        // The logo only needs to be an existing file with content; its 64 bytes are simply 0 to
        // 63.
        val logo = File.createTempFile("gang", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shown<GangCreateFragment>().binding!!.apply {
            etName.setText("星河帮")
            etNotice.setText("每晚八点集合")
            tvHeadAdd.setData(arrayListOf(logo.path))
            llCreate.performClick()
        }
        // The safe cast is needed because the create fragment can still be the primary one while
        // this condition is checked.
        assertTrue(waitFor { (nav.childFragmentManager.primaryNavigationFragment as? MyGangFragment)?.binding?.name?.text == "星河帮" })
        shown<MyGangFragment>().binding!!.toolbar.ivBack.performClick()
        assertTrue(waitFor { nav.childFragmentManager.primaryNavigationFragment is GangFragment })
        // Back on the gang screen, the search field opens the search fragment, where a part of the
        // name has to find the new gang.
        shown<GangFragment>().binding!!.etSearch.performClick()
        assertTrue(waitFor { nav.childFragmentManager.primaryNavigationFragment is GangSearchFragment })
        shown<GangSearchFragment>().binding!!.apply {
            etSearch.setText("星河")
            tvSearch.performClick()
        }
        assertTrue(waitFor { gang.visibleTexts().contains("星河帮") })
    }
}
