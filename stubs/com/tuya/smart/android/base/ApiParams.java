// Stand-in for the IoT SDK's ApiParams (com.tuya.smart.android.base): a cloud API request: name, version and the values to post.
package com.tuya.smart.android.base;

import java.util.HashMap;
import java.util.Map;

public class ApiParams {
    private final String apiName;
    private final String apiVersion;
    private final Map<String, Object> postData = new HashMap<>();
    private boolean sessionRequire = true;
    private long gid;

    public ApiParams(String apiName, String apiVersion) {
        this.apiName = apiName;
        this.apiVersion = apiVersion;
    }

    public String getApiName() { return apiName; }
    public String getApiVersion() { return apiVersion; }
    public void setSessionRequire(boolean sessionRequire) { this.sessionRequire = sessionRequire; }
    public void setGid(long gid) { this.gid = gid; }
    public void putPostData(String key, Object value) { postData.put(key, value); }
    public Map<String, Object> getPostData() { return postData; }
}
