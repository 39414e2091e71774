// Stands in for the GimKit SDK's background music player (obfuscated name). Plays the music
// stored in the course file (descriptor g, offset h, length i) while l (music on) and j (music
// set) hold. e: 0 idle, 3 playing, 4 paused, 5 stopped. m keeps the volume before a mute.
package a.c.d.b.a;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.FileDescriptor;

public class a_2 {
    public Context a;
    public MediaPlayer c;
    public int e;
    public FileDescriptor g;
    public long h;
    public int i;
    public boolean j;
    public int k;
    public boolean l;
    public int m;

    public a_2(Context context) {
        this.a = context;
    }

    /** Whether the music is playing. */
    public boolean c() {
        return c != null && e == 3 && c.isPlaying();
    }

    /** Whether a player has been set up. */
    public boolean d() {
        return c != null;
    }

    /** Pause. */
    public void e() {
        if (c != null && e == 3) {
            c.pause();
            e = 4;
        }
    }

    /** Start playing from the course file. */
    public void f() {
        if (!l || !j || g == null) return;
        try {
            if (c == null) {
                c = new MediaPlayer();
                c.setDataSource(g, h, i);
                c.setLooping(true);
                c.prepare();
            }
            c.start();
            e = 3;
        } catch (Exception ex) {
            e = 0;
        }
    }

    /** Resume after a pause. */
    public void g() {
        if (c != null && e == 4) {
            c.start();
            e = 3;
        }
    }

    /** Stop. */
    public void i() {
        if (c != null && (e == 3 || e == 4)) {
            c.stop();
        }
        e = 5;
    }
}
