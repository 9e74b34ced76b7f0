/*
 * Walks a folder tree, keeps each file whose lowercased name ends with a known suffix, and adds
 * that file's length to its type's sum. loadDocuments recomputes all seven sums and their total
 * from scratch. It then posts the found files through documentList, so observers run only after
 * the sums are in place.
 */
package com.elravo.filemanager.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the documents under a folder and sums their sizes by type, in the space bar's order:
 * Word, Excel, PowerPoint, PDF, text, archives, installers.
 */
public class DocumentViewModel extends ViewModel {
    /**
     * The row index is the type index, and the first matching suffix wins. For example,
     * "Report.DOCX" lowercases to "report.docx", which ends with ".docx" and so gets type 0.
     */
    private static final String[][] TYPES = {{".doc", ".docx"}, {".xls", ".xlsx"}, {".ppt", ".pptx"},
            {".pdf"}, {".txt"}, {".zip", ".rar", ".7z"}, {".apk"}};

    public final MutableLiveData<List<File>> documentList = new MutableLiveData<>();
    private long firstTypeSize;
    private long secondTypeSize;
    public long thirdTypeSize;
    public long fourthTypeSize;
    public long fifthTypeSize;
    public long sixthTypeSize;
    public long seventhTypeSize;
    public long totalSize;

    public long getFirstTypeSize() {
        return firstTypeSize;
    }

    public long getSecondTypeSize() {
        return secondTypeSize;
    }

    public void loadDocuments(File dir) {
        List<File> files = new ArrayList<>();
        long[] sizes = new long[TYPES.length];
        collect(dir, files, sizes);
        firstTypeSize = sizes[0];
        secondTypeSize = sizes[1];
        thirdTypeSize = sizes[2];
        fourthTypeSize = sizes[3];
        fifthTypeSize = sizes[4];
        sixthTypeSize = sizes[5];
        seventhTypeSize = sizes[6];
        totalSize = 0;
        // The total is the sum of the seven type sums, so it covers only matched files.
        for (long size : sizes) {
            totalSize += size;
        }
        // postValue may be called off the main thread. If two loads post before delivery,
        // observers get only the later list.
        documentList.postValue(files);
    }

    private static void collect(File dir, List<File> files, long[] sizes) {
        File[] children = dir.listFiles();
        // listFiles gives null for a path that cannot be read or is not a folder; such a path is
        // skipped as empty.
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                // Subfolders are walked depth-first into the same list and sums.
                collect(file, files, sizes);
                continue;
            }
            // Locale.ROOT keeps the lowercasing the same in every locale, so suffix matching does
            // not depend on the device language.
            int type = typeOf(file.getName().toLowerCase(Locale.ROOT));
            if (type >= 0) {
                files.add(file);
                sizes[type] += file.length();
            }
        }
    }

    private static int typeOf(String name) {
        for (int type = 0; type < TYPES.length; type++) {
            for (String suffix : TYPES[type]) {
                if (name.endsWith(suffix)) {
                    return type;
                }
            }
        }
        // -1 marks a file of no known type; collect leaves it out of both the list and the sums.
        return -1;
    }
}
