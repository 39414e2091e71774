// Stand-in for AndroidVideoCache (com.danikula:videocache, not served on Maven Central): a plain file cache, no local proxy.
package com.danikula.videocache.sourcestorage;

import android.content.Context;

public class SourceInfoStorageFactory {
    public static SourceInfoStorage newSourceInfoStorage(Context context) {
        return new SourceInfoStorage() { };
    }
}
