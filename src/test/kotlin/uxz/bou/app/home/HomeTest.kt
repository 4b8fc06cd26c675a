/*
 * Exercises the home screen with a local test backend: banners, the category tabs and their room
 * lists, search, the find feed's like, say-hello, paging and delete, and the young-mode notice.
 * Each test logs in with its own number, seeds data through direct api calls, then opens
 * MainActivity on a tab with mainOn or mainControllerOn; next picks up the activity that a tap
 * started. Expected list contents come from the same api the screen uses, so the tests compare the
 * screen with the backend instead of fixed lists. The w360dp-h1200dp qualifier gives a tall
 * screen, so more rows are laid out at once.
 */
package uxz.bou.app.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drake.brv.utils.models
import com.scwang.smart.refresh.layout.constant.RefreshState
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
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import uxz.bou.app.ScreensEnd
import uxz.bou.app.MainActivity
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.actAs
import uxz.bou.app.api.FindData
import uxz.bou.app.api.RoomListData
import uxz.bou.app.api.api.InitNet
import uxz.bou.app.api.createFind
import uxz.bou.app.api.createLiveApi
import uxz.bou.app.api.findList
import uxz.bou.app.api.liveAllApi
import uxz.bou.app.api.liveListApi
import uxz.bou.app.api.liveTypeApi
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.find
import uxz.bou.app.grantPhoneState
import uxz.bou.app.latestToast
import uxz.bou.app.screenshot
import uxz.bou.app.login
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.banner.ToPayActivity
import uxz.bou.app.ui.banner.ToPayActivity2
import uxz.bou.app.ui.banner.ToPayActivity3
import uxz.bou.app.ui.find.FindDetailActivity
import uxz.bou.app.ui.fragment.FindFragment
import uxz.bou.app.ui.fragment.MainFragment
import uxz.bou.app.ui.fragment.MineFragment
import uxz.bou.app.ui.fragment.SearchFragment
import uxz.bou.app.ui.fragment.TabMainFragment
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.ui.mine.MyUpActivity
import uxz.bou.app.ui.search.SearchActivity
import uxz.bou.app.visibleTexts
import uxz.bou.app.waitFor
import uxz.bou.app.row
import uxz.bou.app.mainOn
import uxz.bou.app.mainControllerOn
import uxz.bou.app.tab
import uxz.bou.app.next

