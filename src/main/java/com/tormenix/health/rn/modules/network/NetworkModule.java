/*
 * Bridges React Native calls to native networking, file and download work, each answering through
 * a Promise or an emitted event. postRequest sends a small fixed set of API names to the IoT
 * endpoint with a token header and everything else to the common app endpoint; both resolve with
 * the raw response body string. The download methods first validate their JSON parameters in
 * errorCheck, then derive one file path from the tag folder, an MD5 of the vid and the URL suffix,
 * and use that path as the key to find the Aria record. Aria task callbacks reach this module only
 * between onHostResume (register) and onHostDestroy (unregister). Each callback converts the task
 * entity through updateDownload and emits it as a downloadProgressChange event.
 */
package com.tormenix.health.rn.modules.network;

import android.Manifest;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.orm.DbEntity;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.example.module_network.bean.DownLoadParamBean;
import com.example.module_network.bean.ExtendFieldBean;
import com.example.module_network.natives.retrofit.RetrofitRNUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.hjq.permissions.XXPermissions;
import com.tormenix.common.view.zxinglibrary.android.CaptureActivity;
import com.tormenix.health.QrScanActivity;
import com.tormenix.health.rn.RNCarrierActivity;
import com.tormenix.health.rn.modules.event.EventManager;
import com.tormenix.health.rn.network.HttpUtil;
import com.tormenix.health.rn.network.RequestApi;
import com.tormenix.health.rn.network.RetrofitUtils;
import com.tormenix.module.utils.ZipUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingDataCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is both the lifecycle listener and the Aria download listener, so host events and
 * task callbacks share downloadPath, pattern and reactContext.
 */
public class NetworkModule extends ReactContextBaseJavaModule implements LifecycleEventListener, DownloadTaskListener {
    /**
     * Kept to reach the current Activity for Aria and startActivityForResult, and the internal
     * files directory.
     */
    private ReactApplicationContext reactContext;
    /**
     * External app download directory with a trailing separator. Every download path is built as
     * downloadPath + tag + separator + name, and isInsideDownloadPath checks tags against it.
     */
    private String downloadPath;
    /**
     * Passed to startActivityForResult for both scanner activities, so the scan result comes back
     * to the host Activity under this request code.
     */
    public static final int REQUEST_CODE_SCAN = 0x111;
    private String iotToken;
    /**
     * Because both \S* runs may be empty, find() succeeds for any URL that contains a '?'.
     * parseSuffix uses it to decide whether to drop a query string first.
     */
    private Pattern pattern = Pattern.compile("\\S*[?]\\S*");

