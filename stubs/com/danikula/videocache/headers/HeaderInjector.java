// Stand-in for AndroidVideoCache (com.danikula:videocache, not served on Maven Central): a plain file cache, no local proxy.
package com.danikula.videocache.headers;

public interface HeaderInjector {
}
