/*
 * Robolectric tests for comments on posts in the find tab, run against a test backend that is
 * started once for the class. Each test first builds its data through the app's API calls as a
 * logged-in user: a post, its comment and any replies. It then opens the launcher on tab 3 as
 * another user, walks to the post with openPost and polls the paused looper with waitFor until the
 * screen reflects the change. The backend is shared across tests, so each test uses its own users
 * and post titles. A test that reused a title could end up opening another test's post.
 */
package uxz.bou.app.social

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.drake.brv.utils.models
import com.pelsafen.extension.dp
import uxz.bou.app.api.FindCommentData
import uxz.bou.app.api.commentDel
import uxz.bou.app.api.createFind
import uxz.bou.app.api.createFindComment
import uxz.bou.app.api.createFindCommentReply
import uxz.bou.app.api.findList
import uxz.bou.app.api.findOneCommentList
import uxz.bou.app.find
import uxz.bou.app.login
import uxz.bou.app.mainOn
import uxz.bou.app.next
import uxz.bou.app.screenshot
import uxz.bou.app.tab
import uxz.bou.app.ui.find.FindDetailActivity
import uxz.bou.app.ui.fragment.FindFragment
import uxz.bou.app.visibleTexts
import uxz.bou.app.waitFor
import uxz.bou.app.row

