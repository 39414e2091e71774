package com.tormenix.health

import com.tormenix.common.view.zxinglibrary.android.CaptureActivity

/**
 * The app's QR scan screen for the panels (opened when the camera and photo permissions are not
 * all granted yet): the zxing capture screen, answering with the scanned text for a result.
 */
class QrScanActivity : CaptureActivity()
