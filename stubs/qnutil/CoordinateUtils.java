// Stands in for the QN scale SDK's coordinate text check (a decimal number within ±180).
package qnutil;

public class CoordinateUtils {
    public static boolean isValidCoordinate(String value) {
        try {
            double v = Double.parseDouble(value);
            return v >= -180 && v <= 180;
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatCoordinate(String value) {
        return String.format(java.util.Locale.US, "%.6f", Double.parseDouble(value));
    }
}
