/*
 * An ImageView that, when its drawable is a BitmapDrawable, scales the bitmap to fit the view and
 * draws it masked so that only the top corners are rounded. Any other drawable is drawn the normal
 * ImageView way. The mask is drawn into an offscreen layer, and the bitmap is composited with
 * SRC_IN so that only pixels inside the mask remain. Software rendering is set at construction.
 */
package com.tormenix.module_running_machine.view;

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

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    /**
     * Corner radius in pixels, used for both x and y of the mask.
     */
    private int ROUND_DEGREE = 35;
    private Paint mPaint;
    private RectF mRectF;
    private Matrix mMatrix;

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mMatrix = new Matrix();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Other drawables, such as colour or vector drawables, take the standard path without any
        // rounding.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            drawRoundByXfermode(canvas, bitmap);
        } else {
            super.onDraw(canvas);
        }
    }

    private void drawRoundByShaderMode(Canvas canvas, Bitmap bitmap) {
        int bW = bitmap.getWidth(), bH = bitmap.getHeight();
        int vW = getWidth(), vH = getHeight();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        mMatrix.reset();
        float scale = Math.min(vW / (float) bW, vH / (float) bH);
        mMatrix.setScale(scale, scale);
        shader.setLocalMatrix(mMatrix);
        mPaint.setShader(shader);
        canvas.drawCircle(bW / 2, bH / 2, Math.min(bW / 2, bH / 2), mPaint);

    }

    private void drawRoundByXfermode(Canvas canvas, Bitmap bitmap) {
        int bW = bitmap.getWidth(), bH = bitmap.getHeight();
        int vW = getWidth(), vH = getHeight();
        mRectF = new RectF(0, 0, vW, vH);
        // The fit scale keeps the aspect ratio. A 400x200 bitmap in a 200x200 view gives min(0.5,
        // 1.0) = 0.5, so the bitmap becomes 200x100 and is centred with 50 px above and below.
        float scale = Math.min(vW / (float) bW, vH / (float) bH);
        mMatrix.reset();
        mMatrix.setScale(scale, scale);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bW, bH, mMatrix, true);
        // The offscreen layer limits SRC_IN to the mask drawn in this layer instead of whatever is
        // already on the canvas.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        // Filling the lower half as a plain rectangle squares off the bottom corners, so only the
        // top two corners of the rounded rectangle show as rounded.
        canvas.drawRect(
                mRectF.left,
                (mRectF.top + mRectF.bottom) / 2,
                mRectF.right,
                mRectF.bottom,
                mPaint
        );
        canvas.drawRoundRect(mRectF, ROUND_DEGREE, ROUND_DEGREE, mPaint);
        // The paint is reset before the bitmap pass. SRC_IN keeps the bitmap only where the mask
        // has pixels, using the mask's alpha, so the mask's colour does not matter.
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaled, (vW - scaled.getWidth()) / 2, (vH - scaled.getHeight()) / 2, mPaint);
        mPaint.setXfermode(null);
        // Restoring the layer composites the masked bitmap onto the view's canvas. The paint keeps
        // anti-aliasing and white for drawing the mask on the next frame.
        canvas.restoreToCount(layer);
    }
}
