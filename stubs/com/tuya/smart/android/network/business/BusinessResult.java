// Stand-in for the IoT SDK's BusinessResult (com.tuya.smart.android.network.business): a synchronous cloud answer.
package com.tuya.smart.android.network.business;

import com.tuya.smart.android.network.http.BusinessResponse;

public class BusinessResult<T> {
    private final BusinessResponse response;
    private final T result;

    public BusinessResult(BusinessResponse response, T result) {
        this.response = response;
        this.result = result;
    }

    public BusinessResponse getResponse() { return response; }
    public T getBizResult() { return result; }
}
