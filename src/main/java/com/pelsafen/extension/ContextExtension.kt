/*
 * Extension helpers on Context, Activity, Fragment, Number, String and ArrayList cover unit
 * conversion, resource lookup, toasts, clipboard, network and permission checks, navigation, list
 * splitting and image picking. The picking functions call requestPerm first. getPI, getCC and
 * getPz run their callback 500 ms after a true result, imagePick opens the picker inside getPI,
 * and cropImagePick builds its picker in the isGranted callback. In imagePick, cropImagePick and
 * takePhoto, each picked item's path is rewritten through TakePhotoPathUtils.getPath before the
 * caller's listener gets the list. Short toasts share toastList, and several helpers cast the
 * receiver Context to Activity, so they need an Activity.
 */
package com.pelsafen.extension

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pelsafen.style.WeChatPresenter
import com.pelsafen.utils.TakePhotoPathUtils
import com.pelsafen.utils.UIKit
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import com.ypx.imagepicker.data.OnImagePickCompleteListener

/**
 * Holds the short toasts made by showToast; after each call it holds only the newest one, so a new
 * short toast cancels the one before it.
 */
private val toastList = arrayListOf<Toast>()

/**
 * The Number is truncated to Int before scaling, and the product is truncated again; with density
 * 2.75, 10.dp gives 27 and 1.5.dp gives 2.
 */
val Number.dp: Int
    get() = (this.toInt() * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Adds 0.5 but stays a Float, so with scaledDensity 2.0, 10.sp is 20.5f and is not rounded.
 */
val Number.sp: Float
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f)

/**
 * 获取dimen定义的尺寸
 */
fun Context.px(@DimenRes dimenResId: Int): Int = this.resources.getDimensionPixelSize(dimenResId)

/**
 *将dp转成px
 */
fun Context.dp2px(dpValue: Float): Float {
    // Uses this Context's resources, whereas the dp and sp properties use Resources.getSystem().
    val scale = this.resources.displayMetrics.density
    // With density 3.0, an input of 10f returns 30.5f; the caller must truncate if it wants a
    // whole pixel count.
    return (dpValue * scale + 0.5f)
}

/**
 *将屏幕尺寸信息
 */
fun Context.screenSize(): DisplayMetrics {
    val wm: WindowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    wm.defaultDisplay.getMetrics(dm)
    return dm
}

/**
 * 获取应用程序的包信息
 */
fun Context.packageInfo(): PackageInfo {
    // Flags 0 requests no extra sections; the call throws NameNotFoundException if the package
    // cannot be found.
    return this.packageManager.getPackageInfo(packageName, 0)
}

fun Context.versionName(): String {
    // Gives an empty string when the package declares no versionName.
    return packageInfo().versionName.orEmpty()
}

fun Context.versionCode(): Long {
    // longVersionCode exists from API 28; older devices only have the int versionCode, which is
    // widened here.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageInfo().longVersionCode
    } else {
        packageInfo().versionCode.toLong()
    }
}

/**
 * 加载布局文件
 */
fun Context.inflate(layoutResId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(this).inflate(layoutResId, parent, attachToRoot)
}

/**
 * Adding the new toast first makes the list size 2 whenever an earlier toast is still recorded, so
 * that older toast is cancelled and removed before the new one shows.
 */
fun showToast(context: Context, resId: Int) {
    val toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT)
    toastList.add(toast)
    if (toastList.size > 1) {
        val oldestToast = toastList[0]
        toastList.removeAt(0)
        oldestToast.cancel()
    }
    toast.show()
}

/**
 * Same one-at-a-time rule as the resource-id overload, using literal text.
 */
fun showToast(context: Context, content: String) {
    val toast = Toast.makeText(context, content, Toast.LENGTH_SHORT)
    toastList.add(toast)
    if (toastList.size > 1) {
        val oldestToast = toastList[0]
        toastList.removeAt(0)
        oldestToast.cancel()
    }
    toast.show()
}

fun showLongToast(context: Context, resId: Int) {
    // Long toasts bypass toastList, so they neither cancel nor get cancelled by short toasts.
    Toast.makeText(context.applicationContext, resId, Toast.LENGTH_LONG).show()
}

