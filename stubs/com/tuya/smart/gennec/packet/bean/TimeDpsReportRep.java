// Stand-in for the IoT SDK's TimeDpsReportRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

import com.tuya.sdk.ble.core.bean.BLEDpBean;
import com.tuya.sdk.ble.core.bean.BLEDpResponseBean;
import com.tuya.smart.gennec.sender.Coder;
import com.tuya.smart.gennec.utils.ByteUtil;
import com.tuya.smart.gennec.utils.ByteUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class TimeDpsReportRep extends Reps {
    public BLEDpResponseBean bleDpResponseBean;
    public int dpTime;

    public TimeDpsReportRep() {

    }

    @Override
    public void parseRep(byte[] rep) {
        try {
            // Unknown time formats skip only the leading format byte
            int index = 1;
            // The first byte selects the time format: 0 means 13 ASCII digits, 1 means a 4-byte
            // integer. Any other value skips just that byte and reads the rest as dps.
            int tt = (rep[0] & 0xff);
            if (tt==0){
                // A frame too short for its time header returns before success is set.
                if (rep.length<14) return;
                byte[] bytes = ByteUtil.subByte(rep, 1, 13);
                index = bytes.length + 1;
                try {
                    // The digits are milliseconds cut to seconds, e.g. "1700000000123" gives
                    // 1700000000. If they do not parse, dpTime keeps its old value and the dps are
                    // still read.
                    dpTime = (int) (Long.parseLong(ByteUtils.byteToString(bytes))/1000);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }else if (tt==1){
                if (rep.length<5) return;
                byte[] bytes = ByteUtil.subByte(rep, 1, 4);
                index = bytes.length + 1;
                dpTime = ByteUtils.byte4ToInt(bytes, 0);
            }
            byte[] dps = ByteUtil.subByte(rep, index, rep.length - index);
            BLEDpResponseBean bleDpResponseBean = new BLEDpResponseBean();
            List<BLEDpBean> bleDpList = new ArrayList<>();
            bleDpResponseBean.setType(Coder.FUN_RECEIVE_DP);
            ByteBuffer byteBuffer = ByteBuffer.wrap(dps);
            // Each record is id, type and length bytes followed by length data bytes. The do-while
            // always reads one record, so an empty or truncated dp section throws inside the try
            // and success stays false.
            do {
                int dpId = byteBuffer.get() & 0xFF;
                int dpType = byteBuffer.get() & 0xFF;
                int dpLen = byteBuffer.get() & 0xFF;
                byte[] dpData = new byte[dpLen];
                byteBuffer.get(dpData);
                BLEDpBean item = new BLEDpBean();
                item.setId(dpId);
                item.setType(dpType);
                item.setLen(dpLen);
                item.setData(dpData);
                bleDpList.add(item);
            } while (byteBuffer.remaining() > 0);
            bleDpResponseBean.setDpList(bleDpList);
            // The field is replaced only after every record has parsed.
            this.bleDpResponseBean = bleDpResponseBean;
            success = true;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
