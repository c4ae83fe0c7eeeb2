package com.melrobex.kk.bean.wallet;

/**
 * The state of the user's provider wallet.
 */
public class ProviderStateBean {
    private int providerStatus;
    private String providerId;
    private String providerType;
    private int walletStatus;

    public int getProviderStatus() {
        return providerStatus;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderType() {
        return providerType;
    }

    public int getWalletStatus() {
        return walletStatus;
    }
}
