// Stands in for the FIT date-time inside the GimKit SDK jar: seconds since the FIT epoch
// (1989-12-31T00:00:00Z).
package a.a.a;

import java.util.Date;

public class s {
    private static final long FIT_EPOCH_OFFSET = 631065600L;
    private final long seconds;

    public s(Date date) {
        seconds = date.getTime() / 1000 - FIT_EPOCH_OFFSET;
    }

    public Long a() {
        return seconds;
    }
}
