/*
 * Builds a three-page blood-pressure report as an Android PdfDocument and writes it to a file
 * path. Callers pass patient details, the current reading and an optional history list through
 * chained setters, then call createPdf. createPdf runs draw(), which renders each page in order.
 * Page one holds the title, the patient box, the current result and a history table. Page two
 * holds diastolic and systolic frequency histograms and two pie charts. Page three holds a 31-day
 * pulse line and a daily pressure range chart, and it appends the current reading to the shared
 * history list, so the two earlier pages see only the history.
 */
package com.torvovik.pdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.Toast;

import com.torvovik.blecore.R;

import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps all report inputs in mutable fields, so one instance is configured by the setters and then
 * used by createPdf; the drawing helpers read these fields directly rather than taking parameters.
 */
public class BloodPressurePdfCreator {
    private Context mContext;
    private String path;

    /**
     * Drawing unit used for every layout distance: PdfDocument canvases use points (72 per inch),
     * so this factor turns a count of millimetres into roughly that many points.
     */
    private final float mm = 2.8333333f;
    /**
     * Page margin of 10 mm, used as the left and right inset of most boxes and as the top offset
     * of the page titles.
     */
    private final float padding = 10 * mm;
    /**
     * Created fresh in each createPdf call and closed in its finally block; every page-drawing
     * helper starts and finishes its page on this shared instance.
     */
    private PdfDocument document;

    private String name;
    private int age;
    private String sex;
    private String idcard;
    private String address;
    private String phone;
    private String deviceName;
    private String medication;
    private long checkTime;
    /**
     * Must be set before createPdf: initData, drawCheckResult and the trend chart all read it
     * without a null check.
     */
    private BloodPressurePdfData mCurrentData;
    /**
     * Optional history; a null value is handled separately on each page, and the trend page
     * replaces null with a new list and appends mCurrentData to it.
     */
    private List<BloodPressurePdfData> mData;

    /**
     * Fails fast with IllegalArgumentException when the path is null or empty, because createPdf
     * opens a FileOutputStream on it later.
     */
    public BloodPressurePdfCreator(Context context, String pdfPath) {
        if (TextUtils.isEmpty(pdfPath)) {
            throw new IllegalArgumentException("pdfPath should be not null");
        }
        this.path = pdfPath;
        mContext = context;
    }

    /**
     * Stores the patient fields for page one and returns this so calls can be chained. Null
     * idcard, address, phone and medication become empty strings; name, sex and deviceName are
     * stored as given and passed straight into the formatted resource strings.
     */
    public BloodPressurePdfCreator setPatientInfo(String name,
                                                  int age,
                                                  String sex,
                                                  String idcard,
                                                  String address,
                                                  String phone,
                                                  String deviceName,
                                                  String medication,
                                                  long checkTime) {
        this.name = name;
        this.age = age;
        this.sex = sex;
        this.idcard = idcard == null ? "" : idcard;
        this.address = address == null ? "" : address;
        this.phone = phone == null ? "" : phone;
        this.deviceName = deviceName;
        this.medication = medication == null ? "" : medication;
        this.checkTime = checkTime;
        return this;
    }

    /**
     * Sets the reading shown in the check-result row; it is also slot 0 of the histogram arrays
     * and a point on the trend chart.
     */
    public BloodPressurePdfCreator setCurrentData(BloodPressurePdfData data) {
        mCurrentData = data;
        return this;
    }

    /**
     * Keeps the caller's list reference itself, so the append done while drawing the trend page is
     * visible in that list afterwards.
     */
    public BloodPressurePdfCreator setHistoryData(List<BloodPressurePdfData> data) {
        mData = data;
        return this;
    }

    /**
     * Returns false only when creating, drawing or writing the document throws; the exception is
     * printed and swallowed. Close failures are also only printed and do not change the result.
     */
    public boolean createPdf() {
        boolean result = true;
        // PdfDocument exists only from KitKat on, so older devices get an error toast and the
        // method returns true without producing a file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Toast.makeText(mContext, R.string.pdf_generate_error, Toast.LENGTH_SHORT).show();
            return true;
        }

