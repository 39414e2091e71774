// Stands in for the QN scale SDK's Wi-Fi settings for dual-mode scales.
package com.qn.device.out;

public class QNWiFiConfig {
    private String ssid;
    private String pwd;
    private String serveUrl;

    public String getSsid() { return ssid; }
    public void setSsid(String ssid) { this.ssid = ssid; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getServeUrl() { return serveUrl; }
    public void setServeUrl(String serveUrl) { this.serveUrl = serveUrl; }

    public boolean checkSSIDVail() { return ssid != null && !ssid.isEmpty(); }
    public boolean checkPWDVail() { return pwd != null; }
    /** True when the server address is missing. */
    public boolean checkServerVail() { return serveUrl == null || serveUrl.isEmpty(); }
}
