// Stand-in for Logan (com.dianping.logan, served by JCenter only; the real one is a native,
// encrypted log store): appends each line as plain text to one file per day (yyyy-MM-dd) under
// the configured folder, lists those files with their sizes, and hands days' files to an uploader.
package com.dianping.logan;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Logan {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static File dir;
    private static boolean debug;

    private Logan() {
    }

    public static void init(LoganConfig config) {
        String path = config.path != null ? config.path : config.cachePath;
        if (path == null) return;
        dir = new File(path);
        dir.mkdirs();
    }

    public static void setDebug(boolean debug) {
        Logan.debug = debug;
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** Appends one line: the time, the app's log type and the text. */
    public static void w(String log, int type) {
        if (dir == null) return;
        Date now = new Date();
        String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " [" + type + "] " + log + "\n";
        if (debug) Log.d("Logan", line);
        WORKER.execute(() -> {
            try (Writer out = new FileWriter(new File(dir, day(now)), true)) {
                out.write(line);
            } catch (IOException e) {
                Log.w("Logan", "write failed", e);
            }
        });
    }

    /** Waits until every line handed to w so far is in its file. */
    public static void f() {
        try {
            WORKER.submit(() -> { }).get();
        } catch (Exception ignored) {
        }
    }

    /** Each day that has a log file, with the file's size in bytes. */
    public static Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new HashMap<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return info;
        for (File file : files) {
            if (file.getName().matches("\\d{4}-\\d{2}-\\d{2}")) info.put(file.getName(), file.length());
        }
        return info;
    }

    /** Hands each given day's file (after what is pending is written) to the runnable, off the main thread. */
    public static void s(String[] dates, SendLogRunnable runnable) {
        if (dir == null) return;
        for (String date : dates) {
            File file = new File(dir, date);
            if (!file.exists()) continue;
            WORKER.execute(() -> {
                runnable.setLogFile(file);
                new Thread(runnable, "logan-send").start();
            });
        }
    }
}
