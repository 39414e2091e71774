/*
 * Serializable holder that pairs a mode name with an integer mode type, each with a plain getter
 * and setter.
 */
package com.tormenix.module_connect.bean;

import java.io.Serializable;

/**
 * 文件描述：选择模式的实体类
 */
public class ChangeModeBean  implements Serializable {
    private String modeName;//模式名称
    /**
     * Defaults to 0 until setModeType runs, so an unset type cannot be told apart from an explicit
     * 0.
     */
    private int modeType;//模式类型

    /**
     * 获取模式名称
     * @return
     */
    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    /**
     * 获取模式类型
     * @return
     */
    public int getModeType() {
        return modeType;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }
}
