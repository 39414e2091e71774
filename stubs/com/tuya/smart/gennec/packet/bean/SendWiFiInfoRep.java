// Stand-in for the IoT SDK's SendWiFiInfoRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

/**
 * Parsed as a single status byte by SimpleRep, where 0 sets status.
 */
public class SendWiFiInfoRep extends SimpleRep {

}
