// Stand-in for com.drake.net.reflect.TypeToken (Net by liangjingkanji): captures a generic type through a subclass,
// as in object : TypeToken<List<X>>() {}.type, and typeTokenOf<T>() for the same from a reified type.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

abstract class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> typeTokenOf(): Type = typeOf<T>().javaType
