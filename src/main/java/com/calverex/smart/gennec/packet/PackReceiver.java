/*
 * A BaseReceiver that delegates key lookup to the ISecretKey supplied at construction; a null
 * supplier fails on first lookup.
 */
package com.calverex.smart.gennec.packet;

/**
 * 负责接收数据
 */
public class PackReceiver extends BaseReceiver {

    private ISecretKey iSecretKey;

    public PackReceiver(ISecretKey secretKey) {
        this.iSecretKey = secretKey;
    }

    @Override
    byte[] getSecretKey(int securityFlag) {
        return this.iSecretKey.getSecretKey(securityFlag);
    }


}
