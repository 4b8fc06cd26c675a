/*
 * Shows a guild sign-up image that the user can save to the shared Pictures collection by tapping
 * the title. The tap turns the displayed drawable into a bitmap kept in the bitmap field, then
 * picks a permission path by platform version. On Android 11 and up it needs all-files access,
 * granted on a settings screen and checked again in onActivityResult. Below that it asks for the
 * write-storage runtime permission and continues in onRequestPermissionsResult. Both paths end in
 * saveBitmapToGallery, which writes a PNG through MediaStore.
 */
package uxz.bou.app.ui.mine

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.ActivityGuildBinding

class GuildActivity : BaseTitleActivity<ActivityGuildBinding>() {
    override fun getViewBinding(): ActivityGuildBinding {
    return ActivityGuildBinding.inflate(layoutInflater)
}
    /**
     * Request code matched in onRequestPermissionsResult on the path below Android 11.
     */
    private val REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 1

    /**
     * Set on each tap before any permission request, so the result callbacks save the image
     * captured at tap time.
     */
    var bitmap:Bitmap? = null


    override fun initView() {
        val b = binding
        b.ivGuildBack.load("https://live.app.example/base/operation_guild.png")
        b.tvGuildTitle.onClick {
            // Any exception here, such as a drawable that has not loaded yet, is only printed, and
            // the user sees nothing.
            try { val drawable = b.ivGuildBack.drawable
                bitmap = drawableToBitmap(drawable)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        requestManageAppAllFilesAccessPermission()
                    } else {
                        saveBitmapToGallery(bitmap!!)
                    }
                } else { requestWriteExternalStoragePermission() }  } catch (e: Exception) {
                e.printStackTrace() } }
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable already holds a bitmap, so that instance is returned as is.
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // Other drawables are drawn at their intrinsic size; a 300x200 drawable gives a
            // 300x200 bitmap, while one with no intrinsic size reports -1 and createBitmap throws.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } }

    private fun requestManageAppAllFilesAccessPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.data = Uri.parse("package:" + packageName)
        // The settings screen returns no grant result, so onActivityResult reads the access state
        // again.
        startActivityForResult(intent, 49374) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 49374 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                saveBitmapToGallery(bitmap!!)
            } else { Toast.makeText(this, "存储权限获取失败", Toast.LENGTH_SHORT).show()} } }

    private fun requestWriteExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_WRITE_EXTERNAL_STORAGE)
        } else { saveBitmapToGallery(bitmap!!) } }

    override fun onRequestPermissionsResult( requestCode: Int,  permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            // An interrupted request gives empty results, which count as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已被授予
                saveBitmapToGallery(bitmap!!)
            } else {  Toast.makeText(this, "Permission denied to write to external storage", Toast.LENGTH_SHORT).show() }}  }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val resolver = contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Your Image Name")
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // DATE_ADDED is stored in seconds, hence the division of the millisecond clock.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // When insert returns null, nothing is written and no toast appears.
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        imageUri?.let {
            resolver.openOutputStream(it).let { outputStream ->
                outputStream?.let {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    it.flush()
                    it.close()
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                } } } }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor or no rows.
     */
    fun getFilePathFromUri(uri: Uri): String? {
        val cursor = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                val fileName = it.getString(nameIndex)
                val path = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DATA))
                return path

            } }
        return null
    }
    override fun title(): String {
        return "公会入驻"
    }

}
