// Stand-in for the yzq zxing scanner's CameraManager (served by JitPack only, kept under common's
// package): opens the back camera on the preview surface, hands single preview frames to a handler
// and switches the torch. Where no camera exists, openDriver fails with an IOException.
package com.tormenix.common.view.zxinglibrary.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.tormenix.common.view.zxinglibrary.bean.ZxingConfig;

import java.io.IOException;

@SuppressWarnings("deprecation")
public final class CameraManager {
    /** Message what sent to the handler when the torch goes on / off. */
    public static final int FLASH_OPEN = 8;
    public static final int FLASH_CLOSE = 9;

    private final Context context;
    private final ZxingConfig config;
    private Camera camera;
    private boolean previewing;

    public CameraManager(Context context, ZxingConfig config) {
        this.context = context;
        this.config = config;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame reaches handler as message what with arg1 width, arg2 height, obj the NV21 bytes. */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            });
        }
    }

    /** Toggles the torch and tells handler the new state (FLASH_OPEN / FLASH_CLOSE). */
    public synchronized void switchFlashLight(Handler handler) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        if (handler != null) {
            handler.sendEmptyMessage(on ? FLASH_CLOSE : FLASH_OPEN);
        }
    }
}
