/*
 * Writes each emitted string into the shared userId holder, replacing the previous value.
 */
package uxz.bou.app.ui.dialog

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UserIdCollector(private val userId: Ref.ObjectRef<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        userId.element = value
    }
}
