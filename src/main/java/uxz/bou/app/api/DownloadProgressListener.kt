/*
 * A progress listener whose onProgress callback ignores every update it receives.
 */
package uxz.bou.app.api

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

class DownloadProgressListener : ProgressListener() {
    override fun onProgress(p: Progress) {
    }
}
