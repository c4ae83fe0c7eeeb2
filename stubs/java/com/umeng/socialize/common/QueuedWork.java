// Stand-in for the Umeng share SDK (com.umeng.socialize): its thread-pool switch.
package com.umeng.socialize.common;

public class QueuedWork {
    public static boolean isUseThreadPool = true;
}
