/*
 * Groups TotalSing and WeekSign lists with two independent Int status values.
 */
package uxz.bou.app.api

data class SignGetBean(
    val total_sing_list: List<TotalSing>,
    val week_sign_list: List<WeekSign>,
    val day_sign_status: Int,
    val activity_status: Int
)
