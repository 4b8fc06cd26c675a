// Stand-in for com.drake.brv.item.ItemHover (BRV by liangjingkanji): a model that marks itself as a hover (header) row.
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}
