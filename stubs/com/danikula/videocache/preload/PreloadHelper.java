// Stand-in for AndroidVideoCache (com.danikula:videocache, not served on Maven Central): a plain file cache, no local proxy.
package com.danikula.videocache.preload;

import com.danikula.videocache.HttpProxyCacheServer;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads a URL into the server's cache file on a background thread, if it fits in the preload size. */
public class PreloadHelper {
    private static final PreloadHelper INSTANCE = new PreloadHelper();
    private volatile long preloadSize = 50 * 1024 * 1024L;

    public static PreloadHelper getInstance() {
        return INSTANCE;
    }

    public PreloadHelper setPreloadSize(long size) {
        preloadSize = size;
        return this;
    }

    public void load(HttpProxyCacheServer proxy, String url) {
        final long limit = preloadSize;
        new Thread(() -> {
            File target = proxy.getCacheFile(url);
            File part = new File(target.getPath() + ".download");
            try {
                target.getParentFile().mkdirs();
                long total = 0;
                try (InputStream in = new URL(url).openStream(); OutputStream out = new java.io.FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        if ((total += n) > limit) throw new java.io.IOException("larger than " + limit);
                        out.write(buf, 0, n);
                    }
                }
                part.renameTo(target);
            } catch (Exception e) {
                part.delete();
            }
        }, "PreloadHelper").start();
    }
}
