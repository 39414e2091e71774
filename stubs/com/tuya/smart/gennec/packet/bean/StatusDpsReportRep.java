// Stand-in for the IoT SDK's StatusDpsReportRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

import com.tuya.sdk.ble.core.bean.BLEDpBean;
import com.tuya.sdk.ble.core.bean.BLEDpResponseBean;
import com.tuya.smart.gennec.utils.ByteUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class StatusDpsReportRep extends Reps {

    public BLEDpResponseBean bleDpResponseBean;
    public byte rsnh;
    public byte rshl;
    public int flag;

    @Override
    public void parseRep(byte[] data) {
        try {
            // A three-byte header of rsnh, rshl and flag is kept raw; records start at byte 3.
            rsnh = data[0];
            rshl = data[1];
            flag = data[2] & 0xff;
            byte[] dpData = ByteUtil.subByte(data, 3, data.length - 3);
            BLEDpResponseBean dpResponseBean = new BLEDpResponseBean();
            List<BLEDpBean> bleDpBeans = new ArrayList<>();
            dpResponseBean.setType(32769);
            ByteBuffer buffer = ByteBuffer.wrap(dpData);
            // Records are id, type, one-byte length, then data, repeated to the end. A header-only
            // reply throws because at least one record is read. A short record also throws and
            // leaves success unset.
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
