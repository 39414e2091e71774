// Stands in for Samsung Health Data SDK's data access. Inserted records are kept in this process
// by data type; a read answers the records of its type inserted during the run (none otherwise).
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Records live in a static map in this process and are gone when it ends, unlike the Samsung SDK,
 * which keeps them in Samsung Health; the store argument is ignored.
 */
public class HealthDataResolver {
    private static final Map<String, List<HealthData>> STORE = new HashMap<>();

    private final Handler handler;

    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.handler = handler;
    }

    public HealthResultHolder<HealthResultHolder.BaseResult> insert(InsertRequest request) {
        synchronized (STORE) {
            List<HealthData> list = STORE.get(request.dataType);
            if (list == null) STORE.put(request.dataType, list = new ArrayList<>());
            list.addAll(request.data);
        }
        return new HealthResultHolder<>(new HealthResultHolder.BaseResult(
                HealthResultHolder.BaseResult.STATUS_SUCCESSFUL, request.data.size()), handler);
    }

    /**
     * A read answers every record of its type, since a request here carries only the type, not the
     * filters or properties the SDK's requests take.
     */
    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        List<HealthData> found;
        synchronized (STORE) {
            List<HealthData> list = STORE.get(request.dataType);
            found = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        return new HealthResultHolder<>(new ReadResult(found), handler);
    }

    public static class InsertRequest {
        final String dataType;
        final List<HealthData> data = new ArrayList<>();

        InsertRequest(String dataType) {
            this.dataType = dataType;
        }

        public void addHealthData(HealthData healthData) {
            data.add(healthData);
        }

        public void addHealthData(List<HealthData> list) {
            data.addAll(list);
        }

        public static class Builder {
            private String dataType;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public InsertRequest build() {
                if (dataType == null) throw new IllegalStateException("No data type");
                return new InsertRequest(dataType);
            }
        }
    }

    public static class ReadRequest {
        final String dataType;

        ReadRequest(String dataType) {
            this.dataType = dataType;
        }

        public static class Builder {
            private String dataType;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public ReadRequest build() {
                if (dataType == null) throw new IllegalStateException("No data type");
                return new ReadRequest(dataType);
            }
        }
    }

    public static class ReadResult extends HealthResultHolder.BaseResult implements Iterable<HealthData> {
        private final List<HealthData> data;

        ReadResult(List<HealthData> data) {
            super(STATUS_SUCCESSFUL, data.size());
            this.data = data;
        }

        @Override
        public Iterator<HealthData> iterator() {
            return data.iterator();
        }

        public void close() {
        }
    }
}
