// Stands in for the GimKit SDK's course file (obfuscated name): a zip holding manifest.json,
// portfolio.json, the script the manifest names and its music (stored uncompressed so the
// player can read it in place). Finds each entry's data offset from the zip directory.
package a.c.d.d;

import com.dravoro.workout.erg.models.ErgManifest;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class d {
    public final c a_4 = new c();
    public final ErgManifest manifest;
    private final String path;
    private final Map<Long, String> namesByOffset = new HashMap<>();
    private final Map<String, long[]> dataByName = new HashMap<>();

    public d(String path) throws IOException {
        this.path = path;
        readDirectory();
        manifest = new Gson().fromJson(text("manifest.json"), ErgManifest.class);
        if (manifest == null || manifest.scripts == null) throw new IOException("no manifest");
        set("portfolio.json", 0);
        set(manifest.scripts.intensity, 1);
        if (manifest.bgm != null && !manifest.bgm.isEmpty()) set(manifest.bgm.get(0), 2);
    }

    private void set(String name, int which) {
        long[] at = dataByName.get(name);
        if (at == null) return;
        if (which == 0) { a_4.c = at[0]; a_4.d = at[1]; }
        else if (which == 1) { a_4.e = at[0]; a_4.f = at[1]; }
        else { a_4.g = at[0]; a_4.h = at[1]; }
    }

    /** Reads the central directory: each entry's local header, hence where its data starts. */
    private void readDirectory() throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            long len = f.length();
            long eocd = -1;
            for (long p = len - 22; p >= Math.max(0, len - 65557); p--) {
                f.seek(p);
                if (Integer.reverseBytes(f.readInt()) == 0x06054b50) { eocd = p; break; }
            }
            if (eocd < 0) throw new IOException("not a zip");
            f.seek(eocd + 10);
            int count = Short.reverseBytes(f.readShort()) & 0xffff;
            f.seek(eocd + 16);
            long cd = Integer.reverseBytes(f.readInt()) & 0xffffffffL;
            for (int i = 0; i < count; i++) {
                f.seek(cd);
                if (Integer.reverseBytes(f.readInt()) != 0x02014b50) break;
                f.seek(cd + 20);
                long size = Integer.reverseBytes(f.readInt()) & 0xffffffffL;
                f.seek(cd + 28);
                int nameLen = Short.reverseBytes(f.readShort()) & 0xffff;
                int extraLen = Short.reverseBytes(f.readShort()) & 0xffff;
                int commentLen = Short.reverseBytes(f.readShort()) & 0xffff;
                f.seek(cd + 42);
                long local = Integer.reverseBytes(f.readInt()) & 0xffffffffL;
                byte[] name = new byte[nameLen];
                f.readFully(name);
                f.seek(local + 26);
                int localName = Short.reverseBytes(f.readShort()) & 0xffff;
                int localExtra = Short.reverseBytes(f.readShort()) & 0xffff;
                long data = local + 30 + localName + localExtra;
                String n = new String(name, StandardCharsets.UTF_8);
                dataByName.put(n, new long[]{data, size});
                namesByOffset.put(data, n);
                cd += 46 + nameLen + extraLen + commentLen;
            }
        }
    }

    private String text(String name) throws IOException {
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry entry = zip.getEntry(name);
            if (entry == null) return null;
            try (InputStream in = zip.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toString("UTF-8");
            }
        }
    }

    /** The text of the entry whose data starts at offset (null when there is none). */
    public String read(long offset, int size) {
        String name = namesByOffset.get(offset);
        if (name == null) return null;
        try {
            return text(name);
        } catch (IOException e) {
            return null;
        }
    }
}
