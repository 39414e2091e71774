/*
 * Four singleton states reported during a firmware upgrade, from its start to completion or error.
 */
package com.tormenix.common.functions

sealed class DFUState {
    object Start : DFUState()
    object Upgrading : DFUState()
    object Complete : DFUState()
    object Error : DFUState()
}
