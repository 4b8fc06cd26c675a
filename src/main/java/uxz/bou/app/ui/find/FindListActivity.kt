/*
 * A paged list screen of posts. getData feeds each page into the refresh layout, and iniView binds
 * findAdapter and routes taps on an item's sub-views. Taps on the card, the comment label or the
 * picture open FindDetailActivity with the post id under "FIND_ID". The avatar opens the poster's
 * profile, the more icon opens the share dialog, and like toggles the like on the server and then
 * in the row. Say-hello needs a logged-in user, and the closing autoRefresh call triggers the
 * first getData.
 */
package uxz.bou.app.ui.find

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseListActivity
import com.pelsafen.extension.hideKeyboard
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.findAdapter
import uxz.bou.app.api.findList
import uxz.bou.app.api.FindData
import uxz.bou.app.api.videoLikeStore
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.jumpToChat
import uxz.bou.app.ui.dialog.jumpToUserInfo
import uxz.bou.app.ui.dialog.showAppShareDialog
import uxz.bou.app.ui.dialog.unLoginDialog

class FindListActivity:BaseListActivity(){
    override fun title(): String {
        return "动态列表"
    }
    /**
     * Loads the page at the refresh layout's current index with type 1; a response without data
     * (findList answers a failed request with an empty BaseBean) adds nothing and ends the refresh
     * or load as failed.
     */
    override fun PageRefreshLayout.getData() {
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            var result = findList(this@getData.index, 1)
            // Inside launch, `this` is the coroutine scope, so the refresh layout must be named
            // with this@getData.
            result.data?.data?.let { this@getData.addData(it) } ?: this@getData.finish(false)
        }
    }

    override fun iniView() {
        //设置Adapter
        val adapter = recyclerView.findAdapter( this, 0)

        adapter.onFastClick(
                R.id.cl_parent,
                R.id.iv_more,
                R.id.tv_say_hello,
                R.id.tv_like,
                R.id.iv_avatar,
                R.id.item_rec_pic,
                R.id.tv_comment,
        ) { viewId ->
            val data = getModel<FindData>()
            // Inside the click lambda the receiver is the item holder that supplies getModel and
            // modelPosition, so the activity is captured by name.
            val that = this@FindListActivity
            // The keyboard is hidden before any navigation or dialog that a tap may start.
            that.hideKeyboard(recyclerView)
            if(viewId == R.id.cl_parent){
                val intent = Intent(that, FindDetailActivity::class.java)
                intent.putExtra("FIND_ID", data.id)
                that.startActivity(intent)
            }else if(viewId == R.id.tv_comment){
                val intent = Intent(that, FindDetailActivity::class.java)
                intent.putExtra("FIND_ID", data.id)
                that.startActivity(intent)
            }else if(viewId == R.id.iv_more){
                that.showAppShareDialog()
            }else if(viewId == R.id.iv_avatar){
               that.jumpToUserInfo(data.user_id)
            }else if(viewId == R.id.item_rec_pic){
                val intent = Intent(that, FindDetailActivity::class.java)
                intent.putExtra("FIND_ID", data.id)
                that.startActivity(intent)
            }else if(viewId == R.id.tv_like){
                lifecycleScope.launch {
                    val result  = videoLikeStore(data.id)
                    // A code of 1 counts as success, and the count is adjusted locally instead of
                    // reloading the page; for example, like 5 with is_like false becomes 6 with
                    // is_like true.
                    if (result.code == 1){
                        if(data.is_like){
                            data.like = data.like-1
                            data.is_like =false
                        }else{
                            data.like = data.like+1
                            data.is_like =true
                        }
                        // Only this row is redrawn, to show the new count and state.
                        adapter.notifyItemChanged(modelPosition);
                    }
                }
            }else if(viewId == R.id.tv_say_hello){
                // With no user, a login prompt is shown and return@onFastClick ends only this
                // click handler.
                if(UserManager.get()==null){
                    that.unLoginDialog()
                    return@onFastClick
                }
                // The chat entry takes the poster's id as a string.
                that.jumpToChat(data.user_id.toString())
            }
        }
        //自动加载第一页
        refreshLayout.autoRefresh()
    }

}
