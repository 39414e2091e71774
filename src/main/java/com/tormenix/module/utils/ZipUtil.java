package com.tormenix.module.utils;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    /**
     * Extracts every entry under filePath. Failures surface as IOException, so a normal return is
     * always true. The caller keeps ownership of is, which is not closed here.
     */
    public static boolean unZipFile(InputStream is, String filePath) throws IOException {
        // 读取压缩列表
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(is));

        // 循环处理每个压缩文件
        ZipEntry ze = null;
        while ((ze = zis.getNextEntry()) != null) {
            String unzipPath = ze.getName();
            // 过滤系统文件、空名称和路径穿越
            if (unzipPath.contains("__MACOSX") || ".DS_Store".equals(unzipPath) || "android/.DS_Store".equals(unzipPath) || "".equals(unzipPath) || unzipPath.contains("../")) {
                continue;
            }
            // 创建文件
            File file = new File(filePath, unzipPath);
            // 判断是否是文件夹
            if (ze.isDirectory()) {
                file.mkdirs();
            } else {
                // Parent directories are created first, because an entry may arrive before its
                // directory entry.
                FileUtils.createOrExistsFile(file);
                copyZipContentFile(zis, file);
            }
        }
        return true;
    }


    /**
     * read returns -1 at the end of the current entry, not of the archive, so the caller's loop
     * moves on to the next entry.
     */
    private static void copyZipContentFile(ZipInputStream zis, File file) throws IOException {
        // 文件写入
        FileOutputStream fos = new FileOutputStream(file);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = zis.read(buffer)) != -1) {
            fos.write(buffer, 0, length);
        }
        fos.flush();
        fos.close();
    }
}
