package uxz.bou.app.compose.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uxz.bou.app.R

// White close icon used by the user page dialog
internal val closeWhiteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.close_white),
        contentDescription = "关闭",
        modifier = Modifier.size(20.dp),
        tint = Color.White,
    )
}
