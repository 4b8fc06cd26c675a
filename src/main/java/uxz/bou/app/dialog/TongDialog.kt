/*
 * Shows the modal dialogs and one anchored balloon used on the gang screens. Each function builds
 * a BaseDialog.Builder from a layout and fills its views. It wires cancel to dismiss and sure to
 * report a result through a callback, then shows the dialog. The two assembly-order dialogs are
 * kept in the shared builder and builder2 fields, so checkShowStatus can close whichever is open
 * before a new one replaces it. Selection state in the permission dialogs lives in local variables
 * captured by the click lambdas. Two top-level functions after the object show the egg result and
 * egg description dialogs the same way.
 */
package uxz.bou.app.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.net.utils.TipUtils
import com.hjq.shape.view.ShapeEditText
import com.pelsafen.extension.afterTextChanged
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.visible
import com.pelsafen.lunzi.BaseDialog
import com.pelsafen.lunzi.action.AnimAction
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import uxz.bou.app.R
import uxz.bou.app.adapter.permissionSettingAdapter
import uxz.bou.app.adapter.signDataAdapter2
import uxz.bou.app.adapter.startLotteryAdapter
import uxz.bou.app.api.ShowFarmListItem
import uxz.bou.app.bean.GiftX
import uxz.bou.app.bean.TongUserBean

/**
 * Its fields are shared by every call on this object, so each new dialog that writes a field
 * overwrites what an earlier call stored there.
 */
object TongDialog {
    /**
     * Written by each permissionSettingDialog call; that dialog's row-click lambda reads this
     * field at tap time to refresh rows.
     */
    var adapter: BindingAdapter? = null

    /**
     * builder holds the last dialog from showAssemblyOrderDialog2 and builder2 the last from
     * showAssemblyOrderDialog; checkShowStatus reads both.
     */
    var builder: BaseDialog.Builder<*>? = null
    var builder2: BaseDialog.Builder<*>? = null

    /**
     * The visibility argument controls only the cancel button, while the sure button invokes
     * callback(1) before dismissing; the callback's return value is ignored.
     */
    fun baseDialog(
        activity: Activity,
        title: String,
        content: String,
        visibility: Int = View.VISIBLE,
        callback: (Int) -> Unit?
    ) {
        // The builder is not stored anywhere, so nothing else in this object can dismiss this
        // dialog.
        BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_tong_join)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.tvTitle, title)
            .setText(R.id.info, content)
            .setVisibility(R.id.cancel,visibility)
            .setOnClickListener(R.id.cancel) { b, v -> b?.dismiss() }
            .setOnClickListener(R.id.sure) { b, v ->
                callback(1)
                b?.dismiss()
            }
            .show()
    }
/**
 * Touching outside does not close this dialog; the text is returned only when sure is tapped.
 */
