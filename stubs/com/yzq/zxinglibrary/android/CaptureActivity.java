// Stand-in for the yzq zxing scanner's CaptureActivity (com.yzq.zxinglibrary.android, served by
// JitPack only): the real one scans a QR code with the camera; this one has no camera scanner and
// closes at once with RESULT_CANCELED, as when the user backs out of the scan.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
