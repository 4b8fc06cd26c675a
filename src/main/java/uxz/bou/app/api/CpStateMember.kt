package uxz.bou.app.api

/**
 * The first CP pair of the valentine activity as the room info carries it
 * (RoomInfoBean.activity_first_cp_state_member): one member, and its partner in other_member_info.
 */
data class CpStateMember(
    val avatar: String?,
    val avatar_format: String?,
    val avatar_frame: String?,
    val avatar_frame_format: String?,
    val other_member_info: CpStateMember?
)
