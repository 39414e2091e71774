/*
 * One picker tile: either an image path or, when isLast, the add cell.
 */
package com.tormenix.modulefeedback.adapter

data class FeedBackImg(val isLast:Boolean,val imgPath:String)
