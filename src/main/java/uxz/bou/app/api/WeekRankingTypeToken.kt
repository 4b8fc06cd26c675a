/*
 * Subclassing TypeToken keeps BaseBean<WeekRankingBean> readable at runtime despite generic
 * erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

import uxz.bou.app.bean.WeekRankingBean

class WeekRankingTypeToken : TypeToken<BaseBean<WeekRankingBean>>()
