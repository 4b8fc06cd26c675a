/*
 * Carries binding statistics: counts, earnings totals, a list of UserBean entries and invite gift
 * data.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

/**
 * Only invite_gift is nullable, and no field has a default, so every value must be supplied.
 */
data class MyBindBean(
    val count: Int,
    val total_amount: Int,
    val year_amount: Int,//今年的收益
    val month_amount: Int,//本月的收益
    val course: String,
    val total_anchor: Int,//累计主播人数
    val list: List<UserBean>,
    val invite_gift:InviteGiftBean?,
    val invite_gift_status:Boolean,
    val rebate_gift: InviteBean,
    val vr_money: Int,
)
