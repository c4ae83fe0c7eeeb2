/*
 * Passes a picture's path to the OCR SDK's bank card reader and relays the outcome to a
 * ServiceListener.
 */
package com.melrobex.kk.request;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Card recognition through the OCR service.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);

        void fail();
    }

    /** Reads the number of the bank card pictured at filePath. */
    public static void recBankCard(Context context, String filePath, ServiceListener listener) {
        OCR.getInstance(context).recognizeBankCard(filePath, new OnResultListener<String>() {
            @Override
            public void onResult(String result) {
                // The result text goes on unchanged and unparsed.
                listener.onResult(result);
            }

            @Override
            public void onError(OCRError error) {
                // The OCRError's details are dropped; the listener only learns that reading
                // failed.
                listener.fail();
            }
        });
    }
}
