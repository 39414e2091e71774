// Stands in for the GimKit SDK's console bike settings (obfuscated name): wheel circumference
// (m, a 700x23c wheel) and wheel turns per crank turn.
package a.c.d.c;

public class d {
    public float wheelCircumference = 2.096f;
    public float gearRatio = 2.0f;
}
