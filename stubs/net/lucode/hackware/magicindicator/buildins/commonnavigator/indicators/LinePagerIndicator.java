// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator, served by
// JitPack only): a rounded line along the bottom under the current title, moving as pages scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View[] titles = new View[0];
    private final RectF line = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used; the library's indicator blends between the given colours
        // as pages scroll.
        if (colors.length > 0) paint.setColor(colors[0]);
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator;
    }

    @Override
    public void onTitlesLaidOut(View[] titles) {
        this.titles = titles;
    }

    private float[] span(int index) {
        View title = titles[index];
        float left = title.getLeft(), right = title.getRight();
        if (mode == MODE_WRAP_CONTENT && title instanceof IMeasurablePagerTitleView) {
            left = ((IMeasurablePagerTitleView) title).getContentLeft();
            right = ((IMeasurablePagerTitleView) title).getContentRight();
        } else if (mode == MODE_EXACTLY) {
            float centre = (left + right) / 2;
            left = centre - lineWidth / 2;
            right = centre + lineWidth / 2;
        }
        return new float[]{left, right};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position < 0 || position >= titles.length) return;
        float[] from = span(position);
        float[] to = span(Math.min(position + 1, titles.length - 1));
        float left = from[0] + (to[0] - from[0]) * startInterpolator.getInterpolation(positionOffset);
        float right = from[1] + (to[1] - from[1]) * endInterpolator.getInterpolation(positionOffset);
        line.set(left, getHeight() - lineHeight, right, getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corners are always rounded by half the line height; the library's corner radius
        // defaults to zero, giving a plain rectangle, and can be set.
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint);
    }
}
