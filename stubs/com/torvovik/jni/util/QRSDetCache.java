// Stands in for the Torvovik SDK's heart-rate smoother: keeps the last few beat-to-beat rates and
// answers their median, so one missed or extra beat does not jump the shown rate.
package com.torvovik.jni.util;

import java.util.ArrayDeque;
import java.util.Arrays;

public class QRSDetCache {
    private static final int SIZE = 5;
    private final ArrayDeque<Integer> values = new ArrayDeque<>();

    public synchronized void add(int value) {
        if (value <= 0) return;
        values.addLast(value);
        while (values.size() > SIZE) values.removeFirst();
    }

    public synchronized int poll() {
        if (values.isEmpty()) return 0;
        Integer[] sorted = values.toArray(new Integer[0]);
        Arrays.sort(sorted);
        return sorted[sorted.length / 2];
    }
}
