/*
 * Shows one post, loaded by the id passed in the intent, with its author header, media grid, like
 * and follow buttons and a paged comment list. initView reads the id, sets up the comment row
 * handlers and starts two separate loads: comment pages into the PageRefreshLayout, and the post
 * detail into model. The follow, like, block and report handlers all read model, and
 * setFollowState, changeFollowState and changeFollowLikeState change or redraw it in place. After
 * a comment or reply is posted, the list is refreshed from page one and the detail is fetched
 * again so the counts match the server.
 */
package uxz.bou.app.ui.find

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseActivity
import com.pelsafen.ext.showRedTipDialog
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getIntentLong
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.startCode
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.findCommentAdapter
import uxz.bou.app.adapter.userFriendUpdatesImage
import uxz.bou.app.api.FindCommentData
import uxz.bou.app.api.FindData
import uxz.bou.app.api.TipOffPicData
import uxz.bou.app.api.blackStore
import uxz.bou.app.api.commentDel
import uxz.bou.app.api.createFindComment
import uxz.bou.app.api.createFindCommentReply
import uxz.bou.app.api.findDetail
import uxz.bou.app.api.findOneCommentList
import uxz.bou.app.api.followApi
import uxz.bou.app.api.textApi
import uxz.bou.app.api.videoLikeStore
import uxz.bou.app.databinding.ActivityFindDetailBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.commentReplyDialog
import uxz.bou.app.ui.dialog.showJbMoreDialog2
import uxz.bou.app.ui.dialog.unLoginDialog
import uxz.bou.app.ui.message.OtherHomePageActivity

/**
 * Handlers are registered in initView and onClick, while the view contents come from the two
 * getData overloads.
 */
class FindDetailActivity : BaseActivity<ActivityFindDetailBinding>() {
    /**
     * Post id read from the "FIND_ID" extra. Both the detail request and the comment list requests
     * use it.
     */
    var findId = 0L
    /**
     * Last loaded post detail, or null until findDetail returns. Handlers that use it before then
     * fall back through null checks.
     */
    var model: FindData? = null
    /**
     * Comment page to request next. It starts at 1, refresh sets it back to 1 and load-more
     * increments it.
     */
    var currentPage = 1
    /**
     * Sent unchanged with every new comment and reply. Nothing in this class assigns it after
     * initialisation.
     */
    var address: String = ""
    override fun getViewBinding(): ActivityFindDetailBinding =
        ActivityFindDetailBinding.inflate(layoutInflater)

    override fun initView() {
        findId = getIntentLong("FIND_ID")

        binding.apply {
            val comentAdapter = recyclerView.findCommentAdapter(this@FindDetailActivity) { videoId,commentId->
                lifecycleScope.launch {
                    commentDel(videoId,commentId)
                    refreshLayout.refresh()

                }
            }
            // Delete asks for confirmation first. Only after the user confirms does it delete the
            // row's comment, by its video_id and id, and reload the list.
            comentAdapter.onFastClick(R.id.iv_delete){
                showRedTipDialog("确定删除评论？"){
                    val model = getModel<FindCommentData>()
                    lifecycleScope.launch {
                        commentDel(model.video_id, model.id)
                        refreshLayout.refresh()

                    }
                }
            }
            // Replying needs a logged-in user, so a logged-out tap only shows the login dialog.
            // The reply targets the tapped comment's id and is sent with the current user's id.
            comentAdapter.onFastClick(R.id.tv_reply){
                if (UserManager.get() == null) {
                    this@FindDetailActivity.unLoginDialog()
                    return@onFastClick
                }
                val model = getModel<FindCommentData>()
                this@FindDetailActivity.commentReplyDialog() {
                    lifecycleScope.launch {
                        UserManager.get()?.let { userInfo ->
                            val result =
                                createFindCommentReply(
                                    model.id,
                                    userInfo.id.toLong(),
                                    it,
                                    address
                                )
                            // Only code 1 counts as success. In that case the list is reloaded and
                            // the detail is fetched again so the comment count updates, while a
                            // failure leaves everything unchanged.
                            if (result.code == 1) {
                                refreshLayout.refresh()
                                getData(findId)
                            }


                        }

                    }



                }


            }
            // Tapping anywhere on a comment row does the same thing as its reply button.
            comentAdapter.onFastClick(R.id.cl_parent){
                if (UserManager.get() == null) {
                    this@FindDetailActivity.unLoginDialog()
                    return@onFastClick
                }
                val model = getModel<FindCommentData>()
                this@FindDetailActivity.commentReplyDialog() {
                    lifecycleScope.launch {
                        UserManager.get()?.let { userInfo ->
                            val result =
                                createFindCommentReply(
                                    model.id,
                                    userInfo.id.toLong(),
                                    it,
                                    address
                                )
                            if (result.code == 1) {
                                refreshLayout.refresh()
                                getData(findId)
                            }


                        }

                    }

                }


            }
            // First page load. currentPage is still 1 at this point.
            getData(refreshLayout)
            // refresh() calls also end up here, so every refresh starts again from page 1.
            refreshLayout.onRefresh {
                currentPage = 1
                getData(this)
            }
            refreshLayout.onLoadMore {
                // The page is advanced before the request, so after page 1 the next call asks for
                // page 2.
                currentPage++
                getData(this)
            }
            // Runs in its own coroutine, so the detail and the first comment page can finish in
            // either order.
            getData(findId)



        }
    }

