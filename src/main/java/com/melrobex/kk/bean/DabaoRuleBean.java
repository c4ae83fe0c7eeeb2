package com.melrobex.kk.bean;

/**
 * @AUTO@
 */
public class DabaoRuleBean {
    public static class LuxuryRuleBean {
    }
}
