package uxz.bou.app.api

import java.io.Serializable

/**
 * 自定义 emoji 添加图片
 */
data class EmojiLikePicData(var path: String, var selected: Boolean = false , var isAdd:Boolean = false) :
    Serializable
