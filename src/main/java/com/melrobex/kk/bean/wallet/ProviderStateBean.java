/*
 * Holds the provider and wallet state as plain fields with getters and setters and no logic.
 */
package com.melrobex.kk.bean.wallet;

/**
 * The state of the user's provider wallet.
 */
public class ProviderStateBean {
    /**
     * providerStatus and walletStatus are separate int codes. Both read 0 when unset, so an unset
     * status cannot be told from a real 0.
     */
    private int providerStatus;
    private String providerId;
    private String providerType;
    private int walletStatus;

    public int getProviderStatus() {
        return providerStatus;
    }

    public void setProviderStatus(int providerStatus) {
        this.providerStatus = providerStatus;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public int getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(int walletStatus) {
        this.walletStatus = walletStatus;
    }
}
