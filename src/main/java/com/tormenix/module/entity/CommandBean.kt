/*
 * Pairs a command's byte string with a timestamp; as a data class, equality compares both.
 */
package com.tormenix.module.entity

data class CommandBean(val byteStr:String,val timestamp:Long)
