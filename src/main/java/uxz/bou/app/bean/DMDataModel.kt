/*
 * Message record in which only toNickname and desc are nullable, and desc may be omitted.
 */
package uxz.bou.app.bean

data class DMDataModel(val content: String,val color: String,val giftMsg: String,val gift_image: String,val nickname: String,val toNickname: String?,val desc: String?= "")
