/*
 * Groups a consultant's profile as public, directly writable fields, marked Serializable for Java
 * serialization.
 */
package com.melrobex.kk.bean.job;

import java.io.Serializable;

public class ConsultantBean implements Serializable {
    
    public String picture;
    public String selfIntroduction;
    public String qrCode;
    public String tel;
    public long id;
    public String salesmanName;
}
