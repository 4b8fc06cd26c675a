// Stand-in for AgentWeb's DefaultWebClient (io.github.justson:agentweb-core): here only its
// choice of what a link into another app does.
package com.just.agentweb

class DefaultWebClient private constructor() {

    enum class OpenOtherPageWays {
        /** The other app is opened directly. */
        DERECT,

        /** Links into other apps are not followed. */
        DISALLOW
    }
}
