/*
 * User id with a custom slot number and its chosen name.
 */
package com.tormenix.tape.beans

data class TapeEditCustom(var userId:Long,var customSlot: Int,var customName: String)
