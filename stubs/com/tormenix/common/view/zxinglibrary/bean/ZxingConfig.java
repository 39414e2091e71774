// Stand-in for the yzq zxing scanner's ZxingConfig (served by JitPack only, kept under common's
// package): the scan options a caller may pass in the "zxingConfig" extra; beep and vibrate on by default.
package com.tormenix.common.view.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean isPlayBeep = true;
    private boolean isShake = true;

    public boolean isPlayBeep() {
        return isPlayBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        isPlayBeep = playBeep;
    }

    public boolean isShake() {
        return isShake;
    }

    public void setShake(boolean shake) {
        isShake = shake;
    }
}
