// Stands in for the QN scale SDK's file access: "file:///android_asset/" paths read the app's assets,
// other paths the file system; the downloaded init data is kept in the app's files folder.
package util;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    private static final String ASSET = "file:///android_asset/";

    public static boolean exists(Context context, String path) {
        return readText(context, path) != null;
    }

    public static String readText(Context context, String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = path.startsWith(ASSET) ? context.getAssets().open(path.substring(ASSET.length()))
                : new FileInputStream(new File(path.startsWith("file://") ? path.substring(7) : path))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getLocalFilePath(Context context) {
        return new File(context.getFilesDir(), "qn_init_data").getAbsolutePath();
    }

    public static boolean writeLocalFile(Context context, String text) {
        try (FileOutputStream out = new FileOutputStream(getLocalFilePath(context))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
