// Stands in for the FIT message base inside the GimKit SDK jar (obfuscated name): a global
// message number, a local number and field values by field number.
package a.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class m1 {
    final int num;
    int localNum;
    final Map<Integer, Object> fields = new LinkedHashMap<>();

    protected m1(int num) {
        this.num = num;
    }

    /** Sets the local message number. */
    public void b(int localNum) {
        this.localNum = localNum;
    }

    /** Sets a field value (field number, value index, value, sub-field index). */
    public void a(int fieldNum, int index, Object value, int subFieldIndex) {
        fields.put(fieldNum, value);
    }

    public int getNum() {
        return num;
    }

    public Map<Integer, Object> getFields() {
        return fields;
    }
}
