package com.pelsafen.extension

/**
 * 列表拼成以逗号分隔的字符串（上传地址、id 列表），空列表为 ""
 */
fun List<String>.string(): String = joinToString(",")
