/*
 * Implements every TextWatcher callback as a no-op, so a subclass overrides only the callbacks it
 * actually needs.
 */
package com.pelsafen.extension

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher 的空实现，子类只重写需要的方法
 */
abstract class AbsTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
