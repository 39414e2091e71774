// Stand-in for the yzq zxing scanner's DecodeImgCallback (served by JitPack only, kept under
// common's package): the outcome of decoding a code from a picture.
package com.tormenix.common.view.zxinglibrary.decode;

import com.google.zxing.Result;

public interface DecodeImgCallback {
    void onImageDecodeSuccess(Result result);

    void onImageDecodeFailed();
}