fun showLongToast(context: Context, content: String) {
    Toast.makeText(context.applicationContext, content, Toast.LENGTH_LONG).show()
}

/**
 * Toast短
 */
fun Context.toast(resId: Int) = showToast(applicationContext, resId)

/**
 * Toast短
 */
fun Context.toast(content: String) = showToast(applicationContext, content)

/**
 * Toast长
 */
fun Context.longToast(resId: Int) = showLongToast(applicationContext, resId)

/**
 * Toast长
 */
fun Context.longToast(content: String) = showLongToast(applicationContext, content)

/**
 * 指定时长后关闭的Toast
 */
fun Context.customToast(content: String, time: Long = 5000L){
    // Shown as LENGTH_LONG and then cancelled by globalUITask after time milliseconds, 5000 by
    // default.
    val toast = Toast.makeText(applicationContext, content, Toast.LENGTH_LONG)
    toast.show()
    globalUITask(time) { toast.cancel() }
}
/**
 * 获取资源color
 */
fun Context.color(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

/**
 * 获取资源drawable
 */
fun Context.drawable(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)

/**
 * 获取资源string
 */
fun Context.string(@StringRes resId: Int): String = resources.getString(resId)

/**
 * 获取资源string
 */
fun Context.string(@StringRes resId: Int, vararg params: Any?): String =
    resources.getString(resId, *params)

fun Context.getClipText(): String {
    // The service is read as nullable so that a missing clipboard service falls through to the
    // empty result.
    val cmb: ClipboardManager? =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    if (cmb != null && cmb.hasPrimaryClip()) {
        val data = cmb.primaryClip
        // Elvis binds tighter than >=, so a null clip counts as 0 items and the read is skipped.
        if (data?.itemCount ?: 0 >= 1) {
            // Only the first item is read, and an item with no text also yields an empty string.
            return data?.getItemAt(0)?.text?.toString() ?: ""
        }
    }
    return ""
}

fun Context.clearClipText() {
    val cmb: ClipboardManager? =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    cmb?.setPrimaryClip(ClipData.newPlainText(null, ""))
}

/**
 * 获取链接状态
 */
fun Context.isNetworkConnected(): Boolean {
    // activeNetworkInfo is null when there is no default network, which makes the result false.
    val info = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    return info != null && info.isAvailable
}

/**
 * 是否有动态权限
 */
fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * 是否有内存卡读写权限
 */
fun Context.hasExternalPermission() =
    isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * 是否有定位权限
 */
fun Context.hasLocationPermission() =
    isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * 修复输送键盘导致的内存泄漏
 */
fun Context.fixInputMethodMemoryLeak() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Each name is looked up by reflection as a declared field of the InputMethodManager's runtime
    // class.
    val leakViews = arrayOf("mCurRootView", "mServedView", "mNextServedView")
    for (leakView in leakViews) {
        try {
            val leakViewField = imm.javaClass.getDeclaredField(leakView)
            if (!leakViewField.isAccessible) {
                leakViewField.isAccessible = true
            }
            val obj = leakViewField.get(imm)
            // A field that is null or holds something other than a View is skipped, and the next
            // name is tried.
            if (obj == null || obj !is View) {
                continue
            }

            //如果是被leak上下文，就置空
            if (obj.context !== this) {
                // When the held View belongs to a different context, the loop stops and the
                // remaining field names are not examined.
                break
            }
            // Clears the field only when its View's context is this same receiver instance.
            leakViewField[imm] = null
        } catch (e: Exception) {
            // A missing field or an access failure is printed, and the loop continues with the
            // next name.
            e.printStackTrace()
        }
    }
}

/**
 * 图片选择器
 */
fun Activity.imageChoose(
    canVideo: Boolean = false,
    maxCount: Int = 9,
    lastImageList: ArrayList<ImageItem>? = null,
    showCamera: Boolean = false,
    videoSingle: Boolean = true,
    maxVideoDuration: Long = 16000.toLong(),
    listener: OnImagePickCompleteListener
) {
    // The receiver is an Activity, so these named arguments resolve to the listener-based
    // Activity.imagePick defined below.
    imagePick(
        canVideo = canVideo,
        maxCount = maxCount,
        lastImageList = lastImageList,
        showCamera = showCamera,
        videoSingle = videoSingle,
        maxVideoDuration = maxVideoDuration,
        listener = listener
    )
}

