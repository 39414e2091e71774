/*
 * Two dialog choices: ask to continue, or show that the activity finished.
 */
package com.tormenix.module_ble.ring.bean

enum class ShowDialogInActivityMode { AskToContinue, ShowActivityFinished }
