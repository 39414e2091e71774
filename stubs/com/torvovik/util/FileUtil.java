// Stands in for the Torvovik SDK's file helper (recording files).
package com.torvovik.util;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    /** Creates the file and its folders; lock makes it read-only for other apps' writers. */
    public static boolean createFile(File file, boolean lock) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
            if (!file.exists() && !file.createNewFile()) return false;
            if (lock) file.setWritable(true, true);
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
