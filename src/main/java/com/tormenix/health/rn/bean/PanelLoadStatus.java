/*
 * Carries one boolean load flag, set by the constructor and publicly mutable.
 */
package com.tormenix.health.rn.bean;

public class PanelLoadStatus {
    public boolean isPannelLoadStatus;

    public PanelLoadStatus(boolean isPannelLoadStatus) {
        this.isPannelLoadStatus = isPannelLoadStatus;
    }
}
