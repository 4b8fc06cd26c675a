/*
 * Captures the generic type BaseBean<AnchorData> so a converter can parse responses into it.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class AnchorDataCenterTypeToken :TypeToken<BaseBean<AnchorData>>()
