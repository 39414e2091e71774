// Stand-in for play-services-fitness' ConfigClient (com.google.android.gms.fitness, not served here).
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigClient {
    ConfigClient() {
    }

    /** Disconnects the app from Fit: what it stored is dropped. */
    public Task<Void> disableFit() {
        HistoryClient.clear();
        return Tasks.forResult(null);
    }
}
