/*
 * A stepper control that inflates layout_number_add_sub and sends clicks from the add and subtract
 * buttons and from four preset cells through one onClick. Add and subtract move the value by
 * interval, using BigDecimal on the decimal strings, and clamp it to minValue and maxValue. A
 * preset cell sets the value from the array given to setBottomData. After each click the value is
 * shown in tv_count and passed to the optional OnNumberChangeListener. showStyle chooses between
 * decimal and integer display.
 */
package com.tormenix.module_running_machine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormenix.module_running_machine.R;

import java.math.BigDecimal;

public class NumberAddSubView extends LinearLayout implements View.OnClickListener {

    /**
     * Defaults are value 1 in the range 1 to 10 with a step of 0.1. The range setters do not
     * recheck the current value against the new bounds.
     */
    private float value = 1;
    private float minValue = 1;
    private float maxValue = 10;
    private float interval = 0.1f;

    private ImageView btn_sub;
    private ImageView btn_add;
    private TextView tv_count;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    /**
     * Holds the preset values for the four cells; it must contain at least four entries before any
     * cell is clicked.
     */
    private float[] floats;
    private ConstraintLayout cl1;
    private ConstraintLayout cl2;
    private ConstraintLayout cl3;
    private ConstraintLayout cl4;
    /**
     * 0 shows the value with decimals; any other value shows it cut to an int.
     */
    private int showStyle;


    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberAddSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_number_add_sub, this);
        btn_sub = findViewById(R.id.number_sub_iv);
        btn_add = findViewById(R.id.number_add_iv);
        tv_count = findViewById(R.id.number_count_tv);
        tv1 = findViewById(R.id.number_tv1);
        tv2 = findViewById(R.id.number_tv2);
        tv3 = findViewById(R.id.number_tv3);
        tv4 = findViewById(R.id.number_tv4);
        cl1 = findViewById(R.id.add_sub_cl1);
        cl2 = findViewById(R.id.add_sub_cl2);
        cl3 = findViewById(R.id.add_sub_cl3);
        cl4 = findViewById(R.id.add_sub_cl4);

        btn_add.setOnClickListener(this);
        btn_sub.setOnClickListener(this);
        cl1.setOnClickListener(this);
        cl2.setOnClickListener(this);
        cl3.setOnClickListener(this);
        cl4.setOnClickListener(this);
    }

    /**
     * Parses the displayed text instead of returning the field, so the field is re-synced from the
     * TextView. In integer style this drops the fraction: 2.7 shown as 2 returns 2.0.
     */
    public float getValue() {
        String number = tv_count.getText().toString().trim();
        value = Float.parseFloat(number);
        return value;
    }

    /**
     * The stored value keeps its fraction even when integer style shows it cut off.
     */
    public void setValue(float value) {
        this.value = value;
        if (showStyle == 0) {  // 如果不是整数
            tv_count.setText(String.valueOf(value));
        } else {
            tv_count.setText(String.valueOf((int) value));
        }
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setInterval(float interval) {
        this.interval = interval;
    }

    /**
     * The preset labels are shown as truncated ints, and the array must hold at least four
     * entries.
     */
    public void setBottomData(float[] floats) {
        this.floats = floats;
        tv1.setText(String.valueOf((int) floats[0]));
        tv2.setText(String.valueOf((int) floats[1]));
        tv3.setText(String.valueOf((int) floats[2]));
        tv4.setText(String.valueOf((int) floats[3]));
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.number_add_iv) {
            addNumber();
        } else if (id == R.id.number_sub_iv) {
            subNumber();
        } else if (id == R.id.add_sub_cl1) {
            clickNum(0);
        } else if (id == R.id.add_sub_cl2) {
            clickNum(1);
        } else if (id == R.id.add_sub_cl3) {
            clickNum(2);
        } else if (id == R.id.add_sub_cl4) {
            clickNum(3);
        }

        // The listener fires on every handled click, even when clamping left the value unchanged.
        if (onNumberChangeListener != null) {
            onNumberChangeListener.numberChange(value);
        }
    }

    /**
     * 减法操作
     */
    private void subNumber() {
        if (value > minValue) {
            // Working on the decimal strings keeps each step exact, so repeated steps stay at
            // values like 1.2 instead of picking up binary float error.
            BigDecimal result = new BigDecimal(String.valueOf(value)).subtract(new BigDecimal(String.valueOf(interval)));
            // Clamps to minValue. For example, value 1.05 with interval 0.1 and min 1 gives 0.95,
            // which becomes 1.0.
            value = Math.max(result.floatValue(), minValue);
        }
        setValue(value);
    }

    /**
     * 加法操作
     */
    private void addNumber() {
        // No step is taken when the value is already at or above maxValue, so a larger value set
        // directly stays where it is.
        if (value < maxValue) {
            BigDecimal result = new BigDecimal(String.valueOf(value)).add(new BigDecimal(String.valueOf(interval)));
            value = Math.min(result.floatValue(), maxValue);
        }

        setValue(value);
    }

    private void clickNum(int i) {
        // Preset values skip the min and max clamping.
        setValue(floats[i]);
    }


    public interface OnNumberChangeListener {
        /**
         * 数值改变，回调接口
         */
        void numberChange(float value);
    }

    /**
     * Null means that clicks update the display only and call nothing.
     */
    private OnNumberChangeListener onNumberChangeListener;

    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }
}
