/*
 * Returns a launch function tied to a remembered StartActivityForResult launcher. Calling it with
 * a string and an activity class starts that activity with the string under inputKey. On
 * RESULT_OK, the string under resultKey is passed to onResult.
 */
package uxz.bou.app.compose.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberEditLauncher(
    onResult: (String) -> Unit,
    inputKey: String = "current_value",
    resultKey: String = "edited_value"
): (String, Class<*>) -> Unit {
    val context = LocalContext.current

    val launcher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result, missing data or a missing extra skips onResult without any
                // callback.
                result.data?.getStringExtra(resultKey)?.let { newValue ->
                    onResult(newValue)
                }
            }
        }

    return { value, target ->
        val intent = Intent(context, target).apply {
            putExtra(inputKey, value)
        }
        launcher.launch(intent)
    }
}
