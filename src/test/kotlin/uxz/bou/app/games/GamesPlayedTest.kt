/*
 * Plays the room's games (砸金蛋, 爱情宣言, 阳光农场, U购商城), PW's ranked-PK pages and the gift dialog's props
 * and switches under Robolectric against the test backend. Some tests check rules straight through
 * the app's API. Helpers either act as a user through the API (asUser, goLive, rankedPk) to set up
 * state, or open a room from the home list and reach dialogs through the more menu, the banner or
 * the gift button. Every view is waited on, since the looper is paused. Results are checked on
 * screen and again against the backend with balance, bag and the list calls; the numbers rely on
 * the starting balances noted beside each test.
 */
package uxz.bou.app.games

import android.Manifest
import android.content.Intent
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.graphics.Canvas
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import uxz.bou.app.ScreensEnd
import uxz.bou.app.MainActivity
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.api.LotteryRankingItem
import uxz.bou.app.api.bagListApi
import uxz.bou.app.api.createLiveApi
import uxz.bou.app.api.gx1ListApi
import uxz.bou.app.api.liveTopApi
import uxz.bou.app.api.sendGiftApi
import uxz.bou.app.api.startPkApi
import uxz.bou.app.api.startWaitApi_new
import uxz.bou.app.api.closeWaitApi
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.api.api.InitNet
import uxz.bou.app.find
import uxz.bou.app.latestToast
import uxz.bou.app.login
import uxz.bou.app.model.UserManager
import uxz.bou.app.more
import uxz.bou.app.openRoomControllerFromHome
import uxz.bou.app.openRoomFromHome
import uxz.bou.app.processStart
import uxz.bou.app.grantPhoneState
import uxz.bou.app.ui.live.CreateLiveActivity
import uxz.bou.app.ui.dialog.game.ug.MallIndexDataItem
import uxz.bou.app.ui.dialog.game.GameListDialog
import uxz.bou.app.ui.dialog.game.love.LoveDeclarationOfParticipation
import uxz.bou.app.ui.dialog.game.ug.orderBuy
import uxz.bou.app.ui.dialog.game.ug.shoppingIndex
import uxz.bou.app.ui.dialog.game.ug.shoppingOrderBuy
import uxz.bou.app.ui.dialog.gift.GiftDialog
import uxz.bou.app.ui.dialog.gift.getPropList
import uxz.bou.app.ui.dialog.gift.usePkPropCard
import uxz.bou.app.api.love
import uxz.bou.app.api.loveStore
import uxz.bou.app.api.getLuckLoveList
import uxz.bou.app.ui.dialog.pw.PwDialog
import uxz.bou.app.ui.dialog.pw.TabPh1Fragment
import uxz.bou.app.ui.dialog.pw.TabPh2Fragment
import uxz.bou.app.ui.dialog.pw.TabSj1Fragment
import com.pelsafen.lunzi.BaseDialog
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.view
import uxz.bou.app.waitFor

