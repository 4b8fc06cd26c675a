/*
 * Holds one gang's profile, rank, contribution, member and notice data as a single value that can
 * go through Java serialization, with every field read-only except rule_status.
 */
package uxz.bou.app.api

import java.io.Serializable

import uxz.bou.app.bean.TongUserBean
import uxz.bou.app.bean.UserBean

/**
 * Serializing an instance also writes user_info, each TongUserBean in gang_member_list and any
 * non-null notice_from_info, so those types must be Serializable or writing throws
 * NotSerializableException. tag_list and notice_from_info may be null. Because rule_status is a
 * var and the generated equals and hashCode use every constructor property, changing it changes
 * both.
 */
data class GangInfoBean(
    val active_anchor: Int,
    val anchor_num: Int,
    val avatar: String,
    val is_join: Int,
    val createtime: String,
    val event_ranking: Int,
    val id: Int,
    val level: Int,
    var rule_status: Int,
    val introduction: String,
    val member_num: Int,
    val name: String,
    val nickname: String,
    val level_name: String,
    val notice: String,
    val user_info: UserBean,
    val profile: String,
    val profile_format: String,
    val rich_anchor: Int,
    val gang_grade_id: Int,
    val week_muster_num: Int,
    val week_rank_id: String,
    val week_contribution: Int,
    val month_rank_id: String,
    val month_contribution: Int,
    val all_rank_id: String,
    val notice_status: Int,
    val allocation_status: Int,
    val appointment_status: Int,
    val gang_member_num: Int,
    val gang_grade_score: Int,
    val next_gang_grade_score: Int,
    val uid: Int,
    val tag_list: MutableList<Int>?,
    val vx: String,
    val wealth_level: String,
    val gang_member_list: MutableList<TongUserBean>,
    val notice_from_info: NoticeFromInfoBean?
) : Serializable
