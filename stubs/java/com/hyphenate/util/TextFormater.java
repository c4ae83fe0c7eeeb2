// Stand-in for the Hyphenate (Easemob) chat SDK's size formatting.
package com.hyphenate.util;

public class TextFormater {
    /** A size in bytes as B, KB or MB, e.g. 1536 as "1.5KB". */
    public static String getDataSize(long size) {
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format("%.1fKB", size / 1024.0);
        return String.format("%.1fMB", size / (1024.0 * 1024));
    }
}
