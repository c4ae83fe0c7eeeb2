// Stand-in for the Baidu OCR SDK (com.baidu.ocr): the token a licensed app gets; never issued here.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
