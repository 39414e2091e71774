// Stand-in for play-services-fitness' Value (com.google.android.gms.fitness, not served here).
package com.google.android.gms.fitness.data;

/** One field's value in a data point: a float, an int, a text or a map of floats. */
public final class Value {
    private final Object value;

    Value(Object value) {
        this.value = value;
    }

    public float asFloat() {
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }
}
