// Stands in for the GimKit SDK's FIT session settings (obfuscated name): the rider's gender,
// weight (kg), height (cm) and age.
package a.c.a.b;

public class b {
    public int gender;
    public float weight;
    public float height;
    public int age;

    public b b(int gender) {
        this.gender = gender;
        return this;
    }

    public b b(float weight) {
        this.weight = weight;
        return this;
    }

    public b a(float height) {
        this.height = height;
        return this;
    }

    public b a(int age) {
        this.age = age;
        return this;
    }
}
