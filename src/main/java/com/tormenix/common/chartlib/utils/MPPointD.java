package com.tormenix.common.chartlib.utils;

/** A point in double precision, as the transformer returns it. */
public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
