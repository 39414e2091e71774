/*
 * Renders an ECG recording and patient details into a multi-page PDF written to a file path.
 * Callers configure the instance through chained setters (title, data, patient info, and a Config
 * for styling and for which patient fields appear), then call createPdf. createPdf decodes the raw
 * bytes into per-channel sample lists, draws the pages and writes the file. The first page stacks
 * a title, an optional patient block and the start of the ECG strips; later pages repeat only the
 * strip section. All drawing code shares the sample lists and startIndex, which each strip
 * advances so the next strip, and the next page, continues where the last one stopped.
 */
package com.torvovik.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torvovik.blecore.R;
import com.torvovik.util.ByteUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ECGPdfCreator {
    /**
     * Canvas units per millimetre; most lengths here are written as a count of mm times this
     * factor, so a 5 * mm grid square is 5 millimetres on the page.
     */
    private final static float mm = 2.8333333f;
    /**
     * Margin of 10 mm, used on every side and as the top of continuation pages.
     */
    private final static float padding = 10 * mm;

    /**
     * Samples of channel 1, which is the only channel in single-channel mode. In three-channel
     * mode addPoint fills all three lists in lockstep, so they always have equal length and the
     * strip code bounds all three by this list's size.
     */
    private final ArrayList<Integer> pointArrayList = new ArrayList<>();
    private final ArrayList<Integer> pointSecondArrayList = new ArrayList<>();
    private final ArrayList<Integer> pointThirdArrayList = new ArrayList<>();

    private float sampling;
    private float adUnit;
    private int passageNumber;
    /**
     * Index of the next sample to plot. Each strip sets it to the end of the samples it drew, so
     * successive strips and pages continue the trace; createPdf resets it to 0.
     */
    private int startIndex;
    private boolean reverse;
    /**
     * Raw sample bytes: two per sample for one channel, or nine per frame (three bytes for each of
     * three channels) for three channels. The length must be a whole multiple of that size, or
     * addPoint reads past the end and createPdf returns false.
     */
    private byte[] data;

    private String mTitle;
    private String name;
    private String sex;
    private String idcard;
    private String address;
    private String phone;
    private String deviceName;
    private String medication;
    private long checkTime;
    private int age;

    private String path;
    private Config mConfig;
    private Context mContext;
    /**
     * Paper speed in mm per second and the gain that turns adUnit-scaled signal into millimetres,
     * defaulting to 25 and 10; both drive the trace scaling and appear in each strip header.
     */
    private int chartSpeed = 25;
    private int gain = 10;
    private PdfDocument document;

    /**
     * The path is checked up front because it is only opened after all pages are drawn. A default
     * Config is installed, so setConfig is optional.
     */
    public ECGPdfCreator(Context context, String pdfPath) {
        if (TextUtils.isEmpty(pdfPath)) {
            throw new IllegalArgumentException("pdfPath should be not null");
        }
        mConfig = new Config();
        this.path = pdfPath;
        mContext = context;
    }

    public ECGPdfCreator setTitle(int resId) {
        setTitle(mContext.getString(resId));
        return this;
    }

    public ECGPdfCreator setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * Uses the default 25 mm/s speed and gain 10 while keeping the caller's reverse flag.
     */
    public ECGPdfCreator setData(byte[] data, float sampling, float adUnit, int passageNumber, boolean reverse) {
        setData(data, sampling, adUnit, passageNumber, 25, 10, reverse);
        return this;
    }

    /**
     * Stores the recording only; decoding waits until createPdf, so calling this again first
     * simply replaces the input. sampling is samples per second, used both to size each strip and
     * to space samples along x; passageNumber selects the byte layout and must be 1 or 3 for any
     * trace to be drawn.
     */
    public ECGPdfCreator setData(byte[] data, float sampling, float adUnit, int passageNumber,
                                 int chartSpeed, int gain, boolean reverse) {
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
     * Same defaults as above with reverse off, so larger values plot upward.
     */
    public ECGPdfCreator setData(byte[] data, float sampling, float adUnit, int passageNumber) {
        setData(data, sampling, adUnit, passageNumber, 25, 10, false);
        return this;
    }

    /**
     * Null id number, address, phone and medication become empty strings so the formatted resource
     * strings show a blank field; name, sex and device name are stored as given. checkTime is a
     * millisecond timestamp, formatted in the patient block and in each strip header.
     */
    public ECGPdfCreator setPatientInfo(String name,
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
     * Builds the whole document and writes it to the path, returning false on any exception; the
     * stream and document are closed in every case once created. It can be called again, since it
     * resets the sample lists and startIndex and decodes data afresh.
     */
    public boolean createPdf() {
        // PdfDocument exists only from API 19 (KitKat), so older devices get a toast and no file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Toast.makeText(mContext, R.string.pdf_generate_error,
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        FileOutputStream fos = null;
        try {
            document = new PdfDocument();
            startIndex = 0;
            pointArrayList.clear();
            pointSecondArrayList.clear();
            pointThirdArrayList.clear();
            // Decoding must come before drawing, because draw reads the lists and the page
            // recursion stops on their size.
            addPoint();
            draw();
            // The file is opened only after every page has been drawn, so a drawing failure leaves
            // any existing file at the path untouched.
            fos = new FileOutputStream(path);
            document.writeTo(fos);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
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
        return true;
    }

    /**
     * Lays out the first page top to bottom: each step returns the y where it ended and the next
     * starts there. drawStrips finishes this page and any further ones.
     */
    private void draw() {
        PdfDocument.PageInfo pageInfo = PageSize.A4();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        float bottom = drawTitle(canvas);
        if (!mConfig.hideAll) {
            bottom = drawPatientInfo(canvas, bottom);
        }
        // Gap of 4 mm between the header blocks and the strip section.
        bottom += 4 * mm;
        drawStrips(canvas, page, bottom);
    }

    /**
     * Draws the strip section of one page: a filled 4 mm bar on the left down to the bottom
     * margin, an optional shaded subtitle band, a border, then as many strips as fit. It finishes
     * the page itself and recurses for another while samples remain, so callers must not finish
     * the page.
     */
    private void drawStrips(Canvas canvas, PdfDocument.Page page, float top) {
        String ecgSubtitle = mContext.getString(R.string.pdf_ecg_fragment_map);
        if (!TextUtils.isEmpty(mConfig.ecgSubtitle)) {
            ecgSubtitle = mConfig.ecgSubtitle;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setTextSize(mConfig.subtitleSize);
        float spacing = mm * 4;
        float descent = getTextHeight(paint);

        // The bar always reaches the bottom margin, however many strips fit.
        RectF rectF = new RectF(padding,
                top,
                padding + 4 * mm,
                canvas.getHeight() - padding);
        paint.setColor(mConfig.rectColor);
        canvas.drawRect(rectF, paint);


        // A zero-height band stands in when the subtitle is hidden, so the border code below can
        // use its edges either way; the middle line then lands on the top line.
        RectF subtitleRectF = new RectF(rectF.right,
                top,
                canvas.getWidth() - padding,
                top);
        if (!mConfig.subtitleHide) {
            subtitleRectF = new RectF(rectF.right,
                    top,
                    canvas.getWidth() - padding,
                    top + spacing + descent);
            paint.setColor(mConfig.subtitleBackgroundColor);
            canvas.drawRect(subtitleRectF, paint);
        }

        // Each line is offset by 0.1 mm, half the 0.2 mm stroke, so the stroke lies just inside
        // the box edge instead of straddling it.
        paint.setColor(mConfig.borderColor);
        paint.setStrokeWidth(0.2f * mm);
        // 上线
        canvas.drawLine(subtitleRectF.left, subtitleRectF.top + 0.1f * mm,
                subtitleRectF.right, subtitleRectF.top + 0.1f * mm, paint);
        // 下线
        canvas.drawLine(subtitleRectF.left, canvas.getHeight() - padding - 0.1f * mm,
                subtitleRectF.right, canvas.getHeight() - padding - 0.1f * mm, paint);

        // 右线
        canvas.drawLine(subtitleRectF.right - 0.1f * mm, subtitleRectF.top,
                subtitleRectF.right - 0.1f * mm, canvas.getHeight() - padding, paint);
        // 中间的线
        canvas.drawLine(subtitleRectF.left, subtitleRectF.top + subtitleRectF.height() + 0.1f * mm,
                subtitleRectF.right, subtitleRectF.top + subtitleRectF.height() + 0.1f * mm, paint);
        if (!mConfig.subtitleHide) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(mConfig.subtitleColor);
            // ascent is negative, so top + 2 mm - ascent puts the glyph tops 2 mm below the band
            // top; the text is centred on the whole page width, not on the band.
            canvas.drawText(ecgSubtitle,
                    canvas.getWidth() / 2f,
                    top + 2 * mm - paint.ascent(),
                    paint);
            // Moves the strip area below the band, whose height is this same spacing plus text
            // height.
            top += spacing + descent;
        }
        drawData(canvas, paint, top);
        document.finishPage(page);
        // 继续添加
        if (startIndex < pointArrayList.size()) {
            PdfDocument.PageInfo pageInfo = PageSize.A4();
            page = document.startPage(pageInfo);
            canvas = page.getCanvas();
            top = padding;
            // Each recursive call draws one more page that starts at the top margin, without the
            // title or patient block. It stops only when startIndex reaches the end of the
            // samples. drawData must therefore advance startIndex on every page: if no strip fits
            // (rows == 0) or a strip holds less than one sample, the recursion never ends. For any channel
            // count other than 1 or 3 the lists stay empty, so only one page is drawn.
            drawStrips(canvas, page, top);
        }
    }

    /**
     * Draws the boxed patient block starting 4 mm below top and returns the absolute y of its
     * bottom. Items come either from the visible field map, laid out by sort, or from Config's
     * custom items with their own row and column; the box height is computed from the row count
     * before any text is drawn.
     */
    private float drawPatientInfo(Canvas canvas, float top) {
        // 标题的间距
        top += 4 * mm;
        String paramsSubtitle = mContext.getString(R.string.pdf_patient_info);
        if (!TextUtils.isEmpty(mConfig.paramsSubtitle)) {
            paramsSubtitle = mConfig.paramsSubtitle;
        }

        String patientInfoName = mContext.getString(R.string.pdf_patient_name, name);
        String patientInfoAge = mContext.getString(R.string.pdf_patient_age, age);
        String patientInfoSex = mContext.getString(R.string.pdf_patient_sex, sex);
        String patientInfoIdcard = mContext.getString(R.string.pdf_patient_idcard, idcard);
        String patientInfoAddress = mContext.getString(R.string.pdf_patient_address, address);
        String patientInfoPhone = mContext.getString(R.string.pdf_patient_phone, phone);
        String patientInfoDevice = mContext.getString(R.string.pdf_patient_device, deviceName);
        String patientInfoMedication = mContext.getString(R.string.pdf_patient_medication, medication);
        String patientInfoTime = mContext.getString(R.string.pdf_test_time,
                DateFormat.format(mContext.getString(R.string.pdf_time_format), checkTime));

        Map<Integer, String> textMaps = createTextMaps(patientInfoName,
                patientInfoAge,
                patientInfoSex,
                patientInfoIdcard,
                patientInfoAddress,
                patientInfoPhone,
                patientInfoDevice,
                patientInfoMedication,
                patientInfoTime);
        List<PdfParamBean> itemBeans;
        // Default items get their row and column from sort; custom items keep the positions given
        // to addItem and take no text from textMaps.
        if (!mConfig.customItem) {
            itemBeans = getItemBeans(mConfig.maps, textMaps);
            sort(itemBeans);
        } else {
            itemBeans = mConfig.items;
        }
        // row sets the box height; maxColumn splits the band width into equal columns.
        int row = getRow(itemBeans);
        int maxColumn = getMaxColumn(itemBeans);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mConfig.textSize);
        // 内容
        float descent = getTextHeight(paint);
        // The content line height is measured first because both measurements share this paint.
        paint.setTextSize(mConfig.subtitleSize);
        float spacing = 0;
        if (!mConfig.subtitleHide) {
            spacing = getTextHeight(paint);
        }
        // 竖着放
        float contentHeight;
        // Style 1 draws two lines per item (text and secondText) with 1 mm between them, so each
        // row needs twice the line height plus 1 mm.
        if (mConfig.itemStyle == 1) {
            contentHeight = row * (descent + descent + mm);
        } else {
            contentHeight = row * descent;
        }

        // A height, not a coordinate: content, subtitle text, 4 mm of band padding and 6 mm per
        // row. E.g. two single-line rows with line height h and subtitle height s give 2h + s + 16
        // mm, of which the band takes s + 4 mm.
        float bottom = contentHeight + spacing + (row * 6 + 4) * mm;
        RectF rectF = new RectF(padding, top, padding + 4 * mm, top + bottom);
        paint.setColor(mConfig.rectColor);
        canvas.drawRect(rectF, paint);

        // As in drawStrips, a zero-height band stands in when the subtitle is hidden.
        RectF subtitleRectF = new RectF(rectF.right, top, canvas.getWidth() - padding, top);

        if (!mConfig.subtitleHide) {
            subtitleRectF = new RectF(rectF.right, top, canvas.getWidth() - padding, top + spacing + mm * 4);
            paint.setColor(mConfig.subtitleBackgroundColor);
            canvas.drawRect(subtitleRectF, paint);
        }

        paint.setColor(mConfig.borderColor);
        paint.setStrokeWidth(0.2f * mm);
        // 上线
        canvas.drawLine(subtitleRectF.left, top + 0.1f * mm, subtitleRectF.right, top + 0.1f * mm, paint);
        // 下线
        canvas.drawLine(subtitleRectF.left, top + bottom - 0.1f * mm,
                subtitleRectF.right, top + bottom - 0.1f * mm, paint);
        // 右线
        canvas.drawLine(subtitleRectF.right - 0.1f * mm, top,
                subtitleRectF.right - 0.1f * mm, top + bottom, paint);
        // 中间的线
        canvas.drawLine(subtitleRectF.left, subtitleRectF.top + subtitleRectF.height() + 0.1f * mm,
                subtitleRectF.right, subtitleRectF.top + subtitleRectF.height() + 0.1f * mm, paint);
        paint.setStyle(Paint.Style.FILL);
        if (!mConfig.subtitleHide) {
            paint.setTextSize(mConfig.subtitleSize);
            paint.setColor(mConfig.subtitleColor);
            canvas.drawText(paramsSubtitle,
                    rectF.right + 3f * mm,
                    top + 2 * mm - paint.ascent(),
                    paint);
        }
        paint.setTextSize(mConfig.textSize);
        paint.setColor(mConfig.textColor);
        if (mConfig.itemStyle == 1) {
            drawParamsSubtitle(itemBeans, canvas, paint, descent, subtitleRectF, rectF, maxColumn);
        } else {
            drawParamsSingle(itemBeans, canvas, paint, descent, subtitleRectF, rectF, maxColumn);
        }


        // Turns the height back into the absolute y that draw passes on.
        return bottom + top;
    }

    /**
     * Draws one line per item. Row r's baseline sits (5r + 5) mm plus r line heights below the
     * band, so rows step by 5 mm plus one line. Column c starts at c times the band width over
     * maxColumn, 3 mm past the bar; e.g. with maxColumn 2 a column-1 item starts halfway across
     * the band plus that inset.
     */
    private void drawParamsSingle(List<PdfParamBean> items, Canvas canvas, Paint paint, float spacing, RectF subtitleRectF, RectF rectF, int maxColumn) {
        for (int i = 0; i < items.size(); i++) {
            PdfParamBean bean = items.get(i);
            float y = subtitleRectF.bottom + (bean.getRow() * 5 + 5) * mm - paint.ascent() + bean.getRow() * spacing;
            float averageWidth = subtitleRectF.width() / maxColumn;
            float x = bean.getColumn() * averageWidth;
            canvas.drawText(bean.getText(), rectF.right + 3f * mm + x, y, paint);
        }
    }

    /**
     * Two-line variant: each row advances by two line heights plus 5 mm, and secondText sits one
     * line height plus 1 mm below text. The colour is set before each draw because the two colours
     * alternate on the shared paint.
     */
    private void drawParamsSubtitle(List<PdfParamBean> items, Canvas canvas, Paint paint, float spacing, RectF subtitleRectF, RectF rectF, int maxColumn) {
        for (int i = 0; i < items.size(); i++) {
            PdfParamBean bean = items.get(i);
            float y = subtitleRectF.bottom + (bean.getRow() * 5 + 5) * mm - paint.ascent() + bean.getRow() * spacing + bean.getRow() * spacing;
            float averageWidth = subtitleRectF.width() / maxColumn;
            float x = bean.getColumn() * averageWidth;
            paint.setColor(mConfig.textColor);
            canvas.drawText(bean.getText(), rectF.right + 3f * mm + x, y, paint);
            paint.setColor(mConfig.textSecondColor);
            canvas.drawText(bean.getSecondText(), rectF.right + 3f * mm + x, y + spacing + mm, paint);
        }
    }

    /**
     * Fits as many strips as the remaining height allows and spreads the leftover height evenly as
     * gaps. Each strip starts at the shared startIndex, which the grid method advances, so strips
     * continue one another. Channel counts other than 1 and 3 draw nothing.
     */
    private void drawData(Canvas canvas, Paint paint, float topEnd) {
        if (passageNumber == 1) {
            float singleHeight = 5 * 8 * mm;
            // A strip is 35 mm tall (5 mm header plus six 5 mm squares) but is budgeted 40 mm when
            // counting rows, leaving room for gaps. E.g. 200 mm of free height gives 5 rows, 25 mm
            // left over and 6 gaps of about 4.2 mm.
            int rows = (int) ((canvas.getHeight() - padding - topEnd) / singleHeight);
            float restHeight = canvas.getHeight() - padding - topEnd - rows * 5 * 7 * mm;
            float spacing = restHeight / (rows + 1);
            for (int i = 0; i < rows; i++) {
                // Strip i begins after i + 1 gaps and i full strips.
                float top = topEnd + (spacing + 35 * mm) * i;
                top += spacing;
                int start = startIndex;
                // A strip holds as many samples as fill the 175 mm grid at chartSpeed (sampling is
                // per second, e.g. 250 at 25 mm/s -> 7 seconds, 1750 samples).
                int end = (int) (start + sampling * (175f / chartSpeed));
                drawSingleGrid(canvas, paint, top, start, end);
            }
        } else if (passageNumber == 3) {
            // Three-channel strips are 65 mm (5 mm header plus twelve squares), budgeted 70 mm;
            // e.g. 200 mm free gives 2 rows and 70 mm spread over 3 gaps of about 23.3 mm.
            float singleHeight = 5 * 14 * mm;
            int rows = (int) ((canvas.getHeight() - padding - topEnd) / singleHeight);
            float restHeight = canvas.getHeight() - padding - topEnd - rows * 5 * 13 * mm;
            float spacing = restHeight / (rows + 1);
            for (int i = 0; i < rows; i++) {
                float top = topEnd + (spacing + 65 * mm) * i;
                top += spacing;
                int start = startIndex;
                int end = (int) (start + sampling * (175f / chartSpeed));
                drawThreeGrid(canvas, paint, top, start, end);
            }
        }
    }

    /**
     * Draws one three-channel strip: grid lines, 1 mm dots, the three traces over samples start to
     * end, labels and header, then sets startIndex to end. When start is past the data it returns
     * without drawing or advancing, leaving any remaining slots on the page empty.
     */
    private void drawThreeGrid(Canvas canvas, Paint paint, float top, int start, int end) {
        // end is clipped, so the final strip may stop short of the grid's right edge.
        if (start >= pointArrayList.size()) {
            return;
        }
        if (end > pointArrayList.size()) {
            end = pointArrayList.size();
        }

        // 175 mm wide: 35 squares of 5 mm, the same 175 mm span drawData uses to size each strip's
        // sample count.
        float itemWidth = 5f * 7 * 5 * mm;
        float pageWidth = canvas.getWidth() - padding * 2 - 4 * mm;
        // Centres the strip in the area right of the 4 mm bar.
        float left = (pageWidth - itemWidth) / 2f + padding + 4 * mm;

        float centerX = left;
        float centerY = top;
        Path path = new Path();
        // The outline of the 5 mm header row is drawn only when the header is shown; the grid
        // below is drawn either way.
        if (!mConfig.ecgItemHide) {
            // 上下左右的线
            path.moveTo(centerX, centerY);
            path.lineTo(centerX + itemWidth, centerY);
            path.moveTo(centerX, centerY);
            path.lineTo(centerX, centerY + 5 * mm);
            path.moveTo(centerX + itemWidth, centerY);
            path.lineTo(centerX + itemWidth, centerY + 5 * mm);
        }
        // 横线
        for (int j = 1; j < 13 + 1; j++) {
            // Lines at 5 mm through 65 mm: the header's bottom edge plus twelve squares.
            float y = centerY + j * 5 * mm;
            path.moveTo(centerX, y);
            path.lineTo(centerX + itemWidth, y);
        }
        // 竖线
        for (int i = 0; i < 36 + 0; i++) {
            // 36 vertical lines at 0 to 175 mm span only the grid, not the header row.
            float x = centerX + i * 5 * mm;
            path.moveTo(x, centerY + 5 * mm);
            path.lineTo(x, centerY + 5 * 13 * mm);
        }
        paint.setColor(mConfig.gridColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.2f * mm);
        canvas.drawPath(path, paint);

        // 细点
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mConfig.gridPointColor);
        RectF rectF = new RectF();
        // A dot at every 1 mm point inside the squares; indices that are multiples of 5 lie on
        // grid lines and are skipped. The 175 by 60 positions cover the twelve squares.
        for (int i = 0; i < 5 * 7 * 5; i++) {
            for (int j = 0; j < 5 * 12; j++) {
                if (i % 5 == 0 || j % 5 == 0) {
                    continue;
                }
                float x = centerX + mm * i;
                float y = centerY + 5 * mm + j * mm;
                rectF.set(x - 0.2f * mm,
                        y - 0.2f * mm,
                        x + 0.2f * mm,
                        y + 0.2f * mm);
                canvas.drawRect(rectF, paint);
            }
        }
        paint.setColor(mConfig.lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mConfig.lineWidth);
        // Each channel starts on its baseline, 15, 35 and 55 mm below the strip top (the middle of
        // each 20 mm band), and every later sample is placed relative to that channel's first
        // sample in this strip, so each strip re-zeroes its own baseline.
        int index = start;
        float initY = 0;
        path.reset();
        for (int i = index; i < end; i++) {
            float y;
            if (i == index) {
                // 原始Y
                initY = pointArrayList.get(i);
                path.moveTo(centerX, centerY + 5 * 3 * mm);
            } else {
                y = getY(pointArrayList.get(i), initY);
                // x spreads samples by time: offset / sampling seconds times chartSpeed mm. E.g.
                // at 250 samples per second and 25 mm/s, sample 250 lands at 25 mm and 1750
                // samples fill the 175 mm width.
                float x = centerX + (i - index) / sampling * chartSpeed * mm;
                path.lineTo(x, centerY + 5 * 3 * mm + y);
            }
        }
        canvas.drawPath(path, paint);

        // Indexing the second and third lists within pointArrayList's bounds relies on addPoint
        // keeping them equally long.
        path.reset();
        for (int i = index; i < end; i++) {
            float y;
            if (i == index) {
                // 原始Y
                initY = pointSecondArrayList.get(i);
                path.moveTo(centerX, centerY + 5 * 7 * mm);
            } else {
                y = getY(pointSecondArrayList.get(i), initY);
                float x = centerX + (i - index) / sampling * chartSpeed * mm;
                path.lineTo(x, centerY + 5 * 7 * mm + y);
            }
        }
        canvas.drawPath(path, paint);

        path.reset();
        for (int i = index; i < end; i++) {
            float y;
            if (i == index) {
                // 原始Y
                initY = pointThirdArrayList.get(i);
                path.moveTo(centerX, centerY + 5 * 11 * mm);
            } else {
                y = getY(pointThirdArrayList.get(i), initY);
                float x = centerX + (i - index) / sampling * chartSpeed * mm;
                path.lineTo(x, centerY + 5 * 11 * mm + y);
            }
        }
        canvas.drawPath(path, paint);

        // 设置下次的index
        startIndex = end;
        paint.setColor(Color.BLACK);
        paint.setTextSize(12f);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        // Each label sits 5 mm above its channel's baseline.
        canvas.drawText("CH 1", centerX + 10f, centerY + 2 * 5 * mm, paint);
        canvas.drawText("CH 2", centerX + 10f, centerY + 6 * 5 * mm, paint);
        canvas.drawText("CH 3", centerX + 10f, centerY + 10 * 5 * mm, paint);

        if (!mConfig.ecgItemHide) {
            // Header text sits on a 12-unit baseline inside the 5 mm header; the scale text uses a
            // fixed x of 400 units from the page edge rather than the strip's left.
            canvas.drawText(getTime("MM-dd", checkTime), centerX + 20f, centerY + 12f, paint);
            canvas.drawText(gain + " mm/mv,  " + chartSpeed + " mm/sec", 400f, centerY + 12f, paint);
            canvas.drawText("Continue-", centerX + 100f, centerY + 12f, paint);
        }
    }

    /**
     * Formats with the default locale; time is read as epoch milliseconds.
     */
    private String getTime(String format, long time) {
        return new SimpleDateFormat(format).format(time);
    }

    /**
     * Single-channel counterpart of drawThreeGrid: a 35 mm strip of six squares, one trace on a
     * baseline 20 mm below the strip top (the middle of the squares), and the same clipping and
     * startIndex update.
     */
    private void drawSingleGrid(Canvas canvas, Paint paint, float top, int start, int end) {
        if (start >= pointArrayList.size()) {
            return;
        }
        if (end > pointArrayList.size()) {
            end = pointArrayList.size();
        }
        float itemWidth = 5f * 7 * 5 * mm;
        float pageWidth = canvas.getWidth() - padding * 2 - 4 * mm;
        float leftPadding = (pageWidth - itemWidth) / 2f;
        float left = leftPadding + padding + 4 * mm;
        float centerX = left;
        float centerY = top;
        Path path = new Path();

        if (!mConfig.ecgItemHide) {
            // 上下左右的线
            path.moveTo(centerX, centerY);
            path.lineTo(centerX + itemWidth, centerY);
            path.moveTo(centerX, centerY);
            path.lineTo(centerX, centerY + 5 * mm);
            path.moveTo(centerX + itemWidth, centerY);
            path.lineTo(centerX + itemWidth, centerY + 5 * mm);
        }
        // 横线
        for (int j = 1; j < 8; j++) {
            // Lines at 5 mm through 35 mm: header edge plus six squares.
            float y = centerY + j * 5 * mm;
            path.moveTo(centerX, y);
            path.lineTo(centerX + itemWidth, y);
        }
        // 竖线
        for (int i = 0; i < 36 + 0; i++) {
            float x = centerX + i * 5 * mm;
            path.moveTo(x, centerY + 5 * mm);
            path.lineTo(x, centerY + 5 * 7 * mm);
        }
        paint.setColor(mConfig.gridColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.2f * mm);
        canvas.drawPath(path, paint);
        // 细点
        paint.setColor(mConfig.gridPointColor);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = new RectF();
        for (int i = 0; i < 5 * 7 * 5; i++) {
            // 30 rows of 1 mm positions cover the six squares.
            for (int j = 0; j < 5 * 6; j++) {
                if (i % 5 == 0 || j % 5 == 0) {
                    continue;
                }
                float x = centerX + mm * i;
                float y = centerY + 5 * mm + j * mm;
                rectF.set(x - 0.2f * mm,
                        y - 0.2f * mm,
                        x + 0.2f * mm,
                        y + 0.2f * mm);
                canvas.drawRect(rectF, paint);
            }
        }

        paint.setColor(mConfig.lineColor);
        paint.setStrokeWidth(mConfig.lineWidth);
        int index = start;
        float y;
        float initY = 0;
        path.reset();
        for (int i = index; i < end; i++) {
            if (i == index) {
                // 原始Y
                initY = pointArrayList.get(i);
                path.moveTo(centerX, centerY + 5 * 4 * mm);
            } else {
                y = getY(pointArrayList.get(i), initY);
                float x = centerX + (i - index) / sampling * chartSpeed * mm;
                path.lineTo(x, centerY + 5 * 4 * mm + y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);

        // 设置下次的index
        startIndex = end;

        paint.setTextSize(12f);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        if (!mConfig.ecgItemHide) {
            canvas.drawText(getTime("MM-dd", checkTime), centerX + 20f, centerY + 12f, paint);
            canvas.drawText("Continue-", centerX + 100f, centerY + 12f, paint);
            canvas.drawText(gain + " mm/mv,  " + chartSpeed + " mm/sec", 400f, centerY + 12f, paint);
        }
    }

    /**
     * 获取每次需要画点的y
     *
     * @param point     那个点
     * @param initPoint 第一个点的值
     * @return 每次需要画点的y
     */
    private float getY(int point, float initPoint) {
        // Turns a sample into a y offset from the strip baseline: its difference from the strip's
        // first sample, over adUnit, times gain millimetres. The sign is flipped because canvas y
        // grows downward, so larger values plot upward; reverse undoes that. E.g. point 1200,
        // first 1000, adUnit 200, gain 10 gives 10 mm, returned as -10 mm, i.e. 10 mm above the
        // baseline.
        return -((point - initPoint) / adUnit * gain * mm * (reverse ? -1 : 1));
    }

    /**
     * Decodes data into the sample lists for the chosen layout; other channel counts leave them
     * empty. Samples are appended, so the lists must be cleared first, as createPdf does.
     */
    private void addPoint() {
        if (passageNumber == 1) {
            for (int i = 0; i < data.length; ) {
                // Two bytes per sample, read through ByteUtil's LE helper.
                int point = ByteUtil.getPointForLE(data[i], data[i + 1]);
                pointArrayList.add(point);
                i += 2;
            }
        } else if (passageNumber == 3) {
            for (int i = 0; i < data.length; ) {
                // Each nine-byte frame holds one three-byte sample per channel, in channel order.
                int pointFirst = ByteUtil.getPointForBE(data[i],
                        data[i + 1],
                        data[i + 2]);
                pointArrayList.add(pointFirst);
                int pointSecond = ByteUtil.getPointForBE(data[i + 3],
                        data[i + 4],
                        data[i + 5]);
                pointSecondArrayList.add(pointSecond);
                int pointThird = ByteUtil.getPointForBE(data[i + 6],
                        data[i + 7],
                        data[i + 8]);
                pointThirdArrayList.add(pointThird);
                i += 9;
            }
        }
    }

    /**
     * @return the bottom of the title
     */
    private float drawTitle(Canvas canvas) {
        // A Config title replaces the resource format entirely; otherwise mTitle fills the
        // resource string.
        String title = TextUtils.isEmpty(mConfig.pdfTitle) ? mContext.getString(R.string.pdf_title, mTitle) : mConfig.pdfTitle;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mConfig.titleColor);
        paint.setTextSize(mConfig.titleSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // A baseline at padding - ascent puts the glyph tops on the top margin.
        canvas.drawText(title, canvas.getWidth() / 2f, padding - paint.ascent(), paint);
        // Bottom of the title line: margin plus the full text height.
        return getTextHeight(paint) + padding;
    }

    /**
     * Full line height: descent minus the negative ascent. Callers keep it in variables named
     * descent.
     */
    private float getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - paint.ascent();
    }

    /**
     * Replaces the default Config. It is read only while createPdf draws, so it must be set before
     * that call, and later changes to the same object affect later calls.
     */
    public void setConfig(Config config) {
        this.mConfig = config;
    }

    /**
     * Keys 0 to 8 are the field ids the visible map uses to look up each formatted string; a
     * visible id outside this range gets null text.
     */
    private Map<Integer, String> createTextMaps(String name,
                                                String age,
                                                String sex,
                                                String idNumber,
                                                String address,
                                                String phone,
                                                String deviceName,
                                                String medication,
                                                String time) {
        Map<Integer, String> map = new HashMap<>();
        map.put(0, name);
        map.put(1, age);
        map.put(2, sex);
        map.put(3, idNumber);
        map.put(4, address);
        map.put(5, phone);
        map.put(6, deviceName);
        map.put(7, medication);
        map.put(8, time);
        return map;
    }

    /**
     * Counts rows from 0 to the highest row used. calcRow clamps its minimum to 0, so both
     * branches give the highest row plus 1; e.g. rows 0, 0, 1, 3 give 4. An empty custom list
     * gives 0, while an empty default list gives 1 because calcRow then returns {0, 0}.
     */
    private int getRow(List<PdfParamBean> items) {
        int row = 0;
        if (mConfig.hideAll) {
            return row;
        }
        if (mConfig.customItem) {
            if (items == null || items.isEmpty()) {
                return row;
            }
            int[] row1 = calcRow(items);
            row1[0] = 0;
            row = row1[1] - row1[0] + 1;
        } else {
            int[] row1 = calcRow(items);
            row = row1[1] - row1[0] + 1;
        }
        return row;
    }

    /**
     * An empty list yields 1, since the running maximum starts at 0.
     */
    public int getMaxColumn(List<PdfParamBean> items) {
        int maxColumnCount = 0;
        for (int i = 0; i < items.size(); i++) {
            maxColumnCount = Math.max(items.get(i).getColumn(), maxColumnCount);
        }
        // 列是从0开始计数
        return maxColumnCount + 1;
    }

    /**
     * Both bounds start at 0, so min is never above 0 before clamping and max is never below 0.
     */
    private int[] calcRow(List<PdfParamBean> items) {
        int min = 0;
        int max = 0;
        for (PdfParamBean item : items) {
            int row = item.getRow();
            max = Math.max(row, max);
            min = Math.min(row, min);
        }
        if (min < 0) {
            min = 0;
        }
        return new int[]{min, max};
    }

    /**
     * Walks the visible map in its iteration order (insertion order for Config's LinkedHashMap),
     * keeping ids marked true for which PdfParamUtils returns a bean; each bean's text comes from
     * textMaps under the same id.
     */
    private List<PdfParamBean> getItemBeans(Map<Integer, Boolean> visible, Map<Integer, String> textMaps) {
        List<PdfParamBean> items = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : visible.entrySet()) {
            if (entry.getValue()) {
                PdfParamBean bean = PdfParamUtils.getPdfParamBean(entry.getKey());
                if (bean == null) {
                    continue;
                }
                bean.setText(textMaps.get(entry.getKey()));
                items.add(bean);
            }
        }
        return items;
    }

    /**
     * Puts beans in their natural order, then fills rows two columns at a time; a type-4 bean
     * first closes a half-filled row. E.g. types A, B, 4, C get (0,0), (0,1), (1,0), (2,0), and A,
     * 4 get (0,0), (1,0).
     */
    private void sort(List<PdfParamBean> items) {
        Collections.sort(items);
        int row = 0;
        int column = 0;
        for (int i = 0; i < items.size(); i++) {
            PdfParamBean bean = items.get(i);
            // type 4 takes a whole row
            if (bean.getType() == 4) {
                if (column != 0) {
                    row = row + 1;
                    column = 0;
                }
                bean.setRowColumn(row, column);
                row = row + 1;
            } else {
                bean.setRowColumn(row, column);
                column = column + 1;
            }
            // Wraps after two items in a row.
            if (column > 1) {
                row = row + 1;
                column = 0;
            }
        }
    }

    /**
     * Styling and content options read while drawing; each setter returns the Config for chaining.
     */
    public static class Config {
        private boolean customItem = false;
        private boolean hideAll = false;
        private boolean subtitleHide = false;
        private int lineColor = Color.BLACK;
        private float lineWidth = 0.2f * mm;
        private int itemStyle = 0;
        private int textColor = Color.BLACK;
        private int textSecondColor = Color.BLACK;
        private int gridColor = Color.rgb(240, 143, 143);
        private int gridPointColor = Color.GRAY;
        private int borderColor = Color.rgb(1, 25, 147);
        private int rectColor = Color.rgb(1, 25, 147);
        private int subtitleBackgroundColor = Color.rgb(240, 240, 240);
        private float textSize = 12f;
        private float subtitleSize = 14f;
        private float titleSize = 16f;
        private int titleColor = Color.BLACK;
        private int subtitleColor = Color.BLACK;
        private String ecgSubtitle = null;
        private String paramsSubtitle = null;
        private String pdfTitle = null;
        private boolean ecgItemHide = false;

        private List<PdfParamBean> items = new ArrayList<>();
        private Map<Integer, Boolean> maps = new LinkedHashMap<>();
        {
            // Every id in PdfParamsType.SUMMARY starts visible, in that array's order; hideParams
            // and showParams edit this map.
            for (int i : PdfParamsType.SUMMARY){
                maps.put(i, true);
            }
        }

        public Config() {
        }

        /**
         * Also hides both subtitles; a later setSubtitleHide(false) brings the strip subtitle back
         * while the patient block stays hidden.
         */
        public Config hideAll() {
            hideAll = true;
            subtitleHide = true;
            return this;
        }

        public Config setSubtitleHide(boolean subtitleHide) {
            this.subtitleHide = subtitleHide;
            return this;
        }

        /**
         * Removes ids outright rather than marking them false, so showParams re-adds them at the
         * end of the iteration order.
         */
        public Config hideParams(int... params) {
            for (int param : params) {
                maps.remove(param);
            }
            return this;
        }

        /**
         * For an id already present the value is set to true and its position is kept.
         */
        public Config showParams(int... params) {
            for (int param : params) {
                maps.put(param, true);
            }
            return this;
        }

        public Config setCustomItem(boolean customItem) {
            this.customItem = customItem;
            return this;
        }

        /**
         * Custom items are drawn only after setCustomItem(true), at the given row and column.
         */
        public Config addItem(String text, int row, int column) {
            items.add(new PdfParamBean(text, row, column));
            return this;
        }

        public Config addItem(String text, String secondText, int row, int column) {
            items.add(new PdfParamBean(text, secondText, row, column));
            return this;
        }

        public Config setLineColor(int color) {
            this.lineColor = color;
            return this;
        }

        public Config setLineWidth(float width) {
            this.lineWidth = width;
            return this;
        }

        /**
         * Style 1 draws each item as two lines (text and secondText); any other value draws one
         * line.
         */
        public Config setParamsStyle(int style) {
            this.itemStyle = style;
            return this;
        }

        public Config setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Config setTextSecondColor(int color) {
            this.textSecondColor = color;
            return this;
        }

        public Config setEcgSubtitle(String subtitle) {
            this.ecgSubtitle = subtitle;
            return this;
        }

        public Config setParamsSubtitle(String subtitle) {
            this.paramsSubtitle = subtitle;
            return this;
        }

        public Config setTitle(String title) {
            this.pdfTitle = title;
            return this;
        }

        public Config setTextSize(float size) {
            this.textSize = size;
            return this;
        }

        public Config setSubtitleSize(float size) {
            this.subtitleSize = size;
            return this;
        }

        public Config setTitleSize(float size) {
            this.titleSize = size;
            return this;
        }

        public Config setGridColor(int gridColor) {
            this.gridColor = gridColor;
            return this;
        }

        public Config setGridPointColor(int gridPointColor) {
            this.gridPointColor = gridPointColor;
            return this;
        }

        public Config setRectColor(int rectColor) {
            this.rectColor = rectColor;
            return this;
        }

        public Config setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public Config setSubtitleBackgroundColor(int subtitleBackgroundColor) {
            this.subtitleBackgroundColor = subtitleBackgroundColor;
            return this;
        }

        public Config setEcgItemHide(boolean ecgItemHide) {
            this.ecgItemHide = ecgItemHide;
            return this;
        }
    }

    /**
     * Inflates a layout into a wrap-content LinearLayout, measures it at its natural size with
     * UNSPECIFIED specs, lays it out and returns its drawing cache as a bitmap.
     */
    private Bitmap createBitmapFromLayout(int id) {
        LinearLayout tableLayout = new LinearLayout(mContext);
        tableLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // With a non-null root, inflate attaches the layout and returns the root, so view is the
        // LinearLayout wrapper.
        View view = LayoutInflater.from(mContext).inflate(id, tableLayout);

        view.setDrawingCacheEnabled(true);  //启用DrawingCache
        //开始构建视图的布局
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //对view设置宽高
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //开始生成绘图缓存
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
