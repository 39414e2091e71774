// Stand-in for Logan's SendLogRunnable (com.dianping.logan, served by JCenter only).
package com.dianping.logan;

import java.io.File;

/** Uploads one day's log file; Logan.s runs it off the main thread. */
public abstract class SendLogRunnable implements Runnable {
    private File logFile;

    void setLogFile(File logFile) {
        this.logFile = logFile;
    }

    public abstract void sendLog(File logFile);

    /** Called by sendLog's implementation once the upload ended. */
    public void finish() {
    }

    @Override
    public void run() {
        sendLog(logFile);
    }
}
