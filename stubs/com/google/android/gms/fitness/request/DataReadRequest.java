// Stand-in for play-services-fitness' DataReadRequest (com.google.android.gms.fitness, not served here).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

/** Reads one aggregate data type over a time range, in buckets of a fixed length. */
public final class DataReadRequest {
    private final DataType aggregateType;
    private final long bucketNanos;
    private final long startNanos;
    private final long endNanos;

    private DataReadRequest(Builder builder) {
        aggregateType = builder.aggregateType;
        bucketNanos = builder.bucketNanos;
        startNanos = builder.startNanos;
        endNanos = builder.endNanos;
    }

    public DataType getAggregateType() {
        return aggregateType;
    }

    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketNanos, TimeUnit.NANOSECONDS);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private DataType aggregateType;
        private long bucketNanos;
        private long startNanos;
        private long endNanos;

        /**
         * A later call replaces the type in this stub, so a request reads only one type, while
         * Google Fit's builder adds each aggregated type to the request.
         */
        public Builder aggregate(DataType dataType) {
            aggregateType = dataType;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketNanos = unit.toNanos(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        public DataReadRequest build() {
            if (aggregateType == null || bucketNanos <= 0 || endNanos <= startNanos) {
                throw new IllegalStateException("Must set an aggregate type, a bucket length and a time range");
            }
            return new DataReadRequest(this);
        }
    }
}
