/*
 * Exposes native dialogs, navigation, sharing and event-forwarding calls to React Native
 * JavaScript under the name returned by getName. Most methods post their work through
 * ThreadUtils.runOnUiThread because they create dialogs, start activities or change window flags.
 * Loading dialogs are kept in dialogHashMap, keyed by the type string. This lets showDialog and
 * hideDialog pair up by that key, and lets onHostDestroy dismiss whatever is still registered.
 * Other calls hand work to native code by posting EventBus events or by dispatching through
 * EventDistribute, and results go back to JavaScript through a Promise or Callback.
 */
package com.tormenix.health.rn.modules.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UriUtils;
import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tormenix.common.base.ControlEventType;
import com.tormenix.common.base.EventType;
import com.tormenix.common.base.RnPromiseCallback;
import com.tormenix.common.beans.EditParams;
import com.tormenix.common.screenshot.ScreenShotTools;
import com.tormenix.common.screenshot.model.ScreenBitmap;
import com.tormenix.common.screenshot.model.i.IScreenShotCallBack;
import com.tormenix.common.utils.EventDistribute;
import com.tormenix.common.view.MsgLoadingDialog;
import com.tormenix.common.xpopup.XPopup;
import com.tormenix.health.HealthMainActivity;
import com.tormenix.health.R;
import com.tormenix.health.rn.bean.PanelLoadStatus;
import com.tormenix.health.rn.ui.DialogCommonDouble;
import com.tormenix.health.rn.ui.fasciaGun.viewModel.FasciaGunEventType;
import com.tormenix.login.LoginMainActivity;
import com.tormenix.module.utils.FileShareUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as a lifecycle listener when constructed and unregisters in onHostDestroy,
 * which is where any dialogs still held in the map are dismissed.
 */
