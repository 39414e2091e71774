// Stands in for the QN scale SDK's weight conversion (scale unit codes 0 kg, 1 lb, 2 jin, 3 st, 4 st:lb).
package qnutil;

import java.util.Locale;

public class WeightConverter {
    public static double convertWeight(double kg, int unit) {
        switch (unit) {
            case 1: return kg * 2.20462;
            case 2: return kg * 2;
            case 3: case 4: return kg * 0.157473;
            default: return kg;
        }
    }

    public static String formatWeight(double kg, int unit) {
        if (unit == 4) {
            double lb = kg * 2.20462;
            return (int) (lb / 14) + ":" + String.format(Locale.US, "%.1f", lb % 14);
        }
        return String.format(Locale.US, "%.1f", convertWeight(kg, unit));
    }
}
