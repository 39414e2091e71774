// Stand-in for play-services-fitness' Bucket (com.google.android.gms.fitness, not served here).
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/** One time window of an aggregated read, with its data sets. */
public final class Bucket {
    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