fun bulletinBoardDialog(activity: Activity,callback: (String) -> Unit?){
    var b: BaseDialog.Builder<*> =  BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_tong_bulletin_board)
            .setCanceledOnTouchOutside(false)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setVisibility(R.id.cancel,View.VISIBLE)
            .setOnClickListener(R.id.cancel) { b, v -> b?.dismiss() }
        // Both views are taken from this builder so that the listeners below act on the views this
        // dialog shows.
        var etInfo= b.findViewById<ShapeEditText>(R.id.info)
    var tvCount= b.findViewById<TextView>(R.id.tvCount)
    // The counter redraws after every edit, so typing 5 characters shows "5/48"; 48 is only
    // displayed here and is not enforced by this listener.
    etInfo.afterTextChanged {
       tvCount.text="${it.length}/48"
    }
    // Sure is wired after etInfo is looked up so the lambda can read its text at tap time; an
    // empty text is passed on as well.
    b.setOnClickListener(R.id.sure) { b, v ->
            callback(etInfo.text())
            b?.dismiss()
        }
    b.show()
}

    /**
     * The callback receives the index 0, 1 or 2 of the chosen row, and 0 if the user never taps a
     * row.
     */
    fun permissionModificationDialog(
        activity: Activity,
        name: String,
        content0: String,
        content1: String,
        content2: String,
        callback: (Int) -> Unit?
    ) {
        // A mutable local captured by the row lambdas and by the sure lambda, which reads whatever
        // value it holds when tapped.
        var permissionType = 0
        var b = BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_tong_permission_modification)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.name, name)
            .setText(R.id.content0, content0)
            .setText(R.id.content1, content1)
            .setText(R.id.content2, content2)
            .setOnClickListener(R.id.cancel) { b, v -> b?.dismiss() }
            .setOnClickListener(R.id.sure) { b, v ->
                callback(permissionType)
                b?.dismiss()
            }
        val tvContent0 = b.findViewById<TextView>(R.id.content0)
        val tvContent1 = b.findViewById<TextView>(R.id.content1)
        val tvContent2 = b.findViewById<TextView>(R.id.content2)
        val ivSelected0 = b.findViewById<AppCompatImageView>(R.id.ivSelected0)
        val ivSelected1 = b.findViewById<AppCompatImageView>(R.id.ivSelected1)
        val ivSelected2 = b.findViewById<AppCompatImageView>(R.id.ivSelected2)
        // This first call draws row 0 as selected, matching the starting value of permissionType
        // before any tap.
        updateSelection(
            permissionType,
            ivSelected0,
            ivSelected1,
            ivSelected2,
            tvContent0,
            tvContent1,
            tvContent2
        )
        // Each row tap sets its own index and then redraws all three rows, so exactly one row
        // stays marked.
        tvContent0.onClick {
            permissionType = 0
            updateSelection(
                permissionType, ivSelected0, ivSelected1, ivSelected2, tvContent0, tvContent1,
                tvContent2
            )
        }
        tvContent1.onClick {
            permissionType = 1
            updateSelection(
                permissionType, ivSelected0, ivSelected1, ivSelected2, tvContent0, tvContent1,
                tvContent2
            )
        }
        tvContent2.onClick {
            permissionType = 2
            updateSelection(
                permissionType, ivSelected0, ivSelected1, ivSelected2, tvContent0, tvContent1,
                tvContent2
            )
        }
        b.show()
    }

    /**
     * For the chosen index, the tick is made visible and that text is marked selected. The other
     * ticks are made invisible, which keeps their space, and their texts are unselected. Any value
     * outside 0 to 2 matches no branch and leaves the views as they were.
     */
    private fun updateSelection(
        permissionType: Int,
        ivSelected0: AppCompatImageView,
        ivSelected1: AppCompatImageView,
        ivSelected2: AppCompatImageView,
        tvContent0: TextView,
        tvContent1: TextView,
        tvContent2: TextView
    ) {
        when (permissionType) {
            0 -> {
                ivSelected0.visible()
                ivSelected1.invisible()
                ivSelected2.invisible()
                tvContent0.isSelected = true
                tvContent1.isSelected = false
                tvContent2.isSelected = false
            }

            1 -> {
                ivSelected0.invisible()
                ivSelected1.visible()
                ivSelected2.invisible()
                tvContent0.isSelected = false
                tvContent1.isSelected = true
                tvContent2.isSelected = false
            }

            2 -> {
                ivSelected0.invisible()
                ivSelected1.invisible()
                ivSelected2.visible()
                tvContent0.isSelected = false
                tvContent1.isSelected = false
                tvContent2.isSelected = true
            }

        }
    }

    /**
     * A single-choice user list; the callback receives the value the adapter reports for the
     * tapped row, not the row's position.
     */
    fun permissionSettingDialog(
        activity: Activity,
        tongUserBeans: List<TongUserBean>,
        title: String,
        title1: String = "",
        title2: String = "",
        callback: (Int) -> Unit?
    ) {
        // Clears the flag on the caller's own beans so that no row appears preselected from an
        // earlier use of the same list.
        tongUserBeans.forEach { v -> v.isSelected = false }
        // selected user id, 0 while nobody is chosen
        var count = 0
        // Position of the row currently highlighted, or -1 before the first tap.
        var position0 = -1
        var b = BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_tong_permission_setting)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.tvTitle, title)
            .setText(R.id.tvTitle1, title1)
            .setText(R.id.tvTitle2, title2)
            .setVisibility(R.id.cancel,View.VISIBLE)
            .setOnClickListener(R.id.cancel) { b, v -> b?.dismiss() }
        var info = b.findViewById<RecyclerView>(R.id.info)
            // On a tap, the reported value is stored first. Only if a different row was tapped are
            // the old row cleared and the new one set, each refreshed alone. For example, tapping
            // row 2 and then row 5 clears row 2, selects row 5 and sets position0 to 5; tapping
            // row 5 again only updates count.
            adapter = info.permissionSettingAdapter { v, position ->
            count = v
            if (position0 != position) {
                if (position0 > -1) {
                    tongUserBeans[position0].isSelected = false
                    adapter?.notifyItemChanged(position0)
                }
                tongUserBeans[position].isSelected = true
                adapter?.notifyItemChanged(position)
                position0 = position
            }
        }
        // The adapter is given the same bean objects whose isSelected flags the click lambda
        // flips, so notifyItemChanged redraws the new state.
        adapter?.models = tongUserBeans
        // While count is still 0, tapping sure shows a toast and returns, leaving the dialog open.
        b.setOnClickListener(R.id.sure) { b, v ->
            if (count == 0) {
                TipUtils.toast("请选择要分配给的用户")
                return@setOnClickListener
            }
            callback(count)
            b?.dismiss()
        }
        b.show()
    }

    /**
     * The gifts are listed through signDataAdapter2; sure reports 1 and closes.
     */
    fun collectSucceedDialog(
        activity: Activity,
        gift: List<GiftX>,
        visibility: Int = View.VISIBLE,
        callback: (Int) -> Unit?
    ) {
        var b = BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_tong_collect_success)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setOnClickListener(R.id.cancel) { b, v -> b?.dismiss() }
            .setOnClickListener(R.id.sure) { b, v ->
                callback(1)
                b?.dismiss()
            }
        var info = b.findViewById<RecyclerView>(R.id.info)
        info.signDataAdapter2().models = gift
        b.show()
    }
    fun showAssemblyOrderDialog(activity: Activity,title:String,
                                content: String,
                                content2: String,
                                visibility: Int = View.VISIBLE, callback: (Int) -> Unit?
    ) {

        // Any assembly-order dialog still open from either function is dismissed before builder2
        // is replaced, so the old one cannot be left unreachable.
        checkShowStatus()
        builder2 = BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_tong_assembly_order)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.tvTitle,title)
            .setText(R.id.info, content)
            .setVisibility(R.id.cancel, visibility)
            .setOnClickListener(R.id.cancel) { b, v -> b?.dismiss() }
            .setOnClickListener(R.id.sure) { b, v ->
                callback(1)
                b?.dismiss()
            }
        // builder2 was assigned just above, so the lookup runs and tvContent is the info2 view of
        // this dialog.
        var tvContent: TextView? = null
        if (builder2 != null) {
            tvContent = builder2!!.findViewById(R.id.info2)
        }
        // A blank count hides the second line entirely with gone, so it takes no space.
        if (content2.isNotBlank()) {
            // The fixed prefix before the number is 7 characters long, which is why the span below
            // starts at 7. For content2 "12", it colors indices 7 to 9, exactly the number;
            // changing the prefix requires changing that 7.
            var text = "今日集结令剩余${content2}个"
            var contentSpannable =
                SpannableString(text)
            contentSpannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                7,
                7 + content2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContent?.setText(contentSpannable)
            tvContent?.visible()
        } else {
            tvContent?.gone()
        }
        builder2?.show()

    }

    // Only one assembly-order dialog is shown at a time
    private fun checkShowStatus() {
        // Both fields are checked because each assembly-order function stores into a different
        // one; only a dialog reported as showing is dismissed.
        if (builder != null && builder!!.isShowing()) {
            builder?.dismiss()
        }
        if (builder2 != null && builder2!!.isShowing()) {
            builder2?.dismiss()
        }
    }


    /**
     * Unlike showAssemblyOrderDialog, touching outside does not close this one, and the message is
     * built from three names, not a count.
     */
    fun showAssemblyOrderDialog2(activity: Activity,
                                title:String,
                                levelName: String,
                                fromName: String,
                                toName: String,
                                 visibility: Int = View.VISIBLE, callback: (Int) -> Unit?){
        checkShowStatus()
        builder = BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_tong_assembly_order2)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setCanceledOnTouchOutside(false)
            .setText(R.id.tvTitle,title)
            .setVisibility(R.id.cancel, visibility)
            .setOnClickListener(R.id.cancel) { b, v -> b?.dismiss() }
            .setOnClickListener(R.id.sure) { b, v ->
                callback(1)
                b?.dismiss()
            }
        var tvContent: TextView? = null
        if (builder != null) {
            tvContent = builder!!.findViewById(R.id.info)
        }

        // The three highlighted pieces are located by searching this finished text, so their spans
        // follow wherever they land.
        var text = "【${levelName}】${fromName}邀请你去${toName}直播间集结。"
        var contentSpannable = SpannableString(text)

        // index1 is the position of the opening 【, and index2 adds 2 to cover both brackets.
        // For example, levelName "AB" gives the text "【AB】…", so index1 is 0 and index2 is
        // 0 + 2 + 2 = 4, coloring "【AB】".
        val index1 = text.indexOf("【${levelName}】")
        val index2 = levelName.length+index1+2
        // indexOf returns the first match, so each name span covers the first place that name
        // occurs in text. With levelName "AB", fromName "X" and toName "Y", X spans 4 to 5 and Y
        // spans 9 to 10.
        val fromNameIndex = text.indexOf(fromName)
        val fromNameIndex2 = fromNameIndex+fromName.length
        val toNameIndex = text.indexOf(toName)
        val toNameIndex2 = toNameIndex+toName.length
        // The bracketed level gets one color and both names share another; each span excludes its
        // end index.
        contentSpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF59AF")),
            index1,
            index2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentSpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0000")),
            fromNameIndex,
            fromNameIndex2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentSpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0000")),
            toNameIndex,
            toNameIndex2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvContent?.setText(contentSpannable)
        builder?.show()
    }

    /**
     * This overload shows an image loaded from url into imageView, using the default address when
     * none is given; only ivClose closes it.
     */
    fun baseDialog(activity: Activity,url:String="https://media.example/base/gang_rules.png") {
        var b = BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_tong_description)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setOnClickListener(R.id.ivClose) { b, v -> b?.dismiss() }
            .apply { val imageView = findViewById<AppCompatImageView>(R.id.imageView)
                imageView.load(url)
            }
        b.show()
    }

    /**
     * pageType 1 picks the detail layout and any other value picks the setting layout. Both
     * layouts therefore need tvSomething0 and tvSomething1, since they are looked up in either
     * case.
     */
    fun showGangBalloon(activity: FragmentActivity,view: View, pageType:Int, callback: (Int) -> Unit?){
        val layout = when(pageType){
            1->{R.layout.balloon_gang_detail}
            2->{R.layout.balloon_gang_setting}
            else->{R.layout.balloon_gang_setting}
        }
        // The transparent background leaves all visuals to the layout, and the balloon is bound to
        // the activity's lifecycle.
        val balloon = Balloon.Builder(activity)
            .setLayout(layout)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPosition(0.5f)
            .setCornerRadius(4f)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .setLifecycleOwner(activity)
            .build()
        val tvSomething0 = balloon.getContentView().findViewById<View>(R.id.tvSomething0)
        val tvSomething1 = balloon.getContentView().findViewById<View>(R.id.tvSomething1)
        // The first item reports 1 and the second reports 2, each closing the balloon afterwards.
        tvSomething0.onClick {
            callback(1)
            balloon.dismiss()
        }
        tvSomething1.onClick {
            callback(2)
            balloon.dismiss()
        }
        // The balloon appears under view, shifted 40 horizontally and not at all vertically.
        balloon.showAlignBottom(view,40,0)
    }

}

