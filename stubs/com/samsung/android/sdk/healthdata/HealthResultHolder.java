// Stands in for Samsung Health Data SDK's pending result: the listener gets the result on the
// handler's thread (at once without a handler).
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

public class HealthResultHolder<T extends HealthResultHolder.BaseResult> {
    public interface ResultListener<T> {
        void onResult(T result);
    }

    public static class BaseResult {
        public static final int STATUS_SUCCESSFUL = 1;
        public static final int STATUS_FAILED = 4;

        private final int status;
        private final int count;

        public BaseResult(int status, int count) {
            this.status = status;
            this.count = count;
        }

        public int getStatus() { return status; }

        public int getCount() { return count; }
    }

    private final T result;
    private final Handler handler;

    HealthResultHolder(T result, Handler handler) {
        this.result = result;
        this.handler = handler;
    }

    public void setResultListener(ResultListener<T> listener) {
        if (handler == null) listener.onResult(result);
        else handler.post(() -> listener.onResult(result));
    }
}