/** The home screen's banners, lists, search and young-mode notice, and the find feed's like and delete, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class HomeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    @Test
    fun bannersOpenThePagesTheyName() {
        val main = mainOn("13700000001")
        // The banner's inner ViewPager, found by type.
        val pager = main.tab<MainFragment>(0).binding!!.banner.find { it is ViewPager } as ViewPager
        val pages = listOf(WebViewActivity::class.java, ToPayActivity::class.java, ToPayActivity2::class.java, ToPayActivity3::class.java)
        // Waits until the adapter holds exactly the four pages listed.
        assertTrue(waitFor { pager.adapter?.count == pages.size })
        for ((i, page) in pages.withIndex()) {
            pager.setCurrentItem(i, false)
            var picture: ImageView? = null
            // Page i's picture starts at i times the pager's width; for a pager W wide, page 2's
            // picture has left 2W. A drawable must be loaded before it is tapped.
            assertTrue(waitFor { (pager.find { it is ImageView && it.left == i * pager.width && it.drawable != null } as ImageView?)?.also { picture = it } != null })
            picture!!.performClick()
            // The tap's started intent is read from the shadow, and its target class is checked
            // against the expected page.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(page.name, started.component!!.className)
            if (i == 0) { // its page as the web view loads it: the platform notices
                ShadowChoreographer.setPaused(true) // frames come with the clock: the page's spinner goes round without end
                val web = Robolectric.buildActivity(page, started).setup().get()
                var url: String? = null
                assertTrue(waitFor { (web.window.decorView.find { it is WebView } as WebView?)?.let { shadowOf(it).lastLoadedUrl }?.also { url = it } != null })
                // The banner links to a page served by the local backend.
                assertTrue(url!!.startsWith("http://127.0.0.1:"))
                val text = URL(url).readText()
                assertTrue(text, text.contains("<h3>平台公告</h3>") && text.contains("文明直播倡议"))
            }
            else assertTrue(Robolectric.buildActivity(page, started).setup().get().visibleTexts().contains("活动详情"))
        }
    }

    @Test
    fun homeListsShowEachRoomOnceThenRefreshAndLoadMore() {
        for (i in 1..14) { // with the seeded rooms, more than a page of 15
            // Worked example: i = 1 formats 101 into 13700000101, so each room gets its own
            // anchor.
            login("1370000%04d".format(100 + i))
            runBlocking { createLiveApi("房间$i", "0", "", "", "", "") }
        }
        val main = mainOn("13700000002")
        val pager = main.tab<MainFragment>(0).binding!!.viewPager
        assertTrue(waitFor { (pager.adapter?.count ?: 0) > 1 })
        fun rooms(tab: TabMainFragment) = tab.binding!!.recyclerView.models.orEmpty().map { (it as RoomListData).id }
        // Tab type "-1" is checked against liveAllApi; every other tab is checked against
        // liveListApi with its type.
        fun page(tab: TabMainFragment, page: Int) = runBlocking { if (tab.type == "-1") liveAllApi(page) else liveListApi(page, tab.type) }.data!!.data.map { it.id }
        val tabs = (0 until pager.adapter!!.count).map { (pager.adapter as FragmentPagerAdapter).getItem(it) as TabMainFragment }
        for ((i, tab) in tabs.withIndex()) {
            pager.currentItem = i
            // The tab must be resumed and list exactly page 1, in order.
            assertTrue(waitFor { tab.isResumed && rooms(tab) == page(tab, 1) })
            waitFor(1000) { false } // a second load would have come back by now
            // Still exactly page 1 after the pause, so no second load appended rooms twice.
            assertEquals(page(tab, 1), rooms(tab))
        }
        pager.currentItem = 0
        val hot = tabs[0]
        assertTrue(waitFor { hot.isResumed && hot.binding!!.recyclerView.isShown }) // its refresh on showing has come back
        // Page 2 must be non-empty, or the load-more check below would pass trivially.
        assertTrue(page(hot, 2).isNotEmpty())
        hot.binding!!.refreshLayout.autoLoadMore()
        // Load more appends page 2 after page 1 without dropping or repeating rooms.
        assertTrue(waitFor { rooms(hot) == page(hot, 1) + page(hot, 2) })
        assertTrue(waitFor { hot.binding!!.refreshLayout.state == RefreshState.None }) // the footer has gone back
        hot.binding!!.refreshLayout.autoRefresh()
        // A refresh replaces the list with page 1 alone.
        assertTrue(waitFor { rooms(hot) == page(hot, 1) })
    }

    @Test
    fun searchedUserRowOpensTheirPage() {
        val main = mainOn("13700000003")
        // The home tab's title is the search bar that opens SearchActivity.
        main.tab<MainFragment>(0).binding!!.title.performClick()
        val search = next<SearchActivity>(main)
        search.binding.et.setText("阿杰")
        search.binding.search.performClick()
        val users = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single().binding!!.userList
        users.row("阿杰").findViewById<View>(R.id.parent).performClick()
        val page = next<OtherHomePageActivity>(search)
        assertTrue(waitFor { page.visibleTexts().contains("阿杰") })
    }

    @Test
    fun homeCategoryTitlesAllRead() {
        val main = mainOn("13700000008")
        val tabs = main.tab<MainFragment>(0).binding!!.tabs
        val names = runBlocking { liveTypeApi("live") }.data!!.map { it.name }
        // For each tab, the first shown non-empty TextView, or null when a tab shows none.
        fun titles() = (0 until tabs.tabCount).map { i -> (tabs.getTabAt(i)!!.view.find { it.isShown && (it as? TextView)?.text?.isNotEmpty() == true } as TextView?)?.text?.toString() }
        // The isNotEmpty guard stops an empty category list from matching zero tabs.
        assertTrue(names.toString(), waitFor { names.isNotEmpty() && titles() == names })
        main.screenshot(File("target/home-tabs.png"))
    }

    /** Opens the search page from the home tab's search bar. */
    private fun searchFrom(phone: String): SearchActivity {
        val main = mainOn(phone)
        main.tab<MainFragment>(0).binding!!.title.performClick()
        return next<SearchActivity>(main)
    }

    /**
     * single() requires exactly one SearchFragment in the activity.
     */
    private fun SearchActivity.users() = supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single().binding!!.userList

    @Test
    fun searchFindsAUserByNameWhileNotLiveAndRefusesAnEmptySearch() {
        // The name searched for belongs to another user who has not gone live.
        val name = login("13700000009").nickname!!
        val search = searchFrom("13700000010")
        search.binding.search.performClick()
        assertEquals("请输入搜索内容", latestToast())
        // An empty search shows a toast and leaves the results area hidden.
        assertTrue(!search.binding.co.isShown)
        search.binding.et.setText(name)
        waitFor(600) { false } // the button takes one tap each half second
        search.binding.search.performClick()
        search.users().row(name)
    }

    @Test
    fun searchPageRecommendsTheAnchors() {
        val list = searchFrom("13700000013").binding.list
        list.row("小鹿主播")
        // The recommended anchors come from the list's models, not only from the shown rows.
        assertTrue(list.models.orEmpty().map { (it as RoomListData).nickname }.containsAll(listOf("小鹿主播", "阿杰", "糖糖")))
    }

    @Test
    fun searchedUserRowFollowButtonReads() {
        val name = login("13700000014").nickname!!
        val search = searchFrom("13700000015")
        search.binding.et.setText(name)
        search.binding.search.performClick()
        val follow = search.users().row(name).findViewById<TextView>(R.id.follow)
        assertTrue(waitFor { follow.text == "关注" })
        search.screenshot(File("target/search-user-follow.png"))
        val shot = Bitmap.createBitmap(search.window.decorView.width, search.window.decorView.height, Bitmap.Config.ARGB_8888)
        search.window.decorView.draw(Canvas(shot))
        val at = IntArray(2).also { follow.getLocationInWindow(it) }
        // Luminance from the usual 0.299, 0.587, 0.114 weights, on a 0–255 scale.
        fun lum(c: Int) = 0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)
        // Samples half-way into the left padding at mid-height, a background pixel away from the
        // text.
        val back = shot.getPixel(at[0] + follow.paddingLeft / 2, at[1] + follow.height / 2)
        // Worked example: white text (255) on a background of luminance 150 differs by 105 and
        // passes; a difference of 80 or less fails, with the pixel's hex in the message.
        assertTrue(Integer.toHexString(back), Math.abs(lum(back) - lum(follow.currentTextColor)) > 80)
    }

    @Test
    fun likeAndUnlikeShowOnReopeningThePost() {
        login("13700000004")
        runBlocking { createFind("今晚的月亮很圆", "") }
        val main = mainOn("13700000005", 3)
        // The feed tab is the child fragment whose "type" argument is 0.
        val feed = main.tab<FindFragment>(3).childFragmentManager.fragments.first { it.arguments?.getInt("type") == 0 }
        val list = (feed as FindFragment.TabFragment).binding!!.recyclerView
        fun likes() = list.row("今晚的月亮很圆").findViewById<TextView>(R.id.tv_like)
        // The first pass likes the post (count "1"), and the second unlikes it (count "0").
        for (count in listOf("1", "0")) {
            waitFor(600) { false } // the row takes one click each half second
            likes().performClick()
            assertTrue(waitFor { likes().text == count })
            waitFor(600) { false }
            list.row("今晚的月亮很圆").findViewById<View>(R.id.cl_parent).performClick()
            val detail = next<FindDetailActivity>(main)
            assertTrue(waitFor { detail.binding.tvContent.text == "今晚的月亮很圆" })
            assertEquals(count, detail.binding.tvLike.text.toString())
            // The detail's like button is selected only while the post is liked.
            assertEquals(count == "1", detail.binding.tvLike.isSelected)
        }
    }

    @Test
    fun sayHelloOnAPostWithoutPicturesChatsWithItsAuthor() {
        login("13700000021")
        // Five posts with pictures fill the rows before the post without pictures arrives.
        runBlocking { for (i in 1..5) createFind("有图的动态$i", "", "/uploads/find$i.jpg") }
        val main = mainOn("13700000023", 3)
        val viewer = UserManager.get()!!
        val feed = main.tab<FindFragment>(3).childFragmentManager.fragments.first { it.arguments?.getInt("type") == 0 } as FindFragment.TabFragment
        val list = feed.binding!!.recyclerView
        list.row("有图的动态5")
        // The author posts the post without pictures, then the viewer acts again.
        val author = login("13700000022").id
        runBlocking { createFind("没有图的动态", "") }
        actAs(viewer)
        feed.binding!!.refreshLayout.refresh() // the new post takes a row that showed a post with pictures
        waitFor(1200) { false } // the say-hello button takes one tap a second
        list.row("没有图的动态").findViewById<View>(R.id.tv_say_hello).performClick()
        var chat: Intent? = null
        assertTrue(waitFor { shadowOf(main).nextStartedActivity?.also { chat = it } != null })
        assertEquals(ChatActivity::class.java.name, chat!!.component!!.className)
        // The chat opens with the author's id as a string in USER_ID.
        assertEquals("$author", chat!!.getStringExtra("USER_ID"))
    }

    @Test
    fun findFeedShowsItsFirstPageOnReturningAfterLoadMore() {
        login("13700000016")
        // Sixteen posts, so the feed has a second page to load.
        runBlocking { for (i in 1..16) createFind("翻页的动态$i", "") }
        val controller = mainControllerOn("13700000017", 3)
        val feed = controller.get().tab<FindFragment>(3).childFragmentManager.fragments.first { it.arguments?.getInt("type") == 0 }
        val list = (feed as FindFragment.TabFragment).binding!!
        fun titles() = list.recyclerView.models.orEmpty().map { (it as FindData).title }
        fun page(page: Int) = runBlocking { findList(page, 0) }.data!!.data.map { it.title }
        // Before loading more, the feed holds exactly page 1.
        assertTrue(waitFor { titles() == page(1) })
        list.refreshLayout.autoLoadMore()
        // After loading more, it holds page 1 followed by page 2.
        assertTrue(waitFor { titles() == page(1) + page(2) })
        controller.pause().resume() // away from the feed and back: it shows its first page again, once
        assertTrue(waitFor { titles() == page(1) })
    }

    @Test
    fun deleteOneOfTwoOwnPosts() {
        login("13700000006")
        runBlocking {
            createFind("第一条动态", "")
            createFind("第二条动态", "")
        }
        // Opens the Mine tab as the user who wrote both posts.
        val main = mainOn("13700000006", 4)
        main.tab<MineFragment>(4).binding!!.tvUpdate.performClick()
        val mine = next<MyUpActivity>(main)
        val list = mine.binding.recyclerView
        fun titles() = list.models.orEmpty().map { (it as FindData).title }
        // Own posts are listed newest first.
        assertTrue(waitFor { titles() == listOf("第二条动态", "第一条动态") })
        list.row("第一条动态").findViewById<View>(R.id.iv_more).performClick()
        // The confirm button comes from the base library's resources, hence the fully qualified R.
        assertTrue(waitFor { mine.window.decorView.findViewById<View>(com.pelsafen.base.R.id.sure_btn) != null })
        mine.window.decorView.findViewById<View>(com.pelsafen.base.R.id.sure_btn).performClick()
        assertTrue(waitFor { titles() == listOf("第二条动态") })
    }

    @Test
    fun youngModeNoticeShowsItsTextAndCloses() {
        val main = mainOn("13700000007")
        val notice = main.getString(R.string.str_young)
        // The notice shows its text with both of its buttons.
        assertTrue(waitFor { main.visibleTexts().containsAll(listOf(notice, "进入青少年模式", "我知道了")) })
        main.window.decorView.findViewById<View>(R.id.know).performClick()
        assertTrue(waitFor { !main.visibleTexts().contains(notice) })
    }

    @Test
    fun findTabShownForTheFirstTimeListsEachPostOnce() {
        login("13700000011")
        runBlocking { createFind("一条只出现一次的动态", "") }
        // Each of the three rounds opens a fresh main screen, so each round checks a first showing
        // of the find tab.
        repeat(3) {
            val main = mainOn("13700000012", 3)
            val feed = main.tab<FindFragment>(3).childFragmentManager.fragments.first { it.arguments?.getInt("type") == 0 } as FindFragment.TabFragment
            fun ids() = feed.binding!!.recyclerView.models.orEmpty().map { (it as FindData).id }
            assertTrue(waitFor { ids().isNotEmpty() })
            waitFor(1000) { false } // both first loads have come back by now
            // Exact equality with page 1 catches any post listed twice.
            assertEquals(runBlocking { findList(1, 0) }.data!!.data.map { it.id }, ids())
        }
    }
}
