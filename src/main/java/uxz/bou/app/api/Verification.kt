/*
 * Carries two integer values, email and mobile, with no defaults.
 */
package uxz.bou.app.api

data class Verification(val email: Int,
                        val mobile: Int)
