// Stand-in for the MSA OAID SDK's IIdentifierListener (com.bun.miitmdid, vendor download only).
package com.bun.miitmdid.interfaces

fun interface IIdentifierListener {
    /** [supplier] is null when the device offers no ids. */
    fun OnSupport(isSupport: Boolean, supplier: IdSupplier?)
}
