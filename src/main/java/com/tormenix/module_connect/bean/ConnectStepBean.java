/*
 * Serializable holder of the text and image reference used to describe connecting a device. It
 * keeps one shared gif field, then three strings for each of the EZ and AP methods (introduction,
 * tips, confirmation tips), plus a function category. Each field has its own plain getter and
 * setter, and nothing checks or links them. Callers pick the EZ or AP set themselves, and any
 * field left unset reads back as null.
 */
package com.tormenix.module_connect.bean;

import java.io.Serializable;

/**
 * 文件描述：设备连接方式配置
 */
public class ConnectStepBean implements Serializable {
    private String device_step_gif;//动态gif

    /**
     * EZ and AP fields come in matched pairs, so adding text for one method usually means adding
     * its counterpart for the other.
     */
    private String device_step_ez_introduct;//EZ连接方式介绍
    private String device_step_ap_introduct;//AP连接方式介绍

    private String device_step_ez_tips;//EZ连接方式提示
    private String device_step_ap_tips;//AP连接方式提示

    private String device_step_ez_confirm_tips;//EZ连接方式确认
    private String device_step_ap_confirm_tips;//AP连接方式确认

    /**
     * Unlike the device_step_ fields, this one is tied to neither EZ nor AP.
     */
    private String functionCategory;
    public String getFunctionCategory() {
        return functionCategory;
    }

    public void setFunctionCategory(String functionCategory) {
        this.functionCategory = functionCategory;
    }

    /**
     * Shared by both connection methods, since there is no separate EZ or AP gif field.
     */
    public String getDevice_step_gif() {
        return device_step_gif;
    }

    public void setDevice_step_gif(String device_step_gif) {
        this.device_step_gif = device_step_gif;
    }

    public String getDevice_step_ez_introduct() {
        return device_step_ez_introduct;
    }

    public void setDevice_step_ez_introduct(String device_step_ez_introduct) {
        this.device_step_ez_introduct = device_step_ez_introduct;
    }

    public String getDevice_step_ap_introduct() {
        return device_step_ap_introduct;
    }

    public void setDevice_step_ap_introduct(String device_step_ap_introduct) {
        this.device_step_ap_introduct = device_step_ap_introduct;
    }

    public String getDevice_step_ez_tips() {
        return device_step_ez_tips;
    }

    public void setDevice_step_ez_tips(String device_step_ez_tips) {
        this.device_step_ez_tips = device_step_ez_tips;
    }

    public String getDevice_step_ap_tips() {
        return device_step_ap_tips;
    }

    public void setDevice_step_ap_tips(String device_step_ap_tips) {
        this.device_step_ap_tips = device_step_ap_tips;
    }

    public String getDevice_step_ez_confirm_tips() {
        return device_step_ez_confirm_tips;
    }

    public void setDevice_step_ez_confirm_tips(String device_step_ez_confirm_tips) {
        this.device_step_ez_confirm_tips = device_step_ez_confirm_tips;
    }

    public String getDevice_step_ap_confirm_tips() {
        return device_step_ap_confirm_tips;
    }

    public void setDevice_step_ap_confirm_tips(String device_step_ap_confirm_tips) {
        this.device_step_ap_confirm_tips = device_step_ap_confirm_tips;
    }
}
