/*
 * Shows the signed-in user's profile and sends edits back to the server. initView fills the screen
 * from UserManager, and the dialogs in onClick fill the nickname, bio and birthday fields. A
 * picked image is cropped, compressed with Luban and uploaded, and its returned URL is kept in
 * upPath. The title bar's right button sends upPath, bio, nickname and birthday together through
 * editUserData. The upload runs asynchronously, so saving before it finishes sends whatever upPath
 * holds at that moment.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.base.BaseActivity
import com.pelsafen.ext.showInputDialog
import com.pelsafen.extension.copyToClip
import com.pelsafen.extension.getTime
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.string
import com.pelsafen.extension.visible
import com.pelsafen.extension.pk
import com.pelsafen.style.WeChatPresenter
import com.pelsafen.widget.ImageSelectView
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import uxz.bou.app.api.editUserData
import uxz.bou.app.api.uploadApi
import uxz.bou.app.databinding.ActivityEditUserInfoBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showSignEditDialog
import uxz.bou.app.ui.dialog.showTimePickDialog
import java.io.File
import java.util.LinkedList

class EditUserInfoActivity : BaseActivity<ActivityEditUserInfoBinding>() {
    var avatarPath = ""
    var nickname = ""
    var birthday = ""
    var bio = ""
    var fileLoad: File? = null
    /**
     * Holds at most one URL because onSuccess clears it before adding. Its string() form becomes
     * the avatar argument on save.
     */
    val upPath = arrayListOf<String>()
    override fun getViewBinding(): ActivityEditUserInfoBinding = ActivityEditUserInfoBinding.inflate(layoutInflater)

    override fun initView() {
        UserManager.get()?.let {
            binding.tvId.text = it.new_id.toString()
            // The copy control fzlh is shown only when the value is positive; otherwise
            // placeholder text stands in and the control is hidden.
            if (it.beauty_id > 0) {
                binding.tvBeauty.text = it.beauty_id.toString()
                binding.fzlh.visible()
            } else {
                binding.tvBeauty.text = "暂无靓号"
                binding.fzlh.gone()
            }
            avatarPath = it.avatar.pk()
            binding.tvNickName.text = it.nickname
            binding.tvSing.text = it.bio
            binding.tvLevel.load(it.user_grade_info?.grade_image_format)
            binding.tvBirthday.text = it.birthday
        }
        binding.imgView.setClickListener(object : ImageSelectView.ImageClickListener {
            override fun getImg(list: LinkedList<String>) {
                // Only list[0] is cropped, to a square (1:1) with a 100 margin and no circle mask.
                if (list.isNotEmpty()) {
                    val config = CropConfig()
                        .apply {
                            setCropRatio(1, 1)
                            setCropRectMargin(100)
                            saveInDCIM(false)
                            isCircle = false
                            cropStyle = 2
                            cropGapBackgroundColor = Color.TRANSPARENT
                        }
                    ImagePicker.crop(
                        this@EditUserInfoActivity,
                        WeChatPresenter(true),
                        config,
                        list[0]
                    ) { result ->
                        list.removeAt(0)//一定要删除，不然就是2张
                        list.add(result[0].cropUrl)
                        // upFileFor compresses only the head of the list (peek). With one picked
                        // image, [original] becomes [cropUrl], so the cropped file is the one
                        // uploaded.
                        upFileFor(list)
                    }
                }
            }
        })
        binding.title.setRightOneOnClick {
            LogCat.i("setRightOneOnClick")
            // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                val like = this.editUserData(
                    avatar = upPath.string(),
                    bio = bio,
                    nickname = nickname,
                    birthday = birthday
                )
                // A message is shown only when code is 1; any other code gives the user no
                // feedback.
                if (like.code == 1) {
                    like.msg.toast()
                }
            }
        }
    }

    override fun onClick() {
        binding.tvId.onClick {
            binding.tvId.text.toString().copyToClip(this)
        }
        binding.tvBeauty.onClick {
            binding.tvBeauty.text.toString().copyToClip(this)
        }
        binding.tvBirthdayDesc.onClick {
            showTimePickDialog {
                birthday = getTime(it)
                binding.tvBirthday.text = birthday
            }
        }
        binding.tvSingDesc.onClick {
            showSignEditDialog(this) {
                bio = it
                binding.tvSing.text = bio
            }
        }
        binding.tvNameDesc.onClick {
            // The dialog caps the nickname at 10 characters before the callback stores it.
            showInputDialog("请输入昵称", maxLength = 10) {
                nickname = it
                binding.tvNickName.text = nickname
            }
        }
        binding.level.onClick {
            startActivity(Intent(this, WealthLevelActivity::class.java))
        }
    }

    private fun upFileFor(img: LinkedList<String>) {
        if (img.isNotEmpty()) {
            // Files at or under 100 KB skip compression (ignoreBy). The filter also skips null or
            // empty paths and GIFs, so animation is not flattened.
            Luban.with(this)
                .load(img.peek()?.let { File(it) })
                .ignoreBy(100)
                .filter { path ->
                    !(path.isNullOrEmpty() || path.lowercase().endsWith(".gif"))
                }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    // The upload is a suspend call, so it is launched in lifecycleScope. A null
                    // file leaves upPath untouched. A null URL still replaces the old entry after
                    // passing through pk().
                    override fun onSuccess(file: File?) {
                        lifecycleScope.launch {
                            file?.let {
                                fileLoad = file
                                upPath.clear()
                                upPath.add(
                                    this.uploadApi(
                                        file = it
                                    ).data?.url.pk()
                                )
                            }
                        }
                    }

                    // A failed compression leaves upPath as it was, so a save afterwards still
                    // sends the previously uploaded URL, if any.
                    override fun onError(e: Throwable?) {
                        "图片压缩失败".toast()
                    }
                }).launch()

        }
    }
}
