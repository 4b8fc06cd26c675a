/*
 * Shows the user's cover poster upload history with the remaining monthly quota, and uploads a new
 * cover. The upload path goes in this order: a tvUpload click crops the first picked image to a
 * 72:128 ratio, then upFileFor compresses it with Luban, then uploadApi stores the file and
 * returns a URL, and then up submits that URL through coverUpload and closes the screen on
 * success. The progress dialog opens before compression and again in up. It is hidden if
 * compression fails or once coverUpload answers.
 */
package uxz.bou.app.ui.mine

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.startCode
import com.pelsafen.extension.toast
import com.pelsafen.extension.pk
import com.pelsafen.style.WeChatPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import uxz.bou.app.R
import uxz.bou.app.adapter.getCoverLog
import uxz.bou.app.api.CoverLog
import uxz.bou.app.api.TipOffPicData
import uxz.bou.app.api.coverUpload
import uxz.bou.app.api.getCoverLog
import uxz.bou.app.api.uploadApi
import uxz.bou.app.databinding.ActivityCoverUploadBinding
import uxz.bou.app.ui.find.PicPreviewActivity
import java.io.File
import java.util.LinkedList

class CoverUploadActivity : BaseActivity<ActivityCoverUploadBinding>() {

    override fun getViewBinding(): ActivityCoverUploadBinding {
        return ActivityCoverUploadBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            // Tapping this view in a history row opens that row's single image as a read-only
            // preview, started with request code 1001.
            recyclerView.getCoverLog().onFastClick(R.id.tv_diamond_number) {
                val model = getModel<CoverLog>()
                val files = arrayListOf(TipOffPicData(model.image))
                startCode(PicPreviewActivity::class.java, 1001) {
                    putExtra("PIC_LIST_DATA", files)
                    putExtra("PIC_LIST_DATA_INDEX", 0)
                    putExtra("PIC_IS_EDIT", false)
                }
            }
            lifecycleScope.launch {
                getCoverLog().apply {
                    title1.text = "首页海报（本月剩余${data?.num}次上传）"
                    recyclerView.bindingAdapter.models = data?.list
                    // Only an exact zero disables uploading; if data is null the comparison is
                    // false and the button stays enabled.
                    if (data?.num == 0) {
                        tvUpload.isEnabled = false
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            tvUpload.onClick {
                val imgs = imgView.data
                if (imgs.isNotEmpty()){
                    val config = CropConfig().apply {
                        setCropRatio(72, 128)
                        setCropRectMargin(100)
                        setCircle(false)
                        setCropStyle(2)
                        setCropGapBackgroundColor(0)
                        saveInDCIM(false)
                    }
                    ImagePicker.crop(this@CoverUploadActivity,WeChatPresenter(true),config,imgs[0]) {
                        // The original path is removed from the head and the cropped path is
                        // appended, so with one picked image the list then holds only the cropped
                        // file.
                        imgs.removeAt(0)
                        imgs.add(it[0].cropUrl)
                        upFileFor(imgs)
                    }
                }else{
                    toast("请先选择图片")
                }
            }
        }
    }

    private fun upFileFor(img: LinkedList<String>) {
        if (img.isNotEmpty()) {
            getProgress(this)
            // Only the head of the list is compressed, and ignoreBy(100) leaves files under 100 KB
            // uncompressed.
            Luban.with(this).load(img.peek()?.let { File(it) })
                .ignoreBy(100)
                // Skip empty paths and GIF images
                .filter { path: String? ->
                    !(TextUtils.isEmpty(path) || path!!.lowercase().endsWith(".gif"))
                }.setCompressListener(object : OnCompressListener {
                    override fun onStart() {}

                    override fun onSuccess(file: File?) {
                        lifecycleScope.launch {
                            file?.let { uploadApi(it).data?.url.pk().apply {
                                // The head path is removed from the queue only after uploadApi
                                // returns, and then the returned URL is submitted.
                                img.poll()
                                up(this)
                            } }
                        }
                    }
                    override fun onError(e: Throwable?) {
                        hindProgress()
                        com.drake.tooltip.toast("图片压缩失败")
                    }
                }).launch()
        }
    }

    fun up(path: String){
        lifecycleScope.launch {
            getProgress(this@CoverUploadActivity)
            coverUpload(path).apply {
                // Code 1 counts as success. Any other code hides the dialog and keeps the screen
                // open.
                if (code == 1){
                    com.drake.tooltip.toast("上传成功，请等待后台审核...")
                    hindProgress()
                    finish()
                } else {
                    hindProgress()
                    com.drake.tooltip.toast("上传失败")
                }
            }
        }
    }
}
