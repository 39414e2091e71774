/*
 * Reuses SimpleRep parsing unchanged: a zero first byte means status true.
 */
package com.calverex.smart.gennec.packet.bean;

public class SendWiFiInfoRep extends SimpleRep {

}
