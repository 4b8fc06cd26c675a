/*
 * Carries one user's profile, account, live-room and session state as a single data class that can
 * be passed whole through Java serialization. Values arrive through the constructor, and the var
 * fields, such as is_follow, fans_count, money, token and the push and pull addresses, can be
 * updated in place without rebuilding the object. getMsgUser hands this instance to MsgUser.from
 * for conversion.
 */
package uxz.bou.app.bean

import java.io.Serializable
import uxz.bou.app.api.FansInfoBean
import uxz.bou.app.api.GangUserData
import uxz.bou.app.api.GradeInfo
import uxz.bou.app.api.MedalBean
import uxz.bou.app.api.MyGuardData
import uxz.bou.app.api.RoomPkInfo
import uxz.bou.app.api.Verification
import uxz.bou.app.api.VipInfo
import uxz.bou.app.api.ZbBean

/**
 * equals, hashCode, toString and copy cover every constructor parameter, including the var ones.
 * Changing a field such as is_follow after the object goes into a hash-based set or map therefore
 * changes its hash. Every construction must supply the parameters that have no default, like id or
 * token, while copy changes a few fields and keeps the rest. Java serialization also needs every
 * non-null nested object, such as GradeInfo or VipInfo, to be serializable, or writing fails with
 * NotSerializableException.
 */
data class UserBean(
    var is_speak: Int = 0,
    val admin_id: Int,
    val age: Int,
    val anchor_add_in_money: Long,
    val anchor_grade_id: Int,
    val anchor_grade_info: GradeInfo?,
    val apple_openid: String?,
    val avatar: String?,
    val avatar_format: String?,
    var is_live: Int = 0,
    val beauty_id: Int,
    val follow_count: Int,
    var fans_count: Int,
    var is_follow: Boolean = false,
    val bio: String?,
    var avatar_frame: String?,
    var chat_info_id: String?,
    val birthday: String?,
    val createtime_format: String?,
    val email: String?,
    var father_id: Int,
    val four_vip_die_time_format: String?,
    val gender: String?,
    val guard_info: MyGuardData?,
    val grandpa_id: Int,
    val group_id: Int,
    val height: String?,
    val hometown: String?,
    var id: Int,
    val invite_code: String?,
    val is_agent: Int,
    var is_anchor: Int,
    val is_destroy: Int,
    val is_three_vip: Int,
    val is_two_vip: Int,
    val is_four_vip: Int,
    val is_one_vip: Int,
    val is_pk: Int,
    val is_private: Int,
    val is_special: Int,
    val is_super: Int,
    val is_vr_money: Long,
    val job: String?,
    val joinip: String?,
    val level: Int,
    val loginfailure: Int,
    val loginip: String?,
    val maxsuccessions: Int,
    val mobile: String?,
    val qq: String?,
    val wechat: String?,
    var money: Long,
    val new_id: Long,
    val nickname: String?,
    val level_name: String?,
    val one_vip_die_time_format: String?,
    val online: Int,
    val password: String?,
    val qq_openid: String?,
    val salt: String?,
    val score: Long,
    val successions: Int,
    val three_vip_die_time_format: String?,
    var token: String,
    val two_vip_die_time_format: String?,
    var use_mount_info: ZbBean?,
    val user_add_out_money: Long,
    var user_grade_id: Int,
    val user_grade_info: GradeInfo?,
    val username: String?,
    val verification: Verification?,
    val vip_info: VipInfo?,
    val vr_money: Long,
    val wechat_openid: String?,
    val album: String?,
    val album_format: ArrayList<String>,
    var is_sh: String?,//是否主播实名
    val user_medal_list: ArrayList<MedalBean>?,
    var  config_json:String?,
    var isVoice: Int = 1,//麦克风开关
    var isVideo: Int = 0,//摄像头开关
    var pushUrl: String?,  //推流地址
    var pullUrl: String?,  //拉流地址
    var connectId: String?,//连线用户id
    var  fans_level :String?,   //粉丝团等级
    var  fans_name :String?, //粉丝团名字
    var is_admin:Int=0,//主播的房管
    var qing:Boolean=false,
    var is_first_recharge:Int,//是否首充
    var is_robot: Int = 0,  // 是否机器人
    var live_id : Int = 0,  // 我的直播间id
    var live_screen: Int = 0,   // 直播屏幕信息
    var live_stealth: Int = 0,  // 直播隐身标识
    val user_medal_images: ArrayList<String>?,
    val qualifying_info:RoomPkInfo?,
    val grade_image_format:String? ,//用户等级图片
    val gang_info: GangUserData?,   //家族信息
    val game_entrance_status:Int?=0,    //游戏中心入口状态
    val divide_gift_info: DivideGiftInfoUserModel? = null,  // 分成信息
    val live_channel : Int? = 1,    // 直播频道
    var fans_info:FansInfoBean?,      //个人粉丝团信息
    val is_bind_invite: Int? = 0,    // 是否绑定邀请码
    val sign: String = ""   // IM 登录签名
) : Serializable {

    // UserBean转MsgUser
    fun getMsgUser(): MsgUser {
        // The field mapping lives in MsgUser.from, which receives the current instance, so it sees
        // any var field changed earlier.
        return MsgUser.from(this@UserBean)
    }
}
