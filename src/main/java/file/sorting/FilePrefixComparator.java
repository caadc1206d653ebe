/*
 * Sorts files by comparing only the first FileStore.prefixLength characters of each name, so files
 * whose names share that prefix compare equal.
 */
package file.sorting;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

// Orders files by the fixed-length prefix of their names.
public final class FilePrefixComparator implements Comparator {
    public static final FilePrefixComparator INSTANCE = new FilePrefixComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        Charset charset = FileStore.charset;
        // Every name must be at least prefixLength characters long, or substring throws; with a
        // length of 8, "ab.txt" fails.
        String substring = file.getName().substring(0, FileStore.prefixLength);
        return substring.compareTo(file2.getName().substring(0, FileStore.prefixLength));
    }
}
