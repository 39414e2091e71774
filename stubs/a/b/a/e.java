// Stands in for the JSON binder shaded into the GimKit SDK jar (obfuscated name): Gson.
package a.b.a;

import com.google.gson.Gson;

public class e {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
