package com.tormenix.common.scaleruler;

/**
 * The running module's name for {@link com.tormenix.common.view.scaleruler.DrawUtil}.
 */
public class DrawUtil extends com.tormenix.common.view.scaleruler.DrawUtil {
}
