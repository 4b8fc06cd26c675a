/*
 * Returns a grid item builder that shows the emoji at the given index of fullEmojiList as white
 * 28sp text in a 40dp box. Tapping the box passes that same string to onEmojiSelected.
 */
package uxz.bou.app.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 单个表情项
 */
@Composable
internal fun emojiPickerItem(
    onEmojiSelected: (String) -> Unit,
    fullEmojiList: List<String>
): @Composable LazyGridItemScope.(index: Int) -> Unit = { index ->
    Box(
        modifier = Modifier
            .size(40.dp)
            .clickable { onEmojiSelected(fullEmojiList[index]) },
        contentAlignment = Alignment.Center
    ) {
        // An index outside fullEmojiList throws IndexOutOfBoundsException, so the grid's item
        // count has to stay within the list size.
        Text(
            text = fullEmojiList[index],
            color = Color.White,
            fontSize = 28.sp
        )
    }
}
