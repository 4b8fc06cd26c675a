/*
 * Builds a share card and turns it into an image. setInfo encodes an invite link, built from the
 * current user's nickname and avatar plus the given invite code, as a 370 by 370 pixel QR code and
 * shows it in iv_code. createImage then measures, lays out and draws the whole view into a bitmap
 * the size of bg. Call setInfo first so the QR code is in the image. bg must already have a
 * non-zero size, or Bitmap.createBitmap throws IllegalArgumentException.
 */
package uxz.bou.app.widght

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.pelsafen.extension.checkInt
import uxz.bou.app.R
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Tool

class ShareView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {
    private var im: ImageView? = null
    private var bg: ConstraintLayout? = null

    init {
        init()
    }

    private fun init() {
        val inflate = inflate(context, R.layout.share_view_layout, this)
        im = inflate.findViewById<View>(R.id.iv_code) as ImageView
        bg = inflate.findViewById(R.id.bg)
    }

    fun setInfo(info: String) {
        // A logged-in user is required here; if UserManager.get() returns null, the !! throws
        // NullPointerException.
        val bean = UserManager.get()!!
        // Only the nickname is percent-encoded with Uri.encode before being joined into the query
        // string.
        val context: String =
            Tool.SHARE + Uri.encode(bean.nickname) + "&avatar=" + bean.avatar_format + "&invite_code=" + info + "&type=1"
        val qrCodeWriter = MultiFormatWriter()
        try {
            // The two 370 values are the QR bitmap's width and height in pixels. Only
            // WriterException is caught, and on failure the image view keeps whatever it showed
            // before.
            val bitMatrix = qrCodeWriter.encode(context, BarcodeFormat.QR_CODE, 370, 370)
            val encoder = BarcodeEncoder()
            val bitmap = encoder.createBitmap(bitMatrix)
            bitmap?.let { im!!.setImageBitmap(it) }
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    fun createImage(): Bitmap? {
        // 先手动测量view要留的大小
        val measuredWidth = bg?.width.checkInt()
        // The view is measured with EXACTLY specs taken from bg's current size, so the output
        // bitmap matches the card's size on screen.
        val w: Int = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
        val measuredHeight = bg?.height.checkInt()
        val h: Int = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)
        // The view must be measured and laid out at the origin before draw, so that its children
        // are positioned inside the canvas bounds.
        measure(w, h)
        //根据布局大小设定显示位置
        layout(0, 0, bg?.width.checkInt(), bg?.height.checkInt())
        // 利用bitmap生成画布
        val bitmap =
            Bitmap.createBitmap(bg?.width.checkInt(), bg?.height.checkInt(), Bitmap.Config.ARGB_8888)
        //把view中的内容绘制在画布上
        val canvas = Canvas(bitmap)
        // The view draws into a new ARGB_8888 bitmap, and the caller owns the returned bitmap.
        draw(canvas)
        return bitmap
    }


}
