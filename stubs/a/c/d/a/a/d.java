// Stands in for the GimKit SDK's course manifest versions (obfuscated name; Gson binds it).
package a.c.d.a.a;

public class d {
    public int format;
    public int content;
}
