package uxz.bou.app.adapter

import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.FindCommentData
import uxz.bou.app.api.findOneCommentReplyList
import uxz.bou.app.databinding.ItemFindCommentBinding

// Loads the first page of replies to the comment into its child list
internal suspend fun findCommentChildLoad3(scope:CoroutineScope,model:FindCommentData,binding: ItemFindCommentBinding){
    // The page argument is always 1.
    val bean=scope.findOneCommentReplyList(model.video_id,model.id,1,model.comment)
    // A null data at either level assigns null here, not an empty list.
    binding.recCommentChild.bindingAdapter.models = bean.data?.data
}
