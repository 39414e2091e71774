/*
 * Singleton that writes incoming Holter data blocks to a file on a background thread. As it goes,
 * it builds an MD5 over selected bytes and asks the device for a code for that hash. init opens
 * the file for append and starts the worker, add queues a block and wakes the worker, and quit
 * stops the loop, after which the worker closes the stream. Only the first 100 bytes of each
 * window of 2 × sampling × 60 bytes feed the hash, and the latest device reply is kept in dataCode
 * as a Base64 string.
 */
package com.torvovik.device;

import android.util.Base64;

import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.util.MD5Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * data数据 分批 写入文件及加密任务类
 */
public class HolterTask {
    private boolean isLoop;

    /**
     * Queue between add, on the caller's thread, and the worker. Vector's own locking guards each
     * single add and remove.
     */
    private Vector<byte[]> mVector = null;

    private File descFile;
    private BufferedOutputStream bos = null;
    private Thread workThread;

    /**
     * Bytes taken into the hash list in the current window, capped at 100.
     */
    private int inSize;
    /**
     * Bytes seen so far across all blocks. Its remainder by minuteData gives the position inside
     * the current window.
     */
    private int fileLength;
    /**
     * Window length in bytes: sampling 250 gives 2 × 250 × 60 = 30,000.
     */
    private int minuteData;
    /**
     * The first 100 bytes of every window seen so far. It is not cleared between windows, so each
     * hash also covers all earlier windows.
     */
    private List<Byte> byteTempList;
    private static HolterTask instance;
    /**
     * canRetry allows another try while the incremented count stays below 5, so one request gets
     * at most 4 retries.
     */
    private final int MAX_RETRY_COUNT = 5;  //最大重试次数
    private int mRetryCount = 0;
    private String dataCode;
    private BleDevice mBleDevice;
    private SimpleTorvovikDevice mSimpleTorvovikDevice;

    private HolterTask() {
    }

