// Stand-in for the IoT SDK's OTAOffsetRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

import com.tuya.smart.gennec.utils.ByteUtil;
import com.tuya.smart.gennec.utils.TByteUtil;

public class OTAOffsetRep extends Reps {
    public int type;
    public int offset;

    @Override
    public void parseRep(byte[] data) {
        try {
            this.type = data[0] & 0xff;
            // Only types 0 and 1 are accepted. The offset is read from the four bytes after the
            // type; other types leave success unset.
            if (type == 0 || type == 1) {
                offset = TByteUtil.byte4ToInt(ByteUtil.subByte(data, 1, 4));
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
