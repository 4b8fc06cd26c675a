package uxz.bou.app.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.getBindingAdapter
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.R
import uxz.bou.app.adapter.wealthLevelItem
import uxz.bou.app.api.MineWealthData
import uxz.bou.app.api.WealthLevelListItem
import uxz.bou.app.api.WeekSign
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.mine.VipActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.widght.ShareView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

// Click on a sign-in day: hides the visible tips, otherwise offers a paid make-up sign-in.
private fun signDayClick(
    layTips: LinearLayoutCompat?,
    activity: AppCompatActivity,
    signLocal: Ref.ObjectRef<WeekSign?>,
    curDayAdapter: BindingAdapter,
    historyAdapter: BindingAdapter?,
    holder: BindingAdapter.BindingViewHolder,
    position: Int
) {
    // While the tips panel is showing, a tap on a day only hides it and never opens the make-up
    // sign-in prompt.
    if (layTips != null && layTips.visibility == View.VISIBLE) {
        layTips.gone()
    } else {
        val bean = holder.getModel<WeekSign>()
        activity.showTipDialog("是否花费${bean.replenish_signin_price}U币补签？") {
            // The make-up sign-in runs in the activity's lifecycleScope, so it is cancelled if the
            // activity is destroyed first.
            activity.lifecycleScope.launch {
                replenishSignIn(
                    bean,
                    signLocal,
                    curDayAdapter,
                    historyAdapter
                )
            }
        }

    }
}

fun Activity.showWealthLevelDialog(
    bean: MineWealthData,
) {
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.pop_wealth_level)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onInitialize {
            val ivIcon = findViewById<ImageView>(R.id.ivIcon)
            val tvName = findViewById<TextView>(R.id.tvName)
            val tvLevel = findViewById<TextView>(R.id.tvLevel)
            val rv_list = findViewById<RecyclerView>(R.id.rv_list)
            ivIcon?.setImageResource(bean.path)
            tvName?.text = bean.title
            tvLevel?.gone()
            val clVip = findViewById<View>(R.id.clVip)
            val tvOpen = findViewById<View>(R.id.tvOpen)
            // The VIP panel appears only for this title, and its button opens VipActivity at page
            // index 2.
            if ("隐身进房" == bean.title) {
                clVip?.visible()
                tvOpen?.onClick {
                    val intent = Intent(this@showWealthLevelDialog, VipActivity::class.java)
                    intent.putExtra("pageIndex", 2)
                    this@showWealthLevelDialog.startActivity(intent)
                }
            } else {
                clVip?.gone()
            }
            // wealthLevelItem runs first so that the binding adapter exists when the models are
            // assigned.
            rv_list?.wealthLevelItem()
            rv_list?.getBindingAdapter()
                ?.models = bean.level
        }
        .show()
}

// 第4条特权选择特权座驾
fun Activity.showWealthGrade4Dialog(
    bean: WealthLevelListItem,
    callback: (select: Int) -> Unit,
) {
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.pop_wealth_grade4)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onInitialize {
            // All views are looked up under item_parent. If it is missing, the buttons stay null
            // and only an outside tap closes the dialog.
            val itemParent: View? =
                findViewById<View>(R.id.item_parent)
            val tvName = itemParent?.findViewById<TextView>(R.id.tvName)
            val iv = itemParent?.findViewById<ImageView>(R.id.ivGift)
            var tips = "确定选择 【${bean.mount_name}】 作为本周的特权座驾吗？"
            val stringBuilder: SpannableString = SpannableString(tips)
            // The span starts at the first 【 and ends one past the first 】, so both brackets are
            // coloured with the name. For a name "X" the text starts "确定选择 【X】", giving sIndex 5
            // and eIndex 8.
            val sIndex: Int = tips.indexOf("【", 0)
            val eIndex: Int = tips.indexOf("】", 0) + 1
            val colorID: Int =
                ContextCompat.getColor(this@showWealthGrade4Dialog, R.color.color_FF59AF)
            stringBuilder.setSpan(
                ForegroundColorSpan(colorID), sIndex, eIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvName?.text = stringBuilder
            iv?.load(bean.image_format)
            val tvCancel = itemParent?.findViewById<TextView>(R.id.tvCancel)
            val tvConfirm = itemParent?.findViewById<TextView>(R.id.tvConfirm)
            tvCancel?.onClick {
                dismiss()
            }
            // Confirm always reports 1. Cancel and outside taps close the dialog without calling
            // back.
            tvConfirm?.onClick {
                callback.invoke(1)
                dismiss()
            }
        }
        .show()
}

// 实名认证
fun Activity.showAuthentication(callback: (select: Int) -> Unit) {
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.pop_real_name_authentication)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onInitialize {
            val itemParent: View? =
                findViewById<View>(R.id.item_parent)
            val tvConfirm = itemParent?.findViewById<TextView>(R.id.tvConfirm)
            // The callback fires only on confirm. Dismissing by an outside tap reports nothing.
            tvConfirm?.onClick {
                callback.invoke(1)
                dismiss()
            }
        }
        .show()
}

fun Activity.showPoster(
    callback: (select: Int) -> Unit,
) {
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.pop_poster)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.close)
        .gravity(Gravity.CENTER)
        .onInitialize {
            val ivCode = findViewById<ImageView>(R.id.iv_code)
            val tv_save = findViewById<View>(R.id.tv_save)
            // A current user must exist before this dialog initializes, or the non-null assertion
            // throws.
            val bean = UserManager.get()!!
            // 生成二维码
            val qrCodeWriter = MultiFormatWriter()
            val url =
                Tool.SHARE + bean.nickname + "&avatar=${bean.avatar_format}&invite_code=${bean.invite_code}&type=1";
            // Only encoding failures are caught. The QR image is then left unset, but saving still
            // works.
            try {
                val bitMatrix =
                    qrCodeWriter.encode(
                        url,
                        BarcodeFormat.QR_CODE,
                        350,
                        350
                    )
                val barcodeEncoder = BarcodeEncoder()
                val bitmap: Bitmap =
                    barcodeEncoder.createBitmap(bitMatrix)
                bitmap?.let { ivCode?.setImageBitmap(it) }
            } catch (e: WriterException) {
                e.printStackTrace()
            }
            tv_save?.onClick {
                MUtils.getPI(this@showPoster) {
                    val shareView = ShareView(this@showPoster)
                    shareView.setInfo(bean.invite_code)
                    val path = saveImage(shareView.createImage())
                    // The media scan broadcast makes the saved file show up in gallery apps.
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    val uri = Uri.fromFile(File(path))
                    intent.data = uri
                    this@showPoster.sendBroadcast(intent);
                    this@showPoster.toast("保存成功")
                    dismiss()
                }
            }
        }
        .show()
}

/**
 * Always writes to the same file in the public Pictures directory, so each save replaces the
 * previous poster. The path is returned even when writing failed, and a null bitmap throws out of
 * this function.
 */
private fun saveImage(bmp: Bitmap?): String {
    val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES
    )
    val file = File(externalStoragePublicDirectory, "shareImage.png")
    if (file.exists()) {
        file.delete()
    }
    var out: FileOutputStream? = null
    try {
        out = FileOutputStream(file)
        // Quality 100 has no effect here because PNG is lossless.
        bmp!!.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return file.getPath()
}
