/*
 * Lays out and draws an ECG-style background grid on a canvas: small squares, a medium line every
 * fifth square and a rounded outer border, with an optional dot pattern in place of the small
 * lines. setGridAttribute reads colors, widths, counts and visibility flags from a styled
 * attribute array. draw first computes the grid rectangle from the canvas size and padding, then
 * paints the layers in order. The square size and bounds returned by the getters come from the
 * latest draw, so they read zero until the first one.
 */
package com.torvovik.widget;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;

import com.torvovik.blecore.R;

class ECGGrid {

	private final int OUTER_BORDER_COLOR = Color.parseColor("#f4f4f4");
	private final int MIDDLE_BORDER_COLOR = Color.parseColor("#f4f4f4");
	private final int INNER_BORDER_COLOR = Color.parseColor("#f4f4f4");

	private final float OUTER_BORDER_WIDTH = 3f;
	private final float MIDDLE_BORDER_WIDTH = 2f;
	private final float INNER_BORDER_WIDTH = 1f;

	private final int HORIZONTAL_GRID_SIZE = 100;

	private Paint outerBorderPaint;
	private Paint middleBorderPaint;
	private Paint innerBorderPaint;

	private float outerBorderRadius;

	private RectF grid;
	private RectF gridDot;

	private Paint gridDotPaint;

	/**
	 * Side of one small square in pixels, set in calculateLength as the padded width divided by
	 * horizontalGridSize.
	 */
	private float smallGridLength;

	/**
	 * 水平格子数，默认100个
	 */
	private int horizontalGridSize;

	/**
	 * Count of small squares down the grid, recomputed on each draw from the height left after
	 * padding.
	 */
	private int verticalGridSize;

	/***
	 * 是否固定格子高度
	 */
	private boolean fixHeight;

	private int mGravity;

	private float mHeight;
	private float mWidth;

	private boolean showOuterBorder;
	private boolean showMiddleBorder;
	private boolean showInnerBorder;
	private boolean showGridDot;

	ECGGrid() {
		initGridPaint();
	}

	private void initGridPaint() {
		outerBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		outerBorderPaint.setStyle(Paint.Style.STROKE);
		middleBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		middleBorderPaint.setStyle(Paint.Style.FILL);
		innerBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		innerBorderPaint.setStyle(Paint.Style.FILL);
		grid = new RectF();
		gridDot = new RectF();
		gridDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		gridDotPaint.setColor(Color.GRAY);
	}

	public void setGridAttribute(TypedArray typedArray) {
		outerBorderPaint.setColor(typedArray.getColor(
				R.styleable.ECGView_ecg_outerBorderColor, OUTER_BORDER_COLOR));
		middleBorderPaint.setColor(typedArray.getColor(
				R.styleable.ECGView_ecg_middleBorderColor, MIDDLE_BORDER_COLOR));
		innerBorderPaint.setColor(typedArray.getColor(
				R.styleable.ECGView_ecg_innerBorderColor, INNER_BORDER_COLOR));
		outerBorderPaint.setStrokeWidth(typedArray.getDimension(
				R.styleable.ECGView_ecg_outerBorderWidth, OUTER_BORDER_WIDTH));
		middleBorderPaint
				.setStrokeWidth(typedArray.getDimension(
						R.styleable.ECGView_ecg_middleBorderWidth,
						MIDDLE_BORDER_WIDTH));
		innerBorderPaint.setStrokeWidth(typedArray.getDimension(
				R.styleable.ECGView_ecg_innerBorderWidth, INNER_BORDER_WIDTH));
		outerBorderRadius = typedArray.getDimension(
				R.styleable.ECGView_ecg_outerBorderRadius, 0);
		horizontalGridSize = typedArray.getInt(
				R.styleable.ECGView_ecg_horizontalGridSize,
				HORIZONTAL_GRID_SIZE);
		fixHeight = typedArray.getBoolean(
				R.styleable.ECGView_ecg_gridFixHeight, false);
		mGravity = typedArray.getInt(R.styleable.ECGView_ecg_gridGravity,
				Gravity.CENTER_VERTICAL);
		showOuterBorder = typedArray.getBoolean(
				R.styleable.ECGView_ecg_showOuterBorder, true);
		showMiddleBorder = typedArray.getBoolean(
				R.styleable.ECGView_ecg_showMiddleBorder, true);
		showInnerBorder = typedArray.getBoolean(
				R.styleable.ECGView_ecg_showInnerBorder, true);
		showGridDot = typedArray.getBoolean(R.styleable.ECGView_ecg_showGridDot,
				false);
		// Dots replace the small lines, so enabling them turns the inner border off. An explicit
		// showGrid value is read afterwards and still overrides all three line layers, so it can
		// turn the inner lines back on.
		if (showGridDot) {
			showInnerBorder = false;
		}
		if (typedArray.hasValue(R.styleable.ECGView_ecg_showGrid)) {
			boolean showGrid = typedArray.getBoolean(
					R.styleable.ECGView_ecg_showGrid, true);
			showOuterBorder = showInnerBorder = showMiddleBorder = showGrid;
		}
	}

