package com.melrobex.kk.bean;

/**
 * The token refresh reply's data: the new token, refresh token, user id and token expiry.
 */
public class RefreshBean {
    private String token;
    private String userId;
    private String refreshToken;
    private long tokenExpireDate;

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getRefreshToken() { return refreshToken; }

    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }

    public long getTokenExpireDate() { return tokenExpireDate; }

    public void setTokenExpireDate(long tokenExpireDate) { this.tokenExpireDate = tokenExpireDate; }
}
