// Stand-in for the Baidu OCR SDK (com.baidu.ocr): an ID card's recognised fields. The stand-in
// recognises nothing, so no result is ever made.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String idCardSide;
    private Object idNumber;
    private Object name;
    private Object expiryDate;

    public String getIdCardSide() {
        return idCardSide;
    }

    public Object getIdNumber() {
        return idNumber;
    }

    public Object getName() {
        return name;
    }

    public Object getExpiryDate() {
        return expiryDate;
    }
}
