/*
 * Pairs a reply type byte with an untyped result, which defaults to null.
 */
package com.tormenix.module.entity

data class CommandReplyEvent(val type:Byte,val result:Any ?=null)
