// Stands in for the FIT "record" message (global number 20) inside the GimKit SDK jar.
package a.a.a;

public class b2 extends m1 {
    public b2() {
        super(20);
    }
}
