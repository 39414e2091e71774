/*
 * Java side of the native "jupiter" library, which supplies one native method per protocol call
 * plus setup and teardown. The constructor keeps the byte array that native setup returns, and
 * destroy tears the native side down, then zero-fills that array. Assemble methods pass their
 * arguments with a GimKitMethodEncodedListener, and disassembleMethod passes raw bytes with a
 * GimKitMethodDecodedListener.
 */
package com.dravoro.gimkit.utils;

import com.dravoro.gimkit.common.callback.GimKitMethodDecodedListener;
import com.dravoro.gimkit.common.callback.GimKitMethodEncodedListener;

import java.util.Arrays;

public class NativeBridge {
  private final byte[] slipMachine;

  public static final int PREPARATION_CANCELED = 0x0;
  public static final int PREPARE_TO_RIDE = 0x1;
  public static final int RIDING_STARTED = 0x2;
  public static final int RIDING_PAUSED = 0x3;
  public static final int RIDING_RESUMED = 0x4;
  public static final int RIDING_STOPPED = 0x5;

  // load library
  static{
    // Runs once, when the class is initialized; if the library cannot be loaded, initialization
    // fails and none of the native methods here can be used.
    System.loadLibrary("jupiter");
  }

  public void destroy() {
    destructBridge();
    Arrays.fill(slipMachine, (byte)0);
  }

  private native byte[] constructBridge();
  private native void destructBridge();
  public NativeBridge() {
    // The field is final, so destroy can only clear the array's contents and cannot replace the
    // array.
    slipMachine = constructBridge();
  }

  public native void assembleMethodHandshakeInvoke(GimKitMethodEncodedListener callback);
  public native void assembleMethodSetTorqueInvoke(double torque, GimKitMethodEncodedListener callback);
  public native void assembleMethodSetConsoleStateInvoke(int consoleState, GimKitMethodEncodedListener callback);
  public native void assembleMethodSetErgModeInvoke(boolean isErg, GimKitMethodEncodedListener callback);
  public native void assembleMethodSeizeKnobControlInvoke(boolean isSeize, GimKitMethodEncodedListener callback);
  public native void assembleMethodSetKnobDisplayModeInvoke(byte display, GimKitMethodEncodedListener callback);
  public native void assembleMethodGetProtocolRevisionInvoke(GimKitMethodEncodedListener callback);
  public native void assembleMethodGetDeviceIdInvoke(GimKitMethodEncodedListener callback);
  public native void assembleMethodGetComponentSnInvoke(GimKitMethodEncodedListener callback);
  public native void assembleMethodStatBikeInvoke(GimKitMethodEncodedListener callback);
  public native void assembleMethodVerifyMd5Invoke(byte[] md5Hash, GimKitMethodEncodedListener callback);
  public native void assembleMethodSwitchServiceModeInvoke(GimKitMethodEncodedListener callback);

  public native void disassembleMethod(byte[] data, GimKitMethodDecodedListener callback);
}
