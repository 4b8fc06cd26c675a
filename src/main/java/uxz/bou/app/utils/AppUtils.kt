package uxz.bou.app.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import com.drake.logcat.LogCat
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Marks the chat with [userId] as read. */
fun clearOneNum(userId: String?) {
    if (userId.isNullOrEmpty()) return
    V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, object : V2TIMCallback {
        override fun onSuccess() {}
        override fun onError(code: Int, desc: String?) {
            LogCat.i("clearOneNum $userId $code $desc")
        }
    })
}

/** Marks the chat with this user id as read. */
@JvmName("clearOneNumOf")
fun String.clearOneNum() = clearOneNum(this)

/** Packs a request payload the way the app packs its messages ([MUtils.addMi]). */
fun encrypt(data: String): String = MUtils.addMi(data)

/** Today as "yyyy-MM-dd", the form the sign-in reminder stores. */
fun getLocalDateNow(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

/** Hides the soft keyboard of this activity. */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Crops the picked image to its centre square, at most [maxSize] px a side, saves it as a JPEG in
 * the cache and hands the file on. Nothing is called when the image can't be read.
 */
fun handleImageCrop(context: Context, uri: Uri, maxSize: Int = 720, callback: (File) -> Unit) {
    val file = runCatching {
        val source = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return
        val side = minOf(source.width, source.height)
        var square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        if (side > maxSize) square = Bitmap.createScaledBitmap(square, maxSize, maxSize, true)
        File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg").also { out ->
            FileOutputStream(out).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }.onFailure { LogCat.e("handleImageCrop ${it.message}") }.getOrNull() ?: return
    callback(file)
}
