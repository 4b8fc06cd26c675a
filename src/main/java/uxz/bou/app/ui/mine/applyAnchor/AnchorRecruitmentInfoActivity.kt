/*
 * Collects an applicant's name, ID number, phone, QQ or WeChat contact, address, gender, a guild
 * choice and front and back ID photos, then hands them to a next step. initView loads the guild
 * list and wires a search field that filters it, and tapping a result records guildId and
 * isOnline. onClick checks the fields in a fixed order and, once all pass, starts one of two
 * activities with request code 1002, chosen by isOnline. A RESULT_OK coming back from that step
 * closes this screen with RESULT_OK as well.
 */
package uxz.bou.app.ui.mine.applyAnchor

import android.app.Activity
import android.content.Intent
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.AbsTextWatcher
import com.pelsafen.extension.cropImagePick
import com.pelsafen.extension.finish
import com.pelsafen.extension.gone
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.loadFile
import com.pelsafen.extension.onClick
import com.pelsafen.extension.startCode
import com.pelsafen.extension.takePhoto
import com.pelsafen.extension.text
import com.pelsafen.extension.visible
import com.ypx.imagepicker.bean.ImageItem
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.guildAdapter
import uxz.bou.app.api.GuildInfoBean
import uxz.bou.app.api.guildListApi
import uxz.bou.app.databinding.ActivityAnchorRecruitmentInfoBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showSelectPictureDialog
import uxz.bou.app.utils.MUtils.Companion.getPI
import uxz.bou.app.utils.MUtils.Companion.getPz

class AnchorRecruitmentInfoActivity : BaseActivity<ActivityAnchorRecruitmentInfoBinding>() {

    /**
     * Front photo path. It stays empty until a photo is picked, and while it is empty the Next
     * button only shows a toast.
     */
    var imagePath = ""
    var imagePathBack = ""
    /**
     * Set only by tapping a search result. Typing a guild name by hand leaves it empty, so
     * validation still fails.
     */
    private var guildId = ""
    /**
     * Taken from the chosen guild's type. Type 1 leads to AnchorCardActivity and any other type
     * leads to AnchorRecruitmentLiveInfoActivity.
     */
    private var isOnline = true
    var fhList = arrayListOf<GuildInfoBean>()
    /**
     * Assigned near the end of initView. The search watcher writes its matches into it.
     */
    var adapter: BindingAdapter? = null

