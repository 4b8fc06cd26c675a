/*
 * Describes a grade and can link to the next grade through next, which may be null.
 */
package uxz.bou.app.api

import java.io.Serializable

/**
 * id defaults to 0, and only grade_image_format can be reassigned.
 */
data class GradeInfo(val grade_amount:Long, val grade_chat_color:String, val grade_image:String,
                     var grade_image_format:String, val grade_name:String, val grade_nickname_color:String,
                     val next:GradeInfo?, val id:Int = 0, val next_amount:Long
):
        Serializable
