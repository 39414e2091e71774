/*
 * Declares a top-level compile-time constant holding a download URL.
 */
package com.tormenix.module_rope.ui.state

const val FirmwareUrl =
    "https://cdn.example/app/music/jumpRopeMusicVeryFast.mp3"
