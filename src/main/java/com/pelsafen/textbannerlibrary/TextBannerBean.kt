package com.pelsafen.textbannerlibrary

/**
 * @description: TextBanner bean 实体类
 */
data class TextBannerBean(
        val text0: String, //文本
        val text1: String, //文本
        val text2: String, //文本
        val text3: String //文本
)
