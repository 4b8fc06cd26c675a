/*
 * Shows report reasons fetched for the "report" type in a checkable list and, on submit, uploads
 * the picked images and files a report against the user id from the intent. Tapping the submit
 * view clears upPath and starts upFileFor, which compresses and uploads the images one by one and
 * adds each returned url to upPath. When the queue is empty, upFileFor calls submitReport. That
 * sends the first checked reason, the typed content and upPath as a string, and a response with
 * code 1 closes the screen.
 */
package uxz.bou.app.ui.find

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.onClick
import com.pelsafen.extension.string
import com.pelsafen.extension.text
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import uxz.bou.app.R
import uxz.bou.app.adapter.videoTipOffContentList
import uxz.bou.app.api.LiveTypeBean
import uxz.bou.app.api.liveTypeApi
import uxz.bou.app.api.reportStore
import uxz.bou.app.api.uploadApi
import uxz.bou.app.databinding.ActivityTipOffBinding

class TipOffActivity : BaseActivity<ActivityTipOffBinding>() {

    /**
     * Reported user id, set from the intent extra in initView and sent with the report.
     */
    var id=0


    override fun getViewBinding() = ActivityTipOffBinding.inflate(layoutInflater)
    override fun initView() {
        id=getIntentInt("REPORT_USER_ID")
        binding.recyclerView.videoTipOffContentList().apply {
            onFastClick(R.id.tv_title){
                setChecked(modelPosition,true)
            }
            // Keeps each model's selected flag in step with the adapter's checked state and
            // redraws that row.
            onChecked { position, checked, allChecked ->
                getModel<LiveTypeBean>(position).selected= checked
                notifyItemChanged(position)
            }
        }
        lifecycleScope.launch {
            liveTypeApi("report").run {
                binding.recyclerView.bindingAdapter.models=data
                try {
                    // Preselects the first reason; an empty list or any failure here is only
                    // logged.
                    binding.recyclerView.bindingAdapter.setChecked(0,true)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }
    }

    override fun onClick() {
        binding.run {
            tvTipOff.onClick {
                // Cleared on each tap so urls from an earlier attempt are not sent again.
                upPath.clear()
                imgView.data.run {
                    if (isNotEmpty()){
                        // imgView.data is a new list on each read, so the upload loop drains a copy
                        // and the view keeps the picked images.
                        upFileFor(this)
                    }else{
                        // With no images, the empty queue makes upFileFor submit right away with
                        // an empty path.
                        upFileFor(LinkedList())
                    }
                }

            }
        }
    }

     val upPath = ArrayList<String>()

    // Compresses and uploads the images one at a time, then submits the report
    private fun upFileFor(img: LinkedList<String>) {
        if (img.isNotEmpty()){
            // Only the head of the queue is handled here; ignoreBy(100) leaves files under 100 KB
            // uncompressed, and the filter keeps empty paths and gifs out of compression.
            Luban.with(this).load(img.peek()?.let { File(it) }).ignoreBy(100).filter {
                !TextUtils.isEmpty(it) && it?.lowercase()?.endsWith(".gif") == false
            }.setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File?) {
                    lifecycleScope.launch {
                        file?.let {
                            upPath.add( uploadApi(it).data?.url.pk())
                            // The head is removed only after its upload, so three images take
                            // three rounds before a single submitReport call.
                            img.poll()
                            if (img.isNotEmpty()) upFileFor(img) else  submitReport(upPath.string())
                        }
                    }
                }
                // On a compression error, the original file at the head of the queue is uploaded
                // instead.
                override fun onError(e: Throwable?) {
                    onSuccess(img.peek()?.let { File(it) })
                }
            }).launch()
        }else{
            submitReport("")
        }

    }

    private fun submitReport(path: String) {
        binding.run {
            // Returns before showing progress when no reason is checked, so nothing is sent.
            val name=(recyclerView.bindingAdapter.getCheckedModels<LiveTypeBean>().firstOrNull() ?: return).name
            getProgress(this@TipOffActivity)
            val content=etContent.text()
            lifecycleScope.launch {
                reportStore(id,name,content,path).apply {
                    hindProgress()
                    // Any other code leaves the screen open with no message shown.
                    if (code==1){
                        ToastUtils.showShort(msg)
                        finish()
                    }
                }
            }
        }
    }
}
