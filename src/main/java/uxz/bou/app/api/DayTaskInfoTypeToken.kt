/*
 * Captures BaseBean<DayTaskInfoBean>, with the bean imported from the bean package.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken
import uxz.bou.app.bean.DayTaskInfoBean

class DayTaskInfoTypeToken:TypeToken<BaseBean<DayTaskInfoBean>>()
