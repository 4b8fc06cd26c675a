/*
 * Shows a bottom-anchored dialog that lists the draw periods for one loveId and shows the draw
 * result of the selected period. onCreate reads the arguments, onCreateView inflates the layout,
 * and initView binds the views, wires the buttons and calls initNet. initNet loads the period list
 * off the main thread and shows row 0 through setLoveNumView, which then lets jumpToAddNum switch
 * once to the period passed as add_num. positionOld and add_num are shared state between these
 * three methods.
 */
package uxz.bou.app.ui.dialog.game.love

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.MeLoveListItem
import uxz.bou.app.api.getLoveNumList

class LoveMyIssuesItemDialog : DialogFragment() {

    private var viewRoom: View? = null
    private var recyclerView: RecyclerView? = null
    private var clEmpty: View? = null

    private var totalNum: TextView? = null
    private var name: TextView? = null
    private var nameGift: ImageView? = null
    private var time: TextView? = null
    private var totalNum2: TextView? = null
    private var meNum: TextView? = null

    private var avatar: ImageView? = null
    private var luckName: TextView? = null
    private var luckNumber: TextView? = null
    private var meNum2: TextView? = null
    private var recycleNumbers: RecyclerView? = null

    internal var loveId = 0

    /**
     * 跳转期数
     */
    private var add_num = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always puts both keys; without arguments, loveId stays 0 and add_num stays
        // -1.
        arguments?.let {
            loveId = it.getInt("loveId")
            add_num = it.getInt("add_num")
        }
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onStart() {
        super.onStart()
        initWindow()
    }

    private fun initWindow() {
        val window = dialog?.window
        // Anchors the window to the bottom at full screen width; it runs in onStart because the
        // dialog window exists by then.
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = MApplication.screenWidth
        params.windowAnimations = R.style.DialogAnimation
        window.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewRoom = inflater.inflate(R.layout.pop_my_issues_detail, container)
        initView()
        return viewRoom
    }

    var callback: () -> Unit = {}

    /**
     * Index of the row whose details are shown, or -1 when no row is shown; setLoveNumView
     * compares against it to skip repeat selections.
     */
    var positionOld = -1

    /**
     * Returns the dialog itself so the call can be chained after newInstance.
     */
    fun setCallBack(callback: () -> Unit): LoveMyIssuesItemDialog {
        this.callback = callback
        return this@LoveMyIssuesItemDialog
    }

    companion object {
        @JvmStatic
        fun newInstance(loveId: Int,add_num:Int = -1): LoveMyIssuesItemDialog {
            return LoveMyIssuesItemDialog().apply {
                arguments = Bundle().apply {
                    putInt("loveId", loveId)
                    putInt("add_num", add_num)
                }
            }
        }
    }

    private fun initView() {
        val back: ImageView? = viewRoom?.findViewById(R.id.back)
        val close: ImageView? = viewRoom?.findViewById(R.id.close)
        val refresh: ImageView? = viewRoom?.findViewById(R.id.refresh)
        recyclerView = viewRoom?.findViewById(R.id.recyclerView)
        clEmpty = viewRoom?.findViewById(R.id.clEmpty)
        totalNum = viewRoom?.findViewById(R.id.totalNum)
        name = viewRoom?.findViewById(R.id.name)
        nameGift = viewRoom?.findViewById(R.id.nameGift)
        time = viewRoom?.findViewById(R.id.time)
        totalNum2 = viewRoom?.findViewById(R.id.totalNum2)
        meNum = viewRoom?.findViewById(R.id.meNum)
        avatar = viewRoom?.findViewById(R.id.avatar)
        luckName = viewRoom?.findViewById(R.id.luckName)
        luckNumber = viewRoom?.findViewById(R.id.luckNumber)
        meNum2 = viewRoom?.findViewById(R.id.meNum2)
        recycleNumbers = viewRoom?.findViewById(R.id.recycleNumbers)
        // The row callback routes list taps to setLoveNumView.
        recyclerView?.getLoveNumList { position, data -> setLoveNumView(position, data) }
        recycleNumbers?.getJoinList()
        // 扩大返回按钮的点击区域
        val rect = Rect()

        back?.parent.let { parent ->
            if (parent is View) {
                // Posted so the hit rect is read after layout; the delegate replaces any delegate
                // the parent already had.
                parent.post {
                    back?.let { view -> view.getHitRect(rect) }

                    // A negative inset grows the rect by 20 px on every side, so a 40×40 hit rect
                    // becomes 80×80.
                    rect.inset(-20, -20)

                    parent.touchDelegate = TouchDelegate(rect, back)
                }
            }
        }
        back?.onClick {
            dismiss()
        }
        close?.onClick {
            dismiss()
        }
        refresh?.onClick {
            // Clears the details first, so a failed reload leaves the empty state on screen
            // instead of stale data.
            resetUi()
            initNet()
        }
        initNet()
    }

