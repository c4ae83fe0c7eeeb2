package com.melrobex.kk.bean;

/**
 * The packaging order rules, as the backend answers them.
 */
public class DabaoRuleBean {
    public static class LuxuryRuleBean {
    }
}
