// Stand-in for the Baidu OCR UI module (com.baidu.ocr.ui), an outside OCR service's kit that
// can't be had here: its dp-to-pixel helper.
package com.baidu.ocr.ui.util;

import android.content.res.Resources;

public class DimensionUtil {
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
