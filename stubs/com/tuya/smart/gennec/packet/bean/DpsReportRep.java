// Stand-in for the IoT SDK's DpsReportRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

import com.tuya.sdk.ble.core.bean.BLEDpBean;
import com.tuya.sdk.ble.core.bean.BLEDpResponseBean;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DpsReportRep extends Reps {

    public BLEDpResponseBean bleDpResponseBean;

    @Override
    public void parseRep(byte[] data) {
        try {
            BLEDpResponseBean dpResponseBean = new BLEDpResponseBean();
            List<BLEDpBean> bleDpBeans = new ArrayList<>();
            dpResponseBean.setType(32769);
            ByteBuffer buffer = ByteBuffer.wrap(data);
            // Each record is an id, a type, a one-byte length, then that many data bytes, repeated
            // until the buffer is empty. The loop reads at least once, so empty data throws. A
            // truncated record also throws, leaving success and bleDpResponseBean unset.
            do {
                int id = buffer.get() & 0xff;
                int type = buffer.get() & 0xff;
                int len = buffer.get() & 0xff;
                byte[] dpData = new byte[len];
                buffer.get(dpData);
                BLEDpBean bleDpBean = new BLEDpBean();
                bleDpBean.setId(id);
                bleDpBean.setType(type);
                bleDpBean.setLen(len);
                bleDpBean.setData(dpData);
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
