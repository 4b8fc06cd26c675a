/*
 * Holds one named entry with text fields and a boolean status.
 */
package uxz.bou.app.api

/**
 * status is the only var, so it can be toggled in place, which changes equals and hashCode.
 */
data class DayBean(
  val name: String,
  var status: Boolean,
  val title: String,
  val content: String,
  val value: String
)
