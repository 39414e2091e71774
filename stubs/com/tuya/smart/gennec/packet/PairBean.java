// Stand-in for the IoT SDK's PairBean (com.tuya.smart.gennec.packet): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet;

import android.text.TextUtils;

import java.util.Map;

public class PairBean {
    public String loginKey;
    public byte[] b_loginKey;
    public String authKey;
    public String serverAuthKey;
    public boolean directly = false;
    public boolean isForce = false;
    public String address;
    public String devId;
    public String oldDevId;
    public String mac;
    public String uuid;
    public String productId;
    public boolean newAuthKey = false;
    public boolean needCheckActivator = false;
    public String devName;
    public boolean isBind;
    public boolean isPaired = false;
    public byte[] srand;
    public boolean isShare;
    public Map<String, Object> params;
    public int deviceType;
    public String dv;
    public String mv;
    public String pv;

    public boolean isNoConfig() {
        return !isPaired || TextUtils.isEmpty(devId) || TextUtils.isEmpty(uuid) || TextUtils.isEmpty(productId);
    }

}
