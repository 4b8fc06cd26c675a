/*
 * Lifecycle hooks an implementer receives: back press, resume, pause, configuration change.
 */
package uxz.bou.app.service

import android.content.res.Configuration

interface LiveActivityLifeCallback {
    fun onBackPressed()

    fun onResume()

    fun onPause()

    fun onConfigurationChanged(newConfig: Configuration)
}
