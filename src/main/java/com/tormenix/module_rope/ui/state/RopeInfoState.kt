/*
 * Connection states: disconnected, connected, or scanning with an integer time.
 */
package com.tormenix.module_rope.ui.state

sealed class RopeInfoState{
    object DisConnect:RopeInfoState()
    object Connected:RopeInfoState()
    data class Scaning(val time:Int):RopeInfoState()
}
