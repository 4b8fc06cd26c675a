package com.pelsafen.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.pelsafen.base.BaseApplication
import com.pelsafen.extension.pk
import com.ypx.imagepicker.bean.ImageItem

/**
 * @description: TakePhotoPath
 */
class TakePhotoPathUtils {
    companion object {
        /**
         * 圖片判断是否爲裁剪的路徑
         */
        fun getPath(context: Context, path: ImageItem, isCrop: Boolean): String {
            // Only on SDK levels above Android 12 (S) is the picked path resolved from the uri;
            // below that the picker's own paths are used. A crop always gives the cropped file.
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                //获取路径
                if (isCrop) path.cropUrl else getPathFromUri(path.uri).pk()
            } else {
                // The cropped file is returned when isCrop is set, otherwise the original picked
                // path.
                if (isCrop) path.cropUrl else path.path
            }
        }

        private fun getPathFromUri(uri: Uri): String? {
            // 通过 content provider 查询文件路径，失败时退回 uri 自身的路径
            try {
                val columns = arrayOf(MediaStore.Images.Media.DATA)

                val cursor: Cursor? = BaseApplication.get().contentResolver.query(
                    uri,
                    columns,
                    null,
                    null,
                    null
                )

                if (cursor != null) {
                    cursor.use {
                        val index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        cursor.moveToFirst()
                        val path = cursor.getString(index)
                        return path
                    }
                }
            } catch (e: Exception) {
            }

            // Also reached when the query returns no cursor or any step above throws.
            return uri.path
        }
    }
}
