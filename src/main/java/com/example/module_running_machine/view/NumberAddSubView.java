/*
 * A numeric stepper whose add and subtract buttons change a displayed value by a fixed interval
 * within a minimum and a maximum. Four shortcut texts set the value directly to preset numbers.
 * Every click goes through onClick, which applies the change and then reports the current value to
 * the listener if one is set. The value, limits and step default to 1, 1 to 10, and 0.1.
 * setBottomData must supply at least four numbers before any shortcut is tapped.
 */
package com.example.module_running_machine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.module_running_machine.R;

import java.math.BigDecimal;

public class NumberAddSubView extends LinearLayout implements View.OnClickListener {
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv_count;
    private ImageView btn_add;
    private ImageView btn_sub;
    /**
     * Kept in step with the text view by setValue; getValue reads it back from the text.
     */
    private float value = 1;
    private float minValue = 1;
    private float maxValue = 10;
    private float interval = 0.1f;
    private float[] floats;
    private OnNumberChangeListener onNumberChangeListener;

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberAddSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_number_add_sub, this);
        btn_sub = findViewById(R.id.number_sub_iv);
        btn_add = findViewById(R.id.number_add_iv);
        tv_count = findViewById(R.id.number_count_tv);
        tv1 = findViewById(R.id.number_tv1);
        tv2 = findViewById(R.id.number_tv2);
        tv3 = findViewById(R.id.number_tv3);
        tv4 = findViewById(R.id.number_tv4);
        btn_add.setOnClickListener(this);
        btn_sub.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);

        }

    public float getValue() {
        // Parses the displayed text, so text that is not a number makes this throw
        // NumberFormatException.
        float  shownValue = Float.parseFloat(tv_count.getText().toString().trim());
        value = shownValue;
        return value ;
    }

    public void setValue(float value) {
        this.value = value;
        // No clamping happens here, so shortcut values may lie outside minValue and maxValue.
        tv_count.setText(String.valueOf(value));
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

    public void setInterval(float interval){
        this.interval = interval;
    }

    /**
     * Only the first four elements are shown, and an array shorter than four throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setBottomData(float[] floats){
        this.floats = floats;
        tv1.setText(String.valueOf(floats[0]));
        tv2.setText(String.valueOf(floats[1]));
        tv3.setText(String.valueOf(floats[2]));
        tv4.setText(String.valueOf(floats[3]));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.number_add_iv) {
            addNumber();
        } else if (id == R.id.number_sub_iv) {
            subNumber();
        } else if (id == R.id.number_tv1) {
            clickNum(0);
        } else if (id == R.id.number_tv2) {
            clickNum(1);
        } else if (id == R.id.number_tv3) {
            clickNum(2);
        } else if (id == R.id.number_tv4) {
            clickNum(3);
        }
        // The listener is notified after every click, even when the value stayed the same at a
        // limit.
        if (onNumberChangeListener != null) {
            onNumberChangeListener.numberChange(value);
        }
    }

    private void subNumber(){
        if (value > minValue) {
            // Working through decimal strings keeps the result to the step's decimal places, where
            // float arithmetic can drift; e.g. 1.2 minus 0.1 gives 1.1. The clamp then applies:
            // 1.05 minus 0.1 is 0.95, which is raised to the minimum of 1.
            value = new BigDecimal(String.valueOf(value)).subtract(new BigDecimal(String.valueOf(interval))).floatValue();
            value = Math.max(value, minValue);
        }
        setValue(value);
    }

    private void addNumber() {
        if (value < maxValue) {
            // Example: with value 9.95, step 0.1 and maximum 10, the sum 10.05 is lowered to 10.
            value = new BigDecimal(String.valueOf(value)).add(new BigDecimal(String.valueOf(interval))).floatValue();
            value = Math.min(value, maxValue);
        }
        setValue(value);
    }

    private void clickNum(int i){
        // Reads the preset stored by setBottomData, so this throws NullPointerException if that
        // was never called.
        setValue(floats[i]);
    }

    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }

    public interface OnNumberChangeListener {
        void numberChange(float number);
    }

}
