// Stand-in for play-services-fitness' DataPoint (com.google.android.gms.fitness, not served here).
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** One reading: field values over a time interval (or at an instant) from a data source. */
public final class DataPoint {
    private final DataSource dataSource;
    private final Map<Field, Value> values;
    private final long startNanos;
    private final long endNanos;

    private DataPoint(DataSource dataSource, Map<Field, Value> values, long startNanos, long endNanos) {
        this.dataSource = dataSource;
        this.values = values;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    /**
     * A field outside the data type reads as an empty Value in this stub, where Google Fit throws
     * IllegalArgumentException.
     */
    public Value getValue(Field field) {
        Value value = values.get(field);
        return value != null ? value : new Value(null);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final Map<Field, Value> values = new HashMap<>();
        private long startNanos;
        private long endNanos;

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        /**
         * Any field is stored here, whatever the point's data type, while Google Fit's builder
         * throws IllegalArgumentException for a field that is not one of its data type's fields.
         */
        public Builder setField(Field field, float value) {
            values.put(field, new Value(value));
            return this;
        }

        public Builder setField(Field field, int value) {
            values.put(field, new Value(value));
            return this;
        }

        public Builder setField(Field field, String value) {
            values.put(field, new Value(value));
            return this;
        }

        public Builder setField(Field field, Map<String, Float> value) {
            values.put(field, new Value(new HashMap<>(value)));
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            startNanos = unit.toNanos(startTime);
            endNanos = unit.toNanos(endTime);
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit unit) {
            startNanos = endNanos = unit.toNanos(timestamp);
            return this;
        }

        public DataPoint build() {
            return new DataPoint(dataSource, values, startNanos, endNanos);
        }
    }
}
