/*
 * Immutable value holding a single string, with data-class equality, hashing and copy.
 */
package com.pelsafen.data

data class BusString (val str: String)
