/*
 * Immutable value object carrying one integer type code, with data-class equality.
 */
package com.pelsafen.data

data class BusFinish (val type: Int)
