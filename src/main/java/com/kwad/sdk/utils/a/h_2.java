/*
 * Static file helpers: they read a whole file into a byte array, write bytes through a temporary
 * file renamed over the target, and create files or delete whole trees. They also build a random
 * 32-character hex id, read the system page size through reflection, and binary-search an int
 * array packed as key pairs. The write, delete and page-size paths swallow failures and report
 * false, nothing or the 4096 default, while the read paths throw IOException.
 */
package com.kwad.sdk.utils.a;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

final class h_2 {

    /**
     * Reads up to size bytes into buf from the start of the file, looping because one read may
     * return fewer bytes than asked; it stops early at end of file and leaves the rest of buf
     * untouched. Mode "rw" creates the file if it is absent.
     */
    public static void a(File file, byte[] buf, int size) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            int offset = 0;
            while (offset < size) {
                int bytesRead = raf.read(buf, offset, size - offset);
                if (bytesRead < 0) {
                    break;
                }
                offset += bytesRead;
            }
        } finally {
            h_2.closeQuietly(raf);
        }
    }

    /**
     * Writes data to name.tmp in the same directory, deletes the target, then renames the tmp file
     * onto it, returning false on any failure or exception. If the process stops between the
     * delete and the rename, only the .tmp file remains.
     */
    public static boolean a(File file, byte[] data) {
        try {
            File tmpFile = new File(file.getParent(), file.getName() + ".tmp");
            if (!h_2.af(tmpFile)) {
                return false;
            }
            RandomAccessFile raf = new RandomAccessFile(tmpFile, "rw");
            try {
                // Setting the length first trims leftover bytes from an older, longer .tmp file.
                raf.setLength(data.length);
                raf.write(data);
            } finally {
                h_2.closeQuietly(raf);
            }

            if (file.exists()) {
                if (!file.delete()) {
                    return false;
                }
            }
            return tmpFile.renameTo(file);
        } catch (Exception e) {
            // ignored
        }
        return false;
    }

    /**
     * Turns 16 random bytes into 32 lowercase hex characters, high nibble first; e.g. byte 0xA3
     * gives 'a' then '3'.
     */
    public static String Px() {
        byte[] randomBytes = new byte[16];
        a_2.aVG.nextBytes(randomBytes);
        char[] hexChars = new char[32];
        char[] lookup = a_2.aVH;
        for (int j = 0; j < randomBytes.length; j++) {
            // Masking with 0xFF turns a negative byte such as -93 into 163 before the nibble
            // shifts.
            int v = randomBytes[j] & 0xFF;
            hexChars[j << 1] = lookup[v >> 4 & 0xF];
            hexChars[(j << 1) + 1] = lookup[v & 0xF];
        }
        return new String(hexChars);
    }

    /**
     * Reads the page size from sun.misc.Unsafe through reflection, or returns 4096 when the class,
     * field or method is missing or any call throws.
     */
    public static int Py() {
        int result = 4096;
        try {
            Class<?> sun = Class.forName("sun.misc.Unsafe");
            Field unsafeField = sun.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Method pageSize = sun.getDeclaredMethod("pageSize");
            pageSize.setAccessible(true);
            result = (Integer) pageSize.invoke(unsafe);
        } catch (Throwable t) {
            // ignored
        }
        return result;
    }

    /**
     * Returns true for an existing regular file; otherwise it creates missing parent directories
     * and then the file, returning false when there is no parent, a directory can't be made, or
     * createNewFile finds the path taken, e.g. by a directory.
     */
    public static boolean af(File file) throws IOException {
        if (file.isFile()) {
            return true;
        }

        File parentFile = file.getParentFile();
        return parentFile != null && (parentFile.isDirectory() || parentFile.mkdirs()) && file.createNewFile();
    }

    /**
     * Returns null for a missing file and throws for 4 GiB or more; otherwise it reads the whole
     * file into a buffer of its length, e.g. a 1,000-byte file gives a 1,000-byte array.
     */
    public static byte[] ag(File file) throws IOException {
        if (!file.isFile()) {
            //文件不存在
            return null;
        }
        long fileSize = file.length();
        // A shift right by 32 is non-zero only when the length needs more than 32 bits, i.e.
        // 4,294,967,296 bytes or more.
        if (fileSize >> 32 != 0) {
            //文件不小于4G直接不读取
            throw new IllegalArgumentException("file too large, path:" + file.getPath());
        }
        byte[] buf = new byte[(int) fileSize];
        h_2.a(file, buf, buf.length);
        return buf;
    }

    /**
     * Ignores null and any exception thrown by close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * 文件不存在或删除失败 不会抛异常
     */
    public static void h(File file) {
        // Exceptions are caught, so a partly deleted tree stays as it is without any signal to the
        // caller.
        try {
            if (file.exists()) {
                ah(file);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Deletes depth first, children before their directory, because File.delete fails on a
     * non-empty directory; a null listing skips the children, and the directory's own delete then
     * fails quietly.
     */
    private static void ah(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    ah(f);
                }
            }
        }
        file.delete();
    }

    /**
     * Searches the even slots of an array packed in pairs, where slot 2i holds the key of entry i,
     * with keys ascending. It returns the entry index when found, otherwise the index of the last
     * key below value, or -1 when all keys are greater. E.g. buffer {10,a,20,b,30,c} with value
     * 25: hi starts at 2; mid 1 holds 20 so lo becomes 2; mid 2 holds 30 so hi becomes 1; the
     * result is 1.
     */
    public static int binarySearch(int[] buffer, int value) {
        int size = buffer.length;
        // hi starts at the last whole pair, so an odd trailing slot is never read, e.g. length 7
        // gives pairs 0 to 2.
        int lo = 0, hi = (size >> 1) - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint right even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int e = buffer[mid << 1];
            if (e < value) {
                lo = mid + 1;
            } else if (e > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return hi;
    }

    /**
     * Shared random source and the lowercase hex digit table that Px uses.
     */
    public static final class a_2 {

        static final SecureRandom aVG = new SecureRandom();
        static final char[] aVH = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };
    }
}
