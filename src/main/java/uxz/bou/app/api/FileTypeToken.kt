/*
 * Captures plain File with no BaseBean wrapper, and downloadFileRequest passes it to the
 * converter.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken
import java.io.File

class FileTypeToken : TypeToken<File>()
