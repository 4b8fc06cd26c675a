/*
 * Logs in and lands on the Mine tab, dismisses the notice that covers it, checks the tab's labels
 * and saves a screenshot, then opens the settings screen from the intent the settings button
 * starts. Each labelled settings row is tapped in turn; the next started activity must be the
 * expected class, and that class is built and set up to show it does not finish at once. The
 * clear-cache row comes last, since it opens a dialog rather than a screen.
 */
package uxz.bou.app.layouts

import android.app.Activity
import android.view.View
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import uxz.bou.app.mainOn
import uxz.bou.app.R
import uxz.bou.app.TestBackend
import uxz.bou.app.find
import uxz.bou.app.login
import uxz.bou.app.screenshot
import uxz.bou.app.ui.mine.SettingActivity
import uxz.bou.app.visibleTexts
import uxz.bou.app.waitFor

/** The Mine tab and the settings screen from the start: every row shows its label, and each settings row opens its screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w412dp-h915dp-xhdpi") // a common phone: every settings row and Mine button fits one screenshot
class SettingsLayoutTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    /** Taps the clickable row that shows [label]. */
    private fun Activity.tap(label: String) {
        // Finds the first shown TextView reading label exactly, failing with the label as the
        // message if there is none, then climbs to the nearest clickable ancestor, since the row,
        // not its text, takes the click.
        var v: View = window.decorView.find { it.isShown && (it as? TextView)?.text?.toString() == label } ?: error(label)
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @Test
    fun settingsRowsOpenTheirScreensByLabel() {
        val main = mainOn("13900000201", 4)
        assertTrue(waitFor { main.window.decorView.findViewById<View>(R.id.know)?.isShown == true }) // the young-mode notice
        main.window.decorView.findViewById<View>(R.id.know).performClick()
        assertTrue(waitFor { main.visibleTexts().containsAll(listOf("U币", "钻石", "关注", "粉丝", "动态", "实名认证", "帮会", "平台公告")) })
        main.screenshot(File("target/layouts-mine.png"))
        main.window.decorView.findViewById<View>(R.id.iv_set).performClick()
        // Robolectric records started intents instead of launching them, so the settings screen is
        // built by hand from the recorded intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        val setting = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        setting.screenshot(File("target/layouts-setting.png"))
        // Each label maps to the class name, under the app package, that its row must start; mapOf
        // keeps insertion order, so rows are tapped in the order listed.
        val rows = mapOf(
            "绑定手机" to "ui.login.BindingPhoneActivity", "修改密码" to "ui.login.ForgetActivity",
            "绑定邀请码" to "ui.login.BindCodeActivity", "隐私设置" to "ui.mine.BlackListActivity",
            "青少年模式" to "ui.mine.YoungModeActivity", "声音设置" to "ui.mine.VoiceSetActivity",
            "特效设置" to "ui.mine.SpecialSetActivity", "个性化推荐" to "ui.mine.DiyActivity",
            "网络检测" to "compose.ui.setting.NetworkActivity", "意见反馈" to "ui.mine.FeedbackActivity",
            "关于我们" to "ui.mine.AboutActivity", "注销账号" to "ui.mine.LogOutActivity",
            "切换账号" to "ui.mine.login.ChangeActivity",
        )
        // nextStartedActivity removes the intent it returns, so each pass sees only the start
        // caused by its own tap.
        for ((label, screen) in rows) {
            setting.tap(label)
            val next = shadowOf(setting).nextStartedActivity
            // The label is the assertion message, so a failure names the row whose screen was
            // wrong.
            assertEquals(label, "uxz.bou.app.$screen", next?.component?.className)
            @Suppress("UNCHECKED_CAST")
            val opened = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            assertTrue(label, !opened.isFinishing)
        }
        // Clear cache opens a confirmation dialog in place of a screen, so the check is on its
        // question text.
        setting.tap("清除缓存")
        assertTrue(waitFor { setting.visibleTexts().contains("是否清理缓存？") })
    }
}
