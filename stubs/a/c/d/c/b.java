// Stands in for the GimKit SDK's gender constants (obfuscated name).
package a.c.d.c;

public class b {
    public static final Gender FEMALE = Gender.FEMALE;
    public static final Gender MALE = Gender.MALE;
}
