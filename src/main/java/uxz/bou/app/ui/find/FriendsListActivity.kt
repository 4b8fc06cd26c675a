/*
 * Shows a fixed friend list in a RecyclerView where letter headers are mixed in with friend rows,
 * and lets a side letter index jump to a header. initView fills the list from getData, then hooks
 * up the index bar. The bar's listener looks up the touched letter's header in that same models
 * list and scrolls it to the top.
 */
package uxz.bou.app.ui.find

import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.models
import com.pelsafen.base.BaseActivity
import uxz.bou.app.adapter.chatClassUserList
import uxz.bou.app.api.FriendModel
import uxz.bou.app.databinding.ActivityFriendsListBinding

class FriendsListActivity : BaseActivity<ActivityFriendsListBinding>() {
    override fun getViewBinding(): ActivityFriendsListBinding {
        return ActivityFriendsListBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // The list holds two item types, FirstLetter headers and Friend rows, in one flat list.
        // The index lookup below searches this same list, so it has to be filled before any touch.
        binding.recyclerView.chatClassUserList().models = getData()
        binding.indexBar.setOnTouchingLetterChangeListener {
            // indexOf matches by equals against a new FirstLetter, giving -1 when the letter has
            // no header or models is null. Touching B gives 3 (A at 0, two friends, then B), while
            // touching C gives -1 and nothing scrolls.
            val scrollPosition = binding.recyclerView.models?.indexOf(FriendModel.FirstLetter(it)) ?: -1
            // Offset 0 puts the header at the very top. The cast throws if the layout manager is
            // not a LinearLayoutManager.
            if (scrollPosition != -1) (binding.recyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(scrollPosition, 0)
        }

    }

    /**
     * There are headers only for A, B, D and F. Each friend row belongs to the nearest header
     * above it, so the order of the list is what groups the rows.
     */
    private fun getData(): List<Any> {
        return arrayListOf(
            FriendModel.FirstLetter("A"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),

            FriendModel.FirstLetter("B"),

            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.FirstLetter("D"),

            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),

            FriendModel.Friend("张三", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),

            FriendModel.Friend("name", "n", "la"),
            FriendModel.FirstLetter("F"),

            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("宋", "n", "la"),

            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("李白", "n", "la"),
            FriendModel.Friend("李三", "n", "la"),
            FriendModel.Friend("李四", "n", "la"),

            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),
            FriendModel.Friend("name", "n", "la"),


            )
    }
}
