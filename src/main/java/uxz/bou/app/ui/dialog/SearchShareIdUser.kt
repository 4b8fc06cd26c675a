/*
 * Looks up a user by the text typed into etId. On a hit it stores the found id in the shared
 * userId holder and shows that user's avatar and nickname, which the pay functions then read.
 */
package uxz.bou.app.ui.dialog

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.pelsafen.extension.load
import com.pelsafen.extension.toast
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.searchOneUser
import kotlin.jvm.internal.Ref

suspend fun searchShareIdUser(
    scope: CoroutineScope,
    etId: EditText,
    userId: Ref.ObjectRef<String>,
    ivName: AppCompatImageView,
    tvName2: TextView,
    activity: AppCompatActivity
) {
    val input = etId.text.toString()
    // The text is sent as typed, so an empty field still triggers a request.
    val response = scope.searchOneUser(input)
    val userBean = response.data
    if (userBean != null) {
        // The id is kept as a string, and the mount pay functions convert it back with toInt.
        userId.element = userBean.id.toString() // 更新用户ID
        ivName.load(userBean.avatar_format) // 加载用户头像
        tvName2.text = userBean.nickname // 设置用户名
    } else {
        activity.toast("好友信息错误，请重新输入！")
    }
}
