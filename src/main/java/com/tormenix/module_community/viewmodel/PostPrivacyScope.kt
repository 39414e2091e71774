/*
 * Lists the audience choices for a post, each tied to its integer code.
 */
package com.tormenix.module_community.viewmodel

//0,public 1,friends 2,private
enum class PostPrivacyScope(val value: Int) {
    EVERYONE(0),
    FRIENDS(1),
    MYSELF(2)
}