        FileOutputStream outputStream = null;
        try {
            document = new PdfDocument();
            draw();
            outputStream = new FileOutputStream(path);
            document.writeTo(outputStream);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        } finally {
            // The stream is closed before the document, and each is closed only if it was created,
            // so a failure in draw() still releases the document.
            try {
                if (outputStream != null)
                    outputStream.close();
                if (document != null)
                    document.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The page order matters: pages one and two read mData before drawPressureChart appends the
     * current reading to it, so swapping them would show the current reading twice in the history
     * table and histograms.
     */
    private void draw() {
        drawFirstPage();
        drawSecondPage();
        drawThirdPage();
    }

    /**
     * Third page: a single chart of daily pulse and pressure ranges over the last 31 calendar
     * days.
     */
    private void drawThirdPage() {
        PdfDocument.PageInfo pageInfo = PageSize.A4();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        drawPressureChart(canvas);
        document.finishPage(page);
    }

    /**
     * One calendar day of trend data. Equality compares only year, month and day, which lets
     * indexOf in drawPressureChart find an existing entry for a reading's day.
     */
    class PressureChartData {
        int year;
        int month;
        int dayOfMonth;
        int max;
        int min;
        int pulseSum;
        int pulseCount;

        public PressureChartData() {

        }

        /**
         * Copies only the date fields from the calendar, so entries built from different times on
         * the same day compare equal.
         */
        public void setDay(Calendar calendar) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * Records max and min as the larger and smaller of the two pressures of the reading passed
         * in, and adds its pulse to a running sum and count for getPulse.
         */
        public void setValue(BloodPressurePdfData data) {
            max = Math.max(data.getSystolic(), data.getDiastolic());
            min = Math.min(data.getSystolic(), data.getDiastolic());
            pulseSum += data.getHr();
            pulseCount++;
        }

        /**
         * Integer mean of the pulses added through setValue; every entry in the chart list has had
         * setValue called at least once, so pulseCount is never zero here. Example: pulses 70 and
         * 75 give 145 / 2 = 72.
         */
        public int getPulse() {
            return pulseSum / pulseCount;
        }

        /**
         * Day-based equality used by List.indexOf; max, min and the pulse totals are ignored on
         * purpose so one entry collects all readings of a day.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PressureChartData that = (PressureChartData) o;

            if (year != that.year) return false;
            if (month != that.month) return false;
            return dayOfMonth == that.dayOfMonth;

        }

        @Override
        public String toString() {
            return "PressureChartData{" +
                    "year=" + year +
                    ", month=" + month +
                    ", dayOfMonth=" + dayOfMonth +
                    ", max=" + max +
                    ", min=" + min +
                    ", pulseSum=" + pulseSum +
                    ", pulseCount=" + pulseCount +
                    '}';
        }
    }

    /**
     * Groups readings from mData by day inside a 31-day window, draws a fixed 0 to 300 scale grid,
     * then a pulse polyline and one vertical pressure-range line per day. Mutates mData by
     * appending mCurrentData.
     */
    private void drawPressureChart(Canvas canvas) {
        // Ensures the grouping loop has a list even without history, so the current reading alone
        // still yields a chart point.
        if (mData == null) mData = new ArrayList<>();
        mData.add(mCurrentData);

        // endTime is the last millisecond of today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long endTime = calendar.getTimeInMillis();

        // Going back 30 days and then to midnight gives a window of 31 calendar days, e.g. a run
        // on the 31st covers the 1st 00:00 through the 31st 23:59:59.999.
        calendar.add(Calendar.DAY_OF_YEAR, - 30);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();

        // Entries keep the order in which their day first appears in mData, and the pulse path
        // below is drawn in this order, not sorted by date.
        List<PressureChartData> pressureChartData = new ArrayList<>();
        PressureChartData pressureData;
        for (BloodPressurePdfData data :
                mData) {
            // Readings outside the window are skipped; the reused calendar is moved to each
            // reading's time only to extract its date.
            if (data.getTimeInMillis() >= startTime && data.getTimeInMillis() <= endTime) {
                calendar.setTimeInMillis(data.getTimeInMillis());
                pressureData = new PressureChartData();
                pressureData.setDay(calendar);
                // Looks up an entry for the same day through the day-only equals; a match receives
                // this reading, otherwise the new entry is filled and added.
                int index = pressureChartData.indexOf(pressureData);
                if (index >= 0) {
                    pressureChartData.get(index).setValue(data);
                } else {
                    pressureData.setValue(data);
                    pressureChartData.add(pressureData);
                }
            }
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(18);
        paint.setTextAlign(Paint.Align.CENTER);

        int imageWidth = canvas.getWidth();
        float textHeight = getTextHeight(paint);
        // Subtracting ascent (a negative value) from the y position puts the text baseline so the
        // top of the title sits at the margin.
        canvas.drawText(mContext.getString(R.string.pdf_blood_pressure_pressure_pulse_trend), imageWidth / 2f, padding - paint.ascent(), paint);

        // 3 mm gap between the axis labels and the chart frame.
        float paddingToChart = mm * 3;

        paint.setTextSize(12);
        // Width of the widest y label, "300", reserves room on the left so the right-aligned
        // labels fit before the frame.
        float textWidth = paint.measureText("300");
        // Frame is 105 mm high, which is 15 steps of 7 mm; each 7 mm step stands for 20 units, so
        // the full height spans 0 to 300.
        RectF rectF = new RectF(padding + textWidth + paddingToChart,
                padding + textHeight + mm * 5,
                imageWidth - padding,
                padding + textHeight + mm * 5 + mm * 105);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mm / 2);
        paint.setColor(Color.rgb(105, 105, 105));
        canvas.drawRect(rectF, paint);

        Path path = new Path();
        paint.setColor(Color.rgb(192, 192, 192));
        paint.setStrokeWidth(mm / 4);

        // 14 inner horizontal grid lines at 7 mm spacing; the frame's top and bottom edges
        // complete the 15 steps.
        for (int i = 0; i < 14; i++) {
            path.moveTo(rectF.left, rectF.top + mm * 7 * (i + 1));
            path.lineTo(imageWidth - padding, rectF.top + mm * 7 * (i + 1));
        }

        // The chart width is split into 30 day-steps; vertical grid lines are drawn only at days
        // 5, 10, 15, 20 and 25.
        float xFragment = (imageWidth - padding - rectF.left) / 30;
        for (int i = 1; i < 30; i++) {
            if (i % 5 == 0) {
                path.moveTo(rectF.left + xFragment * i, rectF.top);
                path.lineTo(rectF.left + xFragment * i, rectF.bottom);
            }
        }
        canvas.drawPath(path, paint);

        paint.setColor(Color.BLACK);
        paint.setFakeBoldText(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        // 16 labels from 0 to 300 in steps of 20, each lifted 7 mm above the previous; half the
        // text height is subtracted so each label is vertically centred on its grid line.
        for (int i = 0; i < 16; i++) {
            float y = rectF.bottom - getTextHeight(paint) / 2 - paint.ascent() - i * (mm * 7);
            canvas.drawText(String.valueOf(i * 20), rectF.left - paddingToChart, y, paint);
        }

        paint.setTextAlign(Paint.Align.CENTER);
        // Restarts the calendar at the window start, then advances it 5 days for each label at i =
        // 5, 10 and so on, giving seven MM/dd labels at days 0, 5, ..., 30.
        calendar.setTimeInMillis(startTime);
        for (int i = 0; i < 31; i++) {
            if (i % 5 == 0) {
                calendar.add(Calendar.DAY_OF_YEAR, i == 0 ? 0 : 5);
                String d = DateFormat.format("MM/dd", calendar).toString();
                canvas.drawText(d, rectF.left + i * xFragment, rectF.bottom + paddingToChart - paint.ascent(), paint);
            }
        }

        //draw pulse
        path.reset();
        paint.setStyle(Paint.Style.STROKE);
        // Calendar pinned to midnight so setting a day's date below yields that day's midnight,
        // matching the midnight startTime.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Scale of 300 units over the frame height, the same as the y labels, e.g. a pulse of 60
        // sits one fifth of the height above the bottom.
        float yFragment = rectF.height() / 300;
        for (int i = 0; i < pressureChartData.size(); i++) {
            PressureChartData data = pressureChartData.get(i);
            c.set(data.year, data.month, data.dayOfMonth);
            // Day offset from startTime, found by dividing the millisecond difference by one day
            // and truncating, e.g. the first day of the window gives 0 and today gives 30.
            int index = (int) ((c.getTimeInMillis() - startTime) / (1000 * 60 * 60 * 24));
            float x = rectF.left + index * xFragment;
            float y = rectF.bottom - data.getPulse() * yFragment;
            // The first point starts the path, the rest connect to the previous one, so a single
            // day draws no visible pulse line.
            if (i == 0)
                path.moveTo(x, y);
            else
                path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);

        //draw range
        path.reset();
        // Each day gets its own moveTo/lineTo pair in red, giving separate vertical bars from the
        // higher to the lower pressure instead of a connected line.
        paint.setColor(Color.rgb(215, 86, 86));
        for (int i = 0; i < pressureChartData.size(); i++) {
            PressureChartData data = pressureChartData.get(i);
            c.set(data.year, data.month, data.dayOfMonth);
            int index = (int) ((c.getTimeInMillis() - startTime) / (1000 * 60 * 60 * 24));
            float x = rectF.left + index * xFragment;
            path.moveTo(x, rectF.bottom - data.max * yFragment);
            path.lineTo(x, rectF.bottom - data.min * yFragment);
        }
        canvas.drawPath(path, paint);

        // Measured while the paint is still at size 12, before switching to 18 for the caption
        // under the chart.
        textHeight = getTextHeight(paint);
        paint.setTextSize(18);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(mContext.getString(R.string.pdf_blood_pressure_trend_in_month), imageWidth / 2f, rectF.bottom + mm * 8 + textHeight - paint.ascent(), paint);
    }

    /**
     * Second page: two frequency histograms stacked at the top and two pie charts below, all sized
     * from the page height.
     */
    private void drawSecondPage() {
        // Fills mDiastolics and mSystolics first, because all three charts on this page read those
        // arrays.
        initData();

        PdfDocument.PageInfo pageInfo = PageSize.A4();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        // The usable height minus 20 mm is split into three equal bands, one for each chart row.
        float chartWidth = canvas.getHeight() - padding * 2 - mm * 20;
        float chartHeight = chartWidth / 3;
        // The systolic chart starts one margin below the diastolic band, and the pies start 30 mm
        // below the second band.
        drawDiastolicHistogram(canvas, padding, chartHeight);
        drawSystolicHistogram(canvas, padding * 2 + chartHeight, chartHeight);
        drawPieChart(canvas, chartHeight * 2 + mm * 30, chartHeight);

        document.finishPage(page);
    }

    /**
     * Draws two elliptical pie charts side by side, each showing what share of readings meets or
     * exceeds a threshold: diastolic at 90 and systolic at 140.
     */
    private void drawPieChart(Canvas canvas, float top, float height) {
        DecimalFormat decimalFormat =new DecimalFormat("0.##%");
        String diastolic = mContext.getString(R.string.pdf_blood_pressure_diastolic);
        String systolic = mContext.getString(R.string.pdf_blood_pressure_systolic);
        int textSize = 12;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float textHeight = getTextHeight(paint);

        // Horizontal and vertical radii differ, so the pies are ellipses 60 mm wide and 50 mm
        // high.
        float radius = 30.0f * mm;
        float radiusY = 25.0f * mm;
        // the darker ellipse is drawn shifted down as a shadow under the pie
        float shadowOffset = mm * 3;
        // Half of the width left over after the margins and both ellipse widths; it is used to
        // place the two centres.
        float halfWidth = (canvas.getWidth() - padding * 2 - radius * 4) / 2;
        float centerY = top + height / 2;
        // Centre of the left pie: a quarter of the spare width, plus the margin, plus 30 mm.
        float centerX = halfWidth / 2 + padding + mm * 30;
        paint.setColor(Color.rgb(51, 136, 17));
        RectF arc = new RectF(centerX - radius, centerY - radiusY + shadowOffset, centerX + radius, centerY + radiusY + shadowOffset);
        canvas.drawOval(arc, paint);

        // Counts diastolic readings at or above 90, the same limit shown as "<90" in the tables.
        int count = 0;
        for (int i :
                mDiastolics) {
            if (i >= 90) count++;
        }
        // mDiastolics always has at least the current reading, so the length is never zero.
        // Example: 1 of 4 readings over the limit gives 0.25, shown as "25%"; 1 of 3 gives
        // "33.33%".
        float percentage = (float) count / mDiastolics.length;
        paint.setColor(Color.GREEN);
        arc.set(centerX - radius, centerY - radiusY, centerX + radius, centerY + radiusY);
        canvas.drawOval(arc, paint);
        paint.setColor(Color.RED);
        // The full green ellipse is the base; the red wedge starts at 0 degrees and sweeps 360
        // times the share with a negative angle, so it grows counter-clockwise.
        canvas.drawArc(arc, 0.0f, -360.0f * percentage, true, paint);

        paint.setColor(Color.BLACK);
        canvas.drawText(decimalFormat.format(percentage), centerX, centerY - textHeight / 2 - paint.ascent(), paint);
        canvas.drawText(diastolic, centerX, centerY - textHeight / 2 - paint.ascent() + mm * 5, paint);

        centerY = top + height / 2;
        // Right pie centre is the left centre moved by half the spare width plus both radii.
        centerX = halfWidth + halfWidth / 2 + padding + mm * 30 + radius * 2;
        paint.setColor(Color.rgb(51, 136, 17));
        arc = new RectF(centerX - radius, centerY - radiusY + shadowOffset, centerX + radius, centerY + radiusY + shadowOffset);
        canvas.drawOval(arc, paint);

        count = 0;
        for (int i :
                mSystolics) {
            // Counts systolic readings at or above 140, the same limit shown as "<140" in the
            // tables.
            if (i >= 140) {
                count++;
            }
        }

        percentage = (float) count / mSystolics.length;
        paint.setColor(Color.GREEN);
        arc.set(centerX - radius, centerY - radiusY, centerX + radius, centerY + radiusY);
        canvas.drawOval(arc, paint);
        paint.setColor(Color.RED);
        canvas.drawArc(arc, 0.0f, -360.0f * percentage, true, paint);

        paint.setColor(Color.BLACK);
        canvas.drawText(decimalFormat.format(percentage), centerX, centerY - textHeight / 2 - paint.ascent(), paint);
        canvas.drawText(systolic, centerX, centerY - textHeight / 2 - paint.ascent() + mm * 5, paint);
    }

    /**
     * Filled by initData; slot 0 holds the current reading and slots 1 onward hold mData in order.
     */
    private int[] mDiastolics;
    private int[] mSystolics;

    /**
     * Must run before the histograms and pies; it reads mData before the trend page appends the
     * current reading, so the arrays contain no duplicate.
     */
    private void initData() {
        // Size is history count plus one, or 1 without history, so the arrays are never empty.
        mDiastolics = new int[mData == null ? 1 : mData.size() + 1];
        mSystolics = new int[mData == null ? 1 : mData.size() + 1];

        mSystolics[0] = mCurrentData.getSystolic();
        mDiastolics[0] = mCurrentData.getDiastolic();

        if (mData != null)
            for (int i = 0; i < mData.size(); i++) {
                mDiastolics[i + 1] = mData.get(i).getDiastolic();
                mSystolics[i + 1] = mData.get(i).getSystolic();
            }
    }

    /**
     * Buckets systolic values into 20-unit ranges, picks a y scale with five steps rounded to
     * multiples of 10, then draws a titled frame with gridlines, one 5 mm bar per bucket and range
     * labels below.
     */
    private void drawSystolicHistogram(Canvas canvas, float top, float height) {
        final int fragmentCount = 5;
        // Both start at 0, so min only changes for negative values; for normal readings minRange
        // is 0 and the first bucket is 0-20.
        int min = 0;
        int max = 0;

        for (int i :
                mSystolics) {
            if (i < min) min = i;
            if (i >= max) max = i;
        }
        int minRange = min / 20 * 20;
        // Bucket count runs from minRange to the bucket above max. Example: readings 120, 135 and
        // 150 give max 150, (7 + 1) * 20 - 0 = 160, so 8 buckets covering 0-160.
        int count = (max / 20 + 1) * 20 - minRange;
        count /= 20;
        if (count <= 0) count = 1;

        int[] histograms = new int[count];
        int maxFrequency = 0;

        for (int i :
                mSystolics) {
            // Post-increment returns the bucket's old count, so count + 1 is its new count;
            // maxFrequency tracks the largest count. Example: two readings in bucket 6 raise
            // maxFrequency to 1, then to 2.
            count = histograms[(i - minRange) / 20]++;
            if (count >= maxFrequency) maxFrequency = ++count;
        }

        // Step size per gridline is the frequency divided by five, rounded up to a multiple of 10,
        // e.g. a maxFrequency of 60 gives 12, then 20.
        int temp = maxFrequency / fragmentCount;
        if (temp % 10 != 0) {
            temp = (temp / 10 + 1) * 10;
        }

        // The top of the axis must be strictly above maxFrequency, so the step grows by 10 until
        // it is. Example: maxFrequency 2 gives step 0, top 0, then step 10, top 50; maxFrequency
        // 60 gives top 100 at once.
        int last = temp * fragmentCount;
        while (last <= maxFrequency) {
            temp += 10;
            last = temp * fragmentCount;
        }


        String title = mContext.getString(R.string.pdf_blood_pressure_systolic_frequency);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(18);
        float titleHeight = getTextHeight(paint);
        paint.setTextSize(12);
        float textHeight = getTextHeight(paint);
        paint.setTextSize(12);
        float bigTextHeight = getTextHeight(paint);

        float paddingToChart = mm;
        // Despite its name this is the frame's height: the band height minus the title, one label
        // line and 3 mm.
        float chartWidth = height - titleHeight - textHeight - mm * 3;

        // Label width of the largest axis value decides the frame's left edge, so the
        // right-aligned labels always fit.
        float textWidth = paint.measureText(String.valueOf(last));
        RectF rectF = new RectF(padding + textWidth + paddingToChart,
                top + titleHeight + paddingToChart,
                canvas.getWidth() - padding,
                top + titleHeight + paddingToChart + chartWidth);

        paint.setStyle(Paint.Style.FILL);
        float yFragment = chartWidth / fragmentCount;

        paint.setTextSize(18);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title, canvas.getWidth() / 2f, top - paint.ascent(), paint);

        paint.setTextSize(12);
        paint.setFakeBoldText(false);
        paint.setTextAlign(Paint.Align.RIGHT);
        // Labels run from last at the top down to 0 at the bottom, e.g. last 50 gives 50, 40, 30,
        // 20, 10, 0.
        int perDistance = last / fragmentCount;
        float y;
        for (int i = 0; i < fragmentCount + 1; i++) {
            String histogram = String.valueOf(last - i * perDistance);
            // Each label is centred on its gridline by subtracting half the text height, with
            // ascent turning the top into a baseline.
            y = rectF.top + yFragment * i - bigTextHeight / 2 - paint.ascent();
            canvas.drawText(histogram, rectF.left - paddingToChart, y, paint);
        }

        paint.setColor(Color.rgb(192, 192, 192));
        paint.setStrokeWidth(mm / 4);

        Path path = new Path();
        for (int i = 0; i < fragmentCount + 1; i++) {
            path.moveTo(rectF.left, rectF.top + yFragment * i);
            path.lineTo(rectF.right, rectF.top + yFragment * i);
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(105, 105, 105));
        paint.setStrokeWidth(mm / 2);
        canvas.drawRect(rectF, paint);

        // Font shrinks as the bucket count grows, so more range labels fit across the frame: over
        // 14 gives 8, over 12 gives 9, over 10 gives 10, over 8 gives 11.
        float textSize = 12;
        if (histograms.length > 14) {
            textSize = 8;
        } else if (histograms.length > 12) {
            textSize = 9;
        } else if (histograms.length > 10) {
            textSize = 10;
        } else if (histograms.length > 8) {
            textSize = 11;
        }
        paint.setTextSize(textSize);
        // The step between bars is the width of a sample label "100-200" plus 1.5 mm, but at least
        // 8 mm; bars themselves are 5 mm wide.
        float width = Math.max(paint.measureText("100-200") + mm * 1.5f, mm * 8);
        float paddingFragment = width - mm * 5;
        // Centres the group of bars: the total of all bar widths and gaps is taken from the frame
        // width and half the rest becomes the left offset.
        float left = rectF.left + (rectF.width() - histograms.length * 5 * mm - (histograms.length - 1) * paddingFragment) / 2;
        // Units per count, so a bar with a count equal to last reaches the frame top.
        float yf = rectF.height() / last;
        RectF histogram = new RectF(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < histograms.length; i++) {
            float f = histograms[i];
            histogram.left = i * width + left;
            histogram.bottom = rectF.bottom;
            histogram.top = rectF.bottom - f * yf;
            histogram.right = histogram.left + mm * 5;
            canvas.drawRect(histogram, paint);
        }

        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        float ta = rectF.bottom + mm * 2 - paint.ascent();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < histograms.length; i++) {
            // Label for bucket i covers minRange + 20i up to minRange + 20(i + 1), centred under
            // the bar at its left edge plus half its 5 mm width.
            String scop = i * 20 + minRange + "-" + ((1 + i) * 20 + minRange);
            canvas.drawText(scop, left + i * width + (mm * 2.5f), ta, paint);
        }
    }

    /**
     * Same layout and bucketing as the systolic histogram, applied to mDiastolics with its own
     * title; any change to one should be mirrored in the other.
     */
    private void drawDiastolicHistogram(Canvas canvas, float top, float height) {
        final int fragmentCount = 5;
        int min = 0;
        int max = 0;

        for (int i :
                mDiastolics) {
            // Starting min at 0 means only negative values lower it, so buckets normally start at
            // 0.
            if (i < min) min = i;
            if (i >= max) max = i;
        }
        int minRange = min / 20 * 20;
        int count = (max / 20 + 1) * 20 - minRange;
        count /= 20;
        if (count <= 0) count = 1;

        int[] histograms = new int[count];
        int maxFrequency = 0;

        for (int i :
                mDiastolics) {
            // Old bucket count plus one is the new count, which raises maxFrequency when it
            // reaches the current maximum.
            count = histograms[(i - minRange) / 20]++;
            if (count >= maxFrequency) maxFrequency = ++count;
        }

        int temp = maxFrequency / fragmentCount;
        if (temp % 10 != 0) {
            temp = (temp / 10 + 1) * 10;
        }

        int last = temp * fragmentCount;
        // Raises the axis top in steps of 50 (10 per gridline) until it is strictly above the
        // highest bucket count.
        while (last <= maxFrequency) {
            temp += 10;
            last = temp * fragmentCount;
        }


        String title = mContext.getString(R.string.pdf_blood_pressure_diastolic_frequency);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(18);
        float titleHeight = getTextHeight(paint);
        paint.setTextSize(12);
        float textHeight = getTextHeight(paint);
        paint.setTextSize(12);
        float bigTextHeight = getTextHeight(paint);

        float paddingToChart = mm;
        float chartWidth = height - titleHeight - textHeight - mm * 3;

        float textWidth = paint.measureText(String.valueOf(last));
        RectF rectF = new RectF(padding + textWidth + paddingToChart,
                top + titleHeight + paddingToChart,
                canvas.getWidth() - padding,
                top + titleHeight + paddingToChart + chartWidth);

        paint.setStyle(Paint.Style.FILL);
        float yFragment = chartWidth / fragmentCount;

        paint.setTextSize(18);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title, canvas.getWidth() / 2f, top - paint.ascent(), paint);

        paint.setTextSize(12);
        paint.setFakeBoldText(false);
        paint.setTextAlign(Paint.Align.RIGHT);
        int perDistance = last / fragmentCount;
        float y;
        for (int i = 0; i < fragmentCount + 1; i++) {
            String histogram = String.valueOf(last - i * perDistance);
            y = rectF.top + yFragment * i - bigTextHeight / 2 - paint.ascent();
            canvas.drawText(histogram, rectF.left - paddingToChart, y, paint);
        }

        paint.setColor(Color.rgb(192, 192, 192));
        paint.setStrokeWidth(mm / 4);

        Path path = new Path();
        for (int i = 0; i < fragmentCount + 1; i++) {
            path.moveTo(rectF.left, rectF.top + yFragment * i);
            path.lineTo(rectF.right, rectF.top + yFragment * i);
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(105, 105, 105));
        paint.setStrokeWidth(mm / 2);
        canvas.drawRect(rectF, paint);

        float textSize = 12;
        if (histograms.length > 14) {
            textSize = 8;
        } else if (histograms.length > 12) {
            textSize = 9;
        } else if (histograms.length > 10) {
            textSize = 10;
        } else if (histograms.length > 8) {
            textSize = 11;
        }

        paint.setTextSize(textSize);
        float width = Math.max(paint.measureText("100-200") + mm * 1.5f, mm * 8);
        float paddingFragment = width - mm * 5;
        float left = rectF.left + (rectF.width() - histograms.length * 5 * mm - (histograms.length - 1) * paddingFragment) / 2;
        float yf = rectF.height() / last;
        RectF histogram = new RectF(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < histograms.length; i++) {
            float f = histograms[i];
            histogram.left = i * width + left;
            histogram.bottom = rectF.bottom;
            histogram.top = rectF.bottom - f * yf;
            histogram.right = histogram.left + mm * 5;
            canvas.drawRect(histogram, paint);
        }

        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        float ta = rectF.bottom + mm * 2 - paint.ascent();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < histograms.length; i++) {
            String scop = i * 20 + minRange + "-" + ((1 + i) * 20 + minRange);
            canvas.drawText(scop, left + i * width + (mm * 2.5f), ta, paint);
        }
    }

