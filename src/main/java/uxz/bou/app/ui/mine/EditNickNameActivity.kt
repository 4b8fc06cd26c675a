/*
 * Lets the user edit a nickname that arrives in the "USER_NICK_NAME" intent extra and shows a live
 * character count out of 8. On confirm, empty text is rejected with a toast. Otherwise the screen
 * finishes with RESULT_OK and sends the text back under the same "USER_NICK_NAME" key.
 */
package uxz.bou.app.ui.mine

import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.afterTextChanged
import com.pelsafen.extension.finish
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import uxz.bou.app.databinding.ActivityEditNickNameBinding

class EditNickNameActivity : BaseActivity<ActivityEditNickNameBinding>() {
    override fun getViewBinding(): ActivityEditNickNameBinding {
        return ActivityEditNickNameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val nickName = getIntentString("USER_NICK_NAME", "")

        binding.etContent.setText(nickName)

        // The counter only shows the current length against 8. Nothing here cuts the text, so a
        // 10-character entry shows "10/8" and is still returned.
        binding.etContent.afterTextChanged { binding.tvLength.setText("${it.length}/8") }

        binding.tvSure.onClick {
            val content = binding.etContent.text()
            if (content.isEmpty()) {
                toast("内容不能为空")
                return@onClick
            }
            this.finish(RESULT_OK) {
                putExtra("USER_NICK_NAME", content)
            }
        }
    }
}
