// Stand-in for the Hyphenate (Easemob) chat SDK's storage folders on the device.
package com.hyphenate.util;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() { return INSTANCE; }

    /** Where chat pictures are kept: the app's temporary files. */
    public File getImagePath() { return new File(System.getProperty("java.io.tmpdir")); }
}
