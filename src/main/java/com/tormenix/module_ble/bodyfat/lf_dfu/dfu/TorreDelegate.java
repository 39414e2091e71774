/*
 * Runs a firmware update (DFU) for a scale over BLE through one lazily created singleton. startDFU
 * loads the update file and sends the first command right away, unless a send happened within the
 * last three seconds; in that case a one-second timer polls until sending is allowed. Callers
 * outside this class then drive the steps: startDFUSend resets the stage, sendNextFile moves
 * through the stages, sendDfuData streams chunks of the current stage and reports progress, and
 * sendDfuFileEnd or the final command closes a stage or the whole update. Stage and packet
 * counters live in DfuHelper's static fields, so every caller shares them. Start, progress and
 * failure events go to the stored OnDFUStateListener.
 */
package com.tormenix.module_ble.bodyfat.lf_dfu.dfu;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tormenix.module_ble.bodyfat.lf_dfu.ble.send.PPBleSendResultCallBack;
import com.tormenix.module_ble.bodyfat.lf_dfu.ble.send.PPScaleSendState;
import com.tormenix.module_ble.bodyfat.lf_dfu.device.PPDeviceModel;
import com.tormenix.module_ble.bodyfat.lf_dfu.dfu.vo.DFUTransferContinueVo;
import com.tormenix.module_ble.bodyfat.lf_dfu.dfu.vo.DfuFileVo;
import com.tormenix.module_ble.manager.LfScaleBleManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class TorreDelegate {


    /**
     * Marked volatile so that the double-checked locking in getInstance never hands another thread
     * a partly built object.
     */
    protected static volatile TorreDelegate instance;
    /**
     * Set by initDfuModel. Its mtu sizes each chunk in sendDfuData, so it must be set before any
     * data is streamed, or that call throws a NullPointerException.
     */
    protected PPDeviceModel currentDevice;
    protected UUID characterUUID2;


    private TorreDelegate() {
    }


    public static TorreDelegate getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (TorreDelegate.class) {
                if (instance == null) {
                    instance = new TorreDelegate();
                }
            }
        }
        return instance;
    }

    String TAG = "TorreDelegate ";


    /**
     * Set true by startSmartDFU and false by stopDFU. While it is false, sendDfuData sends no data
     * and no end command.
     */
    boolean isDFU = false;

     /**
      * Selects the branch in sendNextFile: true sends every stage in turn, and false sends only
      * the stages whose version differs from the scale's.
      */
     boolean isFullyDFUState = false;


    DfuFileVo dfuFileVo;

    /**
     * Dotted scale version that the comparing branch of sendNextFile splits apart. startDFU passes
     * an empty string here.
     */
    String firmwareVersion = "";

    /**
     * May be null. Every callback site checks it first.
     */
    OnDFUStateListener dfuListener;


    /**
     * Always starts a full update with an empty scale version, so the stages are sent without any
     * version comparison.
     */
    public void startDFU(String dfuFilePath, OnDFUStateListener onDFUStateListener) {
        ProtocalTorreDeviceHelper.getInstance().setTorreDFUListener(onDFUStateListener);
        startSmartDFU(true, dfuFilePath, "", onDFUStateListener);
    }

    /**
     * 开启DFU升级
     *
     * @param isFullyDFU     是否全集升级
     * @param file           DFU升级文件路径
     * @param _firmwareVersion 秤端固件版本
     */
    private void startSmartDFU(boolean isFullyDFU, String file, String _firmwareVersion, OnDFUStateListener onDFUStateListener) {
        // The flags and listener are stored before onDfuStart fires, so a listener that queries
        // isDFU from that callback already sees true.
        isDFU = true;
        isFullyDFUState = isFullyDFU;
        dfuListener = onDFUStateListener;
        firmwareVersion = _firmwareVersion;
        LogUtils.d("targetF2 DFU文件路径：" + file);

        if (dfuListener != null) {
            dfuListener.onDfuStart();
        }

        // An empty path still produces onDfuStart first, followed by onDfuFail with an empty
        // message.
        if (file == null || TextUtils.isEmpty(file)) {
            LogUtils.e("targetF2 DFU文件路径 为空");
            if (dfuListener != null) {
                dfuListener.onDfuFail("");
            }
            return;
        }
        // If the file cannot be parsed, dfuFileVo is null, and realStartDFU reports the failure.
        dfuFileVo = DfuHelper.getDfuFile(file);

        // If the previous send was three seconds ago or less, the start is deferred to the polling
        // timer.
        boolean isCanSend = isCanSendDFU();

        if (isCanSend) {
            realStartDFU();
        } else {
            startTimerTask();
        }


    }


    /**
     * Example: with lastSendDataTimes at 10000 and now at 12500, the gap is 2500, which is not
     * over 3000, so the result is false; at 13001 the result is true. A never-set timestamp of 0
     * gives true at once.
     */
    private boolean isCanSendDFU() {
        long currentTimes = System.currentTimeMillis();

        return (currentTimes - TorreHelper.lastSendDataTimes) > 3000;
    }

    Timer timer = null;
    /**
     * Counts timer ticks. stopTimerTask resets it, and startTimerTask resets it again before
     * scheduling.
     */
    int number = 0;


    /**
     * Cancels any earlier timer before creating a new one, so only one poll runs at a time. The
     * first tick comes after 1 s, then one tick per second on the Timer's own thread.
     */
    private void startTimerTask() {
        stopTimerTask();
        number = 0;
        timer = new Timer();
        TimerTask mTimerTask = new TimerTask() {

            @Override
            public void run() {
                // A tick that was already queued when stopTimerTask ran finds timer null here and
                // does nothing.
                if (timer == null) {
                    return;
                }
                number++;
                // Ticks 1 to 14 check whether sending is allowed; tick 15 gives up, roughly 15 s
                // after start. The failure is posted to the main looper, so the listener runs on
                // the UI thread.
                if (number >= 15) {
                    stopTimerTask();
                    LogUtils.e(TAG + "dfu Timeout");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (dfuListener != null) {
                                dfuListener.onDfuFail("-1");
                            }
                        }
                    });
                    return;
                }
                boolean isCanDFU = isCanSendDFU();
                if (isCanDFU) {
                    // The timer is stopped before the send so that a later tick cannot start the
                    // update a second time.
                    stopTimerTask();
                    realStartDFU();
                }

            }
        };
        if (timer != null) {
            timer.schedule(mTimerTask, 1000, 1000);
        }


    }

    private void stopTimerTask() {
        number = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Stamps TorreHelper.lastSendOrReceiveDataTime; it does not update lastSendDataTimes, which
     * isCanSendDFU reads.
     */
    public void sendDataToF2(String hexDatas) {
        TorreHelper.lastSendOrReceiveDataTime = System.currentTimeMillis();
        sendData(hexDatas, characterUUID2, null);
    }

    /**
     * Forwards only the hex string to LfScaleBleManager.lfSendDufToDevice.
     */
    public void sendData(String str, UUID uuid, PPBleSendResultCallBack pPBleSendResultCallBack) {
        LfScaleBleManager.Companion.getInstance().lfSendDufToDevice(str);
    }


    /**
     * Sends the fixed command that the log labels as a DFU protocol version query. Nothing here
     * waits for the reply.
     */
    public void realStartDFU() {
        if (dfuFileVo != null) {
            LogUtils.d("targetF2 查询DFU协议版本");
            sendDataToF2("0B020100");
        } else {
            LogUtils.e("targetF2 DFU文件路径 json 错误");
            if (dfuListener != null) {
                dfuListener.onDfuFail("");
            }
        }
    }


    public void queryDFUState() {
        LogUtils.d("targetF2 查询DFU状态");
        sendDataToF2("0B0102");
    }


    /**
     * Requires dfuFileVo to be loaded and a non-null argument. The stage is set to -1 so that
     * sendNextFile starts from the first stage, and the object is stored in DfuHelper's static
     * field, where later steps read it.
     */
    public void startDFUSend(DFUTransferContinueVo dfuTransferContinueVo) {
        LogUtils.d("targetF2  DFU 开始DFU数据传输");
        DfuHelper.initDfuData(dfuFileVo);

        dfuTransferContinueVo.dfuTransferContinueFileType = -1;
        DfuHelper.dfuTransferContinueVo = dfuTransferContinueVo;
        if (dfuListener != null) {
            dfuListener.onStartSendDfuData();
        }
        sendNextFile();
    }


    /**
     * Sent by sendDfuData once every packet of the current stage has gone out.
     */
    public void sendDfuFileEnd() {
        sendDataToF2("0B0105");
    }


    /**
     * Stage state machine keyed on dfuTransferContinueFileType. The order is -1 to 1 (logged as
     * MCU), then 0 (BLE), then 2 (WiFi), then 3 (RES), and type 3 sends the final command. Each
     * branch writes the next type before acting, so a recursive call moves past that stage instead
     * of repeating it.
     */
    public void sendNextFile() {


        DfuHelper.dfuTransferContinueVo.dfuTransferContinueState = 1;
        int dfuTransferContinueFileType = DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType;
        if (isFullyDFUState) {
            if (dfuTransferContinueFileType == -1) {
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 1;
                String startDfuData = DfuHelper.getStartDfuData();
                LogUtils.d("targetF2  DFU 开始组装MCU数据 startDfuData : " + startDfuData);
                // If the stage's start data is empty, the stage is skipped by recursing. The type
                // advances on each call and ends at 3, so the recursion is at most four levels
                // deep.
                if (!TextUtils.isEmpty(startDfuData)) {
                    sendDataToF2(startDfuData);
                } else {
                    sendNextFile();
                }
                return;
            } else if (dfuTransferContinueFileType == 0) {
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 2;
                String startDfuData = DfuHelper.getStartDfuData();
                LogUtils.d("targetF2  DFU 开始组装WiFi数据 startDfuData : " + startDfuData);
                if (!TextUtils.isEmpty(startDfuData)) {
                    sendDataToF2(startDfuData);
                } else {
                    sendNextFile();
                }
                return;
            } else if (dfuTransferContinueFileType == 1) {
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 0;
                String startDfuData = DfuHelper.getStartDfuData();
                LogUtils.d("targetF2  DFU 开始组装BLE文件数据 startDfuData : " + startDfuData);
                if (!TextUtils.isEmpty(startDfuData)) {
                    sendDataToF2(startDfuData);
                } else {
                    sendNextFile();
                }
                return;
            } else if (dfuTransferContinueFileType == 2) {
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 3;
                String startDfuData = DfuHelper.getStartDfuData();
                LogUtils.d("targetF2  DFU 开始组装RES文件数据 startDfuData : " + startDfuData);
                if (!TextUtils.isEmpty(startDfuData)) {
                    sendDataToF2(startDfuData);
                } else {
                    sendNextFile();
                }
                return;
            } else if (dfuTransferContinueFileType == 3) {
                LogUtils.d("发送系统DFU流程结束指令");
                sendDataToF2("0B0106");
            }


        } else {


            // The comparing branch needs the scale's version. Without it, the update fails before
            // any stage is sent.
            if (firmwareVersion == null || firmwareVersion.isEmpty()) {
                LogUtils.e("currentDevice firmwareVersion is null");
                if (dfuListener != null) {
                    dfuListener.onDfuFail("currentDevice firmwareVersion is null");
                }
                return;
            } else {
                LogUtils.i("currentDevice firmwareVersion:" + firmwareVersion);
            }

            String mcuVersion = "";
            String bleVersion = "";
            String wifiVersion = "";
            String resVersion = "";
            String[] splitVersion = firmwareVersion.split("\\.");
            if (splitVersion.length == 4) {
                mcuVersion = splitVersion[0];
                bleVersion = splitVersion[1];
                wifiVersion = splitVersion[2];
                resVersion = splitVersion[3];
            } else if (splitVersion.length == 3) {
                mcuVersion = splitVersion[0];
                bleVersion = splitVersion[1];
                resVersion = splitVersion[2];
            } else if (splitVersion.length == 2) {
                mcuVersion = splitVersion[0];
                bleVersion = splitVersion[1];
            }


            // Same stage order as the full branch. A stage is sent only when the package version
            // and the scale version differ as integers, so "3" and "03" count as equal and the
            // stage is skipped.
            if (dfuTransferContinueFileType == -1) {
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 1;

                DfuHelper.DataVo data = DfuHelper.getDataVo(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType);
                // A stage missing from the package is skipped by recursing to the next one.
                if (data != null) {
                    LogUtils.i("DFU 待升级 mcuVersion :" + data.getVersion() + " 秤端 mcuVersion:" + mcuVersion);

                    if (Integer.parseInt(data.getVersion()) != Integer.parseInt(mcuVersion)) {
                        String startDfuData = DfuHelper.getStartDfuData();
                        LogUtils.i("targetF2 DFU 开始升级MCU startDfuData : " + startDfuData);
                        sendDataToF2(startDfuData);
                    } else {
                        LogUtils.i("targetF2 DFU MCU 无需升级");
                        sendNextFile();
                    }
                } else {
                    LogUtils.e("targetF2 DFU MCU 对象为空 继续下一个升级");
                    sendNextFile();
                }
            } else if (dfuTransferContinueFileType == 1) {
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 0;

                DfuHelper.DataVo data = DfuHelper.getDataVo(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType);
                if (data != null) {
                    LogUtils.i("DFU 待升级 bleVersion :" + data.getVersion() + " 秤端 bleVersion:" + bleVersion);

                    if (Integer.parseInt(data.getVersion()) != Integer.parseInt(bleVersion)) {
                        String startDfuData = DfuHelper.getStartDfuData();
                        LogUtils.i("targetF2 DFU 开始升级BLE startDfuData : " + startDfuData);
                        sendDataToF2(startDfuData);
                    } else {
                        LogUtils.i("targetF2 DFU BLE 无需升级");
                        sendNextFile();
                    }
                } else {
                    LogUtils.e("DFU BLE 对象为空 继续下一个升级");
                    sendNextFile();
                }
            } else if (dfuTransferContinueFileType == 0) {
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 2;
                DfuHelper.DataVo data = DfuHelper.getDataVo(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType);

                if (data != null) {
                    LogUtils.i("DFU 待升级 wifiVersion :" + data.getVersion() + " 秤端 wifiVersion:" + wifiVersion);

                    if (Integer.parseInt(data.getVersion()) != Integer.parseInt(wifiVersion)) {
                        String startDfuData = DfuHelper.getStartDfuData();
                        LogUtils.i("targetF2 DFU 开始升级WiFi startDfuData : " + startDfuData);
                        sendDataToF2(startDfuData);
                    } else {
                        LogUtils.i("targetF2 DFU WiFi 无需升级");
                        sendNextFile();
                    }
                } else {
                    LogUtils.e("targetF2 DFU WiFi 对象为空 继续下一个升级");
                    sendNextFile();
                }
            } else if (dfuTransferContinueFileType == 2) {

                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 3;
                DfuHelper.DataVo data = DfuHelper.getDataVo(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType);
                if (data != null) {
                    LogUtils.i("DFU 待升级 resVersion :" + data.getVersion() + " 秤端 resVersion:" + resVersion);

                    if (Integer.parseInt(data.getVersion()) != Integer.parseInt(resVersion)) {
                        String startDfuData = DfuHelper.getStartDfuData();
                        LogUtils.i("targetF2 RES 开始升级RES startDfuData : " + startDfuData);
                        sendDataToF2(startDfuData);
                    } else {
                        LogUtils.i("targetF2 DFU RES 无需升级");
                        sendNextFile();
                    }
                } else {
                    LogUtils.e("targetF2 DFU RES 对象为空 继续下一个升级");
                    sendNextFile();
                }
            } else if (dfuTransferContinueFileType == 3) {
                if (dfuListener != null) {
                    dfuListener.onDfuProgress(100);
                }
                LogUtils.d("发送系统DFU流程结束指令");
                sendDataToF2("0B0106");
            }
        }


    }


    /**
     * The first call stores the model itself. Later calls only copy mtu into the object stored
     * first.
     */
    public void initDfuModel(PPDeviceModel ppDeviceModel) {
        if (currentDevice != null) {
            currentDevice.mtu = ppDeviceModel.mtu;
        } else {
            currentDevice = ppDeviceModel;
        }
    }

    public void sendDfuData() {
        LogUtils.d("targetF2  DFU sendDfuData");
        // A stage is finished when the sent-packet count equals the total and is not zero. Each
        // progress value reported here is the upper end of that stage's range in caculateProgress.
        if (DfuHelper.currentPackageNum == DfuHelper.packageNum && DfuHelper.currentPackageNum != 0) {


            if (isDFU()) {
                // The number of files in DfuHelper.dfuFileVoMap picks the stage layout. With any
                // other count, no progress is reported, but the end command is still sent.
                if (DfuHelper.dfuFileVoMap.size() == 4) {
                    if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 3) {
                        if (dfuListener != null) {
                            dfuListener.onDfuProgress(100);
                        }
                    } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 1) {
                        if (dfuListener != null) {
                            dfuListener.onDfuProgress(5);
                        }
                    } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 0) {
                        if (dfuListener != null) {
                            dfuListener.onDfuProgress(15);
                        }
                    } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 2) {
                        if (dfuListener != null) {
                            dfuListener.onDfuProgress(25);
                        }
                    }
                } else if (DfuHelper.dfuFileVoMap.size() == 3) {
                    if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 3) {
                        if (dfuListener != null) {
                            dfuListener.onDfuProgress(100);
                        }


                    } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 1) {
                        if (dfuListener != null) {
                            dfuListener.onDfuProgress(5);
                        }
                    } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 0) {
                        if (dfuListener != null) {
                            dfuListener.onDfuProgress(15);
                        }
                    }
                } else if (DfuHelper.dfuFileVoMap.size() == 2) {
                    if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 0) {
                        if (dfuListener != null) {
                            dfuListener.onDfuProgress(100);
                        }
                    } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 1) {
                        if (dfuListener != null) {
                            dfuListener.onDfuProgress(5);
                        }
                    }
                }
                sendDfuFileEnd();
            }
        } else {
            LogUtils.d("targetF2  DFU sendDfuData 开始读取数据 ");
            if (isDFU()) {
                // Progress is computed from DfuHelper.curentLen before the next chunk is fetched.
                caculateProgress();
                // Chunks are sized by the stored device's mtu. A null or empty list sends nothing,
                // and nothing here triggers a further step.
                List<byte[]> sendList = DfuHelper.getSendDfuData(currentDevice.mtu);
                LogUtils.d("targetF2  DFU sendDfuData 读取数据结束 开始发送 ");
                if (sendList != null && !sendList.isEmpty()) {
                    sendDataListNoResponse(sendList, characterUUID2, new PPBleSendResultCallBack() {
                        @Override
                        public void onResult(PPScaleSendState pPScaleSendState) {
                            if (pPScaleSendState == PPScaleSendState.PP_SEND_SUCCESS) {
                                LogUtils.d("DFU sendDfuData 文件DFU单块发送结束");
                            }
                        }


                    });
                }
            } else {
                LogUtils.e("targetF2  DFU sendDfuData 读取数据结束 发送失败");
            }
        }


    }


    /**
     * Clears the flag and cancels any pending start poll. The listener is not notified.
     */
    public void stopDFU() {
        isDFU = false;
        stopTimerTask();
    }


    public boolean isDFU() {
        return isDFU;
    }

    /**
     * Maps the bytes sent in the current stage onto that stage's slice of 0 to 100. A fileLen of 0
     * returns early, guarding the division, and reports nothing.
     */
    private void caculateProgress() {
        int percent = 0;
        if (DfuHelper.fileLen == 0) {
            return;
        }
        // With four files, the ranges are MCU 0–5, BLE 5–15, WiFi 15–25 and type 3 25–100.
        // Example: type 0 with curentLen 500 of fileLen 1000 gives 5 + 50 × 0.1 = 10.
        if (DfuHelper.dfuFileVoMap.size() == 4) {
            if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 3) {// Target
                percent = (int) (25 + (DfuHelper.curentLen * 100f / DfuHelper.fileLen) * 0.75);
            } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 1) {// MCU
                percent = (int) ((DfuHelper.curentLen * 100f / DfuHelper.fileLen) * 0.05);
            } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 0) {// BLE
                percent = (int) (5 + (DfuHelper.curentLen * 100f / DfuHelper.fileLen) * 0.1);
            } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 2) {// WIFF
                percent = (int) (15 + (DfuHelper.curentLen * 100f / DfuHelper.fileLen) * 0.1);
            }

        } else if (DfuHelper.dfuFileVoMap.size() == 3) {
            if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 3) {// Target
                percent = (int) (15 + (DfuHelper.curentLen * 100f / DfuHelper.fileLen) * 0.85);
            } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 1) {// MCU
                percent = (int) ((DfuHelper.curentLen * 100f / DfuHelper.fileLen) * 0.05);
            } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 0) {// BLE
                percent = (int) (5 + (DfuHelper.curentLen * 100f / DfuHelper.fileLen) * 0.1);
            }

        } else if (DfuHelper.dfuFileVoMap.size() == 2) {
            if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 0) {// Target
                percent = (int) (45 + (DfuHelper.curentLen * 100f / DfuHelper.fileLen) * 0.55);
            } else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 1) {// MCU
                percent = (int) ((DfuHelper.curentLen * 100f / DfuHelper.fileLen) * 0.05);
            }

        }

        // Any other file count or type leaves percent at 0, and 0 is still reported.
        if (dfuListener != null) {
            dfuListener.onDfuProgress(percent);
        }


    }


    /**
     * Stamps the shared last-activity time, then forwards the list with z set to false.
     */
    public void sendDataListNoResponse(List<byte[]> dataList, UUID uuid, PPBleSendResultCallBack pPBleSendResultCallBack) {
        TorreHelper.lastSendOrReceiveDataTime = System.currentTimeMillis();
        sendBleDataList(dataList, uuid, pPBleSendResultCallBack, false);
    }

    /**
     * Passes the whole list to LfScaleBleManager.lfSendDufDelay. The flag z only chooses the log
     * text.
     */
    private void sendBleDataList(List<byte[]> dataList, UUID uuid, PPBleSendResultCallBack pPBleSendResultCallBack, boolean z) {
        LfScaleBleManager.Companion.getInstance().lfSendDufDelay(dataList);
        if (z) {
            LogUtils.d("sendBleDataList sendDataList");
        } else {
            LogUtils.d("sendBleDataList sendDataListNoResponse");
        }
    }
}
