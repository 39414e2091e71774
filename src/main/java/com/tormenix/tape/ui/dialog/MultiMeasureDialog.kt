/*
 * Declares the class MultiMeasureDialog, which has no members or body.
 */
package com.tormenix.tape.ui.dialog

class MultiMeasureDialog
