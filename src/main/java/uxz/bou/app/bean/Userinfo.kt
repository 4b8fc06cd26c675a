package uxz.bou.app.bean

//登录 数据类
data class Userinfo(
    val avatar: String,
    val avatar_format: String,
    val beauty_id: Int,
    val createtime: Int,
    val expires_in: Int,
    val expiretime: Int,
    val id: Int,
    val invite_code: String,
    val money: Int,
    val nickname: String,
    val token: String,
    val user_id: Int
)
