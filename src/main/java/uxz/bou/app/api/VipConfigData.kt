/*
 * Bundles the VIP tiers, held in a mutable java.util.ArrayList, with a rules string.
 */
package uxz.bou.app.api

import java.util.ArrayList

data class VipConfigData(val vip_config: ArrayList<VipConfig>, val vip_rules: String)
