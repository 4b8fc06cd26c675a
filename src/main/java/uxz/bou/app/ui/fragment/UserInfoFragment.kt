/*
 * Shows the profile of the user whose id arrives in the fragment arguments. initView reads the
 * arguments, sets up three lists and starts two coroutines on lifecycleScope. One loads the
 * profile, then the medals, then the cars. The other loads the gift wall. The profile load fills
 * userBean and liveId, which the live-area tap handler reads. jumpType then decides whether that
 * tap is blocked, closes the current room, or enters the user's room.
 */
package uxz.bou.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getIntArgument
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.visible
import com.pelsafen.utils.showToast
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.medalCarList
import uxz.bou.app.adapter.medalList
import uxz.bou.app.adapter.receiveGiftList
import uxz.bou.app.api.getAnchorGiftWallList
import uxz.bou.app.api.myDressList
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.api.xzList
import uxz.bou.app.bean.UserBean
import uxz.bou.app.databinding.FragmentUserInfoBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.mine.GiftLogsActivity
import uxz.bou.app.ui.mine.GiftRecordActivity
import uxz.bou.app.ui.mine.MedalWallActivity
import uxz.bou.app.ui.mine.props.MyPropsActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.enterRoomIn
import uxz.bou.app.utils.Tool

class UserInfoFragment : BaseFragment<FragmentUserInfoBinding>() {
    /**
     * Read from the arguments in initView, which overwrites any value set before; 2 blocks the
     * live tap, 1 closes the current room, and any other value enters the room.
     */
    var jumpType = 0
    /**
     * 0 means the user has no room; it stays 0 until the profile request returns, so an early tap
     * gets the not-an-anchor toast.
     */
    private var liveId = 0
    private var userBean: UserBean? = null
    private var userId = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserInfoBinding {
        return FragmentUserInfoBinding.inflate(layoutInflater)
    }

