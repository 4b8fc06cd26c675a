/*
 * Covariant out T lets the data-free states, typed Nothing, serve as a PageState of any type.
 */
package uxz.bou.app.state

/**
 * 页面状态：加载中、成功数据、需要登录或错误信息。
 */
sealed class PageState<out T> {
    data object Loading : PageState<Nothing>()
    data class Success<T>(val data: T) : PageState<T>()
    data object NeedLogin : PageState<Nothing>()
    data class Error(val error: String) : PageState<Nothing>()
}
