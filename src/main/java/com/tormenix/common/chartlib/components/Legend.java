package com.tormenix.common.chartlib.components;

/** The legend; the charts here draw none, it only carries its on/off switch and style. */
public class Legend extends ComponentBase {
}