    companion object {

        @JvmStatic
        fun newInstance(userId: Int, jumpType: Int = 0): UserInfoFragment {
            val fragment = UserInfoFragment()
            val bundle = Bundle()
            bundle.putInt("USER_ID", userId)
            bundle.putInt("JUMP_TYPE", jumpType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // userId is read before getData and getGift because both take it as their request
        // parameter.
        userId = getIntArgument("USER_ID")
        jumpType = getIntArgument("JUMP_TYPE")
        getData(userId)
        binding?.let {
            it.recMedal.medalList()
            it.recCarMedal.medalCarList()
            it.recGift.receiveGiftList()
            UserManager.get()?.id
        }
        getGift(userId)
    }

    override fun onClick() {
        binding?.let {
            it.tvGift.onClick {//收到的礼物
                activity?.let { context ->
                    context.startActivity(Intent(context, GiftLogsActivity::class.java).apply {
                        putExtra("USER_ID", userId)
                    })
                }
            }

            it.tvMedalNumber.onClick {//勋章详情
                start<MedalWallActivity> {
                    putExtra("USER_ID", userId)
                }
            }


            it.tvCarNumber.onClick {//座驾详情
                // The car details reuse GiftRecordActivity, marked with JUMP_TYPE 99.
                start<GiftRecordActivity> {
                    putExtra("USER_ID", userId)
                    putExtra("JUMP_TYPE", 99)
                }
            }

            // The checks run in order: no room, then jumpType 2, then jumpType 1, then whether the
            // user is the current user.
            it.liveLayer.onClick {
                if (liveId == 0) {
                    showToast(requireActivity(), "TA还不是主播哦~")
                    return@onClick
                }
                if (jumpType == 2) {
                    showToast(requireActivity(), "主播不可跳转其他直播间")
                } else {
                    if (1 == jumpType) {
                        // liveId only becomes nonzero after userBean is assigned, so the bean
                        // posted here is the loaded profile.
                        Tool.bus.with("CLOSE_LIVE_ROOM").postValue(userBean)
                        activity?.finish()
                    } else {
                        if (UserManager.get()?.id == userId) {
                            showToast(requireActivity(), "不可进入自己直播间 ")
                            return@onClick
                        }
                        (activity as AppCompatActivity).enterRoomIn(
                            userId,
                            liveId.toString()) {

                        }
                    }

                }
            }
        }

    }

    //获取用户信息
    private fun getData(userId: Int) {
        // The three requests run one after another in this coroutine, so medals and cars load only
        // after the profile returns.
        lifecycleScope.launch {
            val bean = this.userInfoApi(userId)
            // The binding is checked after the await, so a destroyed view ends the coroutine
            // before any UI write.
            val binding = binding ?: return@launch
            userBean = bean.data
            binding.tvUserName.text = userBean?.nickname

            binding.ivAvatar.load(userBean?.avatar_format)

            // A liveId of 0 hides the live status and the live group and shows the empty-name view
            // instead.
            liveId = userBean?.live_id.checkInt()
            if (liveId == 0) {
                binding.tvLiveState.invisible()
                binding.groupLive2.invisible()
                binding.tvUserNameEmpty.visible()
            } else {
                binding.tvLiveState.visible()
                binding.groupLive2.visible()
                binding.tvUserNameEmpty.invisible()
            }

            val drawable = resources
                .getDrawable(R.drawable.ic_right_arrow_red)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // An is_live above 0 gives the live text and the selected state; for example, is_live
            // 1 sets isSelected to true.
            if (userBean?.is_live.checkInt() > 0) {
                binding.tvLiveState.text = "直播中"
                binding.tvLiveState.isSelected = true
                binding.tvInto.text = "进入直播间"
                binding.tvInto.setCompoundDrawables(null, null, drawable, null)
            } else {
                binding.tvLiveState.text = "未开播"
                binding.tvLiveState.isSelected = false
                binding.tvInto.text = "进入直播间"
                binding.tvInto.setCompoundDrawables(null, null, drawable, null)

            }
            // On the current user's own profile these lines override the lines above: the status
            // is hidden, the arrow is removed and the status text moves into tvInto.
            if (UserManager.get()?.id == userId) {
                binding.tvLiveState.invisible()
                binding.tvLiveState.isSelected = false
                binding.tvInto.setCompoundDrawables(null, null, null, null)
                binding.tvInto.text = "未开播"
            }


            // Only code 1 responses are used; other codes leave the views unchanged. The count
            // uses the full filtered list, so 7 earned medals show 5 items with the text reporting
            // 7.
            this.xzList(userId).takeIf { it.code == 1 }?.data?.let { data ->
                val mutableList = data.list.filter { it.status == 1 }
                if (mutableList.isEmpty()) {
                    binding.recMedal.invisible()
                    binding.tvGiftEmpty.visible()
                } else {
                    binding.recMedal.bindingAdapter.models = mutableList.take(5)
                    binding.recMedal.visible()
                    binding.tvGiftEmpty.invisible()
                }
                binding.tvMedalNumber.text = "共获得${mutableList.size}枚勋章"
            }



            // Requests page 1 of this user's car dress items, and at most 5 are shown.
            this.myDressList(MyPropsActivity.TYPE_CAR, 1, userId.toString()).takeIf { it.code == 1 }?.data?.let {
                if (it.data.isEmpty()) {
                    binding.recCarMedal.invisible()
                    binding.tvCarEmpty.visible()
                } else {
                    binding.recCarMedal.bindingAdapter.models = it.data.take(5)
                    binding.recCarMedal.visible()
                    binding.tvCarEmpty.invisible()
                }
            }


        }
    }

    //收到的礼物
    private fun getGift(userId: Int) {
        // Runs separately from getData, so the gift wall does not wait for the profile; at most 8
        // gifts are shown.
        lifecycleScope.launch {
            val binding = binding ?: return@launch
            this.getAnchorGiftWallList(userId).takeIf { it.code == 1 }?.data?.let { data ->
                if (data.list.isEmpty()) {
                    binding.tvGiftEmpty1.visible()
                    binding.recGift.invisible()
                } else {
                    binding.recGift.bindingAdapter.models = data.list.take(8)
                    binding.recGift.visible()
                    binding.tvGiftEmpty1.invisible()
                }
            }

        }

    }

}
