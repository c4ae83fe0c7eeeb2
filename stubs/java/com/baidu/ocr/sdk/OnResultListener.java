// Stand-in for the Baidu OCR SDK (com.baidu.ocr), an outside service behind a licence: the
// callback of a recognition or token request.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
