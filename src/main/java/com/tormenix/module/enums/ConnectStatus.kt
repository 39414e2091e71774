/*
 * Gives each connection state an integer code (0, 1, 2) and converts codes back to states.
 */
package com.tormenix.module.enums

enum class ConnectStatus(val value: Int) {
    NoConnect(0),
    Connecting(1),
    Connected(2);

    companion object {
        /**
         * Any code other than 1 or 2 becomes NoConnect, so both 0 and 5 give NoConnect.
         */
        fun getConnectState(value: Int): ConnectStatus {
            return when (value) {
                1 -> {
                    Connecting
                }
                2 -> {
                    Connected
                }
                else -> {
                    NoConnect
                }
            }
        }
    }
}
