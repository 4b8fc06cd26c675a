package uxz.bou.app.compose.ui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import uxz.bou.app.compose.utils.fixedTextUnit
import uxz.bou.app.compose.widght.BackgroundContainer
import uxz.bou.app.compose.widght.SureOrRightButton
import uxz.bou.app.compose.widght.WebTitleBar

@Composable
fun NetworkPage(onBack: () -> Unit, onDownloadClick: suspend (addResult: (String) -> Unit) -> Unit) {
    var dataList by remember { mutableStateOf(emptyList<String>()) }

    // Appends one result line to the displayed list
    fun addResult(result: String) {
        // Assigns a new list rather than mutating, since only a new value written to the state
        // triggers recomposition.
        dataList = dataList + result
    }

    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the first run starts once on entering the page, not on each recomposition;
    // it is cancelled when the page leaves.
    LaunchedEffect(Unit) {
        onDownloadClick { addResult(it) }
    }
    BackgroundContainer {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebTitleBar(
                "网络检测", { onBack() },
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp, 8.dp)
                    .background(color = Color.Transparent)
            ) {
                items(dataList) {
                    Text(
                        it, modifier = Modifier.padding(vertical = 8.dp),
                        color = Color.White,
                        fontSize = fixedTextUnit(16),
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
            SureOrRightButton(
                "继续生成记录",
                {
                    // Each press starts another run without waiting for earlier ones, so lines
                    // from overlapping runs can interleave.
                    coroutineScope.launch {
                        onDownloadClick { addResult(it) }
                    }
                },
                Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
            )
        }
    }
}
