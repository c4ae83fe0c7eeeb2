// Stand-in for PictureSelector 2.x (com.luck.picture.lib); the served 2.7 lacks glideOverride:
// single or multiple choice.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    public static final int SINGLE = 1;
}
