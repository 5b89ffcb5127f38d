/*
 * Measures a file, or a directory tree summed recursively, and reports the byte total either as a
 * number in a chosen unit or as text with an automatically chosen unit. Both public entry points
 * share the same measuring path and fall back to a total of 0 when measuring throws.
 */
package com.zendenor.edu.support.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtil {

    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * 获取指定文件大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // If measuring failed part way, blockSize is still 0, because it is only assigned after
        // the whole measuring call returns.
        return FormetFileSize(blockSize, sizeType);
    }

    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize);
    }

    /**
     * 获取指定文件大小,文件不存在时创建空文件
     */
    private static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                // The size is taken from available() on a fresh stream, the count of bytes
                // readable without blocking.
                size = fis.available();
            }
        } else {
            // A missing path is created as an empty file as a side effect, and its size is
            // reported as 0.
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // listFiles can return null for an unreadable directory; the loop then throws, and the
        // public callers catch it and report 0.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    private static String FormetFileSize(long fileS) {
        // Uses the default locale, so the decimal separator follows the device, and every result
        // carries two decimals, e.g. 512 bytes gives "512.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            return "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
            return fileSizeString;
        } else if (fileS < 1048576) {
            // Example: 1536 bytes is at least 1024 and under 1048576, so it prints 1536 / 1024 as
            // "1.50KB".
            fileSizeString = df.format((double) fileS / 1024) + "KB";
            return fileSizeString;
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
            return fileSizeString;
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
            return fileSizeString;
        }
    }

    /**
     * 转换文件大小,指定转换的类型
     */
    private static double FormetFileSize(long fileS, int sizeType) {
        // Locale.US fixes the decimal separator to a dot so that Double.valueOf can parse the
        // formatted text back; results are therefore rounded to two decimals.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double fileSizeDouble = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeDouble = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeDouble = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                // Example: 3145728 bytes with SIZETYPE_MB gives 3145728 / 1048576 = 3.0.
                fileSizeDouble = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeDouble = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            // Any sizeType outside 1 to 4 leaves the result at 0.
            default:
                break;
        }
        return fileSizeDouble;
    }

}
