// Stand-in for play-services-fitness' HistoryClient (com.google.android.gms.fitness, not served
// here; the real one reads and writes the user's Google Fit history): keeps the points written
// in this process and answers aggregated reads from them.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HistoryClient {
    /**
     * Points live only in this process's memory, shared by every client and lost when the process
     * ends, while Google Fit keeps them in the user's account.
     */
    private static final List<DataPoint> STORE = new ArrayList<>();

    HistoryClient() {
    }

    static synchronized void clear() {
        STORE.clear();
    }

    /** Replaces the stored points of the set's data type inside the request's interval. */
    public Task<Void> updateData(DataUpdateRequest request) {
        long start = request.getStartTime(TimeUnit.NANOSECONDS), end = request.getEndTime(TimeUnit.NANOSECONDS);
        DataType type = request.getDataSet().getDataType();
        synchronized (HistoryClient.class) {
            STORE.removeIf(p -> p.getDataType() == type
                    && p.getStartTime(TimeUnit.NANOSECONDS) >= start && p.getEndTime(TimeUnit.NANOSECONDS) <= end);
            STORE.addAll(request.getDataSet().getDataPoints());
        }
        return Tasks.forResult(null);
    }

    /** One bucket per bucket length of the range, each summing the stored points that end in it. */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        // Only time-bucketed aggregate reads are answered, summing just the first field, while
        // Google Fit also serves raw reads and other bucketing.
        DataType aggregate = request.getAggregateType();
        Field field = aggregate.getFields().get(0);
        long step = request.getBucketDuration(TimeUnit.NANOSECONDS);
        long end = request.getEndTime(TimeUnit.NANOSECONDS);
        DataSource source = new DataSource.Builder().setDataType(aggregate).setType(DataSource.TYPE_DERIVED).build();
        List<Bucket> buckets = new ArrayList<>();
        for (long from = request.getStartTime(TimeUnit.NANOSECONDS); from < end; from += step) {
            long to = Math.min(from + step, end);
            float sum = 0;
            boolean any = false;
            synchronized (HistoryClient.class) {
                for (DataPoint p : STORE) {
                    long at = p.getEndTime(TimeUnit.NANOSECONDS);
                    if (p.getDataType() != aggregate && p.getDataType().getName().equals(aggregate.getName())
                            && at >= from && at < to) {
                        sum += p.getValue(field).asFloat();
                        any = true;
                    }
                }
            }
            DataSet.Builder set = DataSet.builder(source);
            if (any) {
                set.add(DataPoint.builder(source).setField(field, sum).setTimeInterval(from, to, TimeUnit.NANOSECONDS).build());
            }
            List<DataSet> sets = new ArrayList<>();
            sets.add(set.build());
            buckets.add(new Bucket(sets));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