    /**
     * 显示所选期数的开奖详情
     */
    private fun setLoveNumView(position: Int, data: MeLoveListItem) {

        // Selecting the row already shown does nothing. This guard also ends the re-entry from
        // jumpToAddNum back into this method.
        if (positionOld != position) {

            // Clears the highlight on the previous row. The caller sets the highlight on the new
            // row.
            if (positionOld > -1) {
                (recyclerView?.models?.get(positionOld) as MeLoveListItem?)?.isSelected = false
                recyclerView?.adapter?.notifyItemChanged(positionOld)
            }

            positionOld = position

            // A period with no draw result shows the empty state and only a header, zero-padded to
            // six digits, so add_num 42 gives "000042期". A pending jump is still tried.
            val luck = data.luck_info ?: return run {
                resetUi()
                totalNum?.text = "${String.format("%06d", data.add_num)}期  开奖详情"
                jumpToAddNum()
            }

            clEmpty?.gone()
            totalNum?.text = "${String.format("%06d", data.add_num)}期  开奖详情"
            name?.text = luck.gift.gift_name
            nameGift?.load(luck.gift.gift_image_format)
            // updatetime is in seconds, so it is scaled to milliseconds and shown in the device's
            // time zone.
            val formatTime = Instant.ofEpochMilli(luck.updatetime * 1000).run {
                LocalDateTime.ofInstant(this, ZoneId.systemDefault())
            }
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            time?.text = "开奖时间：${formatTime.format(formatter)}"
            totalNum2?.text = "当期总份数： ${data.love_total}  份"
            meNum?.text = spannableString("我参与：", data.me_num.toString(), "  份", Color.YELLOW)
            avatar?.load(luck.user.avatar_format)
            luckName?.text = "获奖者：${luck.user.nickname}"
            luckNumber?.text =
                spannableString("中奖号码：", luck.id.toString(), " ", Color.YELLOW)
            meNum2?.text =
                spannableString("他参与：", luck.me_num.toString(), "  份", Color.YELLOW)
            // Shows at most the first 15 joined entries.
            recycleNumbers?.models = luck.me_join_list.take(15)
            recycleNumbers?.adapter?.notifyDataSetChanged()
            recycleNumbers?.visible()
            jumpToAddNum()
        }
    }

    private fun jumpToAddNum() {
        // When a jump is pending, the matching row is shown and highlighted. setLoveNumView calls
        // back here before add_num is cleared, but the inner setLoveNumView call returns at once
        // because positionOld already equals id.
        if (add_num >= 0) {
            val models = recyclerView?.models as List<MeLoveListItem>
            val data = models.find { it.add_num == add_num }
            if (data != null) {
                val id = models.indexOfFirst { it.add_num == add_num }
                setLoveNumView(id,data)
                data.isSelected = true
                recyclerView?.adapter?.notifyItemChanged(id)
            }
            add_num = -1
        }
    }

    private fun resetUi() {
        clEmpty?.visible()
        totalNum?.text = "000000期  开奖详情"
        name?.text = " "
        nameGift?.setImageResource(R.mipmap.icon_logo)
        time?.text = "开奖时间："
        totalNum2?.text = "当期总份数："
        meNum?.text = "我参与："
        avatar?.setImageResource(R.mipmap.icon_logo)
        luckName?.text = "获奖者："
        luckNumber?.text = "中奖号码："
        meNum2?.text = "他参与："
        recycleNumbers?.invisible()
    }

    private fun spannableString(
        originalText: String, suffix: String,
        endText: String, colorInt: Int
    ): SpannableString {
        // Only the middle part is coloured. For "我参与：" + "12" + "  份", the span covers indexes 4
        // to 6.
        val spannableString = SpannableString(originalText + suffix + endText)
        spannableString.setSpan(
            ForegroundColorSpan(colorInt),
            originalText.length,
            originalText.length + suffix.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun initNet() {
        lifecycleScope.launch {
            // The request runs on the IO dispatcher and the result is awaited inside
            // lifecycleScope, so the views are updated on the main thread.
            val loveNumList = async {
                withContext(Dispatchers.IO) {
                    getLoveNumList(loveId)
                }
            }
            // The list is replaced only when code is 1 and data is not empty; otherwise the views
            // are left as they are.
            loveNumList.await().takeIf { it.code == 1 }?.data?.takeIf { it.isNotEmpty() }?.let {
                it[0].isSelected = true
                recyclerView?.models = it
                // Reset so that setLoveNumView(0) is not skipped after a refresh when row 0 was
                // already shown.
                positionOld = -1
                setLoveNumView(0, recyclerView?.models?.get(0)!! as MeLoveListItem)
            }
        }
    }
}
