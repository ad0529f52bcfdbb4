/*
 * Eager singleton that exposes two fixed storage names, a folder and an export file name; the
 * getters read the static fields at call time.
 */
package com.dorrazo.secretnote.util;

public final class StorageNames {

    public static StorageNames instance = null;

    static {

        instance = new StorageNames();

    }

    private StorageNames () {

    }

    private static String folderName = "Notes";
    private static String exportFileName = "SecureNotesExportedFile";

    public final String getFolderName() {
        return folderName;
    }

    public final String getExportFileName() {
        return exportFileName;
    }
}
