package com.pelsafen.extension

/**
 * 列表转为逗号分隔的字符串，如 [1, 2, 3] -> "1,2,3"（上传路径、PK 房间 id 等）
 */
fun List<*>.string(): String = joinToString(",")
