/*
 * Collects the last step of an anchor application: the user picks two cover images, and the
 * identity and payment details from earlier steps arrive as intent extras. The picker callbacks
 * store the chosen paths in imageCoverDefault and imageCover2 and show them in their image views.
 * The Next handler reads imageCoverDefault. When tapped, it uploads the ID card front, the ID card
 * back and the default cover in turn, then sends everything through applyAnchorStore. On success
 * it opens AnchorRecruitmentSubmitActivity with request code 1002, and onActivityResult passes a
 * RESULT_OK from there back to whatever started this screen.
 */
package uxz.bou.app.ui.mine.applyAnchor

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.cropImagePick
import com.pelsafen.extension.finish
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.imagePick
import com.pelsafen.extension.loadFile
import com.pelsafen.extension.onClick
import com.pelsafen.extension.startCode
import com.pelsafen.extension.takePhoto
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.applyAnchorStore
import uxz.bou.app.api.uploadApi
import uxz.bou.app.databinding.ActivityAnchorRecruitmentLiveInfoBinding
import uxz.bou.app.ui.dialog.showSelectPictureDialog
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.getPz
import uxz.bou.app.utils.MUtils.Companion.getPI

class AnchorRecruitmentLiveInfoActivity :
    BaseActivity<ActivityAnchorRecruitmentLiveInfoBinding>() {
    /**
     * Path of the default cover: the crop URL from the camera or the filter path from the album.
     * It stays empty until a pick, and Next refuses to go on while it is empty.
     */
    var imageCoverDefault = ""
    /**
     * Path of the image shown in ivCover, set by the ivCover picker callbacks.
     */
    var imageCover2 = ""
    override fun initView() {

    }

    override fun onClick() {
        //主播信息
        val USER_ID_CARD_PATH = getIntentString("USER_ID_CARD_PATH", "")!!
        val USER_ID_CARD_PATH_BACK = getIntentString("USER_ID_CARD_PATH_BACK", "")!!
        val USER_REAL_NAME = getIntentString("USER_REAL_NAME", "")!!
        val USER_REAL_ID_CARD = getIntentString("USER_REAL_ID_CARD", "")!!
        val USER_PHONE = getIntentString("USER_PHONE", "")!!
        val USER_QQ = getIntentString("USER_QQ", "")!!
        val USER_GROUP = getIntentString("USER_GROUP", "")!!
        val USER_ADDRESS = getIntentString("USER_ADDRESS", "")!!
        val SEX = getIntentInt("SEX", 1)!!
        //支付信息
        val USER_ALI_NAME = getIntentString("USER_ALI_NAME", "")!!
        val USER_ALI = getIntentString("USER_ALI", "")!!
        val USER_BANK_USER_NAME = getIntentString("USER_BANK_USER_NAME", "")!!
        val USER_BANK_CARD_NAME = getIntentString("USER_BANK_CARD_NAME", "")!!
        val USER_BANK_ADDRESS = getIntentString("USER_BANK_ADDRESS", "")!!
        val USER_BANK_NAME = getIntentString("USER_BANK_NAME", "")!!
        //直播信息头像
        binding.ivCover.onClick {
            //底部弹窗
            showSelectPictureDialog {
                // it is the tapped dialog view: tv_camera goes to the camera, tv_album to the
                // album, and any other id does nothing.
                when (it.id) {
                    R.id.tv_camera -> {
                        getPz {
                            takePhoto(3, 2) {
                                // Only the first result is used; camera results are read through
                                // cropUrl, album results through imageFilterPath.
                                imageCover2 = it[0].cropUrl
                                binding.ivCover.loadFile(imageCover2)
                            }
                        }
                    }

                    R.id.tv_album -> {
                        getPI {
                            imagePick(
                                cropRect = false,
                                maxNum = 1
                            ) {
                                imageCover2 = it[0].imageFilterPath
                                binding.ivCover.loadFile(imageCover2)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        binding.ivCoverDefault.onClick {
            //底部弹窗
            showSelectPictureDialog {
                when (it.id) {
                    R.id.tv_camera -> {
                        getPz {
                            takePhoto {
                                imageCoverDefault = it[0].cropUrl
                                binding.ivCoverDefault.loadFile(imageCoverDefault)
                            }
                        }
                    }

                    R.id.tv_album -> {
                        getPI {
                            // Unlike the ivCover album path, which passes cropRect = false, the
                            // default cover album pick goes through cropImagePick with one image
                            // and x = 9, y = 16.
                            cropImagePick(maxCount = 1, x = 9, y = 16) {
                                imageCoverDefault = it[0].imageFilterPath
                                binding.ivCoverDefault.loadFile(imageCoverDefault)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        binding.tvPre.onClick {
            finish()
        }
        binding.tvNext.onClick {
            if (imageCoverDefault.isEmpty()) {
                ToastUtils.showShort("请选择默认封面")
                return@onClick
            }
            // The progress shown here is hidden both on the early upload-failure return and after
            // applyAnchorStore answers.
            getProgress(this)
            lifecycleScope.launch {
                // The three uploads run one after another in this order; if either ID card upload
                // returns no data, the submission stops and the user is told.
                val idCardFrontUrl = this.uploadApi(USER_ID_CARD_PATH).data?.url
                val idCardBackUrl = this.uploadApi(USER_ID_CARD_PATH_BACK).data?.url
                if (idCardFrontUrl == null || idCardBackUrl == null) {
                    hindProgress()
                    ToastUtils.showShort("上传失败")
                    return@launch
                }
                val cover = this.uploadApi(imageCoverDefault).data?.url
                // Arguments follow a fixed order: ID card URLs, name, ID number, phone, QQ, SEX as
                // text, address, group, cover, then the Ali and bank fields.
                val bean = applyAnchorStore(idCardFrontUrl, idCardBackUrl, USER_REAL_NAME,USER_REAL_ID_CARD,USER_PHONE,USER_QQ,SEX.toString(),USER_ADDRESS,USER_GROUP,cover,USER_ALI_NAME,USER_ALI,USER_BANK_USER_NAME,USER_BANK_CARD_NAME,USER_BANK_ADDRESS,USER_BANK_NAME,)
                hindProgress()
                // A code of 1 counts as success; any other code shows the server's msg to the
                // user.
                if (bean.code == 1) {
                    startCode(AnchorRecruitmentSubmitActivity::class.java, 1002)
                }else{
                    ToastUtils.showShort(bean.msg)
                }
            }
        }

    }

    override fun getViewBinding(): ActivityAnchorRecruitmentLiveInfoBinding {
        return ActivityAnchorRecruitmentLiveInfoBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any RESULT_OK result, such as one from the 1002
        // submit screen, closes this activity with RESULT_OK as well.
        if (resultCode == Activity.RESULT_OK) {
            finish(Activity.RESULT_OK)
        }
    }
}
