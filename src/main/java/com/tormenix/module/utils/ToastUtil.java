/*
 * Shows short messages as custom toasts on whichever activity ActivityUtils reports as top. Each
 * path returns without showing anything when there is no top activity. The showCenterMsg
 * overloads, showMsg and showSuccessMsg all end in showToast, which builds a centered rounded box
 * with an optional icon above the text. showTipToast hands the message to AnimatedToast instead.
 * showBottomHorizontalMsg inflates a layout and shows it near the bottom of the screen.
 */
package com.tormenix.module.utils;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tormenix.module_base.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @Description: 吐司工具类
 */
public class ToastUtil {

    public enum IconType {
        None, Success, FAIL;

        /**
         * Maps a three-state result to an icon choice: null gives None, true gives Success and
         * false gives FAIL. Callers can pass a nullable outcome straight to showCenterMsg.
         */
        public static IconType fromBoolean(Boolean value) {
            if (value == null) {
                return None;
            } else {
                if (value) {
                    return Success;
                } else {
                    return FAIL;
                }
            }

        }
    }

    /**
     * type must be non-null, since switching on a null enum throws NullPointerException; use
     * fromBoolean to turn a null result into None.
     */
    public static void showCenterMsg(String msg, IconType type) {
        switch (type) {
            case Success:
                showToast(msg, R.mipmap.icon_toast_successful);
                break;
            case FAIL:
                showToast(msg, R.mipmap.icon_toast_fail);
                break;
            case None:
                // None takes the text-only path, which passes 0 as the icon, so no image view is
                // added.
                showCenterMsg(msg);
                break;
            default:
                break;
        }
    }

    /**
     * The string resource is resolved through the top activity, so the text follows that
     * activity's locale; with no activity the message is dropped.
     */
    public static void showCenterMsg(@StringRes int msgId) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            showCenterMsg(activity.getString(msgId));
        }
    }

    public static void showCenterMsg(String message) {
        // 0 is the no-icon marker that showToast checks before adding an image.
        showToast(message, 0);
    }

    /** The same text-only toast. */
    public static void showMsg(String message) {
        showCenterMsg(message);
    }

    /** The toast with the success icon. */
    public static void showSuccessMsg(String message) {
        showCenterMsg(message, IconType.Success);
    }

    /**
     * Builds the whole view in code on each call: a vertical LinearLayout with a rounded dark
     * background, an optional icon, then the text. It is shown centered with zero offsets and a
     * long duration.
     */
    private static void showToast(String message, @DrawableRes int resId) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null){
            return;
        }
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackgroundResource(R.drawable.shape_corner_20_solid_333333);
        if (resId != 0) {
            // The icon is a fixed 24dp square, stretched with FIT_XY, and has an 8dp gap below it
            // before the text.
            int imgHeight = AutoSizeUtils.dp2px(activity, 24);
            AppCompatImageView imageView = new AppCompatImageView(activity);
            imageView.setImageResource(resId);
            imageView.setImageResource(resId);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgHeight, imgHeight);
            params.bottomMargin = AutoSizeUtils.dp2px(activity, 8);
            linearLayout.addView(imageView, params);
        }
        AppCompatTextView textView = new AppCompatTextView(activity);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(activity.getColor(R.color.white));
        textView.setLineSpacing(0, 1.2f);
        // The text is 14sp, centered, with a 1.2 line-spacing multiplier. Its width stays between
        // 50dp and 200dp, so a long message wraps onto more lines instead of widening the box.
        textView.setMinWidth(AutoSizeUtils.dp2px(activity, 50));
        textView.setMaxWidth(AutoSizeUtils.dp2px(activity, 200));
        textView.setText(message);
        linearLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 20dp of padding on every side keeps the icon and text clear of the rounded background
        // edge.
        int padding = AutoSizeUtils.dp2px(activity, 20);
        linearLayout.setPadding(padding, padding, padding, padding);
        RToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show(linearLayout);
    }

    public static void showTipToast(String msg) {
        showTipToast(msg, 0);
    }


    /**
     * 图标＋提示
     *
     * @param msg     文字
     * @param imgRes 图标ID
     */
    public static void showTipToast(String msg, @DrawableRes int imgRes) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null){
            return;
        }
        // Logs the simple class name of the activity the toast is attached to.
        LogUtils.d(activity.getClass().getSimpleName());
        // A fresh AnimatedToast is made per call and given the activity, icon (0 for none), text
        // and Toast.LENGTH_LONG.
        AnimatedToast hintToast = new AnimatedToast(activity);
        hintToast.showToast(activity, imgRes, msg, Toast.LENGTH_LONG);
    }


    public static void showBottomHorizontalMsg(String msg, @DrawableRes int imgRes) {

        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null){
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.toast_bottom_horizontal, null);
        // GONE takes the icon out of the layout entirely when imgRes is 0, so the text is not
        // pushed aside by an empty slot.
        view.findViewById(R.id.img_toast).setVisibility(imgRes == 0 ? View.GONE : View.VISIBLE);
        if (imgRes != 0) {
            ImageView img = view.findViewById(R.id.img_toast);
            img.setImageResource(imgRes);
        }

        ConstraintLayout contentLayout = view.findViewById(R.id.csl_content);
        // The cast requires csl_content to sit inside a ConstraintLayout; any other parent throws
        // ClassCastException here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        // The content width is the screen width minus 40dp. For example, a 1080px screen at
        // density 3 gives 1080 − 120 = 960px.
        params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40);
        contentLayout.setLayoutParams(params);

        TextView textView = view.findViewById(R.id.tv_toast);
        textView.setText(msg);

        // Anchored to the bottom, lifted 100dp, with no horizontal offset and a long duration.
        RToastUtils.make().setGravity(Gravity.BOTTOM, 0, ConvertUtils.dp2px(100)).setDurationIsLong(true).show(view);

    }
}
