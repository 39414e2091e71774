/*
 * String keys used by the push code for custom data, redirect type and title.
 */
package com.tormenix.common.firebasePush

const val CUSTOM_DATA = "customData"
const val REDIRECT_TYPE = "redirectType"
const val TITLE = "title"
