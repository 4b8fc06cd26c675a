package uxz.bou.app.ui.live

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import uxz.bou.app.api.otherUserList
import uxz.bou.app.utils.Member

class HorizontalScrollPortraitLiveManager {

    //拉取其他用户列表 把里面的用户存到 Member
    private suspend fun CoroutineScope.getRobotMembers() {
        async {
            withContext(Dispatchers.IO) {
                otherUserList()
            }
        }.await().takeIf {
            // Only a response with code 1 is used; any other code or null data stores no members.
            it.code == 1
        }?.let {
            it.data?.let {
                it.forEach {
                    Member.setMember(user = it.user)
                }
            }
        }
    }

    //收集房间信息数据
    private suspend fun collectRoomInfo() {
        mActivity.mRoomInfoViewModel.roomInfoBean.collect {
            setRoomUi(room = it)
        }
    }

    //收集发送消息数据
    private suspend fun collectSetMsg2Ui() {
        mActivity.setMsg2Ui.collect {
            viewModel?.setMsg(it)
        }
    }

    //收集接收消息数据
    private suspend fun collectMsgData() {
        mActivity.msgData.collect {
            upMsg(it)
            //类型是 礼物相关 显示礼物ui
            if (it.type == 42 && it.gift != null) {
                // The collector may not run on the main thread, so the gift view is updated
                // through runOnUiThread.
                mActivity.runOnUiThread {
                    mBinding?.giftLayout?.show(it)
                }
            }
        }
    }

    private inner class FollowStateCollector :
        FlowCollector<Pair<Int, Boolean>> {
        override suspend fun emit(value: Pair<Int, Boolean>) {
            mActivity.roomInfo.value?.let {
                // Only events for the current room's user change the buttons; if no room info is
                // loaded yet, the event is dropped.
                if (value.first == it.user_id) {
                    mBinding?.let { binding ->
                        binding.follow.text = if (value.second) {
                            "已关注"
                        } else {
                            "关注"
                        }
                        // Follow and sh are always shown opposite each other: followed hides
                        // follow and shows sh.
                        binding.follow.visibility = if (value.second) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        binding.sh.visibility = if (value.second) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                }
            }
        }
    }
}
