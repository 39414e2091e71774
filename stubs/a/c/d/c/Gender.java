// Stands in for the GimKit SDK's gender (FIT values: 0 female, 1 male).
package a.c.d.c;

public enum Gender {
    FEMALE(0), MALE(1);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
