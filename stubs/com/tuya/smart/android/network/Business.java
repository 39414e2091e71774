// Stand-in for the IoT SDK's Business (com.tuya.smart.android.network): the cloud request base. There is no cloud in this build: the server time request answers with this machine's time, every other request answers onFailure ("NO_CLOUD").
package com.tuya.smart.android.network;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.business.BusinessResult;
import com.tuya.smart.android.network.http.BusinessResponse;

public class Business {
    public static final String NO_CLOUD = "NO_CLOUD";

    public interface ResultListener<T> {
        void onFailure(BusinessResponse response, T result, String apiName);

        void onSuccess(BusinessResponse response, T result, String apiName);
    }

    public <T> void asyncRequest(ApiParams params, Class<T> type, ResultListener<T> listener) {
        asyncRequest(params, type, null, listener);
    }

    @SuppressWarnings("unchecked")
    public <T> void asyncRequest(ApiParams params, Class<T> type, String key, ResultListener<T> listener) {
        if (listener == null) return;
        if ("atop.public.gettime".equals(params.getApiName()) && type == Long.class) {
            listener.onSuccess(new BusinessResponse(true, null, null), (T) Long.valueOf(System.currentTimeMillis() / 1000), params.getApiName());
        } else {
            listener.onFailure(new BusinessResponse(false, NO_CLOUD, "no cloud in this build"), null, params.getApiName());
        }
    }

    public <T> BusinessResult<T> syncRequest(ApiParams params, Class<T> type) {
        return new BusinessResult<>(new BusinessResponse(false, NO_CLOUD, "no cloud in this build"), null);
    }
}
