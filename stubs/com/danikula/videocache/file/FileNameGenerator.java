// Stand-in for AndroidVideoCache (com.danikula:videocache, not served on Maven Central): a plain file cache, no local proxy.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
