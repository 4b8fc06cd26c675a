package uxz.bou.app.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object RawResourceHelper {
    /**
     * 将指定的 raw 资源文件复制到内部存储的 files 目录中
     * @param context 上下文对象
     * @param rawResId raw 目录下的资源 ID
     * @param outputFileName 输出到内部存储中的文件名
     */
    fun copyRawToFile(context: Context, rawResId: Int, outputFileName: String): File? {
        val outputFile = File(context.filesDir, outputFileName) // 获取内部存储的文件对象
        // An existing file is returned without comparing it to the resource, so a changed resource
        // is not copied again.
        if (outputFile.exists()) {
            return outputFile // 如果目标文件已经存在，则直接返回
        }

        try {
            context.resources.openRawResource(rawResId).use { inputStream ->
                FileOutputStream(outputFile).use { outputStream ->
                    inputStream.copyTo(outputStream) // 将输入流的内容复制到输出流中
                }
            }
            return outputFile // 复制完成后返回目标文件的 File 对象
        } catch (e: IOException) {
            e.printStackTrace()
            outputFile.delete() // 删除复制失败时残留的不完整文件
        }
        return null // 如果复制过程中出现异常，则返回空
    }
}
