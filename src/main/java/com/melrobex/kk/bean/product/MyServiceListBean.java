package com.melrobex.kk.bean.product;

import java.util.List;

/**
 * A service of the user's shop.
 */
public class MyServiceListBean {
    private String label;
    private int perpetual;
    private SpuDTOBean spuDTO;
    private int status;
    private String expiredTime;
    private String spuId;

    public String getLabel() {
        return label;
    }

    public int getPerpetual() {
        return perpetual;
    }

    public SpuDTOBean getSpuDTO() {
        return spuDTO;
    }

    public int getStatus() {
        return status;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getSpuId() {
        return spuId;
    }

    public static class SpuDTOBean {
        private List<String> spuMainImageList;
        private String spuName;
        private int spuChannel;

        public List<String> getSpuMainImageList() {
            return spuMainImageList;
        }

        public String getSpuName() {
            return spuName;
        }

        public int getSpuChannel() {
            return spuChannel;
        }
    }
}
