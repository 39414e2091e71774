// Stands in for the GimKit SDK's course file table (obfuscated name): where each entry's data
// starts in the file and how long it is: c/d the portfolio, e/f the script, g/h the music.
package a.c.d.d;

public class c {
    public long c, d, e, f, g, h;
}