	public void draw(Canvas canvas, int paddingStart, int paddingTop,
			int paddingEnd, int paddingBottom) {
		calculateLength(canvas, paddingStart, paddingTop, paddingEnd,
				paddingBottom);
		drawGrid(canvas);
	}

	@SuppressWarnings("SuspiciousNameCombination")
	private void calculateLength(Canvas canvas, int paddingStart, int paddingTop,
			int paddingEnd, int paddingBottom) {
		mWidth = canvas.getWidth() - paddingStart - paddingEnd;
		// Example: 500 pixels of width with 100 columns gives squares of 5 pixels. A height of 237
		// then gives 47 rows, trimmed to 45 unless fixHeight is set. The grid is then 225 pixels
		// high, with 12 pixels left over.
		smallGridLength = mWidth / horizontalGridSize;
		if (fixHeight) {
			verticalGridSize = (int) ((canvas.getHeight() - paddingTop - paddingBottom) / smallGridLength);
			// With fixHeight the grid fills the full padded height, so the last row may be a
			// partial square.
			mHeight = canvas.getHeight() - paddingTop - paddingBottom;
		} else {
			// Integer division by 5 followed by multiplying by 5 rounds the row count down to
			// whole medium squares, so the bottom edge falls on a medium line.
			verticalGridSize = (int) ((canvas.getHeight() - paddingTop - paddingBottom) / smallGridLength)
					/ 5 * 5;
			mHeight = verticalGridSize * smallGridLength;
		}
		// 网格之外剩余的垂直空间
		float space = canvas.getHeight() - mHeight - paddingTop - paddingBottom;
		if (space < 0) {
			space = 0;
		}
		// Centered is the default, so the 12 leftover pixels from the example put top at
		// paddingTop + 6. TOP puts all the space below the grid and BOTTOM puts it above. Any
		// other gravity stays centered.
		float top = space / 2 + paddingTop;
		switch (mGravity) {
		case Gravity.TOP:
			top = paddingTop;
			break;
		case Gravity.BOTTOM:
			top = paddingTop + space;
			break;
		case Gravity.CENTER_VERTICAL:
			break;
		}
		grid.set(paddingStart, top, paddingStart + mWidth, top + mHeight);
	}

	private void drawGrid(Canvas canvas) {
		// Skips every layer when the canvas has no height or the squares have no size, as when the
		// padded width is 0.
		if (canvas.getHeight() == 0 || smallGridLength == 0) {
			return;
		}
		drawLargerGrid(canvas);
		drawMediumStroke(canvas);
		drawSmallStroke(canvas);
		drawGridDot(canvas);
	}

	private void drawGridDot(Canvas canvas) {
		if (!showGridDot) {
			return;
		}
		// Dots sit only at interior crossings of small lines. Crossings on a fifth line are
		// skipped because the medium lines mark them.
		for (int i = 1; i < horizontalGridSize; i++) {
			for (int j = 1; j < verticalGridSize; j++) {
				if (i % 5 == 0 || j % 5 == 0) {
					continue;
				}
				float x = grid.left + i * smallGridLength;
				float y = grid.top + j * smallGridLength;
				// Each dot is a square 0.4 small-square lengths wide centered on its crossing,
				// e.g. 2 pixels for 5-pixel squares.
				gridDot.set(x - 0.2f * smallGridLength, y - 0.2f
						* smallGridLength, x + 0.2f * smallGridLength, y + 0.2f
						* smallGridLength);
				canvas.drawRect(gridDot, gridDotPaint);
			}
		}
	}

