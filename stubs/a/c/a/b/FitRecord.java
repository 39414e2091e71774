// Stands in for the GimKit SDK's FIT record row: time, cadence (rpm) and power (W).
package a.c.a.b;

import java.util.Date;

public class FitRecord {
    public Date timestamp;
    public Integer cadence;
    public Integer power;
}
