// Stands in for the GimKit SDK's session state listener (obfuscated name).
package a.c.d.c;

public interface c {
    void update(int newState);
}
