/*
 * Forwards every finished text edit to SearchUserViewModel as a plain string and logs it, ignoring
 * the before and during callbacks.
 */
package uxz.bou.app.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import com.drake.logcat.LogCat
import uxz.bou.app.model.SearchUserViewModel

class SearchUserTextWatcher(private val viewModel: SearchUserViewModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        LogCat.i("查询好友信息输入框：" + (s?.toString()?:""))
        // A null Editable becomes an empty string, so the view model never receives null.
        viewModel.setSearchInput(s?.toString() ?: "")
    }
}
