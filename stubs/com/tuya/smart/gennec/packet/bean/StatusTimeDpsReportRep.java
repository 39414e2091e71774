// Stand-in for the IoT SDK's StatusTimeDpsReportRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

import com.tuya.sdk.ble.core.bean.BLEDpBean;
import com.tuya.sdk.ble.core.bean.BLEDpResponseBean;
import com.tuya.smart.gennec.utils.ByteUtil;
import com.tuya.smart.gennec.utils.ByteUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class StatusTimeDpsReportRep extends Reps {
    // 距离1970年的秒数
    public int dpTime;
    public BLEDpResponseBean bleDpResponseBean;
    public byte rsnh;
    public byte rshl;
    public int flag;

    @Override
    public void parseRep(byte[] data) {
        try {
            rsnh = data[0];
            rshl = data[1];
            flag = data[2] & 0xff;
            int offset = 3;
            // Byte 3 selects the time encoding: 0 for a 13-byte decimal millisecond string, 1 for
            // four bytes of seconds. Any other value has no time field, so records start at byte
            // 4.
            int timeType = data[offset++] & 0xff;
            if (timeType == 0) {
                // Needs 4 header bytes plus 13 time bytes. A shorter reply returns with success
                // unset.
                if (data.length < 4 + 8 + 5)
                    return;
                byte[] time = ByteUtil.subByte(data, offset, 8 + 5);
                offset += time.length;
                String millis = ByteUtils.byteToString(time);
                try {
                    // Milliseconds become seconds, e.g. "1234567890123" gives 1234567890. A
                    // non-numeric string leaves dpTime unchanged, but parsing continues.
                    dpTime = (int) (Long.parseLong(millis) / 1000);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (timeType == 1) {
                // Needs 4 header bytes plus 4 time bytes.
                if (data.length < 4 + 4)
                    return;
                byte[] time = ByteUtil.subByte(data, offset, 4);
                offset += time.length;
                dpTime = ByteUtils.byte4ToInt(time, 0);
            }
            byte[] dpData = ByteUtil.subByte(data, offset, data.length - offset);
            BLEDpResponseBean dpResponseBean = new BLEDpResponseBean();
            List<BLEDpBean> bleDpBeans = new ArrayList<>();
            dpResponseBean.setType(32769);
            ByteBuffer buffer = ByteBuffer.wrap(dpData);
            // Records follow the time field and are read as id, type, length, then data. At least
            // one record must be present, otherwise this throws and success stays unset.
            do {
                int id = buffer.get() & 0xff;
                int type = buffer.get() & 0xff;
                int len = buffer.get() & 0xff;
                byte[] dpDataContent = new byte[len];
                buffer.get(dpDataContent);
                BLEDpBean bleDpBean = new BLEDpBean();
                bleDpBean.setId(id);
                bleDpBean.setType(type);
                bleDpBean.setLen(len);
                bleDpBean.setData(dpDataContent);
                bleDpBeans.add(bleDpBean);
            } while (buffer.remaining() > 0);
            dpResponseBean.setDpList(bleDpBeans);
            bleDpResponseBean = dpResponseBean;
            success = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
