/*
 * Sorts files by full name in descending order by swapping the arguments to String.compareTo.
 */
package file.sorting;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

// Orders files by name, descending.
public final class ReverseNameComparator implements Comparator {
    public static final ReverseNameComparator INSTANCE = new ReverseNameComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        Charset charset = FileStore.charset;
        // For names "a" and "b", "a".compareTo("b") is negative, so "b" sorts first.
        String name = file2.getName();
        return name.compareTo(file.getName());
    }
}
