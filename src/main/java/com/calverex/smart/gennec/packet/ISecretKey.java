/*
 * Maps a security flag to the key bytes used for that flag.
 */
package com.calverex.smart.gennec.packet;

public interface ISecretKey {
    byte[] getSecretKey(int securityFlag);
}
