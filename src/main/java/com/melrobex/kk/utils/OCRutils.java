package com.melrobex.kk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.melrobex.kk.request.FileUtil;

/**
 * ID card capture and recognition through the OCR SDK: the capture screen for a side writes the
 * picture to FileUtil's file and answers the caller with request code 102 (the side in
 * "contentType").
 */
public class OCRutils {
    private static final int REQUEST_CODE_CAMERA = 102;

    public static void IDCardFace(Activity activity) {
        capture(activity, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
    }

    public static void IDCardBack(Activity activity) {
        capture(activity, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
    }

    private static void capture(Activity activity, String side) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(activity).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, side);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /** Recognises the side ("front" or "back") of the ID card in the picture at the path. */
    public static void recIDCard(Context context, String idCardSide, String filePath, OnResultListener<IDCardResult> listener) {
        OCR.getInstance(context).recognizeIDCard(idCardSide, filePath, listener);
    }
}
