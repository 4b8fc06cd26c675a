/*
 * Shows the follow list as a contact list grouped by the initial letter of each nickname. initView
 * wires row taps to the user-info screen and the side index bar to scrolling. It then loads
 * follows in a coroutine and turns each one into a PhoneBean. fillData adds letter header rows and
 * flags the end of each group before the adapter gets the list. onClick only wires the back
 * button.
 */
package uxz.bou.app.ui.message

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.logcat.LogCat
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.utils.GsonUtil
import kotlinx.coroutines.launch
import java.util.Locale
import uxz.bou.app.R
import uxz.bou.app.adapter.chatClassUserListTemp
import uxz.bou.app.api.PhoneBean
import uxz.bou.app.api.getFollowList
import uxz.bou.app.databinding.ActivityFollowListBinding
import uxz.bou.app.ui.dialog.jumpToUserInfo
import uxz.bou.app.utils.PinyinUtils

/*关注列表*/

class FollowListActivity: BaseActivity<ActivityFollowListBinding>() {

    override fun getViewBinding(): ActivityFollowListBinding {
        return ActivityFollowListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            val recyclerView=this.recyclerView
            // Tapping a row's cl_parent view opens the user-info screen with that row's id.
            recyclerView.chatClassUserListTemp() .onFastClick(R.id.cl_parent) {
                val item=getModel<PhoneBean>()
                this@FollowListActivity.jumpToUserInfo(item.id)
            }

           indexBar.setOnTouchingLetterChangeListener {
               LogCat.i("点击了字母: $it")
               // Finds the header row for the touched letter by equality with a new header
               // PhoneBean, so a match depends on how PhoneBean compares; it yields -1 when there
               // are no models or no header for that letter, and it!! throws if the bar reports a
               // null letter.
               val index: Int =
                   this.recyclerView.models?.indexOf(
                       PhoneBean(header = it!!, isHeader = true)
                   )?:-1
               if (index != -1) {
                   val layoutManager =
                       this.recyclerView.layoutManager as LinearLayoutManager
                   // Offset 0 puts the header at the very top of the list rather than just making
                   // it visible.
                   layoutManager.scrollToPositionWithOffset(index, 0)
               }
            }
        }
        lifecycleScope.launch {
            val list = ArrayList<PhoneBean>()
            // Requests the follow list with arguments 1 and 300; the list is built from this one
            // response, with no further paging.
            val data = getFollowList(1, 300)

            // Only a response with code 1 is used; any other code leaves the list unset.
            val bean = data.takeIf {
                it.code == 1
            }
            bean?.data?.let { subData ->
                subData.data.forEach {
                    // Entries whose follow is null are skipped.
                    it.follow?.let { bean1 ->
                        list.add(
                            PhoneBean(
                                bean1.avatar_format,
                                bean1.id,
                                bean1.new_id,
                                bean1.nickname,
                                isHeader = false
                                ),

                            )
                    }

                }

                // Replaces the models with the grouped list, header rows included.
                binding.recyclerView.bindingAdapter.models = fillData(list)
            }
        }

    }

    /**
     * Each item gets a header from its nickname's pinyin and each distinct header gets one header
     * row. The list is sorted with PhoneBean's own ordering and group ends are flagged. Input
     * items are changed in place.
     */
    fun fillData(date: ArrayList<PhoneBean>): ArrayList<PhoneBean> {
        val mSortList = ArrayList<PhoneBean>()
        val headString = StringBuilder()
        for (sortModel in date) { // 汉字转换成拼音
            var sortString: String? = null
            val pinyin = PinyinUtils.getPingYin(sortModel.nickname)
            sortString = if (pinyin.isNotEmpty()) {
                // Only the first pinyin character counts, uppercased with the default locale; for
                // example, pinyin "wang" gives "W".
                pinyin.substring(0, 1).uppercase(Locale.getDefault())
            } else {
                null
            }
            // Empty pinyin, a digit or a symbol fails this test, so "8" or null puts the item
            // under "#".
            val isA_Z = sortString != null && sortString.isNotEmpty() && sortString.matches("[A-Z]".toRegex())
            // 正则表达式，判断首字母是否是英文字母
            if (isA_Z) {
                // headString records headers that already have a row, so each letter or "#" gets
                // exactly one; contains works because every entry is one character.
                if (!headString.toString().contains(sortString!!)) {
                    headString.append(sortString)
                    val mItemHeader = PhoneBean("", 0, 0, "", sortString, true)
                    mItemHeader.itemHover=true
                    mSortList.add(mItemHeader)
                }
                sortModel.header = sortString
            } else {
                if (!headString.toString().contains("#")) {
                    headString.append("#")
                    val mItemHeader = PhoneBean("", 0, 0, "", "#", true)
                    mItemHeader.itemHover=true
                    mSortList.add(mItemHeader)
                }
                sortModel.header = "#"
            }
            mSortList.add(sortModel)
        }
        // Where header rows and "#" land is decided by PhoneBean's compareTo.
        mSortList.sort()
        var header = "#"
        for (i in mSortList.indices) {
            if (header != mSortList[i].header) {
                header = mSortList[i].header
                try {
                    // At index 0 a changed header makes i - 1 equal -1; the exception that follows
                    // is caught and ignored.
                    mSortList[i - 1].isLastItem=true
                } catch (e: Exception) {
                }
            }
        }
        // The final item ends the last group; on an empty list nothing is flagged.
        mSortList.lastOrNull()?.isLastItem = true
        LogCat.i("sortList: " + GsonUtil.obj2Json(mSortList))
        return mSortList
    }

    override fun onClick() {
        binding.apply {
            ivBack.onClick {
                finish()
            }
        }
    }


}
