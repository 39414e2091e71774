// Stands in for the QN scale SDK's request to the vendor cloud, which is not reachable: it always fails.
package util;

import java.io.IOException;

public class HttpClient {
    public static String get(String url) throws IOException {
        throw new IOException("vendor cloud not available");
    }
}
