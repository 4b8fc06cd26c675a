package uxz.bou.app.gifts

import android.view.View
import android.widget.TextView
import com.drake.brv.utils.models
import com.youth.banner.Banner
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import uxz.bou.app.ScreensEnd
import uxz.bou.app.settle
import uxz.bou.app.more
import uxz.bou.app.find
import uxz.bou.app.latestToast
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.adapter.RoomBannerAdapter
import uxz.bou.app.api.GiftBean
import uxz.bou.app.api.overPkApi
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.messages
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.ui.dialog.gift.GiftDialog
import uxz.bou.app.ui.dialog.gift.TabGiftFragment
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.utils.Tool
import uxz.bou.app.view
import uxz.bou.app.waitFor

/** Gifts and PK in a room opened from the home list, driven from the room's own buttons. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class RoomDialogsTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { TestBackend.start() }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    private fun View.textView(id: Int, text: String) = find { it.id == id && it is TextView && it.text.toString() == text }

    /** Once the [id] text view showing [text] is on screen under [root], clicks the [row] that holds it. */
    private fun tap(root: () -> View?, id: Int, text: String, row: Int) {
        assertTrue(text, waitFor { root()?.textView(id, text)?.isShown == true })
        var item = root()!!.textView(id, text)!!
        while (item.id != row) item = item.parent as View
        item.performClick()
        waitFor(300) { false }
    }

    /** The gift item that shows [name], clicked on the gift page ([bag] false) or the bag page. */
    private fun GiftDialog.pick(name: String, bag: Boolean = false) = tap({
        childFragmentManager.fragments.filterIsInstance<TabGiftFragment>().first { (it.index == -1) == bag }.view
    }, R.id.tv_name, name, R.id.itemGift)

    private fun RoomActivity.shows(id: Int) = waitFor { window.decorView.findViewById<View>(id)?.isShown == true }

    private fun RoomActivity.loaded(anchor: String) =
        assertTrue(waitFor(20_000) { window.decorView.findViewById<TextView>(R.id.tv_name)?.text == anchor })

    /** Taps the room's gift button until its gift dialog shows. */
    private fun RoomActivity.openGifts(): GiftDialog {
        var dialog: GiftDialog? = null
        assertTrue(waitFor {
            view(R.id.gift).performClick()
            waitFor(300) { false }
            dialog = supportFragmentManager.fragments.filterIsInstance<GiftDialog>().firstOrNull()
            dialog != null
        })
        return dialog!!
    }

    @Test
    fun giftsFromTheRoomLowerTheBalanceAndShowInItsMessagesUntilItRunsShort() {
        val room = openRoomFromHome("13900000021") // a new user: 100 U币, three 棒棒糖 in the bag
        room.loaded("小鹿主播")
        val dialog: GiftDialog? = room.openGifts()
        val b = { dialog!!.binding!! }
        assertEquals(room.roomInfo.value!!.user_id.toString(), dialog!!.userId) // the gift button gives to the anchor
        assertTrue(waitFor { b().tvDiamond.text.toString() == "100" })
        fun gifts() = room.messages().filter { it.type == 42 }.map { it.gift!!.gift_name }

        dialog!!.pick("玫瑰")
        b().tvOk.performClick()
        assertTrue(waitFor { b().tvDiamond.text.toString() == "90" })
        dialog!!.pick("棒棒糖")
        b().tvOk.performClick()
        assertTrue(waitFor { b().tvDiamond.text.toString() == "89" })
        assertTrue(waitFor { gifts() == listOf("玫瑰", "棒棒糖") })

        dialog!!.pick("跑车") // 100 U币: more than is left
        b().tvOk.performClick()
        assertTrue(waitFor { latestToast() == "U币不足，请充值" })
        assertEquals("89", b().tvDiamond.text.toString())
        assertEquals(listOf("玫瑰", "棒棒糖"), gifts())

        b().tvBag.performClick() // the bag: its gifts come from bag/myBagList, and cost no U币
        dialog!!.pick("棒棒糖", bag = true)
        b().tvOk.performClick()
        assertTrue(waitFor { gifts().size == 3 })
        assertEquals(2, (dialog!!.tabF!!.adapter!!.models!!.single() as GiftBean).total_num)
        assertEquals("89", b().tvDiamond.text.toString())
    }

    @Test
    fun theLuckyGiftWinsAGiftAndItsQuestionMarkShowsWhatItCanWin() {
        val room = openRoomFromHome("13900000022")
        room.loaded("小鹿主播")
        val dialog = room.openGifts()
        assertTrue(waitFor { dialog.binding!!.tvDiamond.text.toString() == "100" })
        dialog.pick("好运星")
        dialog.binding!!.tvOk.performClick()
        assertTrue(waitFor { dialog.binding!!.tvDiamond.text.toString() == "90" })
        assertTrue(waitFor { room.messages().any { it.type == 42 && it.msgStr.orEmpty().contains("送出好运星，收获") } })

        val page = dialog.childFragmentManager.fragments.filterIsInstance<TabGiftFragment>().first { it.index != -1 }.view!!
        var item = page.textView(R.id.tv_name, "好运星")!!
        while (item.id != R.id.itemGift) item = item.parent as View
        val what = item.find { it.id == R.id.what }!!
        assertTrue(what.isShown) // the ? of a lucky gift (type 7) only
        what.performClick()
        var odds: TextView? = null
        assertTrue(waitFor {
            odds = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById(R.id.tvContent)
            odds?.text?.contains("棒棒糖") == true
        })
        assertTrue(odds!!.text.startsWith("送出幸运礼物可抽取"))
    }

    @Test
    fun aLotteryGiftEarnedBySendingGiftsDrawsAGiftForTheAnchorWhenSentFromTheBag() {
        val room = openRoomFromHome("13900000023") // 100 U币: one 跑车 earns the running activity's 幸运宝箱
        room.loaded("小鹿主播")
        var dialog = room.openGifts()
        dialog.pick("跑车")
        dialog.binding!!.tvOk.performClick()
        assertTrue(waitFor { dialog.binding!!.tvDiamond.text.toString() == "0" })
        settle() // the bag reads already sent land first: the last read answered is the bag shown
        dialog.dismiss()
        dialog = room.openGifts() // the bag is read again as the dialog opens
        dialog.binding!!.tvBag.performClick()
        dialog.pick("幸运宝箱", bag = true)
        settle()
        dialog.binding!!.tvOk.performClick()
        assertTrue(waitFor { room.messages().any { it.type == 10 && it.msgStr.orEmpty().contains("开幸运宝箱,获得") } })
        assertTrue(waitFor { dialog.tabF!!.adapter!!.models!!.none { (it as GiftBean).gift_name == "幸运宝箱" } })
    }

    @Test
    fun theGiftExchangeOpensFromTheMoreMenuWithTheGiftsToChangeInto() {
        val room = openRoomFromHome("13900000024")
        room.loaded("小鹿主播")
        room.more("礼物兑换")
        val exchange = ShadowDialog.getLatestDialog().window!!.decorView
        tap({ exchange }, R.id.tvGiftName, "跑车", R.id.parent)
        assertTrue(waitFor { exchange.find { it.id == R.id.tvTitle2 }.let { it is TextView && it.text.toString() == "兑换 跑车" } })
    }

    @Test
    fun theRoomShowsTheRunningActivitysBanner() {
        val room = openRoomFromHome("13900000025")
        room.loaded("小鹿主播")
        val banner = room.view(R.id.banner) as Banner<*, *>
        assertTrue(waitFor { banner.isShown && banner.realCount == 2 }) // the ranked season's and the activity's
        assertEquals("幸运宝箱狂欢", (banner.adapter as RoomBannerAdapter).getData(1).content)
    }

    /** How many IM messages the logged-in user has sent to user [peer]. */
    private fun sentTo(peer: Int): Int {
        var sent = -1
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer.toString(), 100, null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>) { sent = list.count { it.isSelf } }
                override fun onError(code: Int, desc: String) { sent = 0 }
            })
        waitFor { sent >= 0 }
        return sent
    }

    @Test
    fun theAnchorStartsARandomPkFromTheRoomButNotASecondOne() {
        val room = openRoomFromHome("13800000001") // 小鹿主播, the anchor of room 1, in her live room
        room.loaded("小鹿主播")
        val others = listOf("2", "3").map { runBlocking { roomInfoApi(it, 1) }.data!!.user_id }
        room.more("pk")
        assertTrue(room.shows(R.id.pk3))
        room.view(R.id.pk3).performClick() // random PK
        room.view(R.id.sure).performClick()
        assertTrue(waitFor { room.pkState.value == 1 })
        assertTrue(Tool.pkId.isNotEmpty()) // the PK the backend started
        assertEquals(1, others.count { sentTo(it) > 0 }) // its invitation went to one other room's anchor

        room.more("pk") // now in a PK: a second one is refused
        assertEquals("正在PK，请结束PK后才能开始PK", latestToast())
        assertTrue(room.window.decorView.findViewById<View>(R.id.pk3)?.isShown != true)
        assertEquals(1, runBlocking { overPkApi() }.code) // the PK ends: the room is free for another
    }

    @Test
    fun theAnchorInvitesARoomSheChoosesToAPk() {
        val room = openRoomFromHome("13800000001")
        room.loaded("小鹿主播")
        val tang = runBlocking { roomInfoApi("3", 1) }.data!!.user_id
        val before = sentTo(tang)
        room.more("pk")
        assertTrue(room.shows(R.id.pk2))
        room.view(R.id.pk2).performClick() // a team PK, 2人单挑 by default
        room.view(R.id.sure).performClick()
        assertTrue(room.shows(R.id.m1_head4))
        room.view(R.id.m1_head4).performClick() // the seat opens the list of live rooms
        tap({ room.window.decorView }, R.id.tv_name, "糖糖", R.id.chooseFriend)
        room.view(R.id.btn).performClick()
        assertTrue(waitFor { room.window.decorView.findViewById<TextView>(R.id.m1_name4)?.text == "糖糖" })
        room.view(R.id.startGroup).performClick()
        // the backend took the invitation, then it went to 糖糖 over IM (the room's own state flips to 0 only
        // until its room info is reloaded: the backend's room info does not report the pending link)
        assertTrue(waitFor { sentTo(tang) == before + 1 })
        assertEquals("1,3", Tool.pkIds)
    }
}
