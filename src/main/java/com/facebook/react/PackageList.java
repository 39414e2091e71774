package com.facebook.react;

import com.danikula.videocache.VideoCachePackage;
import com.facebook.react.shell.MainPackageConfig;
import com.facebook.react.shell.MainReactPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The autolinked React Native packages (what React Native's Gradle plugin writes at build time):
 * React Native's main package, then the community modules the app carries natively,
 * {@code @react-native-async-storage/async-storage} and {@code react-native-video-cache}.
 * lottie-react-native is not listed: ReactHostManager adds its package by hand.
 */
public class PackageList {
  private ReactNativeHost reactNativeHost;
  private MainPackageConfig mConfig;

  public PackageList(ReactNativeHost reactNativeHost) {
    this(reactNativeHost, null);
  }

  public PackageList(ReactNativeHost reactNativeHost, MainPackageConfig config) {
    this.reactNativeHost = reactNativeHost;
    mConfig = config;
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new MainReactPackage(mConfig),
      new AsyncStoragePackage(),
      new VideoCachePackage()
    ));
  }
}
