// Stands in for the GimKit SDK's workout helpers (obfuscated name): base energy per tick, the
// console's cadence-to-speed model, slope angle, blank check and course file reading.
package a.b.a.x;

import com.dravoro.workout.erg.models.ErgManifest;
import com.dravoro.workout.models.GimKitUserInfo;

public class a_2 {
    /** Base energy in kcal over seconds, from the user's daily base consumption. */
    public static double a(double seconds, GimKitUserInfo user) {
        return user.baseEnergyConsumptionPerDay / 86400.0 * seconds;
    }

    /** Speed in m/s the console shows for a cadence: wheel turns per crank turn times the wheel. */
    public static float a(a.c.d.c.d attribute, int cadence, int power, float speed) {
        return cadence / 60f * attribute.gearRatio * attribute.wheelCircumference;
    }

    /** Slope angle in radians for a grade in percent. */
    public static double a(double gradePercent) {
        return Math.atan(gradePercent / 100.0);
    }

    public static boolean a(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The text of the course file's entry whose data starts at offset. */
    public static String a(a.c.d.d.d file, long offset, int size) {
        return file.read(offset, size);
    }

    public static ErgManifest a(a.c.d.d.d file) {
        return file.manifest;
    }
}
