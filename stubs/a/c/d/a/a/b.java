// Stands in for the GimKit SDK's course portfolio extras (obfuscated name; Gson binds it).
package a.c.d.a.a;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class b {
    public Detail tips;
    @SerializedName("for")
    public Detail forWhom;

    public static class Detail {
        public List<String> detail;
        public String title;
    }
}
