/*
 * Holds one process-wide flag, needChangeTransit, which stays false until some caller sets it.
 */
package com.tormenix.module.utils

class ThemeUtils {
    companion object {
        var needChangeTransit = false
    }
}