    public static HolterTask getInstance() {
        synchronized (HolterTask.class) {
            if (instance == null) {
                synchronized (HolterTask.class) {
                    instance = new HolterTask();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before add, because add locks on workThread and uses mVector, and both are set up
     * here. If the file can't be opened, the worker never starts but isLoop stays true.
     */
    public void init(File descFile, BleDevice bleDevice, SimpleTorvovikDevice simpleTorvovikDevice) {
        this.mSimpleTorvovikDevice = simpleTorvovikDevice;
        this.mBleDevice = bleDevice;
        this.descFile = descFile;
        isLoop = true;

        minuteData = 2 * simpleTorvovikDevice.getSampling() * 60;
        inSize = 0;
        fileLength = 0;
        byteTempList = new ArrayList<>();

        mVector = new Vector<>();
        try {
            // Append mode keeps the bytes already in the file.
            bos = new BufferedOutputStream(new FileOutputStream(descFile, true));
            execute();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void execute() {
        // The worker waits on its own Thread object, which is the same monitor that add and quit
        // notify through workThread.
        workThread = new Thread() {
            @Override
            public void run() {
                while (isLoop) {

                    // Handles every queued block per wake-up; hashing runs before each block is
                    // written.
                    while (isLoop && !mVector.isEmpty()) {
                        // Hashing runs before writing, so a block's hash request goes out before
                        // that block reaches the file.
                        byte[] remove = mVector.remove(0);
                        calcHolter(remove);
                        try {
                            bos.write(remove);
                            bos.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Skips the wait once quit has run and goes straight to closing the stream.
                    if (!isLoop) {
                        break;
                    }

                    synchronized (this) {
                        try {
                            // The check repeats under the lock, so a block queued just before this
                            // point is handled at once instead of waiting for the next add.
                            if (isLoop && mVector.isEmpty())
                                wait();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The stream is closed on the worker itself, after its last write.
                try {
                    if (bos != null)
                        bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        workThread.start();
    }

    /*结束*/
    public void quit() {
        // Only the first call does anything. Emptying the queue means blocks not yet written never
        // reach the file.
        if (isLoop) {
            isLoop = false;
            mRetryCount = 0;
            dataCode = null;
            mVector.clear();
            byteTempList.clear();
            mVector.clear();

            synchronized (workThread) {
                try {
                    workThread.notify();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Walks the block byte by byte. At each window start inSize resets and the next 100 bytes go
     * to byteTempList. After that, the rest of the block is skipped in one step if it fits in the
     * window, or byte by byte up to the next window start. A hash request goes out only when this
     * block added bytes and the window's 100 are complete. With 30,000-byte windows and 40-byte
     * blocks: blocks 1–2 add 80 bytes, block 3 adds 20 then requests, and later blocks only
     * advance fileLength.
     */
    private void calcHolter(byte[] data) {
        boolean callBack = false;
        for (int i = 0; i < data.length; i++) {

            int mod = fileLength % minuteData;

            if (mod == 0) {
                inSize = 0;
            }

            if (inSize < 100) {
                callBack = true;
                fileLength++;
                byteTempList.add(data[i]);
                inSize++;
            } else {
                if (mod + data.length - i <= minuteData) {
                    fileLength = fileLength + (data.length - i);
                    if (callBack)
                        getDataCode(listToToMD5(byteTempList));
                    return;
                } else {
                    fileLength++;
                }
            }
        }
        // Covers a block that ends exactly as the window's 100th byte is taken, where the in-loop
        // return never ran.
        if (callBack && inSize >= 100)
            getDataCode(listToToMD5(byteTempList));
    }

    private Timer mTimeOutTimer;

    /**
     * A successful send starts a 3-second timer. A reply cancels it, resets the retry count and
     * stores the code. A send failure or a timeout retries after 1 second through this same
     * method.
     */
    private void getDataCode(final String tempMd5) {
        mSimpleTorvovikDevice.getDataCode(mBleDevice, tempMd5, new TorvovikBleDataCallback() {

            @Override
            public void onDataProgress(float progress) {

            }

            @Override
            public void onDataSuccess() {
                // The shared field is overwritten, so a reply cancels only the timer of the latest
                // request.
                mTimeOutTimer = new Timer();
                mTimeOutTimer.schedule(new TimeOutTask(tempMd5, mTimeOutTimer), 3000);
            }

            @Override
            public void onDataChanged(byte[] data) {
                if (mTimeOutTimer != null) mTimeOutTimer.cancel();
                mRetryCount = 0;
                dataCode = Base64.encodeToString(data, Base64.NO_WRAP);
            }

            @Override
            public void onDataFailure(BleException exception) {
                getDataCodeDelay(tempMd5);
            }
        });
    }

    /**
     * Once canRetry says no, this hash is dropped and dataCode keeps its earlier value.
     */
    private void getDataCodeDelay(final String tempMd5) {
        if (canRetry()) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    getDataCode(tempMd5);
                }
            }, 1000);
        }
    }

    /**
     * Fires 3 seconds after a successful send that got no reply. It cancels its own timer, then
     * retries.
     */
    private class TimeOutTask extends TimerTask {
        private String tempMd5;
        private final Timer timer;

        public TimeOutTask(String tempMd5, Timer timer) {
            this.tempMd5 = tempMd5;
            this.timer = timer;
        }

        @Override
        public void run() {
            timer.cancel();
            getDataCodeDelay(tempMd5);
        }
    }

    private boolean canRetry() {
        return ++mRetryCount < MAX_RETRY_COUNT;
    }

    /**
     * An empty list passes a null array to MD5Utils.getMd5TempFile.
     */
    private String listToToMD5(List<Byte> list) {
        return MD5Utils.getMd5TempFile(listToByteArrays(list));
    }

    private byte[] listToByteArrays(List<Byte> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        byte[] result = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    /* 添加需要处理的data*/
    public synchronized void add(byte[] data) {
        // A notify that arrives while the worker is busy can be lost without harm, because the
        // worker empties the queue before it waits again.
        mVector.add(data);
        synchronized (workThread) {
            try {
                workThread.notify();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isLoop() {
        return isLoop;
    }

    /**
     * Latest Base64 code from the device, or null before the first reply and after quit.
     */
    public String getDataCode() {
        return dataCode;
    }
}
