package com.tormenix.common.contrarywind.adapter;

/**
 * 滚轮的数据适配器: 条目数、按下标取条目、按条目取下标
 */
public interface WheelAdapter<T> extends com.contrarywind.adapter.WheelAdapter<T> {
}
