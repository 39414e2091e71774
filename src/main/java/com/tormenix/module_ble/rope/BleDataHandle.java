/*
 * Reassembles a message that arrives in several fragments and, when it is fitness-mode data,
 * decodes it and posts it on the default EventBus. Byte 0 of each fragment marks it as start, body
 * or end, byte 1 carries a group number and byte 2 an order number. handler buffers fragments
 * until the expected count is reached. handlerData then sorts, merges and decodes them before
 * asking RopeBleManager to remove this handler.
 */
package com.tormenix.module_ble.rope;

import android.util.Log;

import com.tormenix.module.entity.Config;
import com.tormenix.module.entity.FitDataPackBean;
import com.tormenix.module.utils.ByteUtils;
import com.tormenix.module_ble.manager.RopeBleManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;

public class BleDataHandle {
    /**
     * First-byte markers for start, body and end fragments. isLongPacket accepts all three, while
     * handler reacts only to endNum.
     */
    private static int startNum = 0xad;
    private static int bodyNum = 0xae;
    private static int endNum = 0xaf;
    /**
     * Fragments of the current message in arrival order; they are sorted only just before merging.
     */
    private ArrayList<byte[]> dataArray = new ArrayList<>();
    /**
     * Group number from byte 1 of the latest fragment, which isMemGroup compares against.
     */
    private int mGroup = -1;
    /**
     * Expected fragment count. It stays -1 until an end fragment arrives, so nothing is assembled
     * before then.
     */
    private int size = -1;


    public static boolean isLongPacket(byte[] b) {
        if (b == null || b.length == 0) {
            return false;
        }
        int flag = ByteUtils.byteToInt(b[0]);
        return flag == startNum || flag == bodyNum || flag == endNum;
    }

    public boolean isMemGroup(byte group) {
        return mGroup == ByteUtils.byteToInt(group);
    }

    /**
     * Fragments under 3 bytes are ignored because bytes 0 to 2 are read. For example, an end
     * fragment whose byte 2 is 2 sets size to 3, and the message is handled when the third
     * fragment is buffered, in any arrival order. Duplicate fragments count toward that total.
     */
    public void handler(byte[] b) {
        if (b == null || b.length < 3) {
            return;
        }
        dataArray.add(b);
        //设置packetId
        mGroup = ByteUtils.byteToInt(b[1]);
        //拿包总数
        int flag = ByteUtils.byteToInt(b[0]);
        if (flag == endNum) {
            int packetCount = ByteUtils.byteToInt(b[2]);
            size = packetCount + 1;
        }
        //刷新
        if (dataArray.size() == size) {
            handlerData();
        }
    }

    private void handlerData() {
        //排序
        MyComparator com = new MyComparator();
        Collections.sort(dataArray, com);
        //合并
        byte[] rst = new byte[]{};
        // Each fragment loses its 3-byte header and is appended in byte-2 order.
        for (byte[] b : dataArray) {
            byte[] data = ByteUtils.subByte(b, 3, b.length - 3);
            rst = ByteUtils.byteMergerAll(rst, data);
        }

        // This return, and the one after the length check on data, skip the removeBleDatas call at
        // the end.
        if (rst.length < 5) {
            return;
        }
        // The last two merged bytes are split off into CRC and left out of data. data needs 3
        // bytes for the command and the two code bytes.
        byte[] data = ByteUtils.subByte(rst, 0, rst.length - 2);
        byte[] CRC = ByteUtils.subByte(rst, rst.length - 2, 2);
        if (data.length < 3) {
            return;
        }

        Log.e("TAG", "CRC校验通过");
        int command = ByteUtils.byteToInt(data[0]);
        Log.d("TAG", "command=" + command);
        if (command == 0x40) {
            // 命令头为 0x40,可以确定该数据为健身模式数据
            int screen_code = ((((int) data[1]) & 0xff) << 8) + (((int) data[2]) & 0xff);
            // A length above 19 makes index 19 readable for the battery byte. Offsets into rst
            // equal those into data, since data is its prefix.
            if (screen_code == 0x0011 && rst.length > 19) {
                // 结束推送数据
                FitDataPackBean pack = new FitDataPackBean();
                pack.setDay(rst[3]);
                pack.setMonth(rst[4]);
                pack.setYear(rst[5]);
                pack.setTimeLength(rst[6], rst[7]);
                pack.setFrequency(rst[8], rst[9], rst[10], rst[11]);
                pack.setMixRopeTime(rst[12], rst[13]);
                pack.setType(rst[14]);
                //4字节
                pack.setTargetCount(rst[15], rst[16], rst[17], rst[18]);
                pack.setBattery(rst[19]);
                Log.i("TAG", "当前模式=" + pack.toString());
                if (pack.type == 0) {
                    // 自由模式
                    if (!Config.INSTANCE.getFreeSkipMode()) {
                        Log.d("TAG", "当前模式=: " + !Config.INSTANCE.getFreeSkipMode());
                    }
                }
                if (pack.type == 1) {
                    // 仅限次数
                    boolean numberCountDown = Config.INSTANCE.getNumberCountDown();
                }
                if (pack.type == 2) {
                    // 仅限秒时间
                    boolean timeCountDown = Config.INSTANCE.getTimeCountDown();
                }

                EventBus.getDefault().post(pack);
            }
        }
        // 清除缓存的多包数据
        RopeBleManager.Companion.removeBleDatas(this);
    }

    // 排序类
    private static class MyComparator implements Comparator<byte[]> {
        @Override
        public int compare(byte[] o1, byte[] o2) {
            // Orders fragments by byte 2, ascending.
            int no1 = ByteUtils.byteToInt(o1[2]);
            int no2 = ByteUtils.byteToInt(o2[2]);
            return no1 - no2;
        }
    }
}
