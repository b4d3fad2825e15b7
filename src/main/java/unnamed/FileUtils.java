/*
 * Deletes a file or directory tree, and thins a directory of PNG files. Thinning happens once the
 * count passes a limit: a random subset of the PNGs is removed with deleteRecursively.
 * PngFileFilter picks the files, and any exception during thinning is logged instead of thrown.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class FileUtils {
    /**
     * Children go first because File.delete cannot remove a non-empty directory. When listFiles
     * returns null, as on an I/O error, the children are skipped and the directory's own delete
     * may then fail silently.
     */
    public static void deleteRecursively(File dir) {
        if (dir != null) {
            if (dir.isDirectory()) {
                File[] children = dir.listFiles();
                if (children != null) {
                    for(int i = 0; i < children.length; ++i) {
                        deleteRecursively(children[i]);
                    }
                }
            }

            if (dir.exists()) {
                dir.delete();
            }

        }
    }

    public static void deleteExcessPngs(String dirPath, int total) {
        // A negative limit turns thinning off.
        if (total >= 0) {
            try {
                File dir = new File(dirPath);
                if (dir != null && dir.exists() && dir.isDirectory()) {
                    File[] pngs = dir.listFiles(new PngFileFilter());
                    List<File> deleteList = new LinkedList<>();
                    // Over the limit: pick about a tenth of the files at random for deletion.
                    if (pngs != null && pngs.length > total) {
                        // The count comes from the total number of PNGs, not from the excess. With
                        // 25 files and a limit of 20 it is (int)2.5 = 2 draws. With 10 files or
                        // fewer it is 0, so nothing is deleted. Draws can repeat, and repeats are
                        // skipped, so fewer files than deleteSize may go.
                        int deleteSize = (int)(pngs.length * 0.1D);

                        for(int i = 0; i < deleteSize; ++i) {
                            File file = pngs[(int)(Math.random() * pngs.length)];
                            if (!deleteList.contains(file)) {
                                deleteList.add(file);
                            }
                        }
                    }

                    Iterator<File> iterator = deleteList.iterator();

                    while(iterator.hasNext()) {
                        File file = iterator.next();
                        deleteRecursively(file);
                    }

                }
            } catch (Exception e) {
                TraceLogger.logException("FileUtils", "", e);
            }
        }
    }

    static class PngFileFilter implements FilenameFilter {
        private PngFileFilter() {
        }

        @Override
        public boolean accept(File dir, String name) {
            // The match is case-sensitive, so "a.PNG" is not counted.
            return name.endsWith(".png");
        }
    }
}
