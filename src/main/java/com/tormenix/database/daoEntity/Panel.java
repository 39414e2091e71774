/*
 * Holds the remote configuration for one downloadable bundle: its name, Android checksum, download
 * URL, supported versions, upload date and the local path where it is stored. Every field is
 * public and also has a plain getter and setter that read or assign it directly, with no
 * validation or conversion.
 */
package com.tormenix.database.daoEntity;

/**
 * Detailed Description:首页index bundle 远程配置(脚面id),rn 环境配置
 * Detailed Description:rn 环境由服务器配置,需保留的路由,参数,库版本,md5
 */

public class Panel {

    /**
     * Plain long id, 0 until assigned.
     */
    public long id;

    //文件名,例如:panel_bodybasic
    public String panelName;

    //安卓md5
    public String md5Android;

    //bundle 下载路径
    public String downLoadAndroidUrl;

    //安卓 rn sdk 版本
    public String rnVersion;

    //安卓远程支持版本
    public String supportAndroidVersion;

    //安卓 rn 库版本
    public String rnLibraryVersion;

    /**
     * Kept as a string, so no date format is checked here.
     */
    public String uploadDate;

    /**
     * Free-form string; nothing in this class gives it a meaning.
     */
    public String extra1; // 扩展字段

    /**
     * Null until a local path is assigned.
     */
    public String localFilePath;// 本地文件存储路径

    public long getId() {

        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPanelName() {
        return panelName;
    }

    public void setPanelName(String panelName) {
        this.panelName = panelName;
    }

    /**
     * Returns the stored string as is; no checksum is computed here.
     */
    public String getMd5Android() {
        return md5Android;
    }

    public void setMd5Android(String md5Android) {
        this.md5Android = md5Android;
    }

    public String getDownLoadAndroidUrl() {
        return downLoadAndroidUrl;
    }

    public void setDownLoadAndroidUrl(String downLoadAndroidUrl) {
        this.downLoadAndroidUrl = downLoadAndroidUrl;
    }

    public String getRnVersion() {
        return rnVersion;
    }

    public void setRnVersion(String rnVersion) {
        this.rnVersion = rnVersion;
    }

    public String getSupportAndroidVersion() {
        return supportAndroidVersion;
    }

    public void setSupportAndroidVersion(String supportAndroidVersion) {
        this.supportAndroidVersion = supportAndroidVersion;
    }

    public String getRnLibraryVersion() {
        return rnLibraryVersion;
    }

    public void setRnLibraryVersion(String rnLibraryVersion) {
        this.rnLibraryVersion = rnLibraryVersion;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }
}