/** A find post's comments from the launcher (发现 → a post): one's own deleted, another's refused, a reply under its comment. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class FindCommentsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // The backend is started before any test runs, and every API call and screen below
            // depends on it.
            TestBackend.start()
        }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /** [author] posts [title] and comments [comment] on it; the post's id. */
    private fun postWithComment(author: String, title: String, comment: String): Long = runBlocking {
        // The login decides which user the following createFind and createFindComment calls act
        // as.
        login(author)
        createFind(title, "")
        // The first page of the feed is searched for the title, and `first` throws if the post is
        // not on it. The `also` adds the comment and still returns the post's id.
        findList(1, 0).data!!.data.first { it.title == title }.id.also { createFindComment(it, comment, "") }
    }

    /** Opens post [title] from the find tab's feed. */
    private fun MainActivity.openPost(title: String): FindDetailActivity {
        // The find tab holds several feeds as child fragments, and only the one whose "type"
        // argument is 0 is the feed used here. `first` throws if that fragment has not been added
        // yet.
        val feed = tab<FindFragment>(3).childFragmentManager.fragments.first { it.arguments?.getInt("type") == 0 }
        waitFor(600) { false } // the row takes one click each half second
        (feed as FindFragment.TabFragment).binding!!.recyclerView.row(title).findViewById<View>(R.id.cl_parent).performClick()
        // The detail screen opens asynchronously, so the post counts as open only once its content
        // text equals the title.
        return next<FindDetailActivity>(this).also { d -> assertTrue(waitFor { d.binding.tvContent.text == title }) }
    }

    @Test
    fun ownCommentIsDeletedAndAnothersRefused() {
        // After this line the post has a comment from its author. The next two lines add one from
        // the viewing user, so the post holds two comments from different owners.
        val post = postWithComment("13600000031", "删评论的动态", "楼主的评论")
        login("13600000032")
        runBlocking { createFindComment(post, "我的评论", "") }
        val detail = mainOn("13600000032", 3).openPost("删评论的动态")
        val comments = detail.binding.recyclerView
        // The viewer is not the comment's author, so the delete icon on the author's comment must
        // not be shown.
        assertTrue(!comments.row("楼主的评论").findViewById<View>(R.id.iv_delete).isShown)
        comments.row("我的评论").findViewById<View>(R.id.iv_delete).performClick()
        // The delete confirmation is a dialog attached to the activity's window, so its sure
        // button is looked up from the decor view once it appears.
        assertTrue(waitFor { detail.window.decorView.findViewById<View>(com.pelsafen.base.R.id.sure_btn) != null })
        detail.window.decorView.findViewById<View>(com.pelsafen.base.R.id.sure_btn).performClick()
        assertTrue(waitFor { detail.visibleTexts().let { it.contains("楼主的评论") && !it.contains("我的评论") } })
        // After the delete, only the author's comment should be left. `single` fails the test if
        // there are zero comments or more than one.
        val others = comments.models!!.filterIsInstance<FindCommentData>().single()
        // Still logged in as the viewer, the test tries to delete the author's comment directly
        // through the API and expects code 0. The refresh below then checks that the comment
        // survived.
        assertEquals(0, runBlocking { commentDel(post, others.id) }.code)
        detail.binding.refreshLayout.refresh()
        // The reference check against `others` proves the list was reloaded from the backend
        // rather than kept from before. The content check proves the author's comment is still
        // stored.
        assertTrue(waitFor { comments.models?.filterIsInstance<FindCommentData>()?.singleOrNull()?.let { it !== others && it.content == "楼主的评论" } == true })
    }

    @Test
    fun replyShowsUnderItsCommentOnReopeningThePost() {
        postWithComment("13600000033", "求教程的动态", "求教程")
        val main = mainOn("13600000034", 3)
        val detail = main.openPost("求教程的动态")
        // This is the same half-second pause that openPost uses, so the row accepts the next
        // click.
        waitFor(600) { false }
        detail.binding.recyclerView.row("求教程").findViewById<View>(R.id.tv_reply).performClick()
        assertTrue(waitFor { detail.window.decorView.findViewById<View>(R.id.et_comment) != null })
        detail.window.decorView.findViewById<EditText>(R.id.et_comment).setText("教程在这")
        detail.window.decorView.findViewById<View>(R.id.tv_send).performClick()
        // The count becomes "2" only when the comment and the new reply are both counted.
        assertTrue(waitFor { detail.binding.tvComment.text == "2" })
        // Reopening from the same launcher gives a fresh detail screen. Its count and replies
        // therefore come from the backend, not from the earlier screen's state.
        val again = main.openPost("求教程的动态")
        assertEquals("2", again.binding.tvComment.text.toString())
        // Replies stay folded under their comment until "show all" is clicked.
        again.binding.recyclerView.row("求教程").findViewById<View>(R.id.tv_show_all).performClick()
        assertTrue(waitFor { again.visibleTexts().contains("教程在这") })
        again.screenshot(File("target/find-comment-reply.png"))
    }

    @Test
    fun repliesKeepTheirSpacingAfterTheCommentsAreRefreshed() {
        val post = postWithComment("13600000035", "两条回复的动态", "问两句")
        runBlocking {
            // The post's single comment is read back to get its id, because createFindComment
            // returned nothing that was kept.
            val comment = findOneCommentList(post, 1).data!!.data.single().id
            createFindCommentReply(comment, 0, "第一句", "")
            createFindCommentReply(comment, 0, "第二句", "")
        }
        val detail = mainOn("13600000036", 3).openPost("两条回复的动态")
        val comments = detail.binding.recyclerView
        // The wait lasts until the one comment has loaded, so `first` below holds that row's
        // model.
        assertTrue(waitFor { comments.models?.filterIsInstance<FindCommentData>()?.size == 1 })
        val first = comments.models!!.filterIsInstance<FindCommentData>().single()
        detail.binding.refreshLayout.refresh() // the rows are bound again
        // A model that is a different object, and still the only comment, shows that the refresh
        // finished and the rows were bound again.
        assertTrue(waitFor { comments.models?.filterIsInstance<FindCommentData>()?.singleOrNull()?.let { it !== first } == true })
        comments.row("问两句").findViewById<View>(R.id.tv_show_all).performClick()
        assertTrue(waitFor { detail.visibleTexts().contains("第二句") })
        val replies = comments.row("问两句").findViewById<RecyclerView>(R.id.rec_comment_child)
        // The gap between the first two reply rows is the bottom of row 0 subtracted from the top
        // of row 1. It must still equal 10dp after the rebind.
        assertEquals(10.dp, replies.getChildAt(1).top - replies.getChildAt(0).bottom)
    }
}
