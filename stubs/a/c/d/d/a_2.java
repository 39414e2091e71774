// Stands in for the GimKit SDK's pausable tick timer (obfuscated name). b() starts it, a()
// stops it; c(elapsed) runs every a_4 ms with the time since start less paused time. Fields as
// the session reads them: c pause time, d last tick time, e paused total, f state (0 idle,
// 1 running, 2 paused), g the main-thread handler (message 1 is a tick).
package a.c.d.d;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public abstract class a_2 {
    public final long a_4;
    public long c;
    public long d;
    public long e;
    public int f;
    public final Handler g;
    private long start;

    public a_2(long interval) {
        a_4 = interval;
        g = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 1 || f != 1) return;
                d = SystemClock.elapsedRealtime();
                c(d - start - e);
                if (f == 1) sendEmptyMessageDelayed(1, a_4);
            }
        };
    }

    /** Start. */
    public synchronized void b() {
        if (f != 0) return;
        start = SystemClock.elapsedRealtime();
        d = start;
        e = 0;
        f = 1;
        b(0);
        g.sendEmptyMessageDelayed(1, a_4);
    }

    /** Stop. */
    public synchronized void a() {
        if (f == 0) return;
        g.removeMessages(1);
        f = 0;
        a(SystemClock.elapsedRealtime() - start - e);
    }

    /** Called when stopped. */
    public void a(long millisFly) {
    }

    /** Called when started. */
    public void b(long millisFly) {
    }

    /** Called on each tick. */
    public abstract void c(long millisFly);
}
