// Stands in for the GimKit SDK's course cover images entry (obfuscated name; Gson binds it).
package a.c.d.a.a;

import java.util.List;

public class a_2 {
    public List<String> mobile;
    public List<String> tv;
    public List<String> tablet;
    public List<String> desktop;
}
