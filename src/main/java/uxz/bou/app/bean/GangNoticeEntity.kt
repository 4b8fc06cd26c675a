/*
 * Immutable value type: a notice's msg, class_type and title wrap one nested Data record.
 */
package uxz.bou.app.bean

data class GangNoticeEntity(
        val msg: String,
        val class_type: Int,
        val data: Data, val title: String) {
    /**
     * Data's generated equals compares all seven fields, ids included.
     */
    data class Data(val live_id: String,
                    val from_nickname: String,
                    val from_user_id: Int,
                    val gang_level_name: String,
                    val to_nickname: String,
                    val request_id: String,
                    val content: String)
}
