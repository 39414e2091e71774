/*
 * Static helpers that build and show XPopup dialogs: confirm prompts, a centre list, bottom lists,
 * an input box, an icon confirm and a bounce sheet. Every helper starts from a new XPopup.Builder
 * and hides the status bar shadow, except showIconTitle. The DialogOnListener helpers wrap both
 * buttons in null-checked lambdas, so a null listener is allowed. The other helpers hand their
 * listener to XPopup directly. Each helper except showBottomBtnList calls show() itself.
 * showBottomBtnList returns the built view and leaves showing it to the caller.
 */
package com.tormenix.common.view;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.tormenix.common.R;
import com.tormenix.common.xpopup.XPopup;
import com.tormenix.common.xpopup.impl.BottomBtnAndListPopupView;
import com.tormenix.common.xpopup.interfaces.OnConfirmListener;
import com.tormenix.common.xpopup.interfaces.OnInputConfirmListener;
import com.tormenix.common.xpopup.interfaces.OnSelectAndClickListener;
import com.tormenix.common.xpopup.interfaces.OnSelectListener;
import com.tormenix.module.entity.ReportBean;

import java.util.List;

public class DialogUtil {


    /**
     * The button labels come from the key_cancel and key_confirm string resources. This is the
     * only confirm helper that passes true as the trailing asConfirm flag. The overloads with
     * custom button text pass false.
     */
    public static void showNormalMsg(Activity activity, String title, String msg, final DialogOnListener onListener) {
        new XPopup.Builder(activity)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm(title, msg, activity.getString(R.string.key_cancel), activity.getString(R.string.key_confirm),
                        () -> {
                            if (onListener != null) {
                                onListener.onConfirm();
                            }
                        }, () -> {
                            if (onListener != null) {
                                onListener.onCancel();
                            }
                        }, true).show();
    }

    /**
     * Same as the overload above, except that the caller supplies the confirm label and the
     * trailing asConfirm flag is false.
     */
    public static void showNormalMsg(Activity activity, String title, String msg, String ensureTxt, final DialogOnListener onListener) {
        new XPopup.Builder(activity)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm(title, msg, activity.getString(R.string.key_cancel), ensureTxt,
                        () -> {
                            if (onListener != null) {
                                onListener.onConfirm();
                            }
                        }, () -> {
                            if (onListener != null) {
                                onListener.onCancel();
                            }
                        }, false).show();
    }

    /**
     * The caller supplies both labels. Outside touches and the back key do not dismiss this
     * dialog, so the user leaves it through its two buttons, which reach onConfirm or onCancel.
     */
    public static void showNormalMsg(Activity activity, String title, String msg, String cancelTxt, String ensureTxt, final DialogOnListener onListener) {
        new XPopup.Builder(activity)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(title, msg, cancelTxt, ensureTxt,
                        () -> {
                            if (onListener != null) {
                                onListener.onConfirm();
                            }
                        }, () -> {
                            if (onListener != null) {
                                onListener.onCancel();
                            }
                        }, false).show();
    }


    /**
     * Identical to the non-dismissable overload above, except that isSkinByConfirm(true) is set on
     * the builder before asConfirm.
     */
    public static void showNormalMsgBySkin(Activity activity, String title, String msg, String cancelTxt, String ensureTxt, final DialogOnListener onListener) {
        new XPopup.Builder(activity)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isSkinByConfirm(true)
                .asConfirm(title, msg, cancelTxt, ensureTxt,
                        () -> {
                            if (onListener != null) {
                                onListener.onConfirm();
                            }
                        }, () -> {
                            if (onListener != null) {
                                onListener.onCancel();
                            }
                        }, false).show();
    }

    /**
     * darkTheme is not passed to any builder call. It fills the trailing asConfirm flag, the slot
     * that the other overloads fill with a constant true or false.
     */
    public static void showNormalMsg(AppCompatActivity activity, boolean darkTheme, String title, String msg,
                                     final DialogOnListener onListener) {
        new XPopup.Builder(activity)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm(title, msg, activity.getString(R.string.key_cancel), activity.getString(R.string.key_confirm),
                        () -> {
                            if (onListener != null) {
                                onListener.onConfirm();
                            }
                        }, () -> {
                            if (onListener != null) {
                                onListener.onCancel();
                            }
                        }, darkTheme).show();
    }

