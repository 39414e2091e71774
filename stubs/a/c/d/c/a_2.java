// Stands in for the GimKit SDK's state holder base (obfuscated name): its listeners.
package a.c.d.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public List<c> a = new ArrayList<>();

    public void a(c listener) {
        a.add(listener);
    }
}
