package com.tormenix.module.constant

/**
 * Being private and top level, it is visible only within this file.
 */
private const val selectSignupWelLater = "select_signup_wel_later"
