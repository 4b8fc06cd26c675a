/*
 * Read-only id and name pair; equality compares both fields.
 */
package uxz.bou.app.api

data class HelpBean(
    val id: Int,
    val name: String
)
