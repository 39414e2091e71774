// Stand-in for the IoT SDK's ISecretKey (com.tuya.smart.gennec.packet): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet;

public interface ISecretKey {
    byte[] getSecretKey(int securityFlag);
}
