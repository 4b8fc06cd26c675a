/*
 * Pairs an integer activity type with user data that can be null.
 */
package uxz.bou.app.api

/**
 * data is nullable, so readers must check it before using its fields.
 */
data class CpHeaderImBean(
  val activity_type: Int,
  val data: CpHeaderImUserBean?
)