    /**
     * First page: each section takes the y value where the previous one ended and returns its own
     * bottom edge, so the boxes stack downward.
     */
    private void drawFirstPage() {
        PdfDocument.PageInfo pageInfo = PageSize.A4();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        float top = drawTitle(canvas);
        top = drawPatientInfo(canvas, top);
        top = drawCheckResult(canvas, top);
        drawHistoryData(canvas, top);

        document.finishPage(page);
    }

    /**
     * Draws a framed table from top to the bottom margin with a header row and one row per history
     * reading, for as many rows as fit.
     */
    private void drawHistoryData(Canvas canvas, float top) {
        float gap = 4 * mm;
        top += gap;
        String title = mContext.getString(R.string.pdf_blood_pressure_history);

        final String time = mContext.getString(R.string.pdf_blood_pressure_time);
        final String ref = mContext.getString(R.string.pdf_blood_pressure_reference);
        final String unit = mContext.getString(R.string.pdf_blood_pressure_unit);
        final String pulse = mContext.getString(R.string.pdf_blood_pressure_pulse);
        final String sys = mContext.getString(R.string.pdf_blood_pressure_systolic);
        final String dia = mContext.getString(R.string.pdf_blood_pressure_diastolic);
        final String refUnit = mContext.getString(R.string.pdf_unit_mmhg);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14);
        float titleHeight = getTextHeight(paint);
        paint.setTextSize(12);
        float subHeight = getTextHeight(paint);

