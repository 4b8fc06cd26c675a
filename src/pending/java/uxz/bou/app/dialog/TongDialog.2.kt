package uxz.bou.app.dialog

import android.app.Activity
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.visible
import com.pelsafen.lunzi.BaseDialog
import com.pelsafen.lunzi.action.AnimAction

import uxz.bou.app.R
import uxz.bou.app.adapter.startLotteryAdapter
import uxz.bou.app.api.ShowFarmListItem

/**
 * 砸蛋结果弹窗
 */
fun eggDialog(activity: Activity, list: List<ShowFarmListItem>, callback: (String) -> Unit) {
    BaseDialog.Builder<BaseDialog.Builder<*>>(activity)
        .setContentView(R.layout.dialog_egg)
        .setCanceledOnTouchOutside(true)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setOnClickListener(R.id.sure) { dialog, _ -> dialog?.dismiss() }
        .apply {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            val oneGift = findViewById<ConstraintLayout>(R.id.oneGift)
            // Exactly one item uses the single-gift layout. An empty list or several items go to
            // the list, so get(0) below always has an item.
            if (list.size == 1) {
                recyclerView.invisible()
                oneGift.visible()
                val ivGift = oneGift.findViewById<AppCompatImageView>(R.id.ivGift)
                val tvName = oneGift.findViewById<TextView>(R.id.tvName)
                val items = list.get(0)
                ivGift.load(items.gift.gift_image_format)
                tvName.text = items.gift.gift_name
            } else {
                recyclerView.visible()
                startLotteryAdapter(recyclerView).setModels(list)
            }
        }.show()
    // The callback fires with "1" as soon as the dialog is shown, not when the user taps sure or
    // dismisses it.
    callback("1")
}

/**
 * 砸蛋说明
 */
fun eggDescriptionDialog(
    activity: Activity,
    url: String = "https://live.host.example/game/game_rule/zjd-rule.html"
) {
    BaseDialog.Builder<BaseDialog.Builder<*>>(activity)
        .setContentView(R.layout.dialog_egg_description)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setOnClickListener(R.id.ivClose) { dialog, _ -> dialog?.dismiss() }
        .apply {
            val webView = findViewById<WebView>(R.id.webView)
            val settings = webView.settings
            // JavaScript is on so scripts in the loaded rules page can run. The page comes from
            // the url default unless the caller passes another.
            settings.javaScriptEnabled = true
            webView.loadUrl(url)
        }.show()
}