public class CommonModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    private ReactApplicationContext reactContext;
    /**
     * Open dialogs keyed by the type string sent from JavaScript. It holds at most one dialog per
     * key and is only read or written inside UI-thread runnables and onHostDestroy.
     */
    private HashMap<String, Dialog> dialogHashMap;

    public CommonModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        // With a null context no listener is registered, so onHostDestroy is never delivered to
        // this instance through the context.
        if (reactContext != null) {
            reactContext.addLifecycleEventListener(this);
        }

        dialogHashMap = new HashMap<>();
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript looks the module up by this string, so changing it breaks every JS caller.
        return "CommonModule";
    }

    @ReactMethod
    public void showDialog(String type, String msg, boolean showBackGround) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears any dialog previously registered under the same type before deciding
                // whether to create a new one.
                hideDialog(type);
                Activity activity = ActivityUtils.getTopActivity();
                // Only the type "loading" produces a dialog, and only when the top activity is a
                // ReactActivity; any other type or host just clears the old entry.
                if (TextUtils.equals(type, "loading") && activity instanceof ReactActivity) {
                    MsgLoadingDialog loadingDialog = new MsgLoadingDialog(activity, true, msg, showBackGround);
                    loadingDialog.showLoading();
                    // Storing the dialog is what lets hideDialog and onHostDestroy find and
                    // dismiss it later.
                    dialogHashMap.put(type, loadingDialog);
                }
            }
        });
    }

    @ReactMethod
    public void hideDialog(String type) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty map or an unknown type makes this a no-op.
                if (dialogHashMap != null && !dialogHashMap.isEmpty()) {
                    Dialog dialog = dialogHashMap.get(type);
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The entry is removed even when the dialog was already dismissed, so the
                        // map does not keep a stale reference.
                        dialogHashMap.remove(type);
                    }
                }
            }
        });
    }

    @ReactMethod
    public void popMessage(String title, String subTitle, String message, String cancel, String ok, Promise promise) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds a two-button dialog on the current React activity from the given texts
                // and attaches the click listener after show().
                DialogCommonDouble dcd =  new DialogCommonDouble(getCurrentActivity(), title, subTitle, message, cancel, ok);
                dcd.show();
                dcd.setOnClickListener(new DialogCommonDouble.onClickListener() {
                    @Override
                    public void cancel() {
                        Log.e("test", "cancel: ");
                    }

                    @Override
                    public void confirm() {
                        Log.e("test", "confirm: ");
                    }
                });
            }
        });
    }


    @ReactMethod
    public void simpleConfirmDialog(String title, String contentText, Callback confirmCallBack, Callback cancelCallBack) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Confirm invokes confirmCallBack with true and cancel invokes cancelCallBack with
                // false, so JavaScript gets a boolean on either path. Both button labels are read
                // from string resources through the current activity.
                new XPopup.Builder(getCurrentActivity())
                        .asConfirm(title,
                                contentText,
                                getCurrentActivity().getString(R.string.key_cancel),
                                getCurrentActivity().getString(R.string.key_confirm),
                                () -> confirmCallBack.invoke(true),
                                () -> cancelCallBack.invoke(false),
                                false)
                        .show();
            }
        });
    }

    @ReactMethod
    public void simpleTipDialog(String contentText, Callback confirmCallBack) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Single-answer prompt with a reminder title: the cancel label is empty and its
                // action does nothing, so only confirm reaches JavaScript, with true.
                new XPopup.Builder(getCurrentActivity())
                        .asConfirm(getCurrentActivity().getString(R.string.key_reminder1),
                                contentText,
                                "",
                                getCurrentActivity().getString(R.string.key_confirm1),
                                () -> confirmCallBack.invoke(true),
                                () -> {
                                },
                                true)
                        .show();
            }
        });
    }


    @ReactMethod
    public void pushNative(String page, String param, Callback callback) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = null;
                // Maps a page key to an activity. Only "a" is mapped, to LoginMainActivity; any
                // other key leaves intent null, so nothing is started.
                switch (page) {
                    case "a":
                        intent = new Intent(reactContext, LoginMainActivity.class);
                        break;
                }
                if (intent != null) {
                    // The activity is started from the current activity rather than from
                    // reactContext, which wraps the application context and would need
                    // FLAG_ACTIVITY_NEW_TASK.
                    getCurrentActivity().startActivity(intent);
                }
            }
        });
    }

    @ReactMethod
    public void popNative(Promise promise) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityUtils.getTopActivity();
                // The promise resolves with true before the finish check, so JavaScript gets true
                // even when nothing is closed.
                promise.resolve(true);
                // A null top activity and HealthMainActivity are left open; any other top activity
                // is finished.
                if (activity != null && !(activity instanceof HealthMainActivity)) {
                    activity.finish();
                }
            }
        });
    }

    @ReactMethod
    public void setAppLongTimeLight() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityUtils.getTopActivity();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // FLAG_KEEP_SCREEN_ON stays on this window until it is cleared or the
                        // activity is destroyed, and nothing in this module clears it.
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                });
            }
        });
    }

    public void shareData(int methodId, String params, Callback callBack) {
        String csvData = "标题一,标题二,标题三,\n1,2,3\n4,5,6";
        FileShareUtils.shareCsvFile(getCurrentActivity(), csvData, "data");
    }

    @ReactMethod
    public void controlBgm(String params, Promise promise) {

        // With no promise there is no way to report back, so the call is dropped.
        if (promise == null) {
            return;
        }

        // Null or empty params and JSON that parses to null all reject with code "101".
        if (TextUtils.isEmpty(params)) {
            promise.reject("101", "params error!");
            return;
        }

        EditParams editParams = GsonUtils.fromJson(params, EditParams.class);
        if (editParams == null) {
            promise.reject("101", "params error!");
            return;
        }

        // The parsed parameters and a callback go to EventDistribute. Whatever handles ControlBgm
        // settles the promise, resolving with its data or rejecting with the int error code
        // converted to a string, for example 2 becomes "2".
        EventDistribute.INSTANCE.distributeEvent(new EventType.ControlBgm(editParams, new RnPromiseCallback() {
            @Override
            public void onSuccess(@org.jetbrains.annotations.Nullable Object data) {
                promise.resolve(data);
            }

            @Override
            public void onFailed(int errorCode, @NonNull String errorMsg) {
                promise.reject(String.valueOf(errorCode), errorMsg);
            }
        }));
    }


    @ReactMethod
    public void shareScreenShotImage() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityUtils.getTopActivity();
                // The capture is taken of the activity's content view and delivered asynchronously
                // to onResult.
                View content = activity.findViewById(android.R.id.content);
                ScreenShotTools.Companion.getInstance().takeCapture(activity, content, new IScreenShotCallBack() {
                    @Override
                    public void onResult(@Nullable ScreenBitmap screenBitmap) {
                        // A null result means the capture produced nothing, so no share sheet is
                        // shown.
                        if (screenBitmap != null) {

                            File file = new File(screenBitmap.getFilePath());

                            // The authority must match a FileProvider declared as package name
                            // plus ".file_provider", and the file must sit under one of its
                            // configured paths, otherwise getUriForFile throws
                            // IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".file_provider", file);  //通过FileProvider创建一个content类型的Uri
                            Intent intent = new Intent();  //创建Intent对象
                            intent.setAction(Intent.ACTION_SEND); //设置Intent action属性 ACTION_SEND为分享
                            intent.putExtra(Intent.EXTRA_STREAM, uri); //设置Intent extra属性 EXTRA_STREAM指示有附加流
                            intent.setType("image/*"); //设置Intent type属性
                            // The chooser with an empty title always shows the app picker instead
                            // of going to a default target.
                            activity.startActivity(Intent.createChooser(intent, ""));  //启动分享选择器

                        }
                    }
                });
            }
        });
    }

    @ReactMethod
    public void shareImage(String path) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.v(path);
                File file = new File(path);
                // A missing file ends the call silently, and JavaScript gets no result either way.
                if (!FileUtils.isFileExists(file)) {
                    return;
                }
                Activity activity = ActivityUtils.getTopActivity();

                // The Uri comes from UriUtils.file2Uri, not from a FileProvider call made here as
                // in the screenshot share above.
                Uri uri = UriUtils.file2Uri(file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                activity.startActivity(Intent.createChooser(intent, ""));
            }
        });
    }

    @ReactMethod
    public void screenChange() {
        // Runs on the native-module thread and only posts a SCREEN_CHANGE control event for
        // EventBus subscribers.
        EventBus.getDefault().post(new FasciaGunEventType.ControlEvent(ControlEventType.SCREEN_CHANGE));
    }

    @ReactMethod
    public void rnPanelLoadingCompleted(Callback callBack) {
        // Tells EventBus subscribers that the React Native panel finished loading by posting
        // PanelLoadStatus(true).
        EventBus.getDefault().post(new PanelLoadStatus(true));
    }


    @Override
    public void onHostResume() {

    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostDestroy() {
        // Unregistering stops further lifecycle callbacks once the host is gone.
        if (reactContext != null) {
            reactContext.removeLifecycleEventListener(this);
        }

        // Every dialog that is still showing is dismissed before the map is cleared, so no dialog
        // window stays attached to a destroyed activity.
        if (dialogHashMap != null && !dialogHashMap.isEmpty()) {
            Iterator<Dialog> iterator = dialogHashMap.values().iterator();
            while (iterator.hasNext()) {
                Dialog dialog = iterator.next();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            dialogHashMap.clear();
        }
    }
}
