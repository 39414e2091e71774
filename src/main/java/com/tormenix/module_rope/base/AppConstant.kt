/*
 * Declares one top-level constant: the address of a firmware zip archive.
 */
package com.tormenix.module_rope.base

const val TestUrl =
    "https://firmware.example/firmware/app_ota_210329.zip"
