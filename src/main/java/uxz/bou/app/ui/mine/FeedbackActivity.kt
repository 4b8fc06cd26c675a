/*
 * Collects user feedback: a feedback type picked from a list loaded by liveTypeApi("feedback"),
 * the feedback text, a name, a phone number and optional images. Tapping submit checks the fields
 * in a fixed order. If they pass, upFileFor compresses and uploads the images one at a time and
 * adds each returned URL to upPath. When the queue is empty, submitFeedback sends the first
 * checked type, the text, the joined URLs, the name and the phone number. The adapter's checked
 * state is the link between the list and the submission.
 */
package uxz.bou.app.ui.mine

import android.text.TextUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.tooltip.toast
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.afterTextChanged
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.extension.string
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.extension.pk
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import uxz.bou.app.R
import uxz.bou.app.adapter.feedbackTypeList
import uxz.bou.app.api.feedbackStore
import uxz.bou.app.api.liveTypeApi
import uxz.bou.app.api.uploadApi
import uxz.bou.app.api.LiveTypeBean
import uxz.bou.app.databinding.ActivityFeedbackBinding
import uxz.bou.app.utils.AndroidBug5497Workaround
import java.io.File
import java.util.LinkedList
import androidx.lifecycle.lifecycleScope

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * Holds uploaded image URLs in upload order, built up across the recursive upFileFor calls and
     * passed through string() to submitFeedback.
     */
    private val upPath = arrayListOf<String>()

    override fun getViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        AndroidBug5497Workaround.assistActivity(this)
        val adapter = binding.recyclerView.feedbackTypeList()
        adapter.onFastClick(R.id.item_parent) {
            adapter.setChecked(modelPosition, true)
        }
        // Mirrors the checked state into selected and redraws only that row.
        adapter.onChecked { position, checked, _ ->
            adapter.getModel<LiveTypeBean>(position).selected = checked
            adapter.notifyItemChanged(position)
        }
        binding.etContent.afterTextChanged {
            binding.tvLength.setText("${it.length}/500")
        }
        lifecycleScope.launch {
            val data = liveTypeApi("feedback")
            binding.recyclerView.bindingAdapter.models = data.data
            // Checks the first type by default, since submitFeedback() reads the first entry of the
            // checked models.
            binding.recyclerView.bindingAdapter.setChecked(0,true)
        }
    }

    override fun onClick() {
        binding.tvTipOff.onClick {
            val con = binding.etContent.text()
            val name = binding.etName.text()
            val phone = binding.etPhone.text()
            // Only the first failing check shows its toast. For example, "abc" is non-empty but
            // has length 3 < 6, so only the too-short message appears.
            when{
                con.isEmpty() -> toast("反馈内容不能为空")
                con.length < 6 -> toast("反馈内容不能少于6个字")
                name.isEmpty() -> toast("姓名不能为空")
                phone.isEmpty() -> toast("手机号不能为空")
                !phone.isPhoneNum() -> toast("请输入正确手机号")
                else -> {
                    lifecycleScope.launch {
                        val imgList = binding.imgView.data
                        // Either branch works: an empty queue makes upFileFor call
                        // submitFeedback("") straight away.
                        if(imgList.isNotEmpty()) upFileFor(imgList) else upFileFor(LinkedList())
                    }
                }
            }
        }
    }

    // Compresses and uploads the queued images one by one, then submits the feedback
    private fun upFileFor(img: LinkedList<String>) {
        // Each call compresses the head of the queue with peek() and leaves it in place. Only
        // after its upload succeeds does poll() remove it and the method call itself again. So
        // with 3 images there are three compress-upload rounds and then one submit carrying 3
        // URLs.
        if (img.isNotEmpty()) {
            getProgress(this)
            Luban.with(this)
                .load(img.peek()?.let { File(it) })
                .ignoreBy(100)
                .filter { path ->
                    !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif"))
                }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        lifecycleScope.launch {
                            if (file == null) return@launch
                            val upImg = uploadApi(file).data?.url.pk()
                            upPath.add(upImg)
                            img.poll()
                            if (img.isNotEmpty()) {
                                upFileFor(img)
                            } else {
                                submitFeedback(upPath.string())
                            }
                        }
                    }

                    // A compression failure ends the chain with no submission. URLs already
                    // uploaded stay in upPath.
                    override fun onError(e: Throwable?) {
                        hindProgress()
                        toast("图片压缩失败")
                    }
                }).launch()
        } else {
            submitFeedback("")
        }
    }

    private fun submitFeedback(img:String){
        // The type is the name of the first checked model. If no type is checked, indexing [0] on
        // the empty list throws IndexOutOfBoundsException.
        val type = binding.recyclerView.bindingAdapter.getCheckedModels<LiveTypeBean>()[0].name
        val content = binding.etContent.text()
        lifecycleScope.launch {
            // The name and phone are read again from the fields at submit time, after the uploads
            // have finished.
            val data = feedbackStore(type,content,img,binding.etName.text(),binding.etPhone.text())
            // The progress indicator is hidden and the message shown for any response; the screen
            // is closed only when the response code is 1.
            if (data.code == 1){
                hindProgress()
                data.msg.toast()
                finish()
            } else {
                hindProgress()
                data.msg.toast()
            }
        }
    }
}