        // The dark bar on the left runs from this section's top to the bottom margin, so the table
        // box fills the rest of the page.
        RectF bar = new RectF(padding, top, padding + mm * 4, canvas.getHeight() - padding);
        paint.setColor(Color.rgb(1, 25, 147));
        canvas.drawRect(bar, paint);

        RectF rect = new RectF(padding + mm * 4, top, canvas.getWidth() - padding, top + gap + titleHeight);
        paint.setColor(Color.rgb(214, 213, 213));
        canvas.drawRect(rect, paint);

        paint.setColor(Color.rgb(64, 127, 174));
        paint.setStrokeWidth(mm / 2);
        canvas.drawLine(padding + mm * 4, top + mm / 4, canvas.getWidth() - padding, top + mm / 4, paint);
        canvas.drawLine(padding + mm * 4, canvas.getHeight() - padding - mm / 4, canvas.getWidth() - padding, canvas.getHeight() - padding - mm / 4, paint);
        canvas.drawLine(canvas.getWidth() - padding - mm / 4, top,
                canvas.getWidth() - padding - mm / 4, canvas.getHeight() - padding, paint);

        paint.setColor(Color.BLACK);
        paint.setTextSize(14);
        canvas.drawText(title, bar.right + mm * 3, top + mm * 2 - paint.ascent(), paint);

