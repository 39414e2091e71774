/*
 * Pairs a heading string with a mutable list of FollowBean entries; the list reference can be
 * reassigned.
 */
package com.tormenix.module_community.bean

import com.tormenix.database.bean.FollowBean

data class FollowMsgBean(val headString:String, var followsList: MutableList<FollowBean>)
