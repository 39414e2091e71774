// Stand-in for the yzq zxing scanner's DecodeImgThread (served by JitPack only, kept under common's
// package): reads the picture at a path and decodes a bar or QR code from it with zxing core.
package com.tormenix.common.view.zxinglibrary.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class DecodeImgThread extends Thread {
    private final String imgPath;
    private final DecodeImgCallback callback;

    public DecodeImgThread(String imgPath, DecodeImgCallback callback) {
        this.imgPath = imgPath;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bitmap = imgPath == null ? null : BitmapFactory.decodeFile(imgPath);
        if (bitmap == null) {
            callback.onImageDecodeFailed();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            callback.onImageDecodeSuccess(result);
        } catch (Exception e) {
            callback.onImageDecodeFailed();
        }
    }
}
