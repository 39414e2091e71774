/*
 * Makes the library's list-backed wheel adapter usable as this package's WheelAdapter type, and
 * adds no behaviour of its own.
 */
package com.tormenix.common.contrarywind.adapter;

import java.util.List;

/**
 * 以列表为数据的滚轮适配器, 列表的改动在重绘时显示
 */
public class ArrayWheelAdapter<T> extends com.bigkoo.pickerview.adapter.ArrayWheelAdapter<T> implements WheelAdapter<T> {

    public ArrayWheelAdapter(List<T> items) {
        super(items);
    }
}