    override fun onClick() {
        binding.apply {
            ivBack.onClick {
                finish()
            }
            ivMore.onClick {
                this@FindDetailActivity.showJbMoreDialog2(arrayListOf("拉黑", "举报")) { layer, title ->
                    when (title) {
                        "拉黑" -> {
                            // Blocks the post's author on behalf of the current user. The dialog
                            // closes whether or not the call succeeds, but the toast appears only
                            // on success.
                            lifecycleScope.launch {
                                val result =
                                    blackStore(
                                        UserManager.get()?.id.toString(),
                                        model?.user_id.checkInt(),
                                        0
                                    )
                                if (result.code == 1) {
                                    ToastUtils.showShort(result.msg)

                                }
                                layer.dismiss()
                            }
                        }

                        "举报" -> {
                            // Opens the report screen with the author's id.
                            val intent = Intent(this@FindDetailActivity, TipOffActivity::class.java)
                            intent.putExtra("REPORT_USER_ID",model?.user_id.checkInt())
                            startActivity(intent)
                            layer.dismiss()
                        }
                    }
                }
            }
            tvFollow.onClick {
                lifecycleScope.launch {
                    // Both the follow and unfollow buttons make this same call. On success the
                    // local flag is flipped before the buttons are redrawn, so they show the new
                    // state without a reload.
                    val result = followApi(model?.user_id.checkInt())
                    if (result.code == 1) {
                        this@FindDetailActivity.setFollowState()
                        this@FindDetailActivity.changeFollowState()
                        ToastUtils.showShort(result.msg)

                    }

                }


            }
            tvUnfollow.onClick {
                lifecycleScope.launch {
                    val result = followApi(model?.user_id.checkInt())
                    if (result.code == 1) {
                        this@FindDetailActivity.setFollowState()
                        this@FindDetailActivity.changeFollowState()
                        ToastUtils.showShort(result.msg)


                    }

                }

            }
            tvLike.onClick {
                lifecycleScope.launch {
                    // Does nothing until the detail has loaded.
                    val detail = model ?: return@launch
                    val result = videoLikeStore(detail.id)
                    if (result.code == 1) {
                        // The count is adjusted using the old is_like before that flag is flipped.
                        // For example, like=5 and is_like=false becomes like=6 and is_like=true.
                        if (detail.is_like) {
                            detail.like -= 1
                        } else {
                            detail.like += 1
                        }
                        detail.is_like = !detail.is_like
                        this@FindDetailActivity.changeFollowLikeState()
                    }
                }

            }
            tvTalk.onClick {
                this@FindDetailActivity.commentReplyDialog() {
                    lifecycleScope.launch {
                        // the text is checked before the comment is created
                        val check = textApi(it)
                        // Only code 1 from the text check lets the comment go through. Otherwise
                        // nothing is posted and no message is shown.
                        if (check.code != 1) return@launch
                        val result =
                            createFindComment(
                                findId,
                                it,
                                address
                            )
                        if (result.code == 1) {
                            refreshLayout.refresh()
                            getData(findId)

                        }

                    }



                }

            }

        }


    }

    /**
     * Flips only the local follow flag, with no network call, and does nothing while model is
     * null. Callers run it after followApi succeeds and then redraw.
     */
    fun setFollowState() {
        model?.apply {
            is_follow = !is_follow

        }
    }

