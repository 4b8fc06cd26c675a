/*
 * Captures BaseBean<List<DayBean>>, so the data payload parses as a list.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class DayTypeToken:TypeToken<BaseBean<List<DayBean>>>()
