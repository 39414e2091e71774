/*
 * Root action type that ScaleDataDiffersTooMuchViewModel.setIntentCase receives.
 */
package com.tormenix.bodyscale.ui.dialog

sealed class ScaleDataDiffersTooMuchAction
