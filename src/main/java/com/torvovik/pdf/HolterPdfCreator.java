/*
 * Renders an ECG recording and patient details into a multi-page PDF file with Android's
 * PdfDocument. Callers configure the creator through chained setters (title, raw sample bytes with
 * sampling rate, AD unit, channel count, speed and gain, patient info) and then call createPdf.
 * createPdf decodes the bytes into per-channel integer lists, draws the first page with the title,
 * the patient box and the strips, and writes the document to the given path. Strip drawing is
 * driven by the shared startIndex cursor and the pdfDataTime timestamp: each strip consumes one
 * strip's worth of samples and advances both. drawStrips keeps starting new pages, without title
 * or patient box, until the cursor passes the last sample.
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
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class HolterPdfCreator {
    /**
     * Multiplying a millimetre count by this factor gives canvas units; every layout size in the
     * class is written as N * mm, so the drawing is laid out in millimetres.
     */
    private final static float mm = 2.8333333333333333333333333333333f;
    /**
     * Page margin of 10 mm, used on the top, left, right and bottom of each page.
     */
    private final static float padding = 10 * mm;
    private String path;

    private String mTitle;
    private PdfDocument document;
    /**
     * Paper speed in mm per second. A strip is 175 mm wide, so this sets both how many samples fit
     * in a strip (175 / chartSpeed * sampling) and how many milliseconds each strip advances the
     * timestamp.
     */
    private int chartSpeed = 25;//走纸速度
    /**
     * Millimetres of trace deflection per adUnit of signal, applied in getY.
     */
    private int gain = 10;//增益
    /**
     * Decoded samples of channel 1, or of the only channel in single-channel mode. Its size alone
     * decides when strip drawing stops, so in three-channel mode all three lists must be the same
     * length; addPoint keeps them equal by filling them together.
     */
    private final ArrayList<Integer> pointArrayList = new ArrayList<>();
    private final ArrayList<Integer> pointSecondArrayList = new ArrayList<>();
    private final ArrayList<Integer> pointThirdArrayList = new ArrayList<>();
    /**
     * Number of raw AD counts that equals one gain step; getY divides each sample offset by it.
     */
    private float adUnit;//ad单位
    private Context mContext;

    private String name;
    private int age;
    private String sex;//男性 女性
    private String idcard;
    private String address;
    private String phone;
    private String deviceName;
    private String medication;
    private long checkTime;
    private long pdfDataTime;
    private long endTime;

    /**
     * Index of the first sample not yet drawn. Each drawn strip sets it to its end index, and
     * drawData reads it again for the next strip, so strips must be drawn in order.
     */
    private int startIndex;
    /**
     * Samples per second; turns sample indices into horizontal millimetres and strip lengths into
     * sample counts.
     */
    private float sampling;
    /**
     * Selects the byte layout in addPoint and the strip layout in drawData. Only 1 and 3 are
     * handled; any other value decodes and draws no samples.
     */
    private int passageNumber;

    /**
     * When true, getY flips the sign so the traces are drawn upside down.
     */
    private boolean reverse;
    private byte[] data;

    public HolterPdfCreator(Context context, String path) {
        // Rejects a null or empty path early. The context is not checked here, but setTitle(int),
        // createPdf and every drawing step use it.
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("pdfPath should be not null");
        }
        this.path = path;
        mContext = context;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return
     */
    public HolterPdfCreator setTitle(int title) {
        // Resolves the string resource through the stored context, so this overload needs a
        // non-null context.
        setTitle(mContext.getString(title));
        return this;
    }

    public HolterPdfCreator setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * 设置数据
     *
     * @param data          源数据
     * @param sampling      采样率
     * @param adUnit        AD 单位
     * @param passageNumber 通道数量
     * @param reverse       是否反转
     * @return
     */
    public HolterPdfCreator setData(byte[] data, float sampling, float adUnit, int passageNumber, boolean reverse) {
        // Same as the full overload with paper speed 25 mm/sec and gain 10.
        setData(data, sampling, adUnit, passageNumber, 25, 10, reverse);
        return this;
    }


    /**
     * 设置数据
     *
     * @param data          源数据
     * @param sampling      采样率
     * @param adUnit        AD单位
     * @param chartSpeed    走纸速度
     * @param gain          增益
     * @param reverse       是否反转
     * @param passageNumber 通道数量
     * @return
     */
    public HolterPdfCreator setData(byte[] data, float sampling, float adUnit, int passageNumber, int chartSpeed, int gain, boolean reverse) {
        // Only stores the values. Decoding into the sample lists happens later, in createPdf
        // through addPoint, so the data may be replaced until then.
        this.sampling = sampling;
        this.adUnit = adUnit;
        this.passageNumber = passageNumber;
        this.chartSpeed = chartSpeed;
        this.gain = gain;
        this.data = data;
        this.reverse = reverse;

        return this;
    }

    /**
     * 添加数据
     *
     * @param data          数据
     * @param sampling      采样率
     * @param adUnit        ad
     * @param passageNumber 通道数量
     * @return HolterPdfCreator
     */
    public HolterPdfCreator setData(byte[] data, float sampling, float adUnit, int passageNumber) {
        // Defaults: 25 mm/sec, gain 10, no reversal.
        setData(data, sampling, adUnit, passageNumber, 25, 10, false);
        return this;
    }

    /**
     * 设置用户信息
     *
     * @param name
     * @param age
     * @param sex
     * @param idcard
     * @param address
     * @param phone
     * @param deviceName
     * @param medication
     * @param checkTime
     * @param endTime
     * @return
     */
    public HolterPdfCreator setPatientInfo(String name, int age, String sex, String idcard, String address, String phone, String deviceName, String medication, long checkTime, long endTime) {
        this.name = name;
        this.age = age;
        this.sex = sex;
        // Optional text fields become empty strings so their labels print blank; name, sex and
        // deviceName are stored unchanged.
        this.idcard = idcard == null ? "" : idcard;
        this.address = address == null ? "" : address;
        this.phone = phone == null ? "" : phone;
        this.deviceName = deviceName;
        this.medication = medication == null ? "" : medication;


        this.checkTime = checkTime;
        // Seeds the running strip timestamp. It is advanced one strip length (175 mm at chartSpeed)
        // per drawn strip.
        pdfDataTime = checkTime;
        this.endTime = endTime;
        return this;
    }


    /**
     * 创建pdf
     *
     * @return whether operation if is successful
     */
    public boolean createPdf() {
        // PdfDocument exists only from API 19 (KitKat), so older devices get a toast and a false
        // result without touching the file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Toast.makeText(mContext, R.string.pdf_generate_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        FileOutputStream fos = null;
        try {
            // A fresh document plus a reset cursor, timestamp and sample lists let one creator run
            // createPdf more than once without appending to earlier output.
            document = new PdfDocument();
            startIndex = 0;
            pdfDataTime = checkTime;
            pointArrayList.clear();
            pointSecondArrayList.clear();
            pointThirdArrayList.clear();
            // Decoding must come before draw, because drawing reads the lists and stops as soon as
            // startIndex reaches their size.
            addPoint();
            draw();


            // The output stream is opened only after all pages are finished, so a drawing failure
            // never opens the file.
            fos = new FileOutputStream(path);
            document.writeTo(fos);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike. The stream is closed before the document, and a
            // close error is only printed.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (document != null) {
                    document.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 绘制
     */
    private void draw() {
        // Only the first page carries the title and the patient box; drawStrips opens any further
        // pages itself.
        PdfDocument.PageInfo pageInfo = PageSize.A4();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        //标题 + 表格
        //绘制标题
        float leftHeight = drawTitle(canvas);
        //绘制病人信息
        leftHeight = drawPatientInfo(canvas, leftHeight);

        // 4 mm gap between the patient box and the strip section.
        leftHeight += 4 * mm;
        //绘制 stripsLeft
        drawStrips(canvas, page, leftHeight);
    }


    /**
     * 绘制条带
     *
     * @param canvas 页面canvas
     * @param page   页面
     * @param top    上边距
     */
    private void drawStrips(Canvas canvas, PdfDocument.Page page, float top) {
        String ecgMap = mContext.getString(R.string.pdf_ecg_fragment_map);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14);
        // This is the y of the grey header bar's bottom: top plus the header text height plus 4
        // mm.
        float stripHeight = top + getTextHeight(paint) + 4 * mm;
        // Dark blue bar, 4 mm wide, down the left side from top to the bottom margin, matching the
        // bar of the patient box.
        RectF rectF = new RectF(
                padding,
                top,
                padding + 4 * mm,
                canvas.getHeight() - padding
        );
        paint.setColor(Color.rgb(1, 25, 147));
        canvas.drawRect(rectF, paint);

        //标题背景
        RectF rect2 = new RectF(
                padding + 4 * mm,
                top,
                canvas.getWidth() - padding,
                stripHeight
        );
        paint.setColor(Color.rgb(240, 240, 240));
        canvas.drawRect(rect2, paint);

        paint.setColor(Color.rgb(1, 25, 147));
        // The outer border lines are inset by half their 0.2 mm stroke so they stay inside the
        // section's rectangle.
        paint.setStrokeWidth(0.2f * mm);
        //top
        canvas.drawLine(
                padding + 4 * mm,
                top + 0.1f * mm,
                canvas.getWidth() - padding,
                top + 0.1f * mm,
                paint
        );
        //bottom
        canvas.drawLine(
                padding + 4 * mm,
                canvas.getHeight() - padding - 0.1f * mm,
                canvas.getWidth() - padding,
                canvas.getHeight() - padding - 0.1f * mm,
                paint
        );
        //right
        canvas.drawLine(
                canvas.getWidth() - padding - 0.1f * mm,
                top,
                canvas.getWidth() - padding - 0.1f * mm,
                canvas.getHeight() - padding,
                paint
        );
        //title bottom
        canvas.drawLine(
                padding + 4 * mm,
                top + rect2.height() + 0.1f * mm,
                canvas.getWidth() - padding,
                top + rect2.height() + 0.1f * mm,
                paint
        );

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        // A baseline at top + 2 mm - ascent puts the top of the text 2 mm below the section's top
        // edge.
        canvas.drawText(ecgMap, canvas.getWidth() / 2f, top + 2 * mm - paint.ascent(), paint);

        // Strips start directly under the header bar.
        drawData(canvas, paint, stripHeight);
        // PdfDocument allows only one open page at a time, so this page is finished before the
        // next one is started.
        document.finishPage(page);
        // Samples left after this page continue on a new page whose section starts at the top
        // margin; the method recurses once for each extra page.
        if (startIndex < pointArrayList.size()) {
            PdfDocument.Page pageNext = document.startPage(PageSize.A4());
            Canvas canvasNext = pageNext.getCanvas();
            drawStrips(canvasNext, pageNext, padding);
        }
    }

    /**
     * 绘制病人信息
     *
     * @param canvas 画布
     * @param top    绘制top
     * @return
     */
    private float drawPatientInfo(Canvas canvas, float top) {
        // The box starts 4 mm below the title's bottom edge.
        top = top + 4 * mm;
        String patientInfo = this.mContext.getString(R.string.pdf_patient_info);
        String patientName = this.mContext.getString(R.string.pdf_patient_name, name);
        String patientAge = this.mContext.getString(R.string.pdf_patient_age, age);
        String patientSex = this.mContext.getString(R.string.pdf_patient_sex, sex);
        String patientIdcard = this.mContext.getString(R.string.pdf_patient_idcard, idcard);
        String patientAddress = this.mContext.getString(R.string.pdf_patient_address, address);
        String patientPhone = this.mContext.getString(R.string.pdf_patient_phone, phone);
        String patientDevice = this.mContext.getString(R.string.pdf_patient_device, deviceName);
        String patientMedication = this.mContext.getString(R.string.pdf_patient_medication, medication);
        // Shows the recording range as two times, each formatted with the resource pattern, joined
        // by a hyphen.
        String testTime = this.mContext.getString(R.string.pdf_test_time, DateFormat.format(this.mContext.getString(R.string.pdf_time_format), checkTime)) + "-"
                + DateFormat.format(this.mContext.getString(R.string.pdf_time_format), endTime);
        //画边框
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //条带长宽
        paint.setTextSize(12);
        float textHeight = getTextHeight(paint);

        paint.setTextSize(14);
        float textHeight1 = getTextHeight(paint);
        // Box height: one size-14 line for the heading, three size-12 text rows, and 22 mm of
        // spacing for the header bar and the gaps between rows.
        float stripHeight = textHeight1 + textHeight * 3 + 22 * mm;
        //条带画边框
        RectF rectF = new RectF(
                padding,
                top,
                padding + 4 * mm,
                top + stripHeight
        );
        paint.setColor(Color.rgb(1, 25, 147));
        canvas.drawRect(rectF, paint);
        // Grey header bar. Its height is the size-12 text height plus 4 mm, although the heading
        // is drawn at size 14.
        RectF rectFInfoTitle = new RectF(
                padding + 4 * mm,
                top,
                canvas.getWidth() - padding,
                top + textHeight + 4 * mm
        );
        paint.setColor(Color.rgb(240, 240, 240));
        canvas.drawRect(rectFInfoTitle, paint);

        paint.setColor(Color.rgb(1, 25, 147));
        paint.setStrokeWidth(0.2f * mm);
        //top
        canvas.drawLine(
                padding + 4 * mm,
                top + 0.1f * mm,
                canvas.getWidth() - padding,
                top + 0.1f * mm,
                paint
        );
        //bottom
        canvas.drawLine(
                padding + 4 * mm,
                top + stripHeight - 0.1f * mm,
                canvas.getWidth() - padding,
                top + stripHeight - 0.1f * mm,
                paint
        );

        //right
        canvas.drawLine(
                canvas.getWidth() - padding - 0.1f * mm,
                top,
                canvas.getWidth() - padding - 0.1f * mm,
                top + stripHeight,
                paint
        );
        //title bottom
        canvas.drawLine(
                padding + 4 * mm,
                top + rectFInfoTitle.height() + 0.1f * mm,
                canvas.getWidth() - padding,
                top + rectFInfoTitle.height() + 0.1f * mm,
                paint
        );

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(14);
        paint.setColor(Color.BLACK);
        canvas.drawText(
                patientInfo,
                rectF.right + 3 * mm,
                top + 2 * mm - paint.ascent(),
                paint
        );
        paint.setTextSize(12);
        // Three rows of fields sit below the header bar, each row 5 mm plus one text line lower
        // than the previous one; columns are fixed millimetre offsets from the left bar.
        canvas.drawText(patientName, rectF.right + 3 * mm,
                rectFInfoTitle.bottom + 5 * mm - paint.ascent(),
                paint);
        canvas.drawText(patientAge, rectF.right + 53 * mm,
                rectFInfoTitle.bottom + 5 * mm - paint.ascent(),
                paint);
        canvas.drawText(patientSex, rectF.right + 83 * mm,
                rectFInfoTitle.bottom + 5 * mm - paint.ascent(),
                paint);
        canvas.drawText(patientIdcard, rectF.right + 123 * mm,
                rectFInfoTitle.bottom + 5 * mm - paint.ascent(),
                paint);
        canvas.drawText(patientAddress, rectF.right + 3 * mm,
                rectFInfoTitle.bottom + 10 * mm + textHeight - paint.ascent(),
                paint);
        canvas.drawText(patientPhone, rectF.right + 65 * mm,
                rectFInfoTitle.bottom + 10 * mm + textHeight - paint.ascent(),
                paint);
        canvas.drawText(patientDevice, rectF.right + 123 * mm,
                rectFInfoTitle.bottom + 10 * mm + textHeight - paint.ascent(),
                paint);
        canvas.drawText(patientMedication, rectF.right + 3 * mm,
                rectFInfoTitle.bottom + 15 * mm + 2 * textHeight - paint.ascent(),
                paint);
        canvas.drawText(testTime, rectF.right + 85 * mm,
                rectFInfoTitle.bottom + 15 * mm + 2 * textHeight - paint.ascent(),
                paint);

        // The returned bottom edge is where draw places the strip section.
        return top + stripHeight;
    }

    /**
     * 绘制数据
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param top    top
     */
    private void drawData(Canvas canvas, Paint paint, float top) {
        if (passageNumber == 1) {
            // Counts how many single-channel strips fit, each needing a 35 mm grid plus at least 5
            // mm of space. divider then spreads the leftover height evenly over the size + 1 gaps
            // above, between and below the strips. Example: 200 mm available gives size 5 and
            // divider (200 - 175) / 6 ≈ 4.2 mm.
            int size = (int) ((canvas.getHeight() - padding - top) / (40 * mm));
            float divider = (canvas.getHeight() - padding - top - 35 * size * mm) / (size + 1);
            for (int i = 0; i < size; i++) {
                // startIndex is reread on each pass because drawSingleGrid advances it. The end
                // index adds one strip's samples, e.g. 175 / 25 * 250 = 1750 samples at 25 mm/sec
                // and 250 samples/sec.
                drawSingleGrid(canvas, paint, top + divider + (divider + 35 * mm) * i,
                        startIndex,
                        (int) (startIndex + 175f / chartSpeed * sampling));
            }
        } else if (passageNumber == 3) {
            // Three-channel strips need a 65 mm grid plus at least 5 mm, so 70 mm per strip; the
            // leftover space is spread as in the single-channel case.
            int size = (int) ((canvas.getHeight() - padding - top) / (70 * mm));
            float divider = (canvas.getHeight() - padding - top - 65 * size * mm) / (size + 1);

            for (int i = 0; i < size; i++) {
                drawThreeGrid(canvas, paint, top + divider + (divider + 65 * mm) * i,
                        startIndex,
                        (int) (startIndex + 175f / chartSpeed * sampling));
            }
        }
    }

    /**
     * 绘制三通道网格
     *
     * @param canvas
     * @param paint
     * @param top         顶部位置
     * @param indexRange
     * @param indexRange1
     */
    private void drawThreeGrid(Canvas canvas, Paint paint, float top, int indexRange, int indexRange1) {
        // An exhausted start index draws nothing, not even the grid, so unused slots at the end of
        // the last page stay blank. The end index is clamped so the last strip may be shorter than
        // a full strip.
        if (indexRange >= pointArrayList.size()) {
            return;
        }
        if (indexRange1 > pointArrayList.size()) {
            indexRange1 = pointArrayList.size();
        }
        //构建网格
        float left = (canvas.getWidth() - padding * 2 - 4 * mm - 35 * mm * 5) / 2 + padding + 4 * mm;
        paint.setColor(Color.rgb(240, 143, 143));
        int num = 14;
        Path path = new Path();
        for (int i = 0; i < num; i++) {
            path.moveTo(left, top + mm * 5 * i);
            path.lineTo(left + mm * 5 * 35, top + mm * 5 * i);
        }
        path.moveTo(left, top);
        path.lineTo(left, top + 5 * (num - 1) * mm);
        path.moveTo((left + 5 * 35 * mm), top);
        path.lineTo((left + 5 * 35 * mm), top + 5 * (num - 1) * mm);

        num = 35;
        for (int i = 1; i < num; i++) {
            path.moveTo(left + 5 * mm * i, top + 5 * mm);
            path.lineTo(left + 5 * mm * i, top + 65 * mm);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.2f * mm);

        canvas.drawPath(path, paint);

        //绘制小网格点
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        RectF rectChildF = new RectF();
        // Draws a dot at each 1 mm point inside the 5 mm squares, skipping points that lie on the
        // 5 mm lines; j covers the 60 mm below the top text row.
        for (int i = 0; i < 5 * 35; i++) {
            for (int j = 0; j < 60; j++) {
                if (i % 5 == 0 || j % 5 == 0) {
                    continue;
                } else {
                    float x = left + i * mm;
                    float y = (top + 5 * mm) + j * mm;
                    rectChildF.set(
                            x - 0.2f * mm,
                            y - 0.2f * mm,
                            x + 0.2f * mm,
                            y + 0.2f * mm
                    );
                    canvas.drawRect(rectChildF, paint);
                }
            }
        }

        //画线
        paint.setColor(Color.BLACK);
        //画顶部
        //画线
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.2f * mm);
        path.reset();
        int firstY = 0;
        // Each channel is drawn relative to its own first sample in this strip, so every strip's
        // trace begins on its baseline whatever the absolute level. The baselines at 15, 35 and 55
        // mm are the centres of the three 20 mm bands below the text row.
        for (int i = indexRange; i < indexRange1; i++) {
            if (i == indexRange) {
                firstY = pointArrayList.get(i);
                path.moveTo(left, top + mm * 15);
            } else {
                // Horizontal position is elapsed seconds times paper speed. At 250 samples/sec and
                // 25 mm/sec, the sample 250 after the start lands 25 mm right of left.
                float pathXPosition = left + ((i - indexRange) / sampling * chartSpeed * mm);
                float pathYPosition = top + mm * 15 + getY(pointArrayList.get(i), firstY);
                path.lineTo(pathXPosition, pathYPosition);
            }
        }
        canvas.drawPath(path, paint);

        //画中部
        path.reset();
        for (int i = indexRange; i < indexRange1; i++) {
            if (i == indexRange) {
                firstY = pointSecondArrayList.get(i);
                path.moveTo(left, top + mm * 35);
            } else {
                float pathXPosition = left + ((i - indexRange) / sampling * chartSpeed * mm);
                float pathYPosition = top + mm * 35 + getY(pointSecondArrayList.get(i), firstY);
                path.lineTo(pathXPosition, pathYPosition);
            }

        }
        canvas.drawPath(path, paint);
        //底部
        path.reset();
        for (int i = indexRange; i < indexRange1; i++) {
            if (i == indexRange) {
                firstY = pointThirdArrayList.get(i);
                path.moveTo(left, top + mm * 55);
            } else {
                float pathXPosition = left + ((i - indexRange) / sampling * chartSpeed * mm);
                float pathYPosition = top + mm * 55 + getY(pointThirdArrayList.get(i), firstY);
                path.lineTo(pathXPosition, pathYPosition);
            }
        }
        canvas.drawPath(path, paint);

        // Hands the end index back to drawData so the next strip starts where this one ended.
        startIndex = indexRange1;
        paint.setTextSize(12);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        // Advanced before the label is drawn, so the first strip is labelled checkTime plus one
        // strip length (7 s at 25 mm/sec) and each later strip one strip length more.
        pdfDataTime += 175000 / chartSpeed;
        //画刻度
        canvas.drawText(getTime("MM-dd HH:mm:ss", pdfDataTime), left + 20, top + 12, paint);
        canvas.drawText("Continue-", left + 150, top + 12, paint);
        canvas.drawText(gain + " mm/mv,  " + chartSpeed + " mm/sec", 400, top + 12, paint);

        // Each channel label sits 5 mm above its baseline.
        drawChannelTag(canvas, paint, top, left);
    }

    private void drawChannelTag(Canvas canvas, Paint paint, float top, float left) {
        canvas.drawText("CH 1", left + 5 * 2, top + 10 * mm, paint);
        canvas.drawText("CH 2",
                left + 5 * 2,
                top + 30 * mm,
                paint);
        canvas.drawText("CH 3",
                left + 5 * 2,
                top + 50 * mm,
                paint);
    }


    /**
     * 通过时间格式和时间戳获取时间字符串
     *
     * @param pattern   时间格式
     * @param timeStamp 时间戳
     * @return 时间
     */
    private String getTime(String pattern, long timeStamp) {
        // With no locale or zone given, SimpleDateFormat formats in the device's default time zone
        // and locale.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(timeStamp);
    }


    /**
     * 绘制网格
     *
     * @param canvas      画布
     * @param paint       画笔
     * @param top         顶部起始顶点
     * @param indexRange  开始索引
     * @param indexRange1 终止索引
     */
    private void drawSingleGrid(Canvas canvas, Paint paint, float top, int indexRange, int indexRange1) {
        // Same guard and clamping as drawThreeGrid: nothing, not even the grid, is drawn once all
        // samples are used.
        if (indexRange >= pointArrayList.size()) {
            return;
        }
        if (indexRange1 > pointArrayList.size()) {
            indexRange1 = pointArrayList.size();
        }
        //构建网格
        float left = (canvas.getWidth() - padding * 2 - 4 * mm - 35 * mm * 5) / 2 + padding + 4 * mm;
        int num = 8;
        Path path = new Path();
        for (int i = 0; i < num; i++) {
            path.moveTo(left, top + mm * 5 * i);
            path.lineTo(left + mm * 5 * 35, top + mm * 5 * i);
        }
        path.moveTo(left, top);
        path.lineTo(left, top + 5 * (num - 1) * mm);
        path.moveTo((left + 5 * 35 * mm), top);
        path.lineTo((left + 5 * 35 * mm), top + 5 * (num - 1) * mm);

        num = 35;
        for (int i = 1; i < num; i++) {
            path.moveTo(left + 5 * mm * i, top + 5 * mm);
            path.lineTo(left + 5 * mm * i, top + 35 * mm);
        }
        paint.setColor(Color.rgb(240, 143, 143));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.2f * mm);
        canvas.drawPath(path, paint);
        //绘制小网格点
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.FILL);
        RectF rectChildF = new RectF();
        for (int i = 0; i < 5 * 35; i++) {
            for (int j = 0; j < 30; j++) {
                if (i % 5 == 0 || j % 5 == 0) {
                    continue;
                } else {
                    float x = left + i * mm;
                    float y = top + 5 * mm + j * mm;
                    rectChildF.set(
                            x - 0.2f * mm,
                            y - 0.2f * mm,
                            x + 0.2f * mm,
                            y + 0.2f * mm
                    );
                    canvas.drawRect(rectChildF, paint);
                }
            }
        }
        //画线
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(0.2f * mm);
        path.reset();
        int firstY = 0;
        for (int i = indexRange; i < indexRange1; i++) {
            float pathXPosition = 0;
            if (i == indexRange) {
                firstY = pointArrayList.get(i);
                path.moveTo(left, top + mm * 20);
            } else {
                pathXPosition = left + ((i - indexRange) / sampling * chartSpeed * mm);
                float pathYPosition = top + mm * 20 + getY(pointArrayList.get(i), firstY);
                path.lineTo(pathXPosition, pathYPosition);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
        // Advances the shared cursor, then moves the timestamp one strip length in milliseconds,
        // matching the three-channel path.
        startIndex = indexRange1;
        paint.setTextSize(12);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        pdfDataTime += 175000 / chartSpeed;
        canvas.drawText(getTime("MM-dd HH:mm:ss", pdfDataTime), left + 20, top + 12, paint);
        canvas.drawText("Continue-", left + 150, top + 12, paint);
        canvas.drawText(gain + " mm/mv,  " + chartSpeed + " mm/sec", 400, top + 12, paint);
    }


    /**
     * 获取Y轴坐标
     *
     * @param pointValue    点值
     * @param averageNumber 基准值
     * @return
     */
    private float getY(int pointValue, float averageNumber) {
        // Takes the offset from the strip's first sample in AD units and multiplies it by gain in
        // millimetres. The result is negated because canvas y grows downward, so larger values
        // rise. Example: adUnit 100, gain 10 and offset 50 give -5 mm, 5 mm above the baseline;
        // reverse turns it into +5 mm.
        return (
                -((pointValue - averageNumber) / adUnit * gain * mm * (reverse ? -1 : 1))
        );
    }


    /**
     * 添加点数据
     */
    private void addPoint() {
        //切换数据源
        if (passageNumber == 1) {
            // Single channel: each sample is two bytes, low byte first. The loop reads data[start
            // + 1], so an odd length throws, which createPdf turns into false.
            int start = 0;
            while (start < data.length) {
                int temp = byteToint(data[start], data[start + 1]);
                pointArrayList.add(temp);
                start += 2;
            }
        } else if (passageNumber == 3) {
            // Three channels come interleaved in 9-byte frames of three 3-byte samples, channel 1
            // first. The length must be a multiple of 9, or the reads overrun and createPdf
            // returns false.
            int start = 0;
            int temp = 0;
            while (start < data.length) {
                temp = byteToint(data[start], data[start + 1], data[start + 2]);
                pointArrayList.add(temp);
                temp = byteToint(data[start + 3], data[start + 4], data[start + 5]);
                pointSecondArrayList.add(temp);
                temp = byteToint(data[start + 6], data[start + 7], data[start + 8]);
                pointThirdArrayList.add(temp);
                start += 9;
            }
        }
    }

    /**
     * 绘制标题
     *
     * @param canvas 页面绘制的canvas
     * @return
     */
    private float drawTitle(Canvas canvas) {

        String title = mContext.getString(R.string.pdf_title, mTitle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(16);
        paint.setTextAlign(Paint.Align.CENTER);
        // A baseline at padding - ascent puts the top of the title on the top margin; the returned
        // value is the title's bottom edge.
        canvas.drawText(title, canvas.getWidth() / 2f, padding - paint.ascent(), paint);
        return padding + getTextHeight(paint);
    }

    /**
     * 获取文字高度
     *
     * @param paint2
     * @return 文字高度
     */
    private float getTextHeight(Paint paint2) {
        Paint.FontMetrics fontMetrics = paint2.getFontMetrics();
        // ascent is negative, so descent - ascent is the full height from the top of the tallest
        // glyph to the lowest descender.
        return fontMetrics.descent - paint2.ascent();

    }

    /**
     * 将两个byte转换成1个int（低字节在前）
     *
     * @param byteLow
     * @param byteHigh
     * @return
     */
    private int byteToint(byte byteLow, byte byteHigh) {
        int value = 0;
        // Masking with 0xff keeps each byte unsigned, so the result is 0 to 65535: bytes 0x34,
        // 0x12 give 0x1234 = 4660, and byte -1 counts as 255.
        value = ((byteHigh & 0xff) << 8) + ((byteLow & 0xff));
        return value;
    }

    private int byteToint(byte bytehigh, byte byteMiddle, byte byteLow) {
        int value = 0;
        // Builds a big-endian unsigned 24-bit value in 0 to 16777215: bytes 0x01, 0x02, 0x03 give
        // 0x010203 = 66051.
        value = ((bytehigh & 0xff) << 16) + ((byteMiddle & 0xff) << 8) + ((byteLow & 0xff));
        return value;
    }

}
