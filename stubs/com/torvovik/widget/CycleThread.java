// Stands in for the Torvovik SDK's drawing loop: runs the view's Runnable fps times a second on
// its own thread; pause/awake hold and resume it, close ends it.
package com.torvovik.widget;

class CycleThread {
    private final Runnable target;
    private volatile int fps = 30;
    private volatile boolean paused;
    private volatile boolean closed;
    private Thread thread;

    CycleThread(Runnable target) {
        this.target = target;
    }

    synchronized void start() {
        paused = false;
        closed = false;
        if (thread != null && thread.isAlive()) return;
        thread = new Thread(this::loop, "ECGView-draw");
        thread.start();
    }

    private void loop() {
        while (!closed) {
            long begin = System.currentTimeMillis();
            if (!paused) target.run();
            long wait = 1000L / Math.max(1, fps) - (System.currentTimeMillis() - begin);
            try {
                if (wait > 0) Thread.sleep(wait);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    void pause() {
        paused = true;
    }

    void awake() {
        paused = false;
    }

    boolean isPaused() {
        return paused;
    }

    synchronized void close() {
        closed = true;
        if (thread != null) thread.interrupt();
    }

    int getFps() {
        return fps;
    }

    void setFps(int fps) {
        if (fps > 0) this.fps = fps;
    }
}
