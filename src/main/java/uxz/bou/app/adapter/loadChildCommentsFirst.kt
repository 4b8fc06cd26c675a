package uxz.bou.app.adapter

import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.FindCommentData
import uxz.bou.app.api.findOneCommentReplyList
import uxz.bou.app.databinding.ItemFindCommentBinding

/**
 * Loads the first page of replies to a comment into its child list.
 */
suspend fun loadChildCommentsFirst(
    scope: CoroutineScope, model: FindCommentData, binding: ItemFindCommentBinding
) {
    // Always requests page 1, replacing any replies already shown.
    val replyList = scope.findOneCommentReplyList(
        model.video_id, model.id, 1, model.comment
    )
    // Null when the response carries no data object or no list.
    val list = replyList.data?.data
    binding.recCommentChild.bindingAdapter.models = list
}