    /**
     * Requests page currentPage, then ends both the refresh and the load-more indicators,
     * whichever one started the load. If data is null, nothing is marked as last.
     */
    private fun getData(layout: PageRefreshLayout) {
        lifecycleScope.launch {
            val result = findOneCommentList(findId, currentPage)
            layout.finishRefresh()
            layout.finishLoadMore()
            //设置数据
            layout.addData(result.data?.data)
            //设置是否最后一页
            result.data?.apply {
                // On the final page, for example currentPage=3 with last_page=3, the last comment
                // row is flagged and a footer string item is appended after it. If the last item
                // is not a FindCommentData, nothing is flagged.
                if (currentPage == last_page) {
                    val list = binding.recyclerView.bindingAdapter.models
                    (list?.lastOrNull() as? FindCommentData)?.isLastItem = true
                    layout.addData(arrayListOf("到底了"))
                }
            }
        }
    }
    /**
     * Fetches the post and saves it in model before filling the header, so the follow and like
     * redraws read the new values. Nothing happens when data is null.
     */
    private fun getData(findId: Long) {
        lifecycleScope.launch {
            findDetail(findId).data?.let { findItem ->
                model = findItem
                binding.apply {
                    tvContent.text=findItem.title
                    ivAvatar.load(findItem.user?.avatar_format)
                    ivLevel.load(findItem.user?.user_grade_info?.grade_image_format)
                    tvUserName.text = findItem.user?.nickname.pk()
                    // The live badge appears only when is_live, read through checkInt, is above 0.
                    tvLiveState.visibility =
                        if (findItem.user?.is_live.checkInt() > 0) View.VISIBLE else View.GONE
                    tvTime.text = findItem.createtime_format
                    this@FindDetailActivity.changeFollowState()
                    this@FindDetailActivity.changeFollowLikeState()
                    tvLike.text = findItem.like.toString()
                    tvComment.text = findItem.comment.toString()
                    // The media grid is filled only if there are images or a video. Images come
                    // first and the video, flagged true, is appended last. For example, two images
                    // plus a video gives positions 0 to 2.
                    if (findItem.video_images_format.isNotEmpty()||findItem.video_file_format.length>0) {
                        val listPic = arrayListOf<TipOffPicData>()
                        if (findItem.video_images_format.isNotEmpty()){
                            findItem.video_images_format.forEach {
                                listPic.add(TipOffPicData(it))
                            }
                        }
                        if (findItem.video_file_format.length>0) {
                            listPic.add(TipOffPicData(findItem.video_file_format, true))

                        }

                        recPic.userFriendUpdatesImage(3).apply {
                            models = listPic
                            onFastClick(R.id.iv_image) {
                                // The preview gets the whole list and the tapped position, so it
                                // can open at that item.
                                jumpToPre(listPic, modelPosition)


                            }




                        }




                    }
                    // This is set again each time the detail reloads, and it opens the author's
                    // profile page.
                    ivAvatar.onClick {
                        val intent = Intent(this@FindDetailActivity, OtherHomePageActivity::class.java)
                        intent.putExtra("USER_ID",findItem.user?.id)
                        startActivity(intent)
                    }


                }


            }

        }
    }

    /**
     * Opens the preview screen read-only, passing the media list and the start index, and uses
     * startCode with request code 1001.
     */
    fun jumpToPre(files: ArrayList<TipOffPicData>, modelPosition: Int) {
        startCode(PicPreviewActivity::class.java, 1001) {
            putExtra("PIC_LIST_DATA", files)
            putExtra("PIC_LIST_DATA_INDEX", modelPosition)
            putExtra("PIC_IS_EDIT", false)

        }

    }

    /**
     * Shows exactly one of the follow and unfollow buttons. invisible keeps the hidden one's space
     * in the layout, and a null model counts as not followed. For your own post the follow button
     * is removed with gone, while unfollow still follows is_follow.
     */
    fun changeFollowState() {
        //关注状态
        if (model?.is_follow == true) {
            binding.tvUnfollow.visible()
            binding.tvFollow.invisible()
        } else {
            binding.tvUnfollow.invisible()
            binding.tvFollow.visible()
        }
        if (model?.is_me == true){
            binding.tvFollow.gone()
        }
    }

    /**
     * The selected state of tvLike shows whether the post is liked, and a null model counts as not
     * liked.
     */
    fun changeFollowLikeState() {
        binding.tvLike.text = model?.like.toString()
        binding.tvLike.isSelected = model?.is_like == true
    }


}
