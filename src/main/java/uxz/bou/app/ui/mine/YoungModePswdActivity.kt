/*
 * Runs a six-digit password screen for youth mode as a small state machine. The launch intent
 * picks the starting step (1 set, 2 close, 3 change). Each tap on tvSure then moves the local
 * `type` through later steps: 6 confirms a newly set password, and 4 then 5 enter and confirm a
 * replacement. The input view's end listener only records the latest entry, and the button handler
 * checks it on tap. The stored password and open flag are read from SPUtil once at start and
 * written only when a flow completes.
 */
package uxz.bou.app.ui.mine

import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.showToast
import com.pelsafen.widget.InputVerifyCodeView
import uxz.bou.app.databinding.ActivityYoungModePswdBinding
import uxz.bou.app.utils.Tool

class YoungModePswdActivity : BaseActivity<ActivityYoungModePswdBinding>() {
    override fun getViewBinding(): ActivityYoungModePswdBinding =
        ActivityYoungModePswdBinding.inflate(layoutInflater)

//    1: 设置密码
//    2: 关闭青少年
//    3: 修改密码
    private var pass: String = ""//初始次密码
    override fun initView() {
        // Any other value, including the default 0, matches no branch, so the headings stay as
        // laid out and taps do nothing.
        var type = intent.getIntExtra(Tool.YOUNG_TYPE, 0) //哪种操作
        // This snapshot is what steps 2 and 3 compare against; an empty stored password can never
        // equal a six-character entry.
        pass = SPUtil.get(Tool.YOUNG_PWD,"")
        when (type) {
            1 -> {
                binding.t1.text = "设置密码"
                binding.t2.text = "开启青少年模式的密码"
            }
            2 -> {
                binding.t1.text = "关闭青少年模式"
                binding.t2.text = "请输入密码以关闭青少年模式"
                binding.forget.invisible()
            }
            3 -> {
                binding.t1.text = "修改密码"
                binding.t2.text = "请输入旧的密码"
                binding.forget.invisible()
            }
        }

        //处理文字监听事件
        var textStr = ""
        // textStr changes only through this listener, so the button handler sees the last entry
        // the view reported as ended.
        binding.codeInput.setOnEndListener(object : InputVerifyCodeView.OnEndListener {
            override fun onEnd(text: String) {
                textStr = text
            }
        })

        // Holds the first entry of a new password; step 6 (set) or step 5 (change) requires the
        // second entry to equal it.
        var password = "" //新密码
        binding.tvSure.onClick {
            when (type) {
                1 -> { //设置第一次密码
                    // Entries shorter than six characters are ignored silently here and in steps
                    // 2, 3 and 4, with no toast.
                    if (textStr.length == 6) {
                        password = textStr
                        // Reassigning the captured `type` makes the next tap run the confirm
                        // branch, so setting goes 1 → 6.
                        type = 6
                        binding.t1.text = "确认密码"
                        binding.t2.text = "请再次输入密码"
                        binding.codeInput.clearText()
                    }
                }
                2 -> { //关闭青少年模式
                    if (textStr.length == 6) {
                        if (pass == textStr) {
                            SPUtil.set(Tool.YOUNG_OPEN,0)
                            // Closing clears both the open flag and the stored password, so a
                            // later set flow starts fresh.
                            SPUtil.set(Tool.YOUNG_PWD,"")
                            showToast(this@YoungModePswdActivity, "关闭成功")
                            finish()
                        } else {
                            showToast(this@YoungModePswdActivity, "密码错误，请重新输入")
                        }
                    }
                }
                3 -> { //修改密码 - 旧密码
                    if (textStr.length == 6) {
                        if (pass == textStr) {
                            // Changing goes 3 → 4 → 5, and only a correct old password unlocks the
                            // new-password steps.
                            type = 4
                            binding.t1.text = "新密码"
                            binding.t2.text = "请输入新的密码"
                            binding.codeInput.clearText()
                        } else {
                            showToast(this@YoungModePswdActivity, "密码错误，请重新输入")
                        }
                    }
                }
                4 -> { //修改密码 - 新密码
                    if (textStr.length == 6) {
                        password = textStr
                        type = 5
                        binding.t1.text = "新密码"
                        binding.t2.text = "请再次输入新的密码"
                        binding.codeInput.clearText()
                    }
                }
                5 -> { //修改密码 - 密码设置成功
                    // On a mismatch, `type` and `password` stay as they are, so the user retries
                    // only the confirmation; the open flag is left untouched.
                    if (textStr.length == 6 && textStr == password) {
                        SPUtil.set(Tool.YOUNG_PWD, textStr)
                        showToast(this@YoungModePswdActivity, "新密码设置成功")
                        finish()
                    } else {
                        showToast(this@YoungModePswdActivity, "两次输入不一致，请重新输入")
                    }
                }
                6 -> { //设置密码 - 确认密码并开启
                    // A match turns youth mode on (flag 1) and saves the password in one step
                    // before closing.
                    if (textStr.length == 6 && textStr == password) {
                        pass = textStr
                        hideKeyboard(binding.codeInput)
                        SPUtil.set(Tool.YOUNG_OPEN,1)
                        SPUtil.set(Tool.YOUNG_PWD,textStr)
                        showToast(this@YoungModePswdActivity, "设置成功")
                        finish()
                    } else {
                        showToast(this@YoungModePswdActivity, "两次输入不一致，请重新输入")
                    }
                }
            }

        }
    }
}
