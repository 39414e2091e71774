// Stand-in for the IoT SDK's PackReceiver (com.tuya.smart.gennec.packet): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet;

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
