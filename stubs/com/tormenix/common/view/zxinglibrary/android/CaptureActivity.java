// Stand-in for the zxing capture screen (yzq zxing-android library, served by JitPack only, kept
// under common's package): there is no camera here, so it scans nothing and, when closed, returns
// RESULT_CANCELED to whoever started it for a result.
package com.tormenix.common.view.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
    }
}
