// Stand-in for AndroidVideoCache (com.danikula:videocache, not served on Maven Central): a plain file cache, no local proxy.
package com.danikula.videocache;

import android.content.Context;
import com.danikula.videocache.file.Md5FileNameGenerator;
import java.io.File;

/** Hands back the cached file's URL once a URL is fully cached (see PreloadHelper), else the original URL. */
public class HttpProxyCacheServer {
    private final File dir;
    private final Md5FileNameGenerator names = new Md5FileNameGenerator();

    public HttpProxyCacheServer(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
    }

    public File getCacheFile(String url) {
        return new File(dir, names.generate(url));
    }

    public boolean isCached(String url) {
        return getCacheFile(url).exists();
    }

    public String getProxyUrl(String url) {
        return isCached(url) ? android.net.Uri.fromFile(getCacheFile(url)).toString() : url;
    }
}
