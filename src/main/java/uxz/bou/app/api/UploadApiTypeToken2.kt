/*
 * Captures BaseBean<UpLoadBean> at runtime, the same type UploadApiTypeToken1 captures.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class UploadApiTypeToken2 : TypeToken<BaseBean<UpLoadBean>>()