/**
 * 图片选择器
 */
fun Fragment.imagePick(
    canVideo: Boolean = false,
    maxCount: Int = 9,
    lastImageList: ArrayList<ImageItem>? = null,
    showCamera: Boolean = false,
    videoSingle: Boolean = true,
    maxVideoDuration: Long = 16000.toLong(),
    listener: OnImagePickCompleteListener
) {
    // Forwards unchanged to the Activity overload; requireActivity throws if the fragment is not
    // attached.
    requireActivity().imagePick(
        canVideo = canVideo,
        maxCount = maxCount,
        lastImageList = lastImageList,
        showCamera = showCamera,
        videoSingle = videoSingle,
        maxVideoDuration = maxVideoDuration,
        listener = listener
    )
}

/**
 * 申请相机、视频及音频权限，授权后延时回调
 */
fun Activity.getCC(callback: () -> Unit) {
    // The first lambda adds permissions to the request, and the second receives a boolean result;
    // the callback runs only when that result is true.
    requestPerm({
        add(Manifest.permission.CAMERA)
        add(Manifest.permission.READ_MEDIA_VIDEO)
        add(Manifest.permission.READ_MEDIA_AUDIO)
    }, {
        if (it) {
            // The callback is posted 500 ms later rather than run at once.
            UIKit.postDelayed({ callback.invoke() }, 500)
        }
    }, {})
}

/**
 * 申请相机及图片权限，授权后延时回调
 */
fun Activity.getPz(callback: () -> Unit) {
    // Asks for camera and image-read permission and follows the same true-only, 500 ms delayed
    // pattern as getCC.
    requestPerm({
        add(Manifest.permission.CAMERA)
        add(Manifest.permission.READ_MEDIA_IMAGES)
    }, {
        if (it) {
            UIKit.postDelayed({ callback.invoke() }, 500)
        }
    }, {})
}

fun Activity.imagePick(
    canVideo: Boolean = false,
    maxCount: Int = 9,
    lastImageList: ArrayList<ImageItem>? = null,
    showCamera: Boolean = false,
    videoSingle: Boolean = true,
    maxVideoDuration: Long = 16000.toLong(),
    listener: OnImagePickCompleteListener
) {
    // Only JPEG and PNG are loaded here whatever canVideo is; canVideo only flips the
    // WeChatPresenter argument.
    val imageExtendList = hashSetOf<MimeType>().apply {
        add(MimeType.JPEG)
        add(MimeType.PNG)
    }

    // The picker opens only after getPI sees a true permission result, and then 500 ms later.
    getPI {
        ImagePicker.withMulti(WeChatPresenter(!canVideo))//指定presenter
            .setMaxCount(maxCount)//设置选择的最大数
            .setColumnCount(4)//设置列数
            .setOriginal(false)
            .mimeTypes(imageExtendList)//设置要加载的文件类型，可指定单一类型
            .setSelectMode(1)//设置选图模式 多选或单选
            .setDefaultOriginal(false)
            .cropStyle(2)
            .cropGapBackgroundColor(Color.parseColor("#80000000"))//设置裁剪间隔颜色
            .cropRectMinMargin(50)//设置裁剪框边距
            .setPreviewVideo(true)
            .cropSaveInDCIM(false)
            .setCropRatio(1, 1)
            .showCamera(showCamera)
            .showCameraOnlyInAllMediaSet(showCamera)
            .setPreview(true)
            .setVideoSinglePick(videoSingle)
            .setSinglePickWithAutoComplete(false)
            .setSinglePickImageOrVideoType(true)
            .setMaxVideoDuration(maxVideoDuration)
            .setMinVideoDuration(5000)
            .setSingleCropCutNeedTop(true)
            .setLastImageList(lastImageList)
            .setShieldList(null)
            .pick(this, object : OnImagePickCompleteListener {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    // Each item's path is replaced in place with the value from
                    // TakePhotoPathUtils.getPath called with false; a null list is passed on as
                    // null.
                    items?.forEachIndexed { _, imageItem ->
                        imageItem.path = TakePhotoPathUtils.getPath(this@imagePick,imageItem,false)
                    }
                    listener.onImagePickComplete(items)
                }
            })
    }
}

