package uxz.bou.app.bean

/**
 * 公会信息
 *
 */
data class GangInfo(
        val createtime: String,
        val gang_grade_id: Int,
        val gang_grade_name: String,
        val gang_member_list: List<TongUserBean>,
        val gang_member_num: Int,
        val id: Int,
        val uid: Int,
        val notice: String,            // 公会公告
        val people_num: Int,
        val profile: String,
        val profile_format: String,
        val name: String,              // 公会名称
        val user_info: TongUserBean,

        )
