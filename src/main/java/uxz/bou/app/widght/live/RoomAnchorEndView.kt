/*
 * Shows the host's end-of-broadcast summary. setData fills the avatar, the time range and six
 * counters from a CloseRoomBean. onClick wires the buttons either to finish the host Activity or
 * to open AnchorCenterActivity and then finish. Every handler casts context to Activity.
 */
package uxz.bou.app.widght.live

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uxz.bou.app.api.CloseRoomBean
import uxz.bou.app.databinding.RoomAnchorEndBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.BaseRoomView
import uxz.bou.app.ui.mine.applyAnchor.AnchorCenterActivity

class RoomAnchorEndView(context: Context,attributeSet: AttributeSet?): BaseRoomView<RoomAnchorEndBinding>(context,attributeSet) {

    /**
     * Each call inflates a fresh binding through the host Activity's inflater, so the context must
     * be an Activity or the cast throws.
     */
    override fun getViewBinding(): RoomAnchorEndBinding =
        RoomAnchorEndBinding.inflate((context as Activity).layoutInflater)

    override fun isMatch() =true
    override fun initView() {
    }
    /**
     * Writes the bean's open_time and over_time as given (formatTimeLegacy is not applied), so
     * "20:00", "21:30" and 90 give "20:00~21:30  共90分钟". The avatar comes from the current
     * UserManager user, not from the bean.
     */
    fun setData(data: CloseRoomBean){
        binding.header.load(UserManager.get()?.avatar_format)
        binding.t2.text = data.open_time +"~"+data.over_time+"  共"+data.continue_time+"分钟"
        binding.num1.text = data.take_money.toString()
        binding.num2.text = data.new_fans_num.toString()
        binding.num3.text = data.viewer_num.toString()
        binding.num4.text = data.viewer_fans_num.toString()
        binding.num5.text = data.give_gift_num.toString()
        binding.num6.text = data.new_guard_num.toString()

    }
    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and keeps only its time of day, so an input whose time
     * part is 21:05:30 yields "21:05". Input that does not match the pattern throws
     * ParseException. Both formats use the device's default locale.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun formatTimeLegacy(input: String): String {
        // 定义输入格式
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )

        // 定义输出格式
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        // 解析输入字符串
        val date: Date? = inputFormat.parse(input)

        // 格式化输出
        return outputFormat.format(date)
    }
    override fun onClick() {
        binding.endBg.onClick {  }
        binding.back.onClick {
            (context as Activity).finish()
        }
        binding.backMain.onClick {
           (context as Activity).finish()
        }
        // The Activity is finished right after starting AnchorCenterActivity, so pressing back
        // there does not return to this summary.
        binding.zb.onClick {
            (context as Activity).start(AnchorCenterActivity::class.java)
            (context as Activity).finish()
        }
    }


}
