package com.tormenix.tape.ui.activity

/**
 * 默认无设定人员ID
 */
const val DEFAULT_UNSET_USER_ID = -1L
