package com.garmevex.specialalbum.util;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    /**
     * Creates the file at path, and its parent folders, if it is not there yet.
     */
    public static File createFile(String path) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }
}