    public NetworkModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        if (reactContext != null) {
            reactContext.addLifecycleEventListener(this);
        }
        // Computed once at construction. A later change to the external download directory is not
        // picked up.
        downloadPath = PathUtils.getExternalAppDownloadPath() + File.separator;
    }

    @Override
    public String getName() {
        return "NetworkModule";
    }

    @ReactMethod
    public void checkNetConnect(Promise promise) {
        // Resolves with the boolean from NetworkUtils.isConnected and never rejects.
        promise.resolve(NetworkUtils.isConnected());
    }


    @ReactMethod
    public void postRequest(String url, String params, Promise promise) {
        LogUtils.v(url, params);
        // Exactly these five API names go to the IoT endpoint with the token header. Any other
        // name, including an unknown one, falls through to disposeCommon.
        switch (url) {
            case "centerUser/connectDevice":
            case "aiGym/selectAiGymArticles":
            case "centerUser/updateFirmwareVersion":
            case "centerUser/changeDeviceName":
            case "centerUser/cancelBindRopeDevice":
                disposeIot(url, params, promise);
                break;
            default:
                disposeCommon(url, params, promise);
        }
    }

    /**
     * Converts a JS map recursively, so nested maps become HashMaps and arrays become ArrayLists.
     * JS null values are kept as keys mapped to null. Numbers are narrowed to the smallest fitting
     * boxed type.
     */
    public static HashMap<String, Object> parseToMap(ReadableMap readableMap) {
        //解析rn进来的ReadableMap参数，转换为java的HashMap
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        HashMap<String, Object> hashMap = new HashMap<>();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            ReadableType type = readableMap.getType(key);
            switch (type) {
                case Null:
                    hashMap.put(key, null);
                    break;
                case Boolean:
                    hashMap.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    double valueFromRn = readableMap.getDouble(key);
                    // This is the fractional part, keeping its sign: -2.5 gives -0.5 and 7.0 gives
                    // 0.0. NaN and infinities give NaN, so they stay Doubles.
                    double decimal = valueFromRn % 1;
                    try {
                        if (decimal == 0) {
                            // Whole numbers inside int range become Integer, for example 3.0
                            // becomes 3. Whole numbers outside it become Long, for example 5e9
                            // becomes 5000000000L. Once decimal is 0 one of these two branches
                            // always runs.
                            if (valueFromRn >= Integer.MIN_VALUE && valueFromRn <= Integer.MAX_VALUE) {
                                int i = (int) valueFromRn;
                                hashMap.put(key, i);
                            } else if (valueFromRn > Integer.MAX_VALUE || valueFromRn < Integer.MIN_VALUE) {
                                long l = (long) valueFromRn;
                                hashMap.put(key, l);
                            }
                        } else {
                            // Fractional values stay as Double, for example 2.75.
                            hashMap.put(key, valueFromRn);
                        }
                    } catch (Exception e) {
                        hashMap.put(key, valueFromRn);
                    }
                    break;
                case String:
                    hashMap.put(key, readableMap.getString(key));
                    break;
                case Map:
                    hashMap.put(key, parseToMap(readableMap.getMap(key)));
                    break;
                case Array:
                    hashMap.put(key, parseToList(readableMap.getArray(key)));
                    break;
            }
        }
        return hashMap;
    }

    /**
     * Applies the same conversion rules as parseToMap to each element. The ReadableType switch
     * covers all six types, so every iteration adds exactly one element and add(i, ...) always
     * inserts at the current end, which preserves order.
     */
    public static ArrayList<Object> parseToList(ReadableArray readableArray) {
        //解析rn进来的ReadableArray参数，转换为java的ArrayList
        ArrayList<Object> arrayList = new ArrayList<>(readableArray.size());
        for (int i = 0; i < readableArray.size(); i++) {
            ReadableType type = readableArray.getType(i);
            switch (type) {
                case Null:
                    arrayList.add(i, null);
                    break;
                case Boolean:
                    arrayList.add(i, readableArray.getBoolean(i));
                    break;
                case Number:
                    double valueFromRn = readableArray.getDouble(i);
                    double decimal = valueFromRn % 1;
                    try {
                        if (decimal == 0) {
                            // Same narrowing as in parseToMap: 42.0 becomes Integer 42 and 1e12
                            // becomes Long.
                            if (valueFromRn >= Integer.MIN_VALUE && valueFromRn <= Integer.MAX_VALUE) {
                                int i1 = (int) valueFromRn;
                                arrayList.add(i, i1);
                            } else if (valueFromRn > Integer.MAX_VALUE || valueFromRn < Integer.MIN_VALUE) {
                                long l = (long) valueFromRn;
                                arrayList.add(i, l);
                            }
                        } else {
                            arrayList.add(i, valueFromRn);
                        }
                    } catch (Exception e) {
                        arrayList.add(i, valueFromRn);
                    }

                    break;
                case String:
                    arrayList.add(i, readableArray.getString(i));
                    break;
                case Map:
                    arrayList.add(i, parseToMap(readableArray.getMap(i)));
                    break;
                case Array:
                    arrayList.add(i, parseToList(readableArray.getArray(i)));
                    break;
            }
        }
        return arrayList;
    }

    /**
     * Sends the request through RetrofitRNUtils' Retrofit instead of the app Retrofit used by
     * disposeCommon. The body comes from HttpUtil.getRequestBody(params), and the same
     * RequestApi.requestApi call is made.
     */
    @ReactMethod
    private void postRequestNoEncrypt(String apiName, String params, Promise callback) {
        RetrofitRNUtils.INSTANCE.getRetrofit().create(RequestApi.class).requestApi(apiName, HttpUtil.INSTANCE.getRequestBody(params))
                .compose(new RetrofitUtils.NetworkTransformer<>())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body at once. A read failure rejects with
                            // the IOException instead of resolving.
                            callback.resolve(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.reject(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Appending "" turns a null message into the text "null", so reject always
                        // gets a non-null string.
                        callback.reject(e.getMessage() + "");
                        Log.e("test", "onNext: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the module_network RetrofitUtils' getAppRetrofit. The imported RetrofitUtils only
     * supplies the NetworkTransformer in this chain.
     */
    private void disposeCommon(String apiName, String params, Promise callback) {
        com.example.module_network.natives.retrofit.RetrofitUtils.INSTANCE.getAppRetrofit()
                .create(RequestApi.class)
                .requestApi(apiName, HttpUtil.INSTANCE.getRequestBody(params))
                .compose(new RetrofitUtils.NetworkTransformer<>())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.resolve(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.reject(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The first argument becomes the JS error code. It is the cause's
                        // toString, or "null" when the throwable has no cause, and the message
                        // follows as the error text.
                        callback.reject(e.getCause() + "", e.getMessage());
                        Log.e("test", "onNext: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void disposeIot(String apiName, String params, Promise callback) {
        // Headers are built per call. The token is read from the static RNCarrierActivity.iotToken
        // at request time, so it must be set before any routed IoT call.
        HashMap<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json");
        headMap.put("token", RNCarrierActivity.iotToken);
        // Uses the IoT API interface with explicit headers rather than the plain requestApi call
        // used for common requests.
        RetrofitUtils.getInstance().getIotApi().requestIotApi(apiName, headMap, HttpUtil.INSTANCE.getRequestBody(params))
                .compose(new RetrofitUtils.NetworkTransformer<>())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            callback.resolve(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.reject(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.reject(e.getMessage() + "");
                        Log.e("biao", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @ReactMethod
    public void requestWithApi(String apiName, String version, ReadableMap readableMap, Promise promise) {
        // The map is converted with the bridge's own toHashMap, not parseToMap, so whole numbers
        // stay Doubles here. The SDK error code and message are passed straight to reject.
        ThingHomeSdk.getRequestInstance().requestWithApiName(apiName, version, readableMap.toHashMap(), String.class, new IThingDataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                promise.resolve(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                promise.reject(errorCode, errorMessage);
            }
        });
    }

    @ReactMethod
    public void getFitData(Promise promise) {
        // Scans only the top level of the app's internal files directory. It logs the name and
        // path of the first entry ending in ".fit" and stops there.
        File dir = reactContext.getFilesDir();
        File[] f = dir.listFiles();
        int i;
        for (i = 0; i < f.length; i++) {
            if (f[i].getName().endsWith(".fit")) {
                Log.e("TAG", "getFitData DecodeExample: " + f[i].getName() + " " + f[i].getAbsolutePath());
                break;
            }
        }
    }

    @ReactMethod
    public void getUnzipFile(String workoutUrl, Promise promise) {
        // Resolves null when the archive is missing, extraction returns false, or reading throws
        // IOException. Otherwise it resolves with the listing produced by sendUnzip.
        File workoutFile = new File(workoutUrl);
        if (!workoutFile.exists()) {
            promise.resolve(null);
        } else {
            // Example: "/a/b/run.zip" gives targetPath "/a/b" as the extraction target and unZip
            // "/a/b/run" as the expected output folder.
            String targetPath = workoutUrl.substring(0, workoutUrl.lastIndexOf("/"));
            String unZip = workoutUrl.substring(0, workoutUrl.lastIndexOf("."));
            // If the folder named after the archive already exists, extraction is skipped and the
            // existing contents are listed, so a changed archive with the same name is not
            // re-extracted.
            if (!new File(unZip).exists()) {
                // try-with-resources closes the stream whether or not unZipFile succeeds.
                try (FileInputStream is = new FileInputStream(workoutUrl)) {
                    boolean b = ZipUtil.unZipFile(is, targetPath);
                    if (b) {
                        sendUnzip(unZip, promise);
                    } else {
                        promise.resolve(null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    promise.resolve(null);
                }
            } else {
                sendUnzip(unZip, promise);
            }
        }
    }

    /**
     * Resolves with the absolute paths of the direct children only, without recursion. When the
     * path is not a directory, listFiles returns null and the promise resolves with an empty
     * array, which also happens if the archive did not unpack into the expected folder.
     */
    private void sendUnzip(String path, Promise promise) {
        File file = new File(path);
        LogUtils.e(file.getAbsoluteFile());
        WritableArray writableArray = Arguments.createArray();
        File[] list = file.listFiles();
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                writableArray.pushString(list[i].getAbsolutePath());
            }
        }
        promise.resolve(writableArray);
    }

    @ReactMethod
    public void startQRCodeScan() {
        // All three permissions must already be granted to open CaptureActivity. Otherwise
        // QrScanActivity is opened. Both use REQUEST_CODE_SCAN, and nothing is returned to JS from
        // here.
        if (XXPermissions.isGranted(reactContext.getCurrentActivity(), Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
            Intent intent = new Intent(reactContext, CaptureActivity.class);
            reactContext.getCurrentActivity().startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else
            reactContext.getCurrentActivity().startActivityForResult(new Intent(reactContext, QrScanActivity.class), REQUEST_CODE_SCAN);
    }

    @ReactMethod
    public void multiDownloadRequest(String vidsJson, String paramsJson, Promise promise) {

    }

    /**
     * url:
     * 下载链接
     * vid:
     * 视频唯一标识符
     * fileName:
     * 想要保存的文件名字，例如：视频.mp4
     * tag:
     * 唯一标识，文件下载的目录名
     */
    @ReactMethod
    public void getCacheDownloadProgress(String url, String paramsJson, Promise promise) {
        LogUtils.e("getCacheDownloadProgress");
        try {
            // Builds either the stored record or an unsaved blank entity, maps it with
            // updateDownload, and serialises that map to a JSON string with fastjson. JS therefore
            // gets the same fields as downloadProgressChange events.
            String json = JSON.toJSONString(updateDownload(configurationDownloadEntity(url, paramsJson)).toHashMap());
            promise.resolve(json);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject(e);
        }
    }

    @ReactMethod
    public void downloadRequest(String url, String paramsJson, Promise promise) {
        LogUtils.e("downloadRequest");
        try {
            // errorCheck runs first, so an invalid tag rejects before any directory is created or
            // task is added.
            DownLoadParamBean bean = errorCheck(url, paramsJson);
            String vid = bean.getVid();
            String tag = bean.getTag();
            String filePath = getFilePathByVidAndUrl(vid, url, tag);
            // The extend field stores vid and tag as JSON. updateDownload and
            // configurationDownloadEntity read the vid back from it for every later event and
            // lookup.
            Aria.download(reactContext.getCurrentActivity()).load(url).setFilePath(filePath).setExtendField(GsonUtils.toJson(new ExtendFieldBean(vid, tag))).ignoreCheckPermissions().create();
            // Resolves as soon as the task is created. Progress, completion and failure arrive
            // only as downloadProgressChange events.
            promise.resolve("{\"code\": 101,\"msg\": \"成功\",\"list\":\"开始下载\"}");
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject(e);
        }
    }

    @ReactMethod
    public void pauseDownload(String url, String paramsJson, Promise promise) {
        LogUtils.e("pauseDownload");
        try {
            DownLoadParamBean bean = errorCheck(url, paramsJson);
            // The record is found by the derived file path, not by URL. The caller must pass the
            // same vid, tag and URL suffix that were used in downloadRequest.
            DownloadEntity downloadEntityByFilePath = getDownloadEntityByFilePath(getFilePathByVidAndUrl(bean.getVid(), url, bean.getTag()));
            if (downloadEntityByFilePath == null) {
                promise.reject("pauseDownload", "No download record");
                return;
            }
            // stop() pauses the task by its record id. The record remains and can be resumed by
            // continueDownload.
            Aria.download(getCurrentActivity()).load(downloadEntityByFilePath.getId()).ignoreCheckPermissions().stop();
            promise.resolve("{\"code\": 101,\"msg\": \"成功\",\"list\":\"暂停下载\"}");
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject(e);
        }
    }

    @ReactMethod
    public void continueDownload(String url, String paramsJson, Promise promise) {
        LogUtils.e("continueDownload");
        try {
            DownLoadParamBean bean = errorCheck(url, paramsJson);
            DownloadEntity downloadEntityByFilePath = getDownloadEntityByFilePath(getFilePathByVidAndUrl(bean.getVid(), url, bean.getTag()));
            if (downloadEntityByFilePath == null) {
                promise.reject("continueDownload", "No download record");
                return;
            }
            // A record in state 1, which updateDownload reports to JS as 4, resolves as success
            // without calling resume.
            if (downloadEntityByFilePath.getState() == 1) {
                promise.resolve("{\"code\": 101,\"msg\": \"成功\",\"list\":\"继续下载\"}");
                return;
            }
            Aria.download(getCurrentActivity()).load(downloadEntityByFilePath.getId()).ignoreCheckPermissions().resume();
            promise.resolve("{\"code\": 101,\"msg\": \"成功\",\"list\":\"继续下载\"}");
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject(e);
        }
    }

    @ReactMethod
    public void stopDownload(String url, String paramsJson, Promise promise) {
        LogUtils.e("stopDownload");
        try {
            DownLoadParamBean bean = errorCheck(url, paramsJson);
            DownloadEntity downloadEntityByFilePath = getDownloadEntityByFilePath(getFilePathByVidAndUrl(bean.getVid(), url, bean.getTag()));
            if (downloadEntityByFilePath == null) {
                promise.reject("stopDownload", "No download record");
                return;
            }
            // Unlike pauseDownload this calls cancel(true) on the record id, so the task is not
            // resumable through continueDownload afterwards.
            Aria.download(getCurrentActivity()).load(downloadEntityByFilePath.getId()).ignoreCheckPermissions().cancel(true);
            promise.resolve("{\"code\": 101,\"msg\": \"成功\",\"list\":\"停止下载\"}");
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject(e);
        }
    }

    @ReactMethod
    public void uploadRequest(String url, String paramsJson, Promise promise) {

    }

    @Override
    public void onHostResume() {
        // Registration happens on every resume. Because onHostPause does nothing, callbacks keep
        // arriving while the host is in the background.
        Aria.download(this).register();
    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostDestroy() {
        // Unregisters from Aria, then removes the lifecycle listener so a destroyed host no longer
        // calls this module.
        Aria.download(this).unRegister();
        if (reactContext != null) {
            reactContext.removeLifecycleEventListener(this);
        }
    }

    @Override
    public void onWait(DownloadTask task) {
        // Every task callback funnels through updateDownload and downloadChange. JS receives one
        // map shape per event and tells events apart by its state field.
        downloadChange(updateDownload(task.getEntity()));
    }

    @Override
    public void onPre(DownloadTask task) {
        downloadChange(updateDownload(task.getEntity()));
    }

    @Override
    public void onTaskPre(DownloadTask task) {
        downloadChange(updateDownload(task.getEntity()));
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        downloadChange(updateDownload(task.getEntity()));
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        downloadChange(updateDownload(task.getEntity()));
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        downloadChange(updateDownload(task.getEntity()));
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        downloadChange(updateDownload(task.getEntity()));
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        // Returns without emitting anything when Aria passes a null task.
        if (task == null) return;
        downloadChange(updateDownload(task.getEntity()));
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        downloadChange(updateDownload(task.getEntity()));
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        downloadChange(updateDownload(task.getEntity()));
    }

    /**
     * Picks the entity to report. A stored record in state 1 whose file is gone is cancelled and
     * replaced by a blank entity. A stored record in any other state is kept only if its stored
     * vid equals the requested vid. When no record exists, a blank entity is returned.
     */
    private DownloadEntity configurationDownloadEntity(String url, String paramsJson) throws JSONException {
        DownLoadParamBean bean = errorCheck(url, paramsJson);
        String vid = bean.getVid();
        String tag = bean.getTag();
        String filePath = getFilePathByVidAndUrl(vid, url, tag);
        DownloadEntity downloadEntityByFilePath = getDownloadEntityByFilePath(filePath);
        if (downloadEntityByFilePath != null) {
            if (downloadEntityByFilePath.getState() == 1) {
                File file = new File(filePath);
                if (!file.exists()) {
                    // Uses this module as the Aria target instead of the current Activity, so it
                    // works without a foreground Activity.
                    Aria.download(this).load(downloadEntityByFilePath.getId()).cancel(true);
                    downloadEntityByFilePath = emptyDownloadEntity(vid, url, tag);
                }
            } else {
                // Expects the extend JSON written by downloadRequest or emptyDownloadEntity.
                ExtendFieldBean extendFieldBean = GsonUtils.fromJson(downloadEntityByFilePath.getStr(), ExtendFieldBean.class);
                String vidFileStr = extendFieldBean.getVid();
                if (!vidFileStr.equals(vid)) {
                    downloadEntityByFilePath = emptyDownloadEntity(vid, url, tag);
                }
            }
        } else {
            downloadEntityByFilePath = emptyDownloadEntity(vid, url, tag);
        }
        return downloadEntityByFilePath;
    }

    /**
     * Create a new downloadEntity
     */
    private DownloadEntity emptyDownloadEntity(String vid, String url, String tag) {
        // The entity is never saved. It only carries URL, path, file name and extend field so that
        // updateDownload can read a vid from it.
        DownloadEntity downloadEntity = new DownloadEntity();
        downloadEntity.setUrl(url);
        File file = new File(getFilePathByVidAndUrl(vid, url, tag));
        downloadEntity.setFilePath(file.getAbsolutePath());
        downloadEntity.setFileName(file.getName());
        downloadEntity.setStr(GsonUtils.toJson(new ExtendFieldBean(vid, tag)));
        return downloadEntity;
    }

    private DownloadEntity getDownloadEntity(String url) {
        // Looks up Aria's first record for the URL, whereas the other lookups match on the derived
        // file path.
        return Aria.download(reactContext.getCurrentActivity()).getFirstDownloadEntity(url);
    }

    private DownloadEntity getDownloadEntityByFilePath(String filePath) {
        // Matches the stored downloadPath column exactly and excludes group child tasks. The
        // callers treat a null result as "no record".
        return DbEntity.findFirst(DownloadEntity.class, "downloadPath=? and isGroupChild='false'", filePath);
    }

    private WritableMap updateDownload(DownloadEntity downloadEntity) {
        WritableMap writableMap = Arguments.createMap();
        // Parses the extend JSON for the vid, so an entity without that JSON cannot be mapped.
        String str = downloadEntity.getStr();
        ExtendFieldBean extendFieldBean = GsonUtils.fromJson(str, ExtendFieldBean.class);
        writableMap.putString("vid", extendFieldBean.getVid());
        writableMap.putString("url", downloadEntity.getRealUrl());
        // Sizes are sent as decimal strings in bytes, as reported by the entity.
        writableMap.putString("totalFileSize", String.valueOf(downloadEntity.getFileSize()));
        writableMap.putString("tmpFileSize", String.valueOf(downloadEntity.getCurrentProgress()));
        // Zero size or zero progress gives 0, which also avoids dividing by zero. Otherwise the
        // ratio is truncated to two decimals: 512 of 2048 gives 0.25 and 999 of 1000 gives 0.99,
        // so 1.0 appears only when the two values match.
        double overrideProgress = (downloadEntity.getFileSize() == 0 || downloadEntity.getCurrentProgress() == 0) ? 0 :
                new BigDecimal(downloadEntity.getCurrentProgress())
                        .divide(new BigDecimal(downloadEntity.getFileSize()), 2, RoundingMode.DOWN)
                        .doubleValue();
        writableMap.putDouble("progress", overrideProgress);
        writableMap.putString("localPath", downloadEntity.getFilePath());
        // map the Aria download state to the state code expected by RN
        int state;
        // Mapping: 0 becomes 5, 1 becomes 4, 3 becomes 0 or 2, 4 to 6 become 1, and every other
        // value, such as 2 or 7, becomes 3.
        switch (downloadEntity.getState()) {
            case 0:
                state = 5;
                break;
            case 1:
                state = 4;
                break;
            case 3:
                // State 3 is split on the record id. An id of -1 reports 0 and any other id
                // reports 2.
                if (downloadEntity.getId() == -1) {
                    state = 0;
                } else {
                    state = 2;
                }
                break;
            case 4:
            case 5:
            case 6:
                state = 1;
                break;
            default:
                state = 3;
        }
        writableMap.putInt("state", state);
        // This constant lets the JS side tell Android reports apart.
        writableMap.putString("deviceType", "android");
        LogUtils.e("updateDownload: " + writableMap.toHashMap());
        return writableMap;
    }

    private void downloadChange(WritableMap writableMap) {
        // The event name must match the listener on the JS side. EventManager handles delivery.
        EventManager.getInstance().sendData("downloadProgressChange", writableMap);
    }

    private DownLoadParamBean errorCheck(String url, String paramsJson) throws JSONException {
        // Missing keys become empty strings, so a missing vid yields "" rather than an exception,
        // and its MD5 still names the file.
        JSONObject jsonObject = new JSONObject(paramsJson);
        String vid = jsonObject.optString("vid", "");
        // fileName and language are carried in the bean, but getFilePathByVidAndUrl builds the
        // name from vid and the URL suffix, not from fileName.
        String fileName = jsonObject.optString("fileName", "");
        String tag = jsonObject.optString("tag", "");
        // Throwing JSONException lets every caller's existing catch reject the promise. For
        // example, tag "../other" resolves outside downloadPath and is refused.
        if (!isInsideDownloadPath(tag)) {
            throw new JSONException("Invalid tag: " + tag);
        }
        String language = jsonObject.optString("language", "");
        return new DownLoadParamBean(url, vid, fileName, tag, language);
    }

    private boolean isInsideDownloadPath(String tag) {
        try {
            // Canonical paths resolve "." and ".." segments and symbolic links before the
            // comparison.
            String base = new File(downloadPath).getCanonicalPath();
            String target = new File(downloadPath + tag).getCanonicalPath();
            // An empty tag equals the base and is allowed. Adding the separator before startsWith
            // stops a sibling such as "Download2" from passing as inside "Download". An
            // IOException counts as outside.
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private String getFilePathByVidAndUrl(String vid, String url, String tag) {
        // Creates the tag folder as a side effect, even for status lookups that never download
        // anything.
        FileUtils.createOrExistsDir(downloadPath + tag);
        return downloadPath + tag + File.separator + EncryptUtils.encryptMD5ToString(vid.getBytes()) + "." + parseSuffix(url);
    }

    private String parseSuffix(String url) {
        String result;
        // Any '?' in the URL makes find() succeed, so the query string is removed before the
        // suffix is taken.
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            String[] split = url.split("\\?");
            result = split[0].split("\\.")[split[0].split("\\.").length - 1];
        } else {
            result = url.split("\\.")[url.split("\\.").length - 1];
        }
        return result;
    }

}
