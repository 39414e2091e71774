// Stand-in for Gloading (com.billy.android.loading, served by JCenter only): wraps an activity in
// a Holder that keeps its retry task for a status-view Adapter.
package com.billy.android.loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class Gloading {
    private static final Gloading DEFAULT = new Gloading();

    /** Builds (or reuses convertView as) the view for a status: 1 loading, 2 success, 3 failed, 4 empty. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    public static Gloading getDefault() {
        return DEFAULT;
    }

    public Holder wrap(Activity activity) {
        return new Holder(activity);
    }

    public static class Holder {
        private final Context context;
        private Runnable retryTask;

        Holder(Context context) {
            this.context = context;
        }

        public Holder withRetry(Runnable retryTask) {
            this.retryTask = retryTask;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        /** Data for the adapter; none is attached through the calls the app makes. */
        public Object getData() {
            return null;
        }
    }
}
