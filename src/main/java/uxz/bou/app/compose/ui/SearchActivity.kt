/*
 * Hosts the search screen: inside MaterialTheme, a full-screen transparent Surface shows
 * SearchPage, whose only argument here is a callback that finishes the activity.
 */
package uxz.bou.app.compose.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uxz.bou.app.compose.base.BaseComposeActivity
import uxz.bou.app.compose.page.SearchPage

class SearchActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme() {
                // The transparent colour leaves whatever lies behind the page visible instead of
                // painting a theme surface over it.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.Transparent
                ) {
                    SearchPage(
                        { finish() },
                    )
                }
            }
        }
    }
}
