/*
 * Holds a user's profile data as carried in messages, built from a UserBean and convertible back
 * into one. from copies every field that MsgUser declares out of the UserBean, passes a few
 * strings through pk(), and takes the mount info from UserManager's stored user rather than from
 * the incoming bean. getUser goes the other way and fills every UserBean slot that MsgUser lacks
 * with a zero, null, empty or constant value. Both directions use positional arguments, so they
 * stay correct only while they match the parameter order of each constructor.
 */
package uxz.bou.app.bean

import com.pelsafen.extension.pk
import uxz.bou.app.api.FansInfoBean
import uxz.bou.app.api.GangUserData
import uxz.bou.app.api.GradeInfo
import uxz.bou.app.api.MedalBean
import uxz.bou.app.api.RoomPkInfo
import uxz.bou.app.api.VipInfo
import uxz.bou.app.api.ZbBean
import uxz.bou.app.model.UserManager

/**

 * 个人信息
 */
data class MsgUser(
    var is_speak: Int = 0,
    val anchor_grade_info: GradeInfo?,
    val avatar_format: String,
    val is_live: Int = 0,
    val beauty_id: Int,
    val follow_count: Int,
    val fans_count: Int,
    var is_follow: Boolean = false,
    val bio: String,
    val avatar_frame: String,
    val chat_info_id: String,
    var id: Int,
    val is_super: Int,
    var is_anchor: Int,
    val level: Int,
    val money: Long,
    val new_id: Long,
    val nickname: String?,
    val level_name: String?,
    val user_medal_list: ArrayList<MedalBean>?,
    var use_mount_info: ZbBean?,
    val user_grade_id: Int,
    var user_grade_info: GradeInfo?,
    val username: String?,
    val vip_info: VipInfo?,
    var is_sh: String?,
    var fans_level: String?,
    var fans_name: String?,
    var is_admin: Int = 0,
    var qing: Boolean = false,
    val is_three_vip: Int,
    val is_two_vip: Int,
    val is_four_vip: Int,
    val is_one_vip: Int,
    val is_robot: Int,
    val live_id: Int,
    val live_screen: Int,
    var live_stealth: Int,
    val user_medal_images: ArrayList<String>?,
    val qualifying_info: RoomPkInfo?,
    val grade_image_format: String?,
    val gang_info: GangUserData?,
    var fans_info: FansInfoBean?
) {
    companion object {
        /**
         * Builds the message copy of a user. The pk() results are stored for avatar_format, bio,
         * avatar_frame, chat_info_id and username, and all other fields are copied unchanged.
         */
        fun from(user: UserBean): MsgUser {
            // Robots never carry a mount. For anyone else, the mount is kept only when the user's
            // id equals the id of UserManager's current user, and it then comes from that stored
            // user. For example, if the current user's id is 7, a bean with id 7 gets the stored
            // mount, while a bean with id 8 gets null. The incoming bean's own use_mount_info is
            // never read.
            val bean: ZbBean? = if (user.is_robot == 1) null
            else {
                val e = UserManager.get()
                if (e !=null && user.id == e.id) UserManager.get()?.use_mount_info else null
            }
            // The arguments follow MsgUser's declaration order one for one, so adding or
            // reordering a field in the class needs the same change here.
            return MsgUser(
                user.is_speak,
                user.anchor_grade_info,
                user.avatar_format.pk(),
                user.is_live,
                user.beauty_id,
                user.follow_count,
                user.fans_count,
                user.is_follow,
                user.bio.pk(),
                user.avatar_frame.pk(),
                user.chat_info_id.pk(),
                user.id,
                user.is_super,
                user.is_anchor,
                user.level,
                user.money,
                user.new_id,
                user.nickname,
                user.level_name,
                user.user_medal_list,
                bean,
                user.user_grade_id,
                user.user_grade_info,
                user.username.pk(),
                user.vip_info,
                user.is_sh,
                user.fans_level,
                user.fans_name,
                user.is_admin,
                user.qing,
                user.is_three_vip,
                user.is_two_vip,
                user.is_four_vip,
                user.is_one_vip,
                user.is_robot,
                user.live_id,
                user.live_screen,
                user.live_stealth,
                user.user_medal_images,
                user.qualifying_info,
                user.grade_image_format,
                user.gang_info,
                user.fans_info
            )
        }
    }

    // Fields this class does not carry are passed as empty values; the last parameter keeps its default
    fun getUser(): UserBean {
        // The arguments are matched to UserBean's parameter order. Values that MsgUser does not
        // hold are filled with constants, mostly 0, 0L or null, plus one empty string, one new
        // empty ArrayList and a literal 1 in three slots. Any change to UserBean's parameter list
        // needs this list realigned.
        return UserBean(
            is_speak, 0, 0, 0L, 0,
            anchor_grade_info, null, null,
            avatar_format, is_live, beauty_id, follow_count, fans_count, is_follow,
            bio, avatar_frame, chat_info_id,
            null, null, null, 0, null, null, null, 0, 0, null, null,
            id, null, 0, is_anchor, 0,
            is_three_vip, is_two_vip, is_four_vip, is_one_vip,
            0, 0, 0, is_super, 0L, null, null,
            level, 0, null, 0, null, null, null,
            money, new_id, nickname, level_name,
            null, 0, null, null, null, 0L, 0, null, "", null,
            use_mount_info, 0L, user_grade_id, user_grade_info, username, null, vip_info,
            0L, null, null, ArrayList(), is_sh, user_medal_list,
            null, 1, 0, null, null, null,
            fans_level, fans_name, is_admin, qing, 0,
            is_robot, live_id, live_screen, live_stealth,
            user_medal_images, qualifying_info, grade_image_format, gang_info,
            0, null, 1, fans_info
        )
    }


}
