// Stands in for the QN scale SDK's background task with a weak reference to its owner; runs on a
// background thread and posts the result to the main thread.
package internal;

import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;

public abstract class AsyncTaskBase<P, G, R, T> {
    private final WeakReference<T> ref;

    protected AsyncTaskBase(T owner) { ref = new WeakReference<>(owner); }

    protected abstract R doInBackground(T owner, P... params);

    protected abstract void onPreExecute(T owner);

    protected abstract void onPostExecute(T owner, R result);

    @SafeVarargs
    public final void execute(P... params) {
        T owner = ref.get();
        if (owner == null) {
            return;
        }
        onPreExecute(owner);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T o = ref.get();
            if (o == null) {
                return;
            }
            R result = doInBackground(o, params);
            main.post(() -> {
                T p = ref.get();
                if (p != null) {
                    onPostExecute(p, result);
                }
            });
        }).start();
    }
}
