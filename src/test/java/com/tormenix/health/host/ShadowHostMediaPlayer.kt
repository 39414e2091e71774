package com.tormenix.health.host

import android.media.MediaPlayer
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Robolectric's media player knows no media until a test gives it a MediaInfo per data source, so
 * MediaPlayer.create(context, R.raw.x) answers null where a phone plays the app's sound. On the host
 * an app's raw resource (android.resource://<package>/<id>, as create names it) that holds a WAV clip
 * is known media, its duration read from the clip's header; any other file stays unknown, as a phone
 * can't play it either.
 */
@Implements(MediaPlayer::class)
class ShadowHostMediaPlayer : ShadowMediaPlayer() {
    @Implementation
    override fun setDataSource(path: String) {
        val app = RuntimeEnvironment.getApplication()
        val resId = path.removePrefix("android.resource://${app.packageName}/").toIntOrNull()
        val source = DataSource.toDataSource(path)
        if (resId != null && ShadowMediaPlayer.getMediaInfo(source) == null) {
            val head = ByteArray(44)
            app.resources.openRawResource(resId).use { it.read(head) }
            val wav = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN)
            if (String(head, 0, 4) == "RIFF" && String(head, 8, 4) == "WAVE") {
                // bytes of sound (offset 40) over bytes per second (offset 28) in the plain 44-byte header
                ShadowMediaPlayer.addMediaInfo(source, MediaInfo((wav.getInt(40) * 1000L / wav.getInt(28)).toInt(), 0))
            }
        }
        super.setDataSource(path)
    }
}
