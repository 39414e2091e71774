package com.tormenix.common.functions

/**
 * Suffix kept in one place so every user of STEMP matches.
 */
const val STEMP = ".temp"
