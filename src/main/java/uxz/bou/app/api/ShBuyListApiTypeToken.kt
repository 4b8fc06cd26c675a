/*
 * Captures BaseBean<List<BuyShListBean>>, with its nested list element type, at runtime.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class ShBuyListApiTypeToken : TypeToken<BaseBean<List<BuyShListBean>>>()
