#!/usr/bin/env bash
# The React Native community modules' Android sources, which only the npm registry serves
# (exec-maven-plugin, phase generate-sources). Each module is taken as its Gradle build takes it
# (old architecture, its Java package): the Java folders are unpacked into target/npm-src, a
# source root of the build. npm keeps the tarballs in its cache, so a second build asks nothing.
#   @react-native-async-storage/async-storage@2.1.0: src/main/java (not next/), javaPackage, oldarch
#   lottie-react-native@7.3.4: src/main/java, oldarch (Kotlin; its lottie 6.5.2 is a pom dependency;
#     7.1.0, which the census named, does not compile against react-android 0.81.5's nullness)
set -euo pipefail
OUT=target/npm-src TMP=target/npm
rm -rf "$OUT" "$TMP"; mkdir -p "$OUT" "$TMP"
unpack() { # package@version, then the folders under android/src to take
  local tgz; tgz=$(cd "$TMP" && npm pack --prefer-offline --silent "$1" | tail -1); shift
  rm -rf "$TMP/package"; tar xzf "$TMP/$tgz" -C "$TMP"
  for d in "$@"; do cp -r "$TMP/package/android/src/$d/." "$OUT/"; done
}
unpack @react-native-async-storage/async-storage@2.1.0 main/java javaPackage/java oldarch/java
rm -rf "$OUT/com/reactnativecommunity/asyncstorage/next"
unpack lottie-react-native@7.3.4 main/java oldarch
# the BuildConfig its Gradle build writes, with the defaults of its config.gradle
cat > "$OUT/com/reactnativecommunity/asyncstorage/BuildConfig.java" <<'JAVA'
package com.reactnativecommunity.asyncstorage;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.reactnativecommunity.asyncstorage";
  public static final String BUILD_TYPE = "release";
  public static final Long AsyncStorage_db_size = 6L;
  public static final boolean AsyncStorage_useDedicatedExecutor = false;
  public static final boolean AsyncStorage_useNextStorage = false;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
JAVA
