/*
 * Root event type for ScaleDataDiffersTooMuchViewModel.
 */
package com.tormenix.bodyscale.ui.dialog

sealed class ScaleDataDiffersTooMuchEvent
