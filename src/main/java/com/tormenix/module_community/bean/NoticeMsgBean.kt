/*
 * Pairs a heading string with a mutable list of CommunityMsgBean items; the list reference can be
 * reassigned.
 */
package com.tormenix.module_community.bean

import com.tormenix.database.bean.CommunityMsgBean

data class NoticeMsgBean(val headString:String,var newsList: MutableList<CommunityMsgBean>)
