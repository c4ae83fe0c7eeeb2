/*
 * Holds one service entry: a label, int status and perpetual codes, an expiry kept as text, a
 * spuId string and a nested SpuDTOBean with a name, a channel and main images. spuId and the
 * nested bean are set separately, so nothing here checks that they refer to the same item.
 */
package com.melrobex.kk.bean.product;

import java.util.List;

/**
 * A service of the user's shop.
 */
public class MyServiceListBean {
    private String label;
    /**
     * An int stored as given; this class does not relate it to expiredTime.
     */
    private int perpetual;
    private SpuDTOBean spuDTO;
    private int status;
    /**
     * Plain text that is not parsed here, so comparing two expiry times needs parsing first.
     */
    private String expiredTime;
    private String spuId;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPerpetual() {
        return perpetual;
    }

    public void setPerpetual(int perpetual) {
        this.perpetual = perpetual;
    }

    public SpuDTOBean getSpuDTO() {
        return spuDTO;
    }

    public void setSpuDTO(SpuDTOBean spuDTO) {
        this.spuDTO = spuDTO;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public static class SpuDTOBean {
        /**
         * Starts null until set, so check it before taking the first image.
         */
        private List<String> spuMainImageList;
        private String spuName;
        private int spuChannel;

        public List<String> getSpuMainImageList() {
            return spuMainImageList;
        }

        public void setSpuMainImageList(List<String> spuMainImageList) {
            this.spuMainImageList = spuMainImageList;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public int getSpuChannel() {
            return spuChannel;
        }

        public void setSpuChannel(int spuChannel) {
            this.spuChannel = spuChannel;
        }
    }
}
