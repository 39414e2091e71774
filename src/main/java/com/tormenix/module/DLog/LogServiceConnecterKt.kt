/*
 * Integer codes stored in LogServiceConnecter.connectState for the socket's lifecycle.
 */
package com.tormenix.module.DLog

 const val CONNECTED = 1
 const val DISCONNECT = 2
 const val CONNECTING = 3
