package com.tormenix.health.rn.rhModule

/**
 * A dialog asked for by a React Native panel (JSON from the panel); empty button titles mean the
 * app's own cancel/confirm strings.
 */
data class RnDialogParam(
    val title: String? = null,
    val content: String? = null,
    val cancelTitle: String? = null,
    val okTitle: String? = null
)
