/*
 * Shows a centered, non-animated dialog on the activity for renaming the current live session,
 * then sends the new name to the server. The type argument picks both the input limit and the
 * endpoint: type 2 uses a 20-character limit and changeLiveTitleApi, while any other value uses a
 * 5-character limit and changeLiveLoveNameApi. A character counter tracks the input as it is
 * edited. On save, a non-empty name is sent in a coroutine tied to the activity lifecycle, and the
 * caller's callback runs only on success.
 */
package uxz.bou.app.dialog

import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import com.pelsafen.extension.*
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.*
import per.goweii.layer.core.anim.NullAnimatorCreator
import per.goweii.layer.core.ktx.*
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.*
import uxz.bou.app.R
import uxz.bou.app.api.changeLiveLoveNameApi
import uxz.bou.app.api.changeLiveTitleApi

fun AppCompatActivity.showTitleDialog(
    type: Int,
    callback: (String) -> Unit
) {
    DialogLayer(this).contentView(R.layout.pop_live_title)
        .cancelableOnTouchOutside(true).gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val save = requireViewById<TextView>(R.id.save)
            val cancel = requireViewById<TextView>(R.id.cancel)
            val popClose = requireViewById<ImageView>(R.id.popClose)
            val etName = requireViewById<AppCompatEditText>(R.id.etName)
            val num = requireViewById<TextView>(R.id.num)
            // LengthFilter cuts off typed or pasted text beyond the limit, so the counter never
            // shows more than its maximum.
            if (type == 2) {
                num.text = "0/20"
                etName.filters = arrayOf(InputFilter.LengthFilter(20))
            } else {
                num.text = "0/5"
                etName.filters = arrayOf(InputFilter.LengthFilter(5))
            }
            // The counter is rebuilt after every edit; for example, typing "abc" with type 2 shows
            // 3/20.
            etName.addTextChangedListener(object : AbsTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    if (type == 2) {
                        num.text = "${s.length}/20"
                    } else {
                        num.text = "${s.length}/5"
                    }

                }
            })
            cancel.onClick {
                hideKeyboard(etName)
                dismiss()
            }

            popClose.onClick {
                hideKeyboard(etName)
                dismiss()
            }

            save.onClick {
                val liveName = etName.text()
                // Blank input only shows a toast and leaves the dialog open, with no request sent.
                if (liveName.isEmpty()) {
                    toast("请输入标题")
                } else {
                    hideKeyboard(etName)
                    lifecycleScope.launch {
                        val job = async {
                            // The live id lookup and the network call run on the IO dispatcher,
                            // off the main thread.
                            withContext(Dispatchers.IO) {
                                val liveId = SPUtil.get(
                                    "live_id", ""
                                )
                                if (type == 2) {
                                  changeLiveTitleApi(
                                        liveId, liveName
                                    )
                                }else{
                                    changeLiveLoveNameApi(
                                        liveId, liveName
                                    )
                                }
                            }
                        }
                        // Awaiting resumes on the lifecycle scope, where a code of 1 counts as
                        // success and passes the entered text to the callback.
                        val result = job.await()
                        if (result.code == 1) {
                            callback(liveName)
                            toast("修改成功")
                        } else {
                            toast("修改失败")
                        }
                    }
                    // The dialog closes right after the request starts, before any response, so
                    // the outcome reaches the user only through the toast and the callback.
                    dismiss()
                }
            }
        }
        .show()
}
