/*
 * An image view that, for bitmap drawables, scales the bitmap to fit the view and clips it to a
 * rectangle with rounded top corners and square bottom corners. Any other drawable is drawn by the
 * normal ImageView path. The clipping works by painting a mask into an offscreen layer and then
 * drawing the scaled bitmap over it with SRC_IN.
 */
package com.tormenix.bodyscale.ui.view;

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
    private Paint mPaint;
    private Matrix mMatrix;
    private RectF mRectF;
    /**
     * The corner radius in pixels, used for both the x and y radius of the rounded rectangle.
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

    /**
     * Every constructor calls this, so the paint, the matrix and the software layer type are all
     * set before the first draw.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mMatrix = new Matrix();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            drawRoundByXfermode(canvas, ((BitmapDrawable) drawable).getBitmap());
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * Fills a circle with the bitmap through a clamped shader, scaled by the same fit factor as
     * the xfermode path. The circle's center and radius come from the bitmap's unscaled size.
     */
    private void drawRoundByShaderMode(Canvas canvas, Bitmap mBitmap) {
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mMatrix.reset();
        float scale = (float) viewWidth / width < (float) viewHeight / height ? (float) viewWidth / width : (float) viewHeight / height;
        mMatrix.setScale(scale, scale);
        shader.setLocalMatrix(mMatrix);
        mPaint.setShader(shader);
        canvas.drawCircle(width / 2, height / 2,
                (width < height ? width / 2 : height / 2), mPaint);
    }

    private void drawRoundByXfermode(Canvas canvas, Bitmap mBitmap) {
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        mRectF = new RectF(0, 0, viewWidth, viewHeight);
        // The smaller of the two ratios makes the whole bitmap fit inside the view. For example, a
        // 200x100 view and a 400x400 bitmap give ratios of 0.5 and 0.25, so the bitmap is scaled
        // to 100x100.
        float scale = (float) viewWidth / width < (float) viewHeight / height ? (float) viewWidth / width : (float) viewHeight / height;
        mMatrix.reset();
        mMatrix.setScale(scale, scale);
        Bitmap tmpBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height, mMatrix, true);
        // The offscreen layer makes SRC_IN compose against the mask alone, not against what the
        // canvas already holds.
        int saveLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // Filling the lower half as a plain rectangle under the rounded rectangle squares off the
        // bottom corners, so only the top two stay rounded.
        canvas.drawRect(mRectF.left, (mRectF.top + mRectF.bottom) / 2, mRectF.right, mRectF.bottom, mPaint);
        canvas.drawRoundRect(mRectF, ROUND_DEGREE, ROUND_DEGREE, mPaint);
        // With the mask drawn, the paint is reset so the bitmap draw uses only SRC_IN. That keeps
        // bitmap pixels only where the mask is opaque.
        mPaint.reset();
        mPaint.setColor(Color.WHITE);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Centers the scaled bitmap using integer division. A 100-wide bitmap in a 200-wide view
        // is drawn at x = 50.
        canvas.drawBitmap(tmpBitmap, (viewWidth - tmpBitmap.getWidth()) / 2, (viewHeight - tmpBitmap.getHeight()) / 2, mPaint);
        mPaint.setXfermode(null);
        // Restoring composites the masked layer back onto the view's canvas.
        canvas.restoreToCount(saveLayer);
    }
}
