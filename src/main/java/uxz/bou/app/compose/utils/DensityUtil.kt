/*
 * Composable size conversions that use the current LocalDensity.
 */
package uxz.bou.app.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun pxToDp(px: Int): Dp {
    val density = LocalDensity.current
    return with(density) { px.toDp() }
}

@Composable
fun fixedTextUnit(value: Int): TextUnit {
    val density = LocalDensity.current
    // toSp divides by fontScale, so at fontScale 2 a value of 16 gives 8.sp. The text then renders
    // like 16.dp whatever the font scale.
    return with(density) { value.dp.toSp() }
}
