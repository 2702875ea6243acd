// Stand-in for StateLayout (liangjingkanji/StateLayout, drake, 1.3.x API), written for this project.
package com.drake.statelayout

/** The state a StateLayout shows. */
enum class Status {
    LOADING, EMPTY, ERROR, CONTENT
}
