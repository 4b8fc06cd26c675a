/*
 * Holds gift message fields for money, score and grade progress, and every field is nullable, so
 * any may be absent.
 */
package uxz.bou.app.api

data class GiftMsgBean(
        val msg: String?,
        val nonce: String?,
        val money: String?,
        val score: String?,
        val user_grade_id:Int?,
        val grade_name:String?,
        val grade_amount:Long?,
        val next_grade_name:String?,
        val next_grade_amount:Long?,
        val user_add_out_money:Long?
)
