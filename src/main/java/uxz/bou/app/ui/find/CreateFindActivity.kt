/*
 * Screen for writing a post of up to a shown 500 characters, choosing a province and sending it,
 * optionally with images. On send, empty text only raises a toast. With images, they are
 * compressed and uploaded one at a time, their URLs are collected in upPath, and publish then
 * runs. Without images, the text goes to textApi and then to createFind with an empty image
 * string. Both paths call createFind only when textApi returns code 1, and they finish the screen
 * after the success dialog.
 */
package uxz.bou.app.ui.find

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.afterTextChanged
import com.pelsafen.extension.cityPickView
import com.pelsafen.extension.onClick
import com.pelsafen.extension.string
import com.pelsafen.extension.text
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import uxz.bou.app.api.UpLoadBean
import uxz.bou.app.api.createFind
import uxz.bou.app.api.textApi
import uxz.bou.app.api.uploadApi
import uxz.bou.app.databinding.ActivityCreateFindBinding
import uxz.bou.app.ui.dialog.findCreateSuccess
import java.io.File
import java.util.LinkedList

/**
 * upPath collects uploaded URLs in the same order as the image list. Each send clears it first.
 */
class CreateFindActivity : BaseActivity<ActivityCreateFindBinding>(){
    private val upPath = arrayListOf<String>()
    override fun getViewBinding(): ActivityCreateFindBinding = ActivityCreateFindBinding.inflate(layoutInflater)

    override fun initView()= binding.run {
        etContent.afterTextChanged {
            // Only the counter shows the 500 figure; nothing here blocks longer input.
            tvLength.text = "${it.length}/500"
        }
    }

    override fun onClick() = binding.run {
        // Only the province is kept; the picker's other two values are ignored.
        tvAddress.onClick { cityPickView { province, _, _ -> tvAddress.text = province } }
        tvCancel.onClick { finish() }
        tvSend.onClick(2000L) {
            val text=etContent.text()
            if (text.pk().isEmpty())ToastUtils.showShort("内容不能为空")
            else imgView.data.takeIf { it.isNotEmpty() }?.let {
                // A failed earlier send can leave URLs behind, so clearing first stops them from
                // being sent again.
                upPath.clear()
                // upFileFor polls entries from the list it receives.
                upFileFor(it)
            } ?:run {
                getProgress(this@CreateFindActivity)
                lifecycleScope.launch {
                    val bean = textApi(text.pk())
                    if (bean.code==1){
                        val createResult = createFind(text.pk(), tvAddress.text.toString(), "")
                        hindProgress()
                        if (createResult.code==1){
                            findCreateSuccess { finish() }
                        }
                    } else hindProgress()
                }
            }
        }
    }

    // Compresses and uploads the images one by one, then submits with the collected paths
    private fun upFileFor(img:LinkedList<String>) {
        if (img.isNotEmpty()){
            getProgress(this)
            // peek rather than poll keeps the head queued until its upload succeeds, so onError
            // can still reach the same file.
            Luban.with(this).load(img.peek()?.let { File(it) })
                .ignoreBy(100)
                .filter { path -> !TextUtils.isEmpty(path) && !path.lowercase().endsWith(".gif") }
                .setCompressListener(object :OnCompressListener{
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        lifecycleScope.launch {
                            file?:return@launch
                            val bean = uploadApi(file)
                            // When data is null, progress is hidden and the chain stops. The head
                            // image stays queued.
                            val data = bean.data as UpLoadBean? ?: run { hindProgress(); return@launch }
                            upPath.add(data?.url.pk())
                            // Polling only after the add keeps upPath in image order. For example,
                            // three images give three uploads in a row, then one publish.
                            img.poll()
                            if (img.isNotEmpty()) upFileFor(img)
                            else publish(upPath.string())
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // If compression fails, the original file at the head is uploaded instead.
                        onSuccess(img.peek()?.let { File(it) })
                    }

                }).launch()
        }
        else publish("")
    }

    private fun publish(image: String)= binding.run{
        lifecycleScope.launch {
            // The text is read again from the field here, not taken from the click handler.
            val bean = textApi(etContent.text.toString().pk())
            if (bean.code==1){
                val createResult = createFind(etContent.text.toString().pk(), tvAddress.text.toString(), image)
                hindProgress()
                if (createResult.code==1){
                    findCreateSuccess {
                        finish()
                    }
                }
            } else hindProgress()
        }
    }
}