/**
 * 申请图片读取权限，授权后延时回调
 */
fun Activity.getPI(callback: () -> Unit) {
    // Requests READ_MEDIA_IMAGES alone; the picker in imagePick depends on this gate.
    requestPerm({
        add(Manifest.permission.READ_MEDIA_IMAGES)
    }, {
        if (it) {
            UIKit.postDelayed({ callback.invoke() }, 500)
        }
    }, {})
}

/**
 * The receiver must be an Activity; the cast at the requestPerm call throws ClassCastException
 * otherwise.
 */
fun Context.cropImagePick(
    canVideo: Boolean = false,
    maxCount: Int = 9,
    lastImageList: ArrayList<ImageItem>? = null,
    showCamera: Boolean = false,
    videoSingle: Boolean = true,
    maxVideoDuration: Long = 16000.toLong(),
    x: Int = 1,
    y: Int = 1,
    listener: OnImagePickCompleteListener
) {
    (this as Activity).requestPerm({
        // Camera, image and video permissions are requested together; the isGranted lambda ignores
        // both of its arguments and builds the picker.
        add(Manifest.permission.CAMERA)
        add(Manifest.permission.READ_MEDIA_IMAGES)
        add(Manifest.permission.READ_MEDIA_VIDEO)
    }, isGranted = { _, _ ->

        val imageExtendList = hashSetOf<MimeType>().apply {
            // With canVideo true only MP4 is offered; otherwise JPEG and PNG are offered, unlike
            // imagePick, which always offers images.
            if (canVideo) {
                add(MimeType.MP4)
            } else {
                add(MimeType.JPEG)
                add(MimeType.PNG)
            }
        }

        ImagePicker.withMulti(WeChatPresenter(!canVideo))//指定presenter
            .setMaxCount(maxCount)//设置选择的最大数
            .setColumnCount(4)//设置列数
            .setOriginal(false)
            .mimeTypes(imageExtendList)//设置要加载的文件类型，可指定单一类型
            .setSelectMode(1)//设置选图模式 多选或单选
            .setDefaultOriginal(false)
            .cropStyle(2)
            .cropGapBackgroundColor(Color.parseColor("#80000000"))//设置裁剪间隔颜色
            .cropRectMinMargin(50)//设置裁剪框边距
            .setPreviewVideo(true)
            .cropSaveInDCIM(false)
            .setCropRatio(x, y)
            .showCamera(showCamera)
            .showCameraOnlyInAllMediaSet(showCamera)
            .setPreview(true)
            .setVideoSinglePick(videoSingle)
            .setSinglePickWithAutoComplete(false)
            .setSinglePickImageOrVideoType(true)
            .setMaxVideoDuration(maxVideoDuration)
            .setMinVideoDuration(5000)
            .setSingleCropCutNeedTop(true)
            .setLastImageList(lastImageList)
            .setShieldList(null)
            .crop(this as Activity, object : OnImagePickCompleteListener {
                // Same path rewrite as imagePick, but getPath is called with true for cropped
                // results.
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    items?.forEachIndexed { _, imageItem ->
                        imageItem.path = TakePhotoPathUtils.getPath(this@cropImagePick,imageItem,true)
                    }

                    listener.onImagePickComplete(items)
                }
            })
    }, { _, _ -> })
}

/**
 * The crop ratio is x:y, 1:1 by default, and the receiver must be an Activity.
 */