/** The room's games and the gift dialog's extras, played from a room opened from the home list. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.tencent.liteav", "com.tencent.live2", "com.tencent.trtc", "com.tencent.rtmp"])
class GamesPlayedTest {
    companion object {
        /**
         * Static so JUnit 4 runs it once before the class; the backend serves every test below.
         */
        @JvmStatic @BeforeClass fun backend() { TestBackend.start() }
    }

    @get:Rule
    val screensEnd = ScreensEnd()

    /** Runs [block] through the app's API as [phone]'s user. */
    private fun <T> asUser(phone: String, block: suspend CoroutineScope.() -> T): T {
        // Logging in switches the API's identity to this phone's user before the block runs;
        // runBlocking waits for its result.
        login(phone)
        return runBlocking { block() }
    }

    /** [phone]'s user goes live: the room and its anchor's id. */
    private fun goLive(phone: String) = asUser(phone) { createLiveApi("$phone 的直播间", "0", "", "", "", "") }.data!!

    /** Two new anchors go live and the first starts a ranked PK (pk_type 2) of [minutes] with the other. */
    private fun rankedPk(first: String, second: String, minutes: Int) = listOf(goLive(first), goLive(second)).also { (a, b) ->
        asUser(first) { startPkApi("${a.id},${b.id}", "$minutes", "2", 2, 1, "[[${a.id}],[${b.id}]]") }
    }

    /** [phone]'s user opens room [id] from the home list. */
    private fun openRoom(phone: String, id: Int) =
        openRoomFromHome(phone, runBlocking { liveTopApi(1, 100) }.data!!.indexOfFirst { it.id == id })

    /** [phone]'s user starts a live from the home page's start button and the create screen, as its anchor. */
    private fun startLive(phone: String): RoomActivity {
        processStart()
        login(phone)
        grantPhoneState()
        // Camera and microphone are granted up front so going live is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home page's start button appears once startup is done; up to 20 s.
        assertTrue(waitFor(20_000) { main.window.decorView.findViewById<View>(R.id.ivStartLive)?.isShown == true })
        main.window.decorView.findViewById<View>(R.id.ivStartLive).performClick()
        // The intent the start button fired becomes the create screen.
        val create = Robolectric.buildActivity(CreateLiveActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        create.findViewById<EditText>(R.id.etName).setText("$phone 的直播间")
        create.findViewById<View>(R.id.start).performClick()
        var started: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is captured in the same call
        // that tests it.
        assertTrue(waitFor { shadowOf(create).nextStartedActivity?.also { started = it } != null })
        // The room is returned only once loaded() sees its name and more button.
        return Robolectric.buildActivity(RoomActivity::class.java, started).setup().get().also { it.loaded() }
    }

    /**
     * The current user's money as the backend reports it, not as a screen shows it.
     */
    private fun balance() = runBlocking { userInfoApi(UserManager.get()!!.id) }.data!!.money

    /**
     * Gift name to count; if two entries share a name, associate keeps the last.
     */
    private fun bag() = runBlocking { bagListApi() }.data!!.data.associate { it.gift.gift_name to it.total_num }

    private fun View.shot(name: String) {
        // 300 ms for layout and drawing before the capture.
        waitFor(300) { false }
        // Width and height are raised to at least 1, since a bitmap cannot be created with a zero
        // side.
        val bmp = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bmp))
        File("target/games-$name.png").apply { parentFile?.mkdirs() }.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The view with this id showing exactly this text, or null.
     */
    private fun View.text(id: Int, text: String) = find { it.id == id && it is TextView && it.text.toString() == text }

    /** The love declaration's participation dialog of the first gift, opened from a room's game list. */
    private fun openLoveDeclaration(phone: String): LoveDeclarationOfParticipation {
        val room = openRoomFromHome(phone)
        val love = room.game("爱情宣言")
        var join: View? = null
        // The lambda stores the found button in join while testing for it.
        assertTrue(waitFor { join = love.requireView().find { it.id == R.id.participation && it.isShown }; join != null })
        join!!.performClick() // the first gift's shares: 5 U币 each
        var dialog: LoveDeclarationOfParticipation? = null
        // The dialog counts once its view exists, not merely once it is added.
        assertTrue(waitFor { dialog = room.supportFragmentManager.fragments.filterIsInstance<LoveDeclarationOfParticipation>().firstOrNull(); dialog?.view != null })
        val v = dialog!!.requireView()
        // One share is chosen at first, so the button reads 5 U币.
        assertTrue(waitFor { v.findViewById<TextView>(R.id.involvedNow).text.toString() == "立即参与 (5 U币)" })
        return dialog!!
    }

    /** The room's "more" menu, 游戏, then the game named [name] from the list; its dialog once shown. */
    private fun RoomActivity.game(name: String): DialogFragment {
        // Reuses a game list still added under gameDialog; otherwise the room must be loaded
        // before the more menu opens it.
        var games = supportFragmentManager.findFragmentByTag("gameDialog") as GameListDialog?
        if (games == null) {
            loaded()
            more("游戏")
        }
        // Waits until the list has laid out 5 children, looking the dialog up again on each poll.
        assertTrue(waitFor { games = supportFragmentManager.findFragmentByTag("gameDialog") as GameListDialog?; (games?.list?.childCount ?: 0) == 5 })
        var item = games!!.list!!.find { it is TextView && it.text == name }!!
        // Climbs from the name text to the item's R.id.parent, whose icon takes the click.
        while (item.id != R.id.parent) item = item.parent as View
        item.find { it.id == R.id.iv_icon }!!.performClick()
        // U购商城's dialog is added to the activity's manager, each other game's to the game list's
        // child manager, all under the tag dialog.
        val fm = if (name == "U购商城") supportFragmentManager else games!!.childFragmentManager
        var dialog: DialogFragment? = null
        // The assertion message names the game that did not open.
        assertTrue(name, waitFor { dialog = fm.findFragmentByTag("dialog") as DialogFragment?; dialog?.view != null })
        return dialog!!
    }

    /**
     * The room counts as loaded once tv_name has text and the more button is shown; up to 20 s.
     */
    private fun RoomActivity.loaded() =
        assertTrue(waitFor(20_000) { window.decorView.findViewById<TextView>(R.id.tv_name)?.text?.isNotEmpty() == true && view(R.id.more).isShown })

    /** The banner's ranked-PK page (the season is on): PW's dialog, once shown. */
    private fun RoomActivity.pw(): View {
        var page: View? = null
        // The shown tv01 inside the banner marks the ranked-PK page.
        assertTrue(waitFor { page = window.decorView.findViewById<View>(R.id.banner)?.find { it.id == R.id.tv01 && it.isShown }; page != null })
        // Climbs until the view's parent is a FrameLayout; that FrameLayout takes the click.
        while (page!!.parent !is android.widget.FrameLayout) page = page!!.parent as View
        (page!!.parent as View).performClick()
        var pw: PwDialog? = null
        // PwDialog is found among the activity's fragments and returned once its view exists.
        assertTrue(waitFor { pw = supportFragmentManager.fragments.filterIsInstance<PwDialog>().firstOrNull(); pw?.view != null })
        return pw!!.requireView()
    }

    private fun RoomActivity.gifts(): GiftDialog {
        loaded()
        var dialog: GiftDialog? = null
        // The gift button is tapped again on every poll, with 300 ms after each tap, until a
        // GiftDialog with a binding is there.
        assertTrue(waitFor(20_000) {
            view(R.id.gift).performClick()
            waitFor(300) { false }
            dialog = supportFragmentManager.fragments.filterIsInstance<GiftDialog>().firstOrNull { it.binding != null }
            dialog != null
        })
        return dialog!!
    }

    private fun shownDialog(id: Int): Dialog {
        var shown: Dialog? = null
        // lastOrNull picks the most recent showing dialog that holds the id, so an older dialog
        // with the same view loses.
        assertTrue(waitFor { shown = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }; shown != null })
        return shown!!
    }

    @Test
    fun eggsAreSmashedWithUCoinsIntoTheBagUntilTheBalanceCannotPay() {
        val room = openRoomFromHome("13900000221") // a new user: 100 U币, three 棒棒糖 in the bag
        val egg = room.game("砸金蛋")
        val before = bag()
        egg.requireView().findViewById<View>(R.id.ivOne).performClick() // one hammer of the first egg: 100 U币
        val result = shownDialog(R.id.oneGift) // after the hammer's two seconds
        val won = result.findViewById<TextView>(R.id.tvName).text.toString()
        result.window!!.decorView.shot("egg")
        // 100 U币 minus one 100 U币 hammer leaves 0.
        assertEquals(0L, balance())
        // The won gift's count is above what the bag held before; a gift new to the bag counts
        // from 0.
        assertTrue(bag()[won]!! > (before[won] ?: 0))
        result.findViewById<View>(R.id.sure).performClick()
        egg.dismiss()
        // 600 ms for the dismissal to settle before the list is used again.
        waitFor(600) { false }

        room.game("砸金蛋").requireView().findViewById<View>(R.id.ivOne).performClick() // the balance can't pay a second
        // the refused hammer's egg still plays, and its sound's 播放失败 (Robolectric has no media) may come after
        val toasts = { shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { it.view?.findViewById<TextView>(com.pelsafen.base.R.id.toast_text)?.text?.toString() } }
        // Searched among all shown toasts, not only the latest.
        assertTrue(waitFor { "U币不足，请充值" in toasts() })
        // The refused hammer took nothing.
        assertEquals(0L, balance())
    }

    @Test
    fun theEggIsSmashedAgainInTheSameDialogOnceItsResultIsClosed() {
        val room = openRoomFromHome("13800000003") // 糖糖, an anchor: 1000 U币
        val egg = room.game("砸金蛋")
        // The balance and the bag are both read before the first hammer.
        val (money, before) = balance() to bag()
        val won = List(2) {
            waitFor(1500) { false } // the closed result's egg plays out; a hammer takes one tap a second
            egg.requireView().findViewById<View>(R.id.ivOne).performClick()
            val result = shownDialog(R.id.oneGift)
            // The prize name is read, then sure closes the result.
            result.findViewById<TextView>(R.id.tvName).text.toString().also { result.findViewById<View>(R.id.sure).performClick() }
        }
        val picture = egg.requireView().findViewById<View>(R.id.ivEgg)
        assertTrue(waitFor { picture.visibility == View.VISIBLE }) // the egg shows again once its animation ends
        egg.dialog!!.window!!.decorView.shot("egg-again")
        // Two hammers at 100 each: for example 1000 becomes 800.
        assertEquals(money - 200, balance())
        // For each distinct prize, the bag rose by the number of times it was won; for example,
        // winning A twice adds 2 to A.
        for (gift in won.toSet()) assertEquals((before[gift] ?: 0) + won.count { it == gift }, bag()[gift])
    }

    @Test
    fun aPwPropsBoxIsBoughtAndShowsWhatItGave() {
        val room = openRoomFromHome("13900000282") // a new user: 100 U币
        val v = room.pw()
        v.findViewById<View>(R.id.viewRight).performClick() // PK盲盒
        // The box's page shows 100 in tvNumber once it has loaded.
        assertTrue(waitFor { v.find { it.id == R.id.tvNumber && it.isShown && (it as TextView).text == "100" } != null })
        v.findViewById<View>(R.id.viewBuy).performClick()
        shownDialog(R.id.info).findViewById<View>(R.id.sure).performClick() // 确定花费50U币购买
        var result: Dialog? = null // a card (借力卡*1 …) or 本次没有中奖
        // The result is the latest showing BaseDialog without R.id.info, which rules out the
        // purchase confirmation.
        assertTrue(waitFor { result = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is BaseDialog && it.findViewById<View>(R.id.info) == null }; result != null })
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, result!!.window!!.attributes.width) // the card keeps its own width
        result!!.window!!.decorView.shot("pw-box")
        // Null when the dialog has no tvName, which is the no-prize case.
        val card = result!!.findViewById<TextView>(R.id.tvName)?.text?.toString()
        // listOfNotNull makes no prize expect an empty prop list; a card expects exactly that
        // card, named with *1.
        assertEquals(listOfNotNull(card), runBlocking { getPropList(0) }.data!!.data.map { it.name + "*1" })
        // 100 minus the box's 50 leaves 50.
        assertEquals(50L, balance())
    }

    @Test
    fun aLoveDeclarationIsPaidAndListedAsMine() {
        val dialog = openLoveDeclaration("13900000222")
        val v = dialog.requireView()
        v.findViewById<View>(R.id.involvedNow).performClick()
        assertTrue(waitFor { latestToast() == "参与成功" })
        // One 5 U币 share from 100 leaves 95.
        assertEquals(95L, balance())
        v.findViewById<View>(R.id.tvTile2).performClick() // 我的参与
        // 我的参与 lists the one share just bought.
        assertTrue(waitFor { v.find { it.id == R.id.tvTotal && it.isShown && (it as TextView).text == "1" } != null })
        dialog.dialog!!.window!!.decorView.shot("love")
    }

    @Test
    fun aLoveDeclarationsButtonShowsWhatTheChosenSharesCost() {
        val v = openLoveDeclaration("13900000225").requireView() // a new user: 100 U币
        v.findViewById<View>(R.id.add).performClick() // two shares
        // Two shares at 5 each.
        assertEquals("立即参与 (10 U币)", v.findViewById<TextView>(R.id.involvedNow).text.toString())
        v.findViewById<View>(R.id.involvedNow).performClick()
        assertTrue(waitFor { latestToast() == "参与成功" })
        // 100 minus 10 leaves 90.
        assertEquals(90L, balance())
    }

    @Test
    fun aFarmRoundWinsAGiftAndIsRecordedInTheFarmsRanking() {
        val room = openRoomFromHome("13900000223")
        var farm = room.game("阳光农场")
        val button = farm.requireView().findViewById<TextView>(R.id.textView1)
        // The button is ready once it reads one round priced 10.
        assertTrue(waitFor { button.text.toString() == "施肥1次\n10" })
        button.performClick()
        val result = shownDialog(R.id.tvGiftCoins)
        // Kept as text to compare with the ranking's total_gift_money string.
        val worth = result.findViewById<TextView>(R.id.tvGiftCoins).text.toString()
        // After the round, the farm's coins read 90.
        assertEquals("90", farm.requireView().findViewById<TextView>(R.id.tvCoins).text.toString())
        farm.dialog!!.window!!.decorView.shot("farm")
        // Tapping the result's background closes it.
        result.findViewById<View>(R.id.viewBg).performClick()
        farm.dismiss()
        waitFor(600) { false }

        farm = room.game("阳光农场") // its record: today's ranking holds the round's gift
        val me = UserManager.get()!!.id
        assertTrue(waitFor {
            // models is null until the list is filled, so orEmpty keeps the check false until
            // then.
            farm.requireView().findViewById<RecyclerView>(R.id.rvContent).models.orEmpty()
                .any { (it as LotteryRankingItem).user.id == me && it.total_gift_money == worth }
        })
    }

    @Test
    fun aUgSeatIsPaidAndShowsInMyOrders() {
        val room = openRoomFromHome("13900000224")
        val v = room.game("U购商城").requireView()
        var seat: View? = null
        // An open seat is one whose tvAdd reads 加入; its sibling ivAdd takes the tap.
        assertTrue(waitFor { seat = v.text(R.id.tvAdd, "加入"); seat != null })
        (seat!!.parent as View).findViewById<View>(R.id.ivAdd).performClick()
        shownDialog(R.id.tvNumber).findViewById<View>(R.id.sure).performClick() // 参与需支付 30币
        assertTrue(waitFor { latestToast() == "参与成功，请等待开奖。" })
        // The seat's 30 leaves 70 of the new user's 100.
        assertEquals(70L, balance())
        v.findViewById<View>(R.id.ivLotteryLog).performClick() // my orders
        // My orders holds the 跑车 seat just bought.
        assertTrue(waitFor { v.findViewById<RecyclerView>(R.id.rvLotteryLog).models.orEmpty().any { (it as MallIndexDataItem).name == "跑车" } })
        v.shot("ug")
    }

    @Test
    fun pwShowsTheSeasonsListsAfterARankedPk() {
        val rooms = rankedPk("13900000231", "13900000232", 1) // a one-minute PK
        // The PK's end plus one second of margin.
        val over = System.currentTimeMillis() + 61_000
        val viewer = "13900000233"
        asUser(viewer) { sendGiftApi("${rooms[0].id}", "2", "1", "${rooms[0].user_id}") } // a 玫瑰 wins it for the first
        val room = openRoom(viewer, rooms[0].id)
        // Up to 70 s of waiting, until the one-minute PK is over.
        assertTrue(waitFor(70_000) { System.currentTimeMillis() > over })
        val v = room.pw()
        assertTrue(waitFor { v.text(R.id.no1Name, "用户0231") != null }) // the anchors' season: the winner first
        assertTrue(waitFor { v.text(R.id.name, "用户0233") != null }) // the room's contributors
        // a win gives points, a loss takes some, never below none
        assertEquals(listOf(20, 0), runBlocking { gx1ListApi() }.data!!.list.filter { it.live_id in rooms.map { r -> r.id } }.map { it.score })
        v.shot("pw")
        // 战绩's day picked again loads the PK's row anew: its opponents' strip keeps one divider
        v.findViewById<View>(R.id.sj).performClick()
        val row = { v.find { it.id == R.id.sj1_item && it.isShown } }
        assertTrue(waitFor { row() != null })
        // The PK's row is a child of the log's RecyclerView.
        val log = row()!!.parent as RecyclerView
        // The current models object, to tell a reload from the same list.
        val before = log.models
        v.find { it.id == R.id.data && it.isShown }!!.performClick()
        shownDialog(R.id.tv_sure).findViewById<View>(R.id.tv_sure).performClick()
        // !== needs a new models object, so the list really loaded again.
        assertTrue(waitFor { log.models !== before && row() != null })
        // Reloading must leave the opponents' strip with exactly one divider.
        assertEquals(1, row()!!.findViewById<RecyclerView>(R.id.list).itemDecorationCount)
    }

    @Test
    fun aPkCardFromTheGiftDialogsPropsTabIsUsedInTheRoomsPk() {
        // Ten minutes, so the PK is still running when the card is used.
        val rooms = rankedPk("13900000241", "13900000242", 10)
        val viewer = "13900000243"
        asUser(viewer) { shoppingOrderBuy(shoppingIndex().data!!.info.ushopping_id); orderBuy(1) } // a U购 seat's points buy a 借力卡
        val room = openRoom(viewer, rooms[0].id)
        val gifts = room.gifts()
        // viewProp opens the props tab.
        gifts.binding!!.viewProp.performClick()
        var use: View? = null
        assertTrue(waitFor { use = gifts.requireView().find { it.id == R.id.tvUse && it.isShown }; use != null })
        gifts.dialog!!.window!!.decorView.shot("props")
        use!!.performClick()
        // Using the card removes its tvUse button.
        assertTrue(waitFor { gifts.requireView().find { it.id == R.id.tvUse && it.isShown } == null })
        // The backend's prop list is empty, so the card was spent.
        assertTrue(runBlocking { getPropList(0) }.data!!.data.isEmpty())
    }

    @Test
    fun theGiftDialogsPropTimesStopTickingOnceItCloses() {
        val viewer = "13900000248"
        asUser(viewer) { shoppingOrderBuy(shoppingIndex().data!!.info.ushopping_id); orderBuy(1) } // a 借力卡
        val gifts = openRoomFromHome(viewer).gifts()
        gifts.binding!!.viewProp.performClick()
        var use: View? = null
        assertTrue(waitFor { use = gifts.requireView().find { it.id == R.id.tvUse && it.isShown }; use != null })
        val time = (use!!.parent as View).findViewById<TextView>(R.id.tv_name) // the card's time left
        // The dialog is dismissed, and 600 ms pass before the check.
        gifts.dismiss()
        waitFor(600) { false }
        // The time text is cleared; a timer still running would write into it again within the
        // next 2 s.
        time.text = ""
        waitFor(2000) { false }
        assertEquals("", time.text.toString())
    }

    @Test
    fun theGiftRunwaySwitchedOffStaysOff() {
        val room = openRoomFromHome("13900000251")
        val first = room.gifts()
        // The runway switch starts on.
        assertTrue(first.binding!!.switch1.isChecked)
        first.binding!!.switch1.performClick()
        waitFor(1000) { false }
        first.dismiss()
        waitFor(600) { false }
        val again = room.gifts()
        // A new GiftDialog instance, so its switch state cannot come from the first dialog's
        // views.
        assertNotEquals(first, again)
        assertTrue(waitFor { !again.binding!!.switch1.isChecked })
        again.dialog!!.window!!.decorView.shot("runway")
    }

    @Test
    fun anAnchorWhoStopsWaitingForAPkLeavesTheQueue() {
        goLive("13900000261") // an anchor: who has been live before
        val room = startLive("13900000261")
        // The room's id is read from the roomId extra of the intent that started it.
        val mine = room.intent.getStringExtra("roomId")!!.toInt()
        room.more("pk")
        assertTrue(waitFor { room.window.decorView.findViewById<View>(R.id.pk1)?.isShown == true })
        room.view(R.id.sure).performClick() // 开始匹配: no room waits, so this one waits in the queue
        // closePk shows while the room waits in the queue.
        assertTrue(waitFor { room.window.decorView.findViewById<View>(R.id.closePk)?.isShown == true })
        room.window.decorView.shot("queue")
        room.view(R.id.closePk).performClick()
        assertTrue(waitFor { !room.view(R.id.closePk).isShown })
        val other = goLive("13900000262").id // another anchor who waits now is not matched with it
        // The other anchor's match is not this room; data may be null when no one is matched.
        assertNotEquals(mine, asUser("13900000262") { startWaitApi_new("$other") }.data?.live_id)
        // The other anchor leaves the queue too.
        asUser("13900000262") { closeWaitApi("$other") }
    }

    @Test
    fun aLoveIssuesLastShareDrawsItsWinnerAndOpensTheNextIssue() = asUser("13900000271") {
        // The first issue listed, with its remaining max_num shares.
        val issue = love().data!!.love.first()
        assertEquals(0, loveStore(issue.id, issue.max_num + 1).code) // more shares than are left
        assertEquals(1, loveStore(issue.id, issue.max_num).code) // the last ones
        // The winners' list now starts with this issue.
        assertEquals(issue.id, getLuckLoveList(1).data!!.data.first().love_id)
        // Once drawn, the issue takes no more shares.
        assertEquals(0, loveStore(issue.id, 1).code)
        // The first issue listed now reports one more in total_add_num than the drawn one.
        assertEquals(issue.total_add_num + 1, love().data!!.love.first().total_add_num)
    }

    @Test
    fun aPkCardIsBoughtWithPointsOnlyAndRefusedOutsideAPk() = asUser("13900000272") {
        assertEquals(0, orderBuy(1).code) // no points yet
        shoppingOrderBuy(shoppingIndex().data!!.info.ushopping_id) // a U购 seat's points
        // With the seat's points, the same purchase succeeds.
        assertEquals(1, orderBuy(1).code)
        val card = getPropList(1).data!!.data.single()
        // A room with no PK for the card.
        val room = createLiveApi("没有PK", "0", "", "", "", "").data!!.id
        // Using the card there is refused.
        assertEquals(0, usePkPropCard(card.id, "$room").code)
        // The refused card is not spent.
        assertEquals(1, getPropList(1).data!!.data.single().num)
    }

    @Test
    fun pwComesBackWithItsRankingsWhenTheRoomIsRestored() {
        // The controller is kept so the room can be saved and rebuilt; the room chosen is the home
        // list's one titled 今晚一起聊天.
        val controller = openRoomControllerFromHome("13900000289", runBlocking { liveTopApi(1, 100) }.data!!.indexOfFirst { it.title == "今晚一起聊天" })
        controller.get().pw().findViewById<View>(R.id.sj).performClick() // the season's rankings show beside the PK ones
        // Collects fragments at every depth of child managers.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        // Each ranking tab is reduced to the state it was given: "isBoss isFinish" for
        // TabSj1Fragment, roomId for both TabPh fragments.
        val rankings = { room: RoomActivity -> room.supportFragmentManager.all().mapNotNull {
            when (it) { is TabSj1Fragment -> "${it.isBoss} ${it.isFinish}"; is TabPh1Fragment -> it.roomId; is TabPh2Fragment -> it.roomId; else -> null }
        } }
        // Waits up to the default time for three tabs.
        waitFor { rankings(controller.get()).size == 3 } // the PK rankings' tabs come with the season's info
        val shown = rankings(controller.get())
        assertTrue(shown.isNotEmpty())
        val saved = Bundle()
        controller.saveInstanceState(saved).pause().stop().destroy() // as when the system ends the room in the background
        // The room is rebuilt from the same intent with the saved state.
        val room = Robolectric.buildActivity(RoomActivity::class.java, controller.intent).setup(saved).get()
        // The restored tabs must carry every value shown before.
        assertTrue(waitFor { rankings(room).containsAll(shown) })
    }
}