        // The first column is the width of the date format string itself plus 6 mm; the other six
        // columns share the remaining width equally.
        String ct = mContext.getString(R.string.pdf_time_format);
        float second = mm * 6;
        float firstWidth = paint.measureText(ct) + second;
        float averageWidth = (rect.width() - firstWidth) / 6;
        paint.setTextSize(12);
        float ascent = paint.ascent();
        // Header baseline: 5 mm below the grey title strip.
        top = rect.bottom + 5 * mm - ascent;
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(time, bar.right + firstWidth / 2, top, paint); //time
        canvas.drawText(pulse, bar.right + firstWidth + averageWidth * 0.5f, top, paint); //pulse
        canvas.drawText(sys, bar.right + firstWidth + averageWidth * 1.5f, top, paint); //systolic
        canvas.drawText(ref, bar.right + firstWidth + averageWidth * 2.5f, top, paint); //reference
        canvas.drawText(dia, bar.right + firstWidth + averageWidth * 3.5f, top, paint); //diastolic
        canvas.drawText(ref, bar.right + firstWidth + averageWidth * 4.5f, top, paint); //reference
        canvas.drawText(unit, bar.right + firstWidth + averageWidth * 5.5f, top, paint); //unit

        // Without history only the header row is drawn.
        if (mData != null && !mData.isEmpty()) {
            float min = bar.height() - rect.height() - subHeight - padding;
            // number of rows that fit into the remaining space
            int p = (int) (min / (subHeight + mm * 5));
            // Spare vertical space is split evenly between the p rows, e.g. p = 20 rows of height
            // h in space S gives a gap of (S - 20h) / 20.
            float per = (min - p * subHeight) / p;
            top = rect.bottom + subHeight + padding;

            for (int i = 0; i < p; i++) {
                // Rows stop at whichever comes first, the rows that fit or the end of the history
                // list; extra history is not drawn.
                if (i >= mData.size()) return;
                float f = top + per * i + subHeight * i - ascent;
                BloodPressurePdfData tData = mData.get(i);
                canvas.drawText(DateFormat.format(ct, tData.getTimeInMillis()).toString(), bar.right + firstWidth / 2, f, paint); //time
                canvas.drawText(String.valueOf(tData.getHr()), bar.right + firstWidth + averageWidth * 0.5f, f, paint); //pulse
                canvas.drawText(String.valueOf(tData.getSystolic()), bar.right + firstWidth + averageWidth * 1.5f, f, paint); //systolic
                canvas.drawText("<140", bar.right + firstWidth + averageWidth * 2.5f, f, paint); //reference
                canvas.drawText(String.valueOf(tData.getDiastolic()), bar.right + firstWidth + averageWidth * 3.5f, f, paint); //diastolic
                canvas.drawText("<90", bar.right + firstWidth + averageWidth * 4.5f, f, paint); //reference
                canvas.drawText(refUnit, bar.right + firstWidth + averageWidth * 5.5f, f, paint); //unit
            }

        }
    }

    /**
     * Draws a framed box with a header row and one row for the current reading, and returns the
     * box bottom for the next section.
     */
    private float drawCheckResult(Canvas canvas, float top) {
        final float gap = 4 * mm;
        top += gap;
        String title = mContext.getString(R.string.pdf_check_result);

        final String pro = mContext.getString(R.string.pdf_blood_pressure_project);
        final String ref = mContext.getString(R.string.pdf_blood_pressure_reference);
        final String unit = mContext.getString(R.string.pdf_blood_pressure_unit);
        final String pulse = mContext.getString(R.string.pdf_blood_pressure_pulse);
        final String sys = mContext.getString(R.string.pdf_blood_pressure_systolic);
        final String dia = mContext.getString(R.string.pdf_blood_pressure_diastolic);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14);
        float textHeight = getTextHeight(paint);

        // Box height holds three text lines of size 14 plus 19 mm of spacing.
        float bottom = top + (textHeight * 3 + mm * 19);
        RectF bar = new RectF(padding, top, padding + mm * 4, bottom);
        paint.setColor(Color.rgb(1, 25, 147));
        canvas.drawRect(bar, paint);

        RectF rect = new RectF(padding + mm * 4, top, canvas.getWidth() - padding, top + textHeight + gap);
        paint.setColor(Color.rgb(214, 213, 213));
        canvas.drawRect(rect, paint);

        paint.setColor(Color.rgb(64, 127, 174));
        paint.setStrokeWidth(mm / 2);
        canvas.drawLine(padding + mm * 4, top + mm / 4, canvas.getWidth() - padding, top + mm / 4, paint);
        canvas.drawLine(padding + mm * 4, bottom - mm / 4, canvas.getWidth() - padding, bottom - mm / 4, paint);
        canvas.drawLine(canvas.getWidth() - padding - mm / 4, top,
                canvas.getWidth() - padding - mm / 4, bottom, paint);

        paint.setColor(Color.BLACK);
        canvas.drawText(title, bar.right + mm * 3, top + mm * 2 - paint.ascent(), paint);

        // Seven equal columns; each label is centred in its column at half, one and a half, and so
        // on, column widths from the bar.
        float average = rect.width() / 7;
        top = rect.bottom + 5 * mm - paint.ascent();
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(pro, bar.right + average / 2, top, paint); //project
        canvas.drawText(pulse, bar.right + average * 1.5f, top, paint); //pulse
        canvas.drawText(sys, bar.right + average * 2.5f, top, paint); //systolic
        canvas.drawText(ref, bar.right + average * 3.5f, top, paint); //reference
        canvas.drawText(dia, bar.right + average * 4.5f, top, paint); //diastolic
        canvas.drawText(ref, bar.right + average * 5.5f, top, paint); //reference
        canvas.drawText(unit, bar.right + average * 6.5f, top, paint); //unit

        // The value row sits one margin plus one text line below the grey title strip.
        top = rect.bottom + padding + textHeight - paint.ascent();
        canvas.drawText(mContext.getString(R.string.pdf_blood_pressure), bar.right + average / 2, top, paint); //project
        canvas.drawText(String.valueOf(mCurrentData.getHr()), bar.right + average * 1.5f, top, paint); //pulse
        canvas.drawText(String.valueOf(mCurrentData.getSystolic()), bar.right + average * 2.5f, top, paint); //systolic
        canvas.drawText("<140", bar.right + average * 3.5f, top, paint); //reference
        canvas.drawText(String.valueOf(mCurrentData.getDiastolic()), bar.right + average * 4.5f, top, paint); //diastolic
        canvas.drawText("<90", bar.right + average * 5.5f, top, paint); //reference
        canvas.drawText(mContext.getString(R.string.pdf_unit_mmhg), bar.right + average * 6.5f, top, paint); //unit

        return bottom;
    }

    /**
     * Draws a framed box of patient details in three rows at fixed millimetre x positions, and
     * returns the box bottom.
     */
    private float drawPatientInfo(Canvas canvas, float top) {
        final float gap = 4 * mm;
        top += gap;
        String title = mContext.getString(R.string.pdf_patient_info);
        String myName = mContext.getString(R.string.pdf_patient_name, name);
        String myAge = mContext.getString(R.string.pdf_patient_age, age);
        String mySex = mContext.getString(R.string.pdf_patient_sex, sex);
        String myId = mContext.getString(R.string.pdf_patient_idcard, idcard);
        String myAddress = mContext.getString(R.string.pdf_patient_address, address);
        String myPhone = mContext.getString(R.string.pdf_patient_phone, phone);
        String myDevice = mContext.getString(R.string.pdf_patient_device, deviceName);
        String myMedication = mContext.getString(R.string.pdf_patient_medication, medication);
        String myCheckTime = mContext.getString(R.string.pdf_test_time, DateFormat.format(mContext.getString(R.string.pdf_time_format), checkTime));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(12);
        float textHeight = getTextHeight(paint);
        paint.setTextSize(14);
        float bigHeight = getTextHeight(paint);

        // Box height holds the title line plus three detail lines and 22 mm of spacing.
        float bottom = bigHeight + textHeight * 3 + mm * 22 + top;
        RectF bar = new RectF(padding, top, padding + mm * 4, bottom);
        paint.setColor(Color.rgb(1, 25, 147));
        canvas.drawRect(bar, paint);

        RectF rect = new RectF(padding + mm * 4, top, canvas.getWidth() - padding, top + textHeight + gap);
        paint.setColor(Color.rgb(214, 213, 213));
        canvas.drawRect(rect, paint);

        paint.setColor(Color.rgb(64, 127, 174));
        paint.setStrokeWidth(mm / 2);
        canvas.drawLine(padding + mm * 4, top + mm / 4, canvas.getWidth() - padding, top + mm / 4, paint);
        canvas.drawLine(padding + mm * 4, bottom - mm / 4, canvas.getWidth() - padding, bottom - mm / 4, paint);
        canvas.drawLine(canvas.getWidth() - padding - mm / 4, top,
                canvas.getWidth() - padding - mm / 4, bottom, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(14);
        paint.setColor(Color.BLACK);
        canvas.drawText(title, bar.right + mm * 3, top + mm * 2 - paint.ascent(), paint);

        paint.setTextSize(12);
        // Row baselines: the first 5 mm below the title strip, the second one margin and one line
        // below it, the third 15 mm and two lines below it.
        top = rect.bottom + 5 * mm - paint.ascent();
        canvas.drawText(myName, bar.right + mm * 3, top, paint);
        canvas.drawText(myAge, bar.right + mm * 53, top, paint);
        canvas.drawText(mySex, bar.right + mm * 83, top, paint);
        canvas.drawText(myId, bar.right + mm * 123, top, paint);

        top = rect.bottom + padding + textHeight - paint.ascent();
        canvas.drawText(myAddress, bar.right + mm * 3, top, paint);
        canvas.drawText(myPhone, bar.right + mm * 65, top, paint);
        canvas.drawText(myDevice, bar.right + mm * 123, top, paint);

        top = rect.bottom + mm * 15 + textHeight * 2 - paint.ascent();
        canvas.drawText(myMedication, bar.right + mm * 3, top, paint);
        canvas.drawText(myCheckTime, bar.right + mm * 123, top, paint);

        return bottom;
    }

    /**
     * Returns the y value just below the centred title, where the patient box starts.
     */
    private float drawTitle(Canvas canvas) {
        String title = mContext.getString(R.string.pdf_blood_pressure_report);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(16);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title, (canvas.getWidth()) / 2f, padding - paint.ascent(), paint);

        return padding + getTextHeight(paint);
    }

    /**
     * Full line height: descent is positive and ascent negative, so their difference spans from
     * the top of the tallest glyph to the bottom of the lowest.
     */
    private float getTextHeight(Paint paint) {
        return paint.getFontMetrics().descent - paint.ascent();
    }
}
