// Stand-in for the MSA OAID SDK's IdSupplier (com.bun.miitmdid, vendor download only): the device
// ids the SDK found.
package com.bun.miitmdid.interfaces

interface IdSupplier {
    val oaid: String
}
