// Stand-in for YImagePicker's MultiPickerBuilder (com.ypx.imagepicker:androidx-picker): the
// settings of one gallery pick. Options of the original picker screen (columns, preview, camera
// cell, original-size switch, video length limits, shield list) have no place in the system
// gallery, so those setters only keep the chain going.
package com.ypx.imagepicker.builder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import com.ypx.imagepicker.presenter.IPickerPresenter

class MultiPickerBuilder(private val presenter: IPickerPresenter) {
    private var maxCount = 9
    private var mimeTypes: Set<MimeType> = MimeType.values().toSet()
    private val cropConfig = CropConfig()

    fun setMaxCount(count: Int) = apply { maxCount = count }

    fun mimeTypes(types: Set<MimeType>) = apply { mimeTypes = types }

    fun setCropRatio(x: Int, y: Int) = apply { cropConfig.setCropRatio(x, y) }

    fun cropStyle(style: Int) = apply { cropConfig.cropStyle = style }

    fun cropGapBackgroundColor(color: Int) = apply { cropConfig.cropGapBackgroundColor = color }

    fun cropRectMinMargin(margin: Int) = apply { cropConfig.cropRectMargin = margin }

    fun cropSaveInDCIM(save: Boolean) = apply { cropConfig.saveInDCIM(save) }

    fun setColumnCount(count: Int) = this
    fun setOriginal(original: Boolean) = this
    fun setDefaultOriginal(original: Boolean) = this
    fun setSelectMode(mode: Int) = this
    fun setPreviewVideo(preview: Boolean) = this
    fun setPreview(preview: Boolean) = this
    fun showCamera(show: Boolean) = this
    fun showCameraOnlyInAllMediaSet(show: Boolean) = this
    fun setVideoSinglePick(single: Boolean) = this
    fun setSinglePickWithAutoComplete(auto: Boolean) = this
    fun setSinglePickImageOrVideoType(single: Boolean) = this
    fun setMaxVideoDuration(duration: Long) = this
    fun setMinVideoDuration(duration: Long) = this
    fun setSingleCropCutNeedTop(top: Boolean) = this
    fun setLastImageList(list: ArrayList<ImageItem>?) = this
    fun setShieldList(list: ArrayList<ImageItem>?) = this

    /** Lets the user pick up to maxCount files; they come back as copies in the app's cache. */
    fun pick(activity: Activity, listener: OnImagePickCompleteListener) {
        ImagePicker.launch(activity, galleryIntent(maxCount > 1)) { result ->
            val uris = urisOf(result.data)
            ImagePicker.inBackground(activity, listener) {
                uris.take(maxCount).mapNotNull { ImagePicker.copyToCache(activity, it) }
            }
        }
    }

    /** Lets the user pick one image and crops it as set on this builder. */
    fun crop(activity: Activity, listener: OnImagePickCompleteListener) {
        ImagePicker.launch(activity, galleryIntent(false)) { result ->
            val uri = urisOf(result.data).firstOrNull() ?: return@launch
            ImagePicker.inBackground(activity, listener) {
                val item = ImagePicker.copyToCache(activity, uri)
                listOfNotNull(item?.let { ImagePicker.cropItem(activity, it, cropConfig) })
            }
        }
    }

    private fun galleryIntent(multiple: Boolean): Intent {
        val types = mimeTypes.map { it.mimeTypeName }.toTypedArray()
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (types.size == 1) types[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
    }

    private fun urisOf(data: Intent?): List<Uri> {
        data ?: return emptyList()
        val clip = data.clipData
        if (clip != null) return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        return listOfNotNull(data.data)
    }
}
