/*
 * Reads a type byte and, for types 0 or 1 only, a four-byte offset from the following bytes; other
 * types leave success unset and offset unchanged.
 */
package com.calverex.smart.gennec.packet.bean;

import com.calverex.smart.gennec.utils.ByteUtil;
import com.calverex.smart.gennec.utils.TByteUtil;

public class OTAOffsetRep extends Reps {
    public int type;
    public int offset;

    @Override
    public void parseRep(byte[] data) {
        try {
            this.type = data[0] & 0xff;
            if (type == 0 || type == 1) {
                offset = TByteUtil.byte4ToInt(ByteUtil.subByte(data, 1, 4));
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
