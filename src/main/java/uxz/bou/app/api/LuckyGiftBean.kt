package uxz.bou.app.api

/**
 * content is the HTML description of the lucky gifts.
 */
data class LuckyGiftBean(val content: String?)
