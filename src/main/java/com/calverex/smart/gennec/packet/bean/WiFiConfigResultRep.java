/*
 * Decodes the payload into type with TByteUtil.byte2ToInt and sets success, catching no exception
 * itself.
 */
package com.calverex.smart.gennec.packet.bean;

import com.calverex.smart.gennec.utils.TByteUtil;

public class WiFiConfigResultRep extends Reps {
    public int type;

    @Override
    public void parseRep(byte[] rep) {
        type = TByteUtil.byte2ToInt(rep);
        success = true;
    }
}
