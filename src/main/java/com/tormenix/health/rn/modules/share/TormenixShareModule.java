/*
 * Turns JSON sent from React Native into a CSV file under the app's external "ShareDir" folder and
 * opens the system share chooser for it through a FileProvider URI. localShare first asks for
 * storage and media-image permissions on the UI thread. Once all of them are granted it runs
 * share, which writes a fixed meal-type header and one row per date. commonShare skips the
 * permission step and takes both the header and the rows from the JSON. Both store the payload in
 * the json field, parse and write it on the disk executor, then move to the main thread to start
 * the chooser. A permanently denied request shows a permission dialog, which dialogMap tracks
 * until the dialog is dismissed or the host is destroyed.
 */
package com.tormenix.health.rn.modules.share;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tormenix.common.beans.PermissionBean;
import com.tormenix.common.dialog.PermissionDialog1;
import com.tormenix.common.functions.Optimization4Function;
import com.tormenix.health.R;
import com.tormenix.health.rn.utils.FileUtil;
import com.tormenix.module.utils.AppExecutors;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TormenixShareModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    private ReactApplicationContext context;

    /**
     * Holds the permission dialog shown by localShare under the key "6", the same id passed to
     * getPermissionInfo. The dialog's dismiss listener and onHostDestroy both remove it.
     */
    Map dialogMap = new HashMap();
    /**
     * Last payload passed in from JavaScript. It is volatile because it is written on the UI or
     * bridge thread and read later by share on the disk thread, so share uses whatever payload the
     * most recent localShare or commonShare call stored.
     */
    private volatile String json;

    public TormenixShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
        // Registering is what makes onHostDestroy fire, and that is where a dialog left open when
        // the activity goes away gets cleared.
        reactContext.addLifecycleEventListener(this);
    }

    @Override
    public void onHostResume() {

    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostDestroy() {

        // Dismisses a permission dialog that is still showing, so it does not outlive the activity
        // it was built on. The dismiss listener may remove the key again afterwards, and removing
        // a key that is already gone has no effect.
        if (dialogMap.containsKey("6")) {
            dismissDialog((PermissionDialog1) dialogMap.get("6"));
            dialogMap.remove("6");
        }
    }

    @Override
    public String getName() {
        return "TormenixShareModule";
    }

    @ReactMethod
    public void localShare(String json) {
        // XXPermissions and the dialog need the current activity and the UI thread, so the whole
        // request is posted there. The payload is stored first because share reads it from the
        // field, not from a parameter.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TormenixShareModule.this.json = json;
                XXPermissions.with(context.getCurrentActivity())
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                Log.e("test", "onGranted: permissions" + permissions.toString() + allGranted);
                                // A partial grant (allGranted false) ends here, without sharing
                                // and without showing any dialog.
                                if (allGranted) {
                                    share();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                Log.e("test", "onDenied: " + doNotAskAgain);
                                // Only a permanent denial shows the explanatory dialog. An
                                // ordinary denial just ends the flow, so the next call asks again.
                                // If getPermissionInfo(6) returns null, no dialog is shown.
                                if (doNotAskAgain) {
                                    PermissionBean permissionInfo = Optimization4Function.INSTANCE.getPermissionInfo(6);
                                    if (permissionInfo != null) {
                                        PermissionDialog1 dialog = new PermissionDialog1(context.getCurrentActivity(), permissionInfo, new PermissionDialog1.ClickListener() {
                                            @Override
                                            public void clickDismiss(PermissionDialog1 dialog) {
                                                dialog.dismiss();

                                            }
                                        });
                                        dialog.show();

                                        // The dialog is stored after show so that onHostDestroy
                                        // can dismiss it. The dismiss listener below drops it
                                        // again, whether it is closed through its button or some
                                        // other way.
                                        dialogMap.put("6",dialog);
                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {

                                                dialogMap.remove("6");
                                            }
                                        });
                                    }
                                }
                            }
                        });
            }
        });
    }

    @ReactMethod
    public void commonShare(String json) {
        // Updating the field here also changes the payload that any later share run reads.
        // commonShareWritFile itself uses the parameter, not the field.
        this.json = json;
        commonShareWritFile(json);

    }


    /**
     * Expects {"fileName": string, "keys": [header cells], "datas": [[row cells], ...]}. Every
     * cell is read with getString, so numbers arrive as their text. Unlike localShare, no
     * permission is requested before the file is written.
     */
    private void commonShareWritFile(final String json) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                JSONObject fileMap = new JSONObject(json);
                // Spaces are stripped before the name is cut to its last 10 characters, so "My
                // FoodLog.csv" becomes "MyFoodLog.csv" and then "oodLog.csv". If
                // getCurrentActivity returns null, the exception is thrown inside the try, and the
                // share is abandoned with only a log line.
                String fileName = getCurrentActivity().getExternalFilesDir("ShareDir") + File.separator + subStringName(fileMap.getString("fileName").replaceAll(" ", ""));
                JSONArray keysArray = fileMap.getJSONArray("keys");

                List<String> keys = new ArrayList<>();
                for (int i = 0; i < keysArray.length(); i++) {
                    keys.add(keysArray.getString(i));
                }

                JSONArray dataArray = fileMap.getJSONArray("datas");

                List<List<String>> fileData = new ArrayList<>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONArray data = dataArray.getJSONArray(i);
                    List<String> dataS = new ArrayList<>();
                    for (int j = 0; j < data.length(); j++) {
                        dataS.add(data.getString(j));

                    }
                    fileData.add(dataS);
                }


                FileUtil.exportCsv(keys, fileData, fileName);

                // The chooser is started on the main thread. This runnable runs after the try
                // block has finished, so an exception thrown by FileProvider here is not caught by
                // the catch below.
                AppExecutors.getInstance().mainThread().execute(() ->
                        {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            // Lets the receiving app read the content URI without holding storage
                            // permission itself.
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            share.putExtra(Intent.EXTRA_STREAM, "fileUri");
                            share.putExtra(Intent.EXTRA_SUBJECT, "fileName");
                            String permission = context.getPackageName().concat(".file_provider");
                            // The authority must match a FileProvider declared for this package.
                            // The second EXTRA_STREAM put replaces the placeholder string set
                            // above.
                            Uri imageUri = FileProvider.getUriForFile(context, permission, new File(fileName));
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                            share.setType("application/vnd.ms-excel");

                            // FLAG_ACTIVITY_NEW_TASK is required because context is the
                            // application context, not an activity.
                            context.startActivity(Intent.createChooser(share, context.getString(R.string.key_share_to)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                );

            } catch (Exception e) {
                Log.e("TormenixShareModule", "commonShare failed", e);
            }
        });
    }

    /**
     * Expects {"fileName": string, "fileData": [{"date": string, "data": [{"value": string},
     * ...]}, ...]}. Each row is the date followed by the values in array order, so the values line
     * up with the fixed header only if data lists the meal types in that same order. For example,
     * {"date":"d1","data":[{"value":"300"},{"value":"520"}]} fills the date, breakfast and lunch
     * columns.
     */
    private void share() {

        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                JSONObject map = new JSONObject(json);
                String fileName = getCurrentActivity().getExternalFilesDir("ShareDir") + File.separator + subStringName(map.getString("fileName").replaceAll(" ", ""));

                JSONArray fileMap = map.getJSONArray("fileData");

                List<String> keys = new ArrayList<>();

                // Fixed eight-column header: the date, then seven meal categories. The labels come
                // from string resources, so they follow the app's language.
                keys.add(context.getString(R.string.key_date11));
                keys.add(context.getString(R.string.key_breakfast));
                keys.add(context.getString(R.string.key_lunch));
                keys.add(context.getString(R.string.key_afternoon_tea));
                keys.add(context.getString(R.string.key_dinner));
                keys.add(context.getString(R.string.key_night_snack));
                keys.add(context.getString(R.string.key_snack));
                keys.add(context.getString(R.string.key_other));

                List<List<String>> fileData = new ArrayList<>();

                for (int i = 0; i < fileMap.length(); i++) {

                    JSONObject dateData = fileMap.getJSONObject(i);

                    List<String> dataS = new ArrayList<>();

                    dataS.add(dateData.getString("date"));

                    JSONArray data = dateData.getJSONArray("data");
                    for (int j = 0; j < data.length(); j++) {
                        JSONObject o = data.getJSONObject(j);
                        dataS.add(o.getString("value"));

                    }

                    fileData.add(dataS);
                }


                FileUtil.exportCsv(keys, fileData, fileName);

                AppExecutors.getInstance().mainThread().execute(() ->
                        {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            share.putExtra(Intent.EXTRA_STREAM, "fileUri");
                            share.putExtra(Intent.EXTRA_SUBJECT, "fileName");
                            String permission = context.getPackageName().concat(".file_provider");
                            Uri imageUri = FileProvider.getUriForFile(context, permission, new File(fileName));
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                            share.setType("application/vnd.ms-excel");

                            context.startActivity(Intent.createChooser(share, context.getString(R.string.key_share_to)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                );

            } catch (Exception e) {
                Log.e("TormenixShareModule", "localShare failed", e);
            }
        });
    }

    /**
     * Accepts null, so onHostDestroy can pass the map entry straight through.
     */
    private void dismissDialog(PermissionDialog1 dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Names longer than 10 characters keep only their last 10, so a short extension stays intact
     * while the front of the name is dropped. Names of 10 characters or fewer pass through
     * unchanged.
     */
    private String subStringName(String username) {

        if (username.length() > 10) {
            return username.substring(username.length() - 10);
        }

        return username;
    }
}
