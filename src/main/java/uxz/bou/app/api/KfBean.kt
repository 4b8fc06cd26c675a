/*
 * Wraps one server id string; equality compares only that string.
 */
package uxz.bou.app.api

data class KfBean(
    val server_id: String
)
