/*
 * Each call yields the same layout passed in, whatever the model or index.
 */
package uxz.bou.app.adapter

class GetGangRewardAddType1(val layout:Int):(Any,Int)-> Int{
    override fun invoke(model: Any, position: Int): Int = layout
}
