package com.dravoro.gimkit.common.callback;

import com.dravoro.gimkit.common.model.GimKitDeviceInfoInternal;
import com.dravoro.gimkit.common.model.GimKitKeyEvent;

/**
 * Most replies come as overload pairs, one carrying an error code, one the decoded result.
 */
public abstract class GimKitMethodDecodedListener {

  /** Error code replied for an invalid method invoke. */
  @SuppressWarnings({"unused", "WeakerAccess"})
  public static final int ERROR_INVOKE_INVALID = 0x2;
  /** Error code replied for an unauthorized method invoke. */
  @SuppressWarnings({"unused", "WeakerAccess"})
  public static final int ERROR_INVOKE_UNAUTHORIZED = 0x3;
  /** Error code replied for a method invoked with a bad parameter. */
  @SuppressWarnings({"unused", "WeakerAccess"})
  public static final int ERROR_INVOKE_BAD_PARAM = 0x4;
  /** Error code replied when the CRC of a method is mismatched. */
  @SuppressWarnings({"unused", "WeakerAccess"})
  public static final int ERROR_INVOKE_BAD_CRC = 0x8;

  // outbound
  // reply for handshake invoke
  public abstract void onMethodHandshakeReply(byte[] token);
  public abstract void onMethodHandshakeReply(int errorCode);
  // reply for setTorque invoke
  public abstract void onMethodSetTorqueReply(int errorCode);
  /**
   * Overloads differ by arity; the two-argument form carries both the error code and the torque.
   */
  public abstract void onMethodSetTorqueReply(int errorCode, int torque);
  // reply for setConsoleState invoke
  public abstract void onMethodSetConsoleStateReply(int errorCode);
  /**
   * Argument order is reversed here: console state first, error code second, unlike the other
   * pairs.
   */
  public abstract void onMethodSetConsoleStateReply(int consoleState, int errorCode);
  // reply for setErgMode invoke
  public abstract void onMethodSetErgModeReply(boolean isErg);
  public abstract void onMethodSetErgModeReply(int errorCode, boolean isErg);
  // reply for seizeKnobControl invoke
  public abstract void onMethodSeizeKnobControlReply(boolean isKnobControlSeized);
  public abstract void onMethodSeizeKnobControlReply(int errorCode, boolean isKnobControlSeized);
  // reply for setKnobDisplayMode invoke
  public abstract void onMethodSetKnobDisplayModeReply(byte mode);
  public abstract void onMethodSetKnobDisplayModeReply(int errorCode, byte mode);
  // reply for getProtocolRevision invoke
  public abstract void onMethodGetProtocolRevisionReply(int errorCode);
  /**
   * Resolved by static type: a byte argument selects this revision overload, an int selects the
   * error-code one.
   */
  public abstract void onMethodGetProtocolRevisionReply(byte revision);
  // reply for getDeviceId invoke
  public abstract void onMethodGetDeviceIdReply(int errorCode);
  /**
   * An int argument selects the error-code overload; only a long reaches this deviceId form.
   */
  public abstract void onMethodGetDeviceIdReply(long deviceId);
  // reply for getComponentSn invoke
  public abstract void onMethodGetComponentSnReply(int errorCode);
  public abstract void onMethodGetComponentSnReply(GimKitDeviceInfoInternal[] componentSns);
  // reply for statBike invoke
  public abstract void onMethodStatBikeReply(int errorCode);
  public abstract void onMethodStatBikeReply(byte ver1, byte ver2, byte ver3, byte ver4);
  // reply for verifyMd5 invoke
  public abstract void onMethodVerifyMd5Reply(boolean isVerified);
  public abstract void onMethodVerifyMd5Reply(int errorCode, byte[] signature);
  // reply for switchServiceMode invoke
  public abstract void onMethodSwitchServiceModeReply(int errorCode, short result);
  /**
   * A lone short selects this overload; the error form takes an int first.
   */
  public abstract void onMethodSwitchServiceModeReply(short result);
  // method invoke from uplink
  public abstract void onMethodNotifyGimKitDataInvoke(int packageSerial, int consoleStatus,
      int targetId, long targetProgress, int cadence, short speed, short distance, short power,
      long time, int heartRate, int calorie);
  public abstract void onMethodNotifyKnobRotationInvoke(int knobVal);
  public abstract void onMethodNotifyKeyEventInvoke(GimKitKeyEvent[] keyEvents);
  public abstract void onMethodDisconnectBleInvoke();
  // method decode error or crc error.
  public abstract void onReceivedMethodProtocolError(byte[] leakBytes);
  /**
   * The payload lies at offsetPayload for lengthPayload bytes inside fullMethod.
   */
  public abstract void onReceivedMethodCrcError(byte[] fullMethod, int offsetPayload, int lengthPayload);
  public abstract void onForwardFrameRequest(byte[] frame);
}
