/*
 * Captures BaseBean<UpLoadBean> at runtime, the same type UploadApiTypeToken2 captures.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class UploadApiTypeToken1 : TypeToken<BaseBean<UpLoadBean>>()
