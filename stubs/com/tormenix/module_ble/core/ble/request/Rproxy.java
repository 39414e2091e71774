// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.request;

import java.util.HashMap;
import java.util.Map;

/** One shared instance per request class. */
public class Rproxy {
    private static final Map<Class<?>, Object> REQUESTS = new HashMap<>();

    public static synchronized Object getRequest(Class<?> cls) {
        Object request = REQUESTS.get(cls);
        if (request == null) {
            try {
                request = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            REQUESTS.put(cls, request);
        }
        return request;
    }
}
