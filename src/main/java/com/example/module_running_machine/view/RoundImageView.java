/*
 * Draws a bitmap clipped to a rectangle with rounded top corners and square bottom corners, and
 * uses the normal image view drawing for any drawable that is not a BitmapDrawable. On each draw,
 * the bitmap is scaled to fit inside the view with its aspect ratio kept, then centered. It is
 * composited in an offscreen layer: an opaque mask is drawn first, then the bitmap is drawn with
 * SRC_IN so only pixels over the mask remain. The paint and matrix fields are reused across draws
 * and reset inside the draw routine.
 */
package com.example.module_running_machine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    private Paint mPaint;
    private Matrix mMatrix;
    private RectF mRectF;
    /**
     * 直角弧度
     */
    private int ROUND_DEGREE = 35;

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mMatrix = new Matrix();
        // Draws this view through a software layer, so the saveLayer and Xfermode compositing in
        // onDraw is rendered in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Only a BitmapDrawable exposes the bitmap needed for the rounded mask; every other
        // drawable, including none at all, keeps the default drawing with square corners.
        if (drawable instanceof BitmapDrawable) {
            drawRoundByXfermode(canvas, ((BitmapDrawable) drawable).getBitmap());
        } else {
            super.onDraw(canvas);
        }
    }

    private void drawRoundByShaderMode(Canvas canvas, Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int dstWidth = getWidth();
        int dstHeight = getHeight();

        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mMatrix.reset();
        float scaleX = ((float) dstWidth) / bitmapWidth;
        float scaleY = ((float) dstHeight) / bitmapHeight;
        float scale = Math.min(scaleX, scaleY);
        mMatrix.setScale(scale, scale);
        bitmapShader.setLocalMatrix(mMatrix);
        mPaint.setShader(bitmapShader);
        int cx = bitmapWidth / 2;
        int cy = bitmapHeight / 2;
        int radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, mPaint);

    }

    private void drawRoundByXfermode(Canvas canvas, Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int dstWidth = getWidth();
        int dstHeight = getHeight();
        mRectF = new RectF(0, 0, dstWidth, dstHeight);
        float scaleX = ((float) dstWidth) / bitmapWidth;
        float scaleY = ((float) dstHeight) / bitmapHeight;
        // Taking the smaller ratio fits the whole bitmap inside the view. A 200x100 bitmap in a
        // 100x100 view gives ratios 0.5 and 1.0, so the scale is 0.5 and the result is a 100x50
        // bitmap.
        float scale = Math.min(scaleX, scaleY);
        mMatrix.reset();
        mMatrix.setScale(scale, scale);
        Bitmap bitmapScaledToDstSize = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, mMatrix, true);
        // The mask and bitmap are composited in an offscreen layer that starts transparent, so
        // SRC_IN tests only the mask's alpha, not what is already on the canvas beneath this view.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // Filling the lower half as a plain rectangle covers the bottom rounded corners of the
        // next shape, so only the top two corners stay rounded.
        canvas.drawRect(mRectF.left, (mRectF.top + mRectF.bottom) / 2, mRectF.right, mRectF.bottom, mPaint);
        canvas.drawRoundRect(mRectF, ROUND_DEGREE, ROUND_DEGREE, mPaint);
        // Reset clears state left from the previous draw; the mask only needs opaque alpha, so its
        // color has no effect on the result.
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Centers the scaled bitmap: in the 100x50 example it lands at (0, 25), and mask areas
        // outside it become transparent after SRC_IN.
        canvas.drawBitmap(bitmapScaledToDstSize,
                (dstWidth - bitmapScaledToDstSize.getWidth()) / 2,
                (dstHeight - bitmapScaledToDstSize.getHeight()) / 2,
                mPaint);
        // Clearing the Xfermode returns the paint to normal drawing; restoreToCount then
        // composites the layer onto the view's canvas.
        mPaint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }
}