    override fun getViewBinding(): ActivityAnchorRecruitmentInfoBinding =
        ActivityAnchorRecruitmentInfoBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            //公会列表
            lifecycleScope.launch {
                val fhData = guildListApi("")
                // The search watcher is attached only when the code is 1 and the list is
                // non-empty. Otherwise the field never shows suggestions.
                if (fhData.code == 1){
                    if (fhData.data!!.isNotEmpty()){
                        // Copies the response into a new ArrayList that the watcher filters on
                        // every keystroke.
                        fhList = ArrayList(fhData.data!!)
                        binding.etGroup.addTextChangedListener(object : AbsTextWatcher() {
                            override fun afterTextChanged(s: Editable) {
                                super.afterTextChanged(s)
                                // Clearing the field hides the suggestion list.
                                if (s.toString().isEmpty()) {
                                    guildList.gone()
                                } else {
                                    // Each filter is a case-sensitive substring test, and the two
                                    // results are joined without removing duplicates. For example,
                                    // typing "12" when a guild has invite code "1203" and name
                                    // "Star12" lists that guild twice.
                                    val faid = fhList.filter {
                                        it.invitecode.contains(s.toString())
                                    }
                                    val fname = fhList.filter {
                                        it.name.contains(s.toString())
                                    }
                                    // If nothing matches, the list keeps its previous visibility
                                    // and models, so earlier suggestions can remain on screen.
                                    if (faid.isNotEmpty() || fname.isNotEmpty()){
                                        guildList.visible()
                                        val gList = arrayListOf<GuildInfoBean>()
                                        gList.addAll(faid)
                                        gList.addAll(fname)
                                        adapter!!.models = gList
                                    }
                                }
                            }
                        })
                    }
                }
            }
            adapter = guildList.guildAdapter().apply {
                onClick(R.id.info) {
                    val model = getModel<GuildInfoBean>()
                    isOnline = model.type == 1
                    etGroup.setText(model.name)
                    // The invite code, not the name, is stored as the guild id and later sent as
                    // USER_GROUP.
                    guildId = model.invitecode
                    guildList.gone()
                    hideKeyboard(etGroup)
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            // Preselects gender from the stored user. "boy" selects the man option, and any other
            // value, including a null user, selects the woman option.
            val bean = UserManager.get()
            tvSexMan.isSelected = bean?.gender == "boy"
            tvSexWoman.isSelected = bean?.gender != "boy"
            // The two handlers keep exactly one option selected. The SEX extra is read from
            // tvSexMan alone.
            tvSexMan.onClick {
                tvSexMan.isSelected = true
                tvSexWoman.isSelected = false
            }
            tvSexWoman.onClick {
                tvSexMan.isSelected = false
                tvSexWoman.isSelected = true
            }
            ivCameraFront.onClick {
                showSelectPictureDialog {
                    when (it.id) {
                        R.id.tv_camera -> {
                            getPz {
                                // Only the first result is read. The camera route stores cropUrl,
                                // while the album route stores imageFilterPath; both are requested
                                // with the same 3 and 2 arguments.
                                takePhoto(3, 2) { result ->
                                    imagePath = (result[0] as ImageItem).cropUrl
                                    binding.tvFront.gone()
                                    ivCameraFront.loadFile(imagePath)
                                }
                            }
                        }

                        R.id.tv_album -> {
                            getPI {
                                cropImagePick(maxCount = 1, x = 3, y = 2) { result ->
                                    imagePath = (result[0] as ImageItem).imageFilterPath
                                    binding.tvFront.gone()
                                    ivCameraFront.loadFile(imagePath)
                                }
                            }
                        }
                    }
                }
            }
            // Mirrors the front-photo flow but writes imagePathBack and hides tvBack.
            ivCameraBack.onClick {
                showSelectPictureDialog {
                    when (it.id) {
                        R.id.tv_camera -> {
                            getPz {
                                takePhoto(3, 2) { result ->
                                    imagePathBack = (result[0] as ImageItem).cropUrl
                                    binding.tvBack.gone()
                                    ivCameraBack.loadFile(imagePathBack)
                                }
                            }
                        }

                        R.id.tv_album -> {
                            getPI {
                                cropImagePick(maxCount = 1, x = 3, y = 2) { result ->
                                    imagePathBack = (result[0] as ImageItem).imageFilterPath
                                    binding.tvBack.gone()
                                    ivCameraBack.loadFile(imagePathBack)
                                }
                            }
                        }
                    }
                }
            }
            tvPre.onClick {
                finish()
            }
            tvNext.onClick {
                val realName = tvName.text()
                val idCardNumber = tvIdCard.text()
                val qq = etQq.text()
                val address = etAddress.text()
                val phone = tvPhone.text()
                // Only the first missing value is reported. The guild and the two photos are
                // checked last, after the text fields.
                if (realName.isEmpty()) {
                    ToastUtils.showShort("请输入真实姓名")
                } else if (idCardNumber.isEmpty()) {
                    ToastUtils.showShort("请输入身份证号")
                } else if (phone.isEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                } else if (qq.isEmpty()) {
                    ToastUtils.showShort("请输入QQ/微信")
                } else if (address.isEmpty()) {
                    ToastUtils.showShort("请输入地址")
                } else if (guildId.isEmpty()) {
                    ToastUtils.showShort("请选择公会")
                } else if (imagePath.isEmpty()) {
                    ToastUtils.showShort("请上传手持身份证正面照片")
                } else if (imagePathBack.isEmpty()) {
                    ToastUtils.showShort("请上传手持身份证背面照片")
                } else {
                    // isOnline, set when a guild was tapped, picks the next screen. Both screens
                    // receive the same extras.
                    val cls =
                        if (isOnline) AnchorCardActivity::class.java else AnchorRecruitmentLiveInfoActivity::class.java
                    // onActivityResult does not check request code 1002, so any returning result
                    // is handled the same way.
                    startCode(cls, 1002) {
                        putExtra("USER_ID_CARD_PATH", imagePath)
                        putExtra("USER_ID_CARD_PATH_BACK", imagePathBack)
                        putExtra("USER_REAL_NAME", realName)
                        putExtra("USER_PHONE", phone)
                        putExtra("SEX", if (tvSexMan.isSelected) 1 else 2)
                        putExtra("USER_REAL_ID_CARD", idCardNumber)
                        putExtra("USER_QQ", qq)
                        putExtra("USER_ADDRESS", address)
                        putExtra("USER_GROUP", guildId)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK closes this screen and passes RESULT_OK up to its caller. Other result
        // codes leave it open so the user can edit and try again.
        if (resultCode == Activity.RESULT_OK) {
            finish(Activity.RESULT_OK)
        }
    }
}
