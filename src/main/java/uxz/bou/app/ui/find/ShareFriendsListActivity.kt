/*
 * Shows the user's followed accounts as a letter-indexed list for picking a share target. initView
 * wires the row clicks and the side index bar, then a coroutine fetches follows, maps them to
 * PhoneBean rows and passes them through fillData. fillData adds one header row per initial
 * letter. The index bar finds its scroll target among those header rows, by itemHover and header.
 */
package uxz.bou.app.ui.find

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.chatClassUserListTemp
import uxz.bou.app.api.FollowData
import uxz.bou.app.api.FriendModel
import uxz.bou.app.api.PhoneBean
import uxz.bou.app.api.getFollowList
import uxz.bou.app.databinding.ActivityShareFriendsListBinding
import uxz.bou.app.ui.dialog.showTipsDialog
import uxz.bou.app.utils.PinyinUtils
import java.util.Locale

//分享给好友
class ShareFriendsListActivity : BaseActivity<ActivityShareFriendsListBinding>() {
    override fun getViewBinding(): ActivityShareFriendsListBinding {
        return ActivityShareFriendsListBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // Confirming the tips dialog only closes the screen.
        binding.recyclerView.chatClassUserListTemp().onFastClick(R.id.cl_parent){
            val model = getModel<PhoneBean>()
            showTipsDialog("确定分享给"+model.nickname+"?") {
                finish()
            }
        }

        binding.indexBar.setOnTouchingLetterChangeListener { letter ->
            val scrollPosition: Int = binding.recyclerView.models?.indexOfFirst { it is PhoneBean && it.itemHover && it.header == letter } ?: -1
            if (scrollPosition != -1) {
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollPosition, 0)
            }

        }

        lifecycleScope.launch {
            val mList = ArrayList<PhoneBean>()

            // Requests page 1 with size 300. Rows are added only when code is 1 and data is
            // non-null; otherwise the adapter receives an empty list.
            val bean = getFollowList(1,300)
            val data = bean?.data
            if (bean.code ==1 && data!=null){
               for (item in data.data as List<FollowData>){
                   // the header is assigned later in fillData
                   mList.add(
                       PhoneBean(item.follow?.avatar_format.pk(), item.follow?.id.checkInt(), item.follow?.new_id.checkInt(), item.follow?.nickname.pk(), "", false)
                   )


               }
            }



            binding.recyclerView.bindingAdapter.models = fillData(mList)

        }

    }

    private fun fillData(date: ArrayList<PhoneBean>): ArrayList<PhoneBean> {
        val recorder = StringBuilder()
        val mSortList = ArrayList<PhoneBean>()
        for (i in date) {
            val firstPinYin = PinyinUtils.getPingYin(i.nickname)

            // For example, a nickname whose pinyin is "zhang" gives "Z", while one starting with a
            // digit falls to "#".
            val firstChar = firstPinYin.substring(0, 1).uppercase(Locale.getDefault())

            if (firstChar.matches(Regex("[A-Z]"))) {
                // recorder holds the letters that already have a header, so two "Z" names produce
                // a single Z header row.
                if (!recorder.toString().contains(firstChar)) {
                    recorder.append(firstChar)
                    mSortList.add(PhoneBean("",0,0,"",header = firstChar,true).apply {
                        this.itemHover = true
                    })
                }
                i.header = firstChar
                mSortList.add(i)
            } else {
                if (!recorder.toString().contains("#")) {
                    recorder.append("#")
                    mSortList.add(PhoneBean("",0,0,"",header = "#",true).apply {
                        this.itemHover = true
                    })
                }
                i.header = "#"
                mSortList.add(i)
            }
        }
        // Rows were appended in input order, so grouping entries under their headers relies on
        // PhoneBean's own ordering.
        mSortList.sort()
        return mSortList

    }

    override fun onClick() {
        // The back icon closes the screen without sharing.
        binding.ivBack.onClick {
            finish()
        }

    }
}