    /**
     * 中间弹出可滚动列表
     *
     * @param activity  activity
     * @param title     标题
     * @param itemList  数据集合
     * @param onListener 回调监听
     */
    public static void showList(AppCompatActivity activity, String title, String[] itemList, final DialogOnListener onListener) {
        // The clicked position and text are dropped. Picking any item only calls onConfirm, so
        // callers cannot tell which entry was chosen. onCancel is never called from this helper.
        new XPopup.Builder(activity).hasStatusBarShadow(false).isDestroyOnDismiss(true)
                .asCenterList(title, itemList, (position, text) -> {
                    if (onListener != null) {
                        onListener.onConfirm();
                    }
                }).show();
    }

    /**
     * The caller's OnSelectListener goes to asBottomList unchanged, so it receives the selection
     * callbacks directly, with no null wrapping.
     */
    public static void showBottomSheet(Activity activity, String title, String[] itemList,
                                       OnSelectListener onListener, int pos) {
        new XPopup.Builder(activity)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .asBottomList(title, itemList, onListener).show();
    }


    /**
     * Builds the popup but does not show it: the caller keeps the returned view and calls show()
     * on it. isDestroyOnDismiss(false) keeps the instance after it is dismissed, so the same
     * returned view can be shown again. borderRadius(30f) matches the 30 corner radius that the
     * view's dark theme draws.
     */
    public static BottomBtnAndListPopupView showBottomBtnList(Activity activity, String title, List<ReportBean> itemList, ReportBean lastReport,
                                                              OnSelectAndClickListener onListener) {
        BottomBtnAndListPopupView bottomBtnAndListPopupView = new XPopup.Builder(activity)
                .hasStatusBarShadow(false)
                .borderRadius(30f)
                .isDestroyOnDismiss(false)
                .autoOpenSoftInput(true)
                .asBottomBtnList(title, itemList, lastReport, 1, onListener);
        return bottomBtnAndListPopupView;
    }



    /**
     * Arguments go to asInputConfirm as title, a null content, hint, then defaultText. The buttons
     * read key_cancel and key_save, no cancel listener is given, and R.layout.dialog_msg is used
     * as the layout. Outside touches do not close it.
     */
    public static void showInputDialog(Context activity, String title, String defaultText, String hint, OnInputConfirmListener onInputConfirmListener) {
        new XPopup.Builder(activity).hasStatusBarShadow(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .asInputConfirm(title, null, hint, defaultText,
                        activity.getString(R.string.key_cancel), activity.getString(R.string.key_save), onInputConfirmListener, null, R.layout.dialog_msg)
                .show();
    }

    /**
     * This is the only helper in this class that turns the status bar shadow on. sourceId and
     * rightText go to asIconConfirm ahead of the texts. Neither outside touches nor the back key
     * dismiss it, so the two null-checked buttons are the way out.
     */
    public static void showIconTitle(Activity activity, int sourceId, String rightText,
                                     String title, String content, String cancelTxt,
                                     String ensureTxt, final DialogOnListener dialogOnListener) {
        new XPopup.Builder(activity)
                .hasStatusBarShadow(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asIconConfirm(sourceId, rightText,
                        title, content, cancelTxt, ensureTxt, () -> {
                            if (dialogOnListener != null) {
                                dialogOnListener.onConfirm();
                            }
                        }, () -> {
                            if (dialogOnListener != null) {
                                dialogOnListener.onCancel();
                            }
                        }, false, 0).show();

    }

    /**
     * The OnConfirmListener is passed straight to asBottomBounce without a null check, unlike the
     * DialogOnListener helpers above. Outside touches do not dismiss it.
     */
    public static void showBottomDialog(Context activity, String title, String center, String right, int icon, OnConfirmListener onConfirmListener) {
        new XPopup.Builder(activity).hasStatusBarShadow(false)
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .autoOpenSoftInput(true).asBottomBounce(title, center, right, icon, onConfirmListener).show();


    }
}
