// Stands in for the GimKit SDK's ride recorder (obfuscated name). The SDK writes a FIT file;
// the stand-in writes the same messages as plain text lines (message number, then field=value)
// to <dir>/<name>.fit.txt. a_4 is null when the file cannot be opened or after a().
package a.c.a;

import a.a.a.m1;
import a.c.a.b.b;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

public class a_2 {
    public Writer a_4;

    public a_2(String dir, String name, b session) {
        try {
            a_4 = new Writer(new FileWriter(new File(dir, name + ".fit.txt")));
            a_4.line("session gender=" + session.gender + " weight=" + session.weight
                    + " height=" + session.height + " age=" + session.age);
        } catch (IOException e) {
            a_4 = null;
        }
    }

    /** Closes the recording. */
    public void a() {
        if (a_4 != null) {
            a_4.close();
            a_4 = null;
        }
    }

    public static class Writer {
        private final FileWriter out;

        Writer(FileWriter out) {
            this.out = out;
        }

        void line(String s) throws IOException {
            out.write(s);
            out.write('\n');
        }

        public void a(m1 message) {
            StringBuilder sb = new StringBuilder(String.valueOf(message.getNum()));
            for (Map.Entry<Integer, Object> f : message.getFields().entrySet()) {
                sb.append(' ').append(f.getKey()).append('=').append(f.getValue());
            }
            try {
                line(sb.toString());
            } catch (IOException ignored) {
            }
        }

        void close() {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
