package com.tormenix.module.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules sign-up and login check an email and password against before any request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputRulesTest {

    @Test
    fun emailFormatAndMisspelledDomains() {
        assertTrue(EmailUtils.isEmailValid("jo.doe@mail.example.com"))
        assertFalse(EmailUtils.isEmailValid("jo doe@mail.com"))
        assertFalse(EmailUtils.isEmailValid("jo@localhost"))
        assertTrue(EmailUtils.isEmailValidByYKB("jo@localhost"))
        assertFalse(EmailUtils.isEmailValid(null))
        assertTrue(EmailUtils.isInCorrection("jo@gmial.com"))
        assertFalse(EmailUtils.isInCorrection("jo@gmail.com"))
        assertEquals("ab****@mail.com", EmailUtils.maskEmail("abcdef@mail.com"))
        assertEquals("a***f@mail.com", EmailUtils.hideEmail("abcdef@mail.com"))
    }

    @Test
    fun passwordNeedsSixCharactersWithoutBlanks() {
        assertTrue(StringUtils.isPassWord("abc123"))
        assertFalse(StringUtils.isPassWord("abc12"))
        assertFalse(StringUtils.isPassWord("abc 123"))
        assertTrue(StringUtils.isIncludeBlack("a b"))
        assertFalse(StringUtils.isIncludeBlack(null))
    }

    @Test
    fun numbersShownToTheUser() {
        assertEquals("70.2", StringUtils.getValueStrDto("70.26", 1))
        assertEquals(0.46f, StringUtils.getHalfUpValue(0.455f), 0f)
        assertEquals(1, StringUtils.compareVersion("1.10.0", "1.9"))
        assertEquals(0, StringUtils.compareVersion("2.0", "2.0.0"))
    }
}
