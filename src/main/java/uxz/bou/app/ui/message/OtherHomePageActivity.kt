/*
 * Shows another user's profile page. It reads the target user ID and an entry mode from the
 * intent, then builds a two-page pager of profile-info and update fragments, with two tab labels
 * whose styling follows the page. It fetches the profile on every resume to fill the header.
 * getData is the only place that writes userBean and roomId, so the live-state button and the bus
 * message use whatever the latest fetch returned. When userId matches the logged-in user, the more
 * button opens profile editing instead of the two-option action menu.
 */
package uxz.bou.app.ui.message

import android.content.Intent

import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.drake.tooltip.toast
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.copyToClipboard
import com.pelsafen.extension.gone
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.utils.showToast

import kotlinx.coroutines.launch

import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.blackStore
import uxz.bou.app.api.followApi
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.compose.ui.setting.EditUserInfoActivity
import uxz.bou.app.databinding.ActivityOtherHomePageBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.jumpToChat
import uxz.bou.app.ui.dialog.showJbMoreDialog2
import uxz.bou.app.ui.find.TipOffActivity
import uxz.bou.app.ui.fragment.UserInfoFragment
import uxz.bou.app.ui.fragment.UserUpdateFragment
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.enterRoomIn
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.viewTouchDelegate

class OtherHomePageActivity : BaseActivity<ActivityOtherHomePageBinding>() {
    /**
     * Entry mode from JUMP_TYPE. Only 1 and 2 change what the live-state button does; any other
     * value enters the user's room.
     */
    private var jumpType: Int = 0
    /**
     * Latest profile from getData. It stays null until the first fetch completes, or if the
     * response carries no data.
     */
    var userBean: UserBean? = null
    @JvmField var userId: Int = 0
    /**
     * Room ID passed to enterRoomIn. Each fetch overwrites it from live_id; it is empty before the
     * first fetch.
     */
    var roomId: String = ""
    override fun getViewBinding(): ActivityOtherHomePageBinding {
        return ActivityOtherHomePageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        userId = getIntentInt("USER_ID")
        jumpType = getIntentInt("JUMP_TYPE")
        // Hidden only when viewing one's own page
        getBinding().ll.isVisible = UserManager.get()?.id != userId
        // Page 0 is UserInfoFragment and page 1 is UserUpdateFragment, and the tab indexes used
        // below depend on this add order.
        getBinding().viewPager.fragmentAdapter(supportFragmentManager) {
            add(UserInfoFragment.newInstance(userId, jumpType))
            add(UserUpdateFragment.newInstance(userId))
        }.pageChangedListener(
                onPageSelected = {
                    if (it == 0) {
                        // Swiping restyles the tabs so their colours follow the page. Index 0
                        // highlights tvUserMessage, and any other index highlights tvDynamic.
                        getBinding().tvDynamic.setBackground(null)
                        getBinding().tvDynamic.setTextColor(
                                "#DDCFE8".toColorInt()
                        )
                        getBinding().tvUserMessage.setTextColor(
                                "#ffffff".toColorInt()
                        )
                        getBinding().tvUserMessage.background = resources.getDrawable(R.mipmap.bg_like_tab)


                    } else {
                        getBinding().tvUserMessage.setBackground(null)
                        getBinding().tvUserMessage.setTextColor(
                                "#DDCFE8".toColorInt()
                        )
                        getBinding().tvDynamic.setTextColor(
                                "#ffffff".toColorInt()
                        )
                        getBinding().tvDynamic.background = resources.getDrawable(R.mipmap.bg_like_tab)

                    }
                })
        // Tapping a tab moves the pager and applies the same highlight as the matching branch of
        // the page listener.
        getBinding().tvUserMessage.onClick {
            getBinding().viewPager.setCurrentItem(0)
            getBinding().tvDynamic.setBackground(null)
            getBinding().tvDynamic.setTextColor(
                    "#DDCFE8".toColorInt()
            )
            getBinding().tvUserMessage.setTextColor(
                    "#ffffff".toColorInt()
            )
            getBinding().tvUserMessage.background = resources.getDrawable(R.mipmap.bg_like_tab)


        }
        getBinding().tvDynamic.onClick {
            getBinding().viewPager.setCurrentItem(1)
            getBinding().tvUserMessage.setBackground(null)
            getBinding().tvUserMessage.setTextColor(
                    "#DDCFE8".toColorInt()
            )
            getBinding().tvDynamic.setTextColor(
                    "#ffffff".toColorInt()
            )
            getBinding().tvDynamic.background = resources.getDrawable(R.mipmap.bg_like_tab)

        }


        viewTouchDelegate(
                getBinding().clBottom,
                getBinding().tvId,
                this
        )
        // Copies whatever tvId currently shows, which getData sets from new_id.
        getBinding().tvId.onClick {
            copyToClipboard(getBinding().tvId.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the header after returning from the editing or
        // reporting screens. It uses the userId read from the intent in initView.
        getData(userId)
    }

    override fun onClick() {
        getBinding().ivMore.onClick {
            // Same identity check as the ll visibility: another user's page gets the action menu,
            // and one's own page opens EditUserInfoActivity.
            if (UserManager.get()?.id != userId) {
                showJbMoreDialog2(arrayListOf("拉黑", "举报")) { layer, text ->
                    if (text == "拉黑") {
                        lifecycleScope.launch {
                            // Sends the current user's ID as a string, the target userId and 0. A
                            // toast shows only when code is 1, while the dialog is dismissed
                            // whatever the result.
                            val blackResult = blackStore(UserManager.get()?.id.toString(), userId, 0)
                            if (blackResult.code == 1) {
                                showToast(this@OtherHomePageActivity, blackResult.msg.toString())
                            }
                            layer.dismiss()

                        }
                    } else if (text == "举报") {
                        // The other option opens TipOffActivity with the target ID under
                        // REPORT_USER_ID and closes the dialog at once.
                        val intent = Intent(this@OtherHomePageActivity, TipOffActivity::class.java)
                        intent.putExtra("REPORT_USER_ID", userId)
                        startActivity(intent)
                        layer.dismiss()

                    }
                }
            } else {
                startActivity(Intent(this, EditUserInfoActivity::class.java))
            }
        }
        getBinding().tvLiveState.onClick {
            // There are three cases by jumpType. A value of 2 only shows a toast and stays. A
            // value of 1 posts the current userBean on the CLOSE_LIVE_ROOM bus channel and closes
            // this page. Any other value, e.g. 0, enters the room with the roomId from the last
            // fetch.
            if (jumpType == 2) {
                toast("主播不可跳转其他直播间");
            } else if (1 == jumpType) {
                Tool.bus.with("CLOSE_LIVE_ROOM").postValue(userBean)
                finish()
            } else {
                enterRoomIn(userId, roomId, false) {

                }
            }
        }

        getBinding().ivBack.onClick {
            finish()
        }
        getBinding().follow.onClick {
            lifecycleScope.launch {
                // On code 1 the page is refetched, so the button text and selected state come from
                // the server's is_follow rather than a local toggle.
                val followResult = followApi(userId)
                if (followResult.code == 1) {
                    getData(userId)
                }
            }

        }
        getBinding().tvChat.onClick {
            jumpToChat(userId.toString())

        }
    }

    /**
     * Launched in lifecycleScope, so the request is tied to this activity's lifecycle. Each call
     * overwrites userBean and roomId before the views are filled.
     */
    fun getData(userId: Int) {
        lifecycleScope.launch {

            val userInfo = userInfoApi(userId)
            userBean = userInfo.data

            getBinding().ivTop.load(userBean?.avatar_format)
            getBinding().ivVip.isVisible = userBean?.vip_info != null

            getBinding().ivVip.load(userBean?.vip_info?.icon)
            getBinding().ivGrade.load(userBean?.user_grade_info?.grade_image_format)
            // The anchor badge shows only when is_anchor is exactly 1; a null profile or any other
            // value hides it.
            if (userBean != null && userBean!!.is_anchor == 1) {
                getBinding().ivBadge.load(userBean?.anchor_grade_info?.grade_image_format)
                getBinding().ivBadge.visible()
            } else {
                getBinding().ivBadge.gone()
            }
            getBinding().title.setText(userBean?.nickname)
            getBinding().tvUserName.setText(userBean?.nickname)
            roomId = userBean?.live_id.toString()
            getBinding().tvId.setText(userBean?.new_id.toString())

            // Shown only for a positive checkInt result; for example, 0 hides the view.
            if (userBean?.beauty_id.checkInt() > 0) {
                getBinding().tvShow.setText(userBean?.beauty_id.checkInt().toString())
                getBinding().tvShow.visible()
            } else {
                getBinding().tvShow.gone()
            }
            // Only a non-null empty bio gets the placeholder text; a null bio goes to the else
            // branch.
            if (userBean?.bio?.isEmpty() == true) {
                getBinding().tvSign.setText("暂时没想好");
            } else {
                getBinding().tvSign.setText(userBean?.bio)
            }
            if (userInfo.data?.is_follow == true) {
                getBinding().follow.setText("取消关注")
                getBinding().follow.setSelected(true)
            } else {
                getBinding().follow.setText("关注TA")
                getBinding().follow.setSelected(false)
            }
            // Stores the same follow flag for this userId in the application-level model. The flag
            // is false when data or is_follow is null.
            MApplication.userInfoModel.setFollow(userId, userInfo.data?.is_follow == true)

            getBinding().tvFollowNumber.setText(userBean?.follow_count.toString())
            getBinding().tvFansNumber.setText(userBean?.fans_count.toString())
            val photos = userBean?.album_format
            // Only the first album photo is loaded, and a null or empty album leaves the banner
            // untouched.
            if (!photos.isNullOrEmpty()) {
                getBinding().banner.load(photos!![0])
            }


        }


    }


}
