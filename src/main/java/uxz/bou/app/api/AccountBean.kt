/*
 * Mutable account record where name, header, phone and pass are required; type alone may be null.
 */
package uxz.bou.app.api

data class AccountBean(var name: String, var header: String, var phone: String,var pass: String, var type: String? = "", var now: Boolean = false, var check:Boolean = false, var id:String = "", var sex:String = "",var mUnionId:String  = "")
