/*
 * Carries a single nullable email string as a value-equal data class.
 */
package com.tormenix.database.api.bean

data class BackupEmailBean(val email:String?)
