// Stand-in for the Baidu OCR SDK (com.baidu.ocr), an outside service behind a licence that this
// build does not hold: there is no licence, and every recognition is refused, so the app's own
// refusal path runs and the fields are typed by hand.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;

public class OCR {
    /** The SDK's code for a missing or invalid licence. */
    public static final int NO_LICENSE = 283504;
    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    /** The licence read from the app's licence file; there is none. */
    public String getLicense() {
        return null;
    }

    /** Recognises one side ("front" or "back") of the ID card in the picture; refused. */
    public void recognizeIDCard(String idCardSide, String filePath, OnResultListener<com.baidu.ocr.sdk.model.IDCardResult> listener) {
        listener.onError(new OCRError(NO_LICENSE, "no licence"));
    }

    /** Asks for a token with the licence file; there is no licence, so it is refused. */
    public void initAccessToken(OnResultListener<com.baidu.ocr.sdk.model.AccessToken> listener, String licenseFile, Context context) {
        listener.onError(new OCRError(NO_LICENSE, "no licence"));
    }

    /** Reads the number of the bank card in the picture; refused. */
    public void recognizeBankCard(String filePath, OnResultListener<String> listener) {
        listener.onError(new OCRError(NO_LICENSE, "no licence"));
    }
}