fun Context.takePhoto(x: Int = 1, y: Int = 1, listener: OnImagePickCompleteListener) {
    val cropConfig = CropConfig()
    cropConfig.setCropRatio(x, y)
    ImagePicker.takePhotoAndCrop(this as Activity,
        WeChatPresenter(true),
        cropConfig,
        object : OnImagePickCompleteListener {
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                items?.forEachIndexed { _, imageItem ->
                    val mediaPath = TakePhotoPathUtils.getPath(this@takePhoto,imageItem,false)
                    imageItem.path = mediaPath.getRealPath()

                    // The filter path gets the same DCIM-to-Pictures rewrite as the main path.
                    imageItem.imageFilterPath = imageItem.imageFilterPath.getRealPath()
                }
                listener.onImagePickComplete(items)
            }
        })
}

fun String.getRealPath():String{
    // Every case-sensitive occurrence is replaced, so "/storage/emulated/0/DCIM/a.jpg" becomes
    // "/storage/emulated/0/Pictures/a.jpg".
    return this.replace("DCIM", "Pictures")
}

/**
 * Activity页面跳转
 */
fun Context.start(cls: Class<out Activity>) {
    startActivity(Intent(this, cls))
}

/**
 * Activity页面跳转
 */
fun Context.start(cls: Class<out Activity>, intent: Intent.() -> Unit) {
    // The lambda runs on the new Intent before it is started, so callers can add extras or flags.
    startActivity(Intent(this, cls).apply(intent))
}

/**
 * 可带参数传递的Activity页面跳转
 */
fun Context.startOrder(cls: Class<out Activity>, type: Int) {
    val intent = Intent(this, cls)
    // Stored under the key "type" as an Int extra.
    intent.putExtra("type", type)
    startActivity(intent)
}

fun Context.asActivity(): Activity {
    // Throws ClassCastException when the receiver is not an Activity, as finish below also does.
    return this as Activity
}

/**
 * 结束当前Activity
 */
fun Context.finish() = (this as Activity).finish()


/**
 * 将对象按照固定大小分割成多个集合,
 * (例如:将长度为10的列表每2个元素分割成一个列表,则返回长度为5的二维列表)
 * @param groupSize 大小
 * @return 分割后的集合
 */
fun ArrayList<*>.splitList(groupSize: Int): ArrayList<ArrayList<*>> {
    val listSize = size
    // Ceiling division: 10 items with groupSize 3 give (10+3-1)/3 = 4 groups; an empty list gives
    // 0 groups, and a groupSize of 0 throws ArithmeticException.
    val groupCount = (listSize + groupSize - 1) / groupSize
    val list = ArrayList<ArrayList<*>>(groupCount)
    for (i in 0 until groupCount) {
        val stage = i * groupSize
        // The last group is clipped to the list end, so for 10 items by 3 the ranges are [0,3),
        // [3,6), [6,9) and [9,10).
        val endIndex = if ((i + 1) * groupSize >= listSize) listSize else (i + 1) * groupSize
        val tempList = this.subList(stage, endIndex)
        // Each subList view is copied into its own ArrayList, so the groups do not share storage
        // with the source list.
        list.add(ArrayList(tempList))
    }
    return list
}

/**
 * 图片选择器（回调版）：maxNum、selectCount、maxSelectCount 是各调用处对最多张数的叫法，以最后一个为准；
 * cropRect 为 true 时走裁剪。选完回调非空列表，没选图不回调。
 */
fun Activity.imagePick(
    cropRect: Boolean = false,
    maxNum: Int = 9,
    selectCount: Int = maxNum,
    maxSelectCount: Int = selectCount,
    onSuccess: (ArrayList<ImageItem>) -> Unit
) {
    // Null or empty results are dropped here, so onSuccess never sees an empty list.
    val listener = object : OnImagePickCompleteListener {
        override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
            if (!items.isNullOrEmpty()) onSuccess(items)
        }
    }
    // The defaults chain, so imagePick(maxNum = 3) picks up to 3, while imagePick(maxNum = 3,
    // maxSelectCount = 5) picks up to 5.
    if (cropRect) {
        // Only maxCount is set, so the crop path offers images only with a 1:1 ratio.
        cropImagePick(maxCount = maxSelectCount, listener = listener)
    } else {
        // Named maxCount and listener arguments select the listener-based overload, which waits on
        // getPI.
        imagePick(maxCount = maxSelectCount, listener = listener)
    }
}
