/*
 * Intent type for SubuserSuccessViewModel; declares no subclasses, so no actions exist.
 */
package com.tormenix.health.ui.dialogs

sealed class SubuserSuccessAction {
}