/**
 * 砸蛋结果弹窗
 */
fun eggDialog(activity: Activity, list: List<ShowFarmListItem>, callback: (String) -> Unit) {
    // Tapping sure or touching outside closes the dialog.
    BaseDialog.Builder<BaseDialog.Builder<*>>(activity)
        .setContentView(R.layout.dialog_egg)
        .setCanceledOnTouchOutside(true)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setOnClickListener(R.id.sure) { dialog, _ -> dialog?.dismiss() }
        .apply {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            val oneGift = findViewById<ConstraintLayout>(R.id.oneGift)
            // A single result uses the one-gift card, while any other size, empty included, shows
            // the list. The list is made invisible rather than gone, so it keeps its space.
            if (list.size == 1) {
                recyclerView.invisible()
                oneGift.visible()
                val ivGift = oneGift.findViewById<AppCompatImageView>(R.id.ivGift)
                val tvName = oneGift.findViewById<TextView>(R.id.tvName)
                // The card shows the image and name of the only gift.
                val items = list.get(0)
                ivGift.load(items.gift.gift_image_format)
                tvName.text = items.gift.gift_name
            } else {
                recyclerView.visible()
                recyclerView.startLotteryAdapter().setModels(list)
            }
        }.show()
    // Runs right after show, so the callback fires when the dialog opens, not when it is closed.
    callback("1")
}

/**
 * 砸蛋说明
 */
fun eggDescriptionDialog(
    activity: Activity,
    url: String = "https://live.host.example/game/game_rule/zjd-rule.html"
) {
    // Shows a page in a WebView; only ivClose closes the dialog.
    BaseDialog.Builder<BaseDialog.Builder<*>>(activity)
        .setContentView(R.layout.dialog_egg_description)
        .setAnimStyle(AnimAction.ANIM_IOS)
        .setOnClickListener(R.id.ivClose) { dialog, _ -> dialog?.dismiss() }
        .apply {
            val webView = findViewById<WebView>(R.id.webView)
            val settings = webView.settings
            // JavaScript is enabled before loadUrl so the page's scripts run on its first load.
            settings.javaScriptEnabled = true
            webView.loadUrl(url)
        }.show()
}
