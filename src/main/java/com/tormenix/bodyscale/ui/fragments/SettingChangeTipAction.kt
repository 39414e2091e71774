/*
 * Sealed action type for the setting-change tip screen, with no cases declared.
 */
package com.tormenix.bodyscale.ui.fragments

sealed class SettingChangeTipAction{

}
