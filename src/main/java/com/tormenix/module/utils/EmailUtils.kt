package com.tormenix.module.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.regex.Pattern

/**
 * Email address rules: format checks, common domain misspellings, masking, and handing an address
 * to the system's mail app.
 */
object EmailUtils {

    private val EMAIL_PATTERN: Pattern =
        Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    /** The looser form older accounts may use: one '@' with text on both sides, no whitespace. */
    private val YKB_EMAIL_PATTERN: Pattern = Pattern.compile("^[^\\s@]+@[^\\s@]+$")

    /**
     * Misspelled domain -> the domain meant. Looked up by the end of the typed domain, first
     * match wins, so the order is kept.
     */
    val emailCorrectionMap: LinkedHashMap<String, String> = linkedMapOf(
        "gmial.com" to "gmail.com",
        "gmai.com" to "gmail.com",
        "gmal.com" to "gmail.com",
        "gamil.com" to "gmail.com",
        "gmail.co" to "gmail.com",
        "hotmial.com" to "hotmail.com",
        "hotmai.com" to "hotmail.com",
        "hotmail.co" to "hotmail.com",
        "yaho.com" to "yahoo.com",
        "yahoo.co" to "yahoo.com",
        "outlok.com" to "outlook.com",
        "outlook.co" to "outlook.com",
        "iclod.com" to "icloud.com",
        "icloud.co" to "icloud.com"
    )

    fun isEmailValid(email: CharSequence?): Boolean {
        return !email.isNullOrEmpty() && EMAIL_PATTERN.matcher(email).matches()
    }

    fun isEmailValidByYKB(email: CharSequence?): Boolean {
        return !email.isNullOrEmpty() && YKB_EMAIL_PATTERN.matcher(email).matches()
    }

    /** True when the domain typed is one of the known misspellings. */
    fun isInCorrection(email: String?): Boolean {
        if (email.isNullOrEmpty()) return false
        val at = email.lastIndexOf('@')
        if (at < 0) return false
        val domain = email.substring(at + 1).lowercase()
        return emailCorrectionMap.keys.any { domain == it }
    }

    /** Keeps the first two characters of the name: "abcdef@mail.com" -> "ab****@mail.com". */
    fun maskEmail(email: String): String {
        val at = email.indexOf('@')
        if (at <= 0) return email
        val name = email.substring(0, at)
        val keep = if (name.length > 2) 2 else 1
        return name.substring(0, keep) + "****" + email.substring(at)
    }

    /** Hides the middle of the name: "abcdef@mail.com" -> "a***f@mail.com"; null stays null. */
    fun hideEmail(email: String?): String? {
        if (email == null) return null
        val at = email.indexOf('@')
        if (at <= 0) return email
        val name = email.substring(0, at)
        val hidden = if (name.length <= 2) name.first() + "***" else name.first() + "***" + name.last()
        return hidden + email.substring(at)
    }

    /** Opens the system mail app with a new mail, to the address when one is given. */
    fun routeSystemEmail(context: Context, address: String = "") {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
