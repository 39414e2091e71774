package com.example.module_network.natives.retrofit;

import org.json.JSONObject;

/**
 * The {code, msg, data} envelope of an encrypted response while ResponseRevertUtils replaces its
 * data; toString gives it back as JSON text, data written as it stands (JSON text or a value).
 */
public class DecryResponse {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "{\"code\":" + code + ",\"msg\":" + (msg == null ? "null" : JSONObject.quote(msg))
                + ",\"data\":" + data + "}";
    }
}
