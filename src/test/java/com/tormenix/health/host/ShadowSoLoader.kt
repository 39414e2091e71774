package com.tormenix.health.host

import android.content.Context
import com.facebook.soloader.ExternalSoMapping
import com.facebook.soloader.SoLoader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * SoLoader looks for the app's native-library folder, which a run on the JVM has not
 * (nativeLibraryDir is null). Its init puts it in its own test mode instead: initialised, and
 * loadLibrary loads nothing.
 */
@Implements(SoLoader::class)
class ShadowSoLoader {
    companion object {
        @JvmStatic
        @Implementation
        fun init(context: Context, mapping: ExternalSoMapping?) = SoLoader.setInTestMode()

        @JvmStatic
        @Implementation
        fun init(context: Context, nativeExopackage: Boolean) = SoLoader.setInTestMode()

        @JvmStatic
        @Implementation
        fun init(context: Context, flags: Int) = SoLoader.setInTestMode()
    }
}
