// Stands in for the QN scale SDK's holder of its current QNConfig.
package config;

import com.qn.device.out.QNConfig;

public class SdkConfigHolder {
    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();
    private QNConfig config;
    public static SdkConfigHolder getInstance() { return INSTANCE; }
    public QNConfig getConfig() { return config; }
    public void setConfig(QNConfig config) { this.config = config; }
}