	private void drawSmallStroke(Canvas canvas) {
		if (!showInnerBorder) {
			return;
		}
		for (int i = 1; i < horizontalGridSize; i++) {
			// Every fifth line is left to drawMediumStroke, so the two layers do not draw over
			// each other.
			if (i % 5 == 0)
				continue;
			canvas.drawLine(grid.left + i * smallGridLength, grid.top, grid.left
					+ i * smallGridLength, grid.top + mHeight, innerBorderPaint);
		}
		for (int j = 1; j < verticalGridSize; j++) {
			if (j % 5 == 0)
				continue;
			canvas.drawLine(grid.left, grid.top + j * smallGridLength,
					grid.left + mWidth, grid.top + j * smallGridLength,
					innerBorderPaint);
		}
	}

	private void drawMediumStroke(Canvas canvas) {
		if (!showMiddleBorder) {
			return;
		}
		// The vertical medium lines are interior only, so 100 columns give 19 lines.
		int lineNum = horizontalGridSize / 5 - 1;
		float gap = 5 * smallGridLength;
		for (int i = 0; i < lineNum; i++) {
			canvas.drawLine(grid.left + (i + 1) * gap, grid.top, grid.left
					+ (i + 1) * gap, grid.bottom, middleBorderPaint);
		}
		// The horizontal medium lines include the top and bottom, so 45 rows give 10 lines at 0,
		// 5, ..., 45 squares.
		lineNum = verticalGridSize / 5 + 1;
		for (int i = 0; i < lineNum; i++) {
			canvas.drawLine(grid.left, grid.top + i * gap, grid.left + mWidth,
					grid.top + i * gap, middleBorderPaint);
		}
	}

	private void drawLargerGrid(Canvas canvas) {
		if (!showOuterBorder) {
			return;
		}
		// The paint is stroke-only, so only the outline of the rounded rectangle is drawn over the
		// lines.
		canvas.drawRoundRect(grid, outerBorderRadius, outerBorderRadius,
				outerBorderPaint);
	}

	public float getSmallGridLength() {
		return smallGridLength;
	}

	public void setOuterBorderColor(int color) {
		outerBorderPaint.setColor(color);
	}

	public void setOuterBorderWidth(float width) {
		outerBorderPaint.setStrokeWidth(width);
	}

	public void setMiddleBorderColor(int color) {
		middleBorderPaint.setColor(color);
	}

	public void setMiddleBorderWidth(float width) {
		middleBorderPaint.setStrokeWidth(width);
	}

	public void setInnerBorderColor(int color) {
		innerBorderPaint.setColor(color);
	}

	public void setInnerBorderWidth(float width) {
		innerBorderPaint.setStrokeWidth(width);
	}

	public int getHorizontalGridSize() {
		return horizontalGridSize;
	}

	public void setHorizontalGridSize(int horizontalGridSize) {
		// A multiple of 5 keeps the medium lines aligned with whole groups of squares. The new
		// value takes effect on the next draw.
		if (horizontalGridSize % 5 != 0)
			throw new IllegalArgumentException(
					"horizontalGridSize must be a multiple of 5");
		this.horizontalGridSize = horizontalGridSize;
	}

	public void setOuterBorderRadius(float radius) {
		outerBorderRadius = radius < 0 ? 0 : radius;
	}

	public float getHeight() {
		return mHeight;
	}

	@SuppressWarnings("UnusedDeclaration")
	public float getWidth() {
		return mWidth;
	}

	public float getTop() {
		return grid.top;
	}

	public float getBottom() {
		return grid.bottom;
	}

	public float getLeft() {
		return grid.left;
	}

	public float getRight() {
		return grid.right;
	}

	public boolean isShowOuterBorder() {
		return showOuterBorder;
	}

	public void setShowOuterBorder(boolean showOuterBorder) {
		this.showOuterBorder = showOuterBorder;
	}

	public boolean isShowMiddleBorder() {
		return showMiddleBorder;
	}

	public void setShowMiddleBorder(boolean showMiddleBorder) {
		this.showMiddleBorder = showMiddleBorder;
	}

	public boolean isShowInnerBorder() {
		return showInnerBorder;
	}

	public void setShowInnerBorder(boolean showInnerBorder) {
		this.showInnerBorder = showInnerBorder;
	}

	public void setShowGrid(boolean showGrid) {
		// Sets the three line layers together but leaves showGridDot unchanged.
		showOuterBorder = showInnerBorder = showMiddleBorder = showGrid;
	}

	public boolean isFixHeight() {
		return fixHeight;
	}

	public void setFixHeight(boolean fixHeight) {
		this.fixHeight = fixHeight;
	}

	public int getGravity() {
		return mGravity;
	}

	public void setGravity(int gravity) {
		this.mGravity = gravity;
	}

}
