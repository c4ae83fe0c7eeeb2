/*
 * Groups a payment summary with a list of ordered item lines. PayInfoVOBean carries overall
 * prices, a stage count and a list of per-stage payment records, while AppItemOrderInfoVOListBean
 * describes each item line. Every class here is a plain holder whose setters store values and
 * whose getters return them unchanged, so any checking, parsing or formatting is left to callers.
 */
package com.melrobex.kk.bean.product;

import java.util.List;

public class ApplyRefundProductBean {

    /**
     * Null until set, so callers reading prices must handle a bean whose summary was never filled.
     */
    private PayInfoVOBean payInfoVO;
    /**
     * Getter and setter share this list reference; nothing here copies it or guards against null.
     */
    private List<AppItemOrderInfoVOListBean> appItemOrderInfoVOList;

    public PayInfoVOBean getPayInfoVO() {
        return payInfoVO;
    }

    public void setPayInfoVO(PayInfoVOBean payInfoVO) {
        this.payInfoVO = payInfoVO;
    }

    public List<AppItemOrderInfoVOListBean> getAppItemOrderInfoVOList() {
        return appItemOrderInfoVOList;
    }

    public void setAppItemOrderInfoVOList(List<AppItemOrderInfoVOListBean> appItemOrderInfoVOList) {
        this.appItemOrderInfoVOList = appItemOrderInfoVOList;
    }

    /**
     * Overall payment figures. Prices are Strings, so any arithmetic needs parsing first, and a
     * non-numeric value is not caught here.
     */
    public static class PayInfoVOBean {

        private String payPrice;
        private String originalPrice;
        /**
         * Stored independently of payDetailVos, so this count need not equal the list size;
         * nothing here compares them.
         */
        private int totalStage;
        private List<PayDetailVosBean> payDetailVos;

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getTotalStage() {
            return totalStage;
        }

        public void setTotalStage(int totalStage) {
            this.totalStage = totalStage;
        }

        public List<PayDetailVosBean> getPayDetailVos() {
            return payDetailVos;
        }

        public void setPayDetailVos(List<PayDetailVosBean> payDetailVos) {
            this.payDetailVos = payDetailVos;
        }

        /**
         * One payment record. Each numeric code is paired with a text name (payType and
         * payTypeName, payChannel and payChannelName, status and statusName), and each is set
         * separately, so nothing keeps a code and its name in agreement.
         */
        public static class PayDetailVosBean {

            private String id;
            private String payPrice;
            private String originalPrice;
            private int payType;
            private String payTypeName;
            
            private int payChannel;
            private String payChannelName;
            
            /**
             * payTime is a String while expiredTime is a long, so the two times need different
             * handling before they can be compared.
             */
            private String payTime;
            private int status;
            /**
             * Stage number as an int, 0 when never set; nothing ties it to the range given by
             * totalStage.
             */
            private int stage;
            private String statusName;
            /**
             * No unit or conversion is applied here; the value is returned exactly as set, and 0
             * when never set.
             */
            private long expiredTime;
            private String subOrderNumber;
            
            public String getId() {
                return id;
            }
            
            public void setId(String id) {
                this.id = id;
            }
            
            public String getPayPrice() {
                return payPrice;
            }
            
            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }
            
            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }
            
            public int getPayChannel() {
                return payChannel;
            }
            
            public void setPayChannel(int payChannel) {
                this.payChannel = payChannel;
            }
            
            public String getPayChannelName() {
                return payChannelName;
            }
            
            public void setPayChannelName(String payChannelName) {
                this.payChannelName = payChannelName;
            }
            
            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public int getStatus() {
                return status;
            }
            
            public void setStatus(int status) {
                this.status = status;
            }

            public int getStage() {
                return stage;
            }

            public void setStage(int stage) {
                this.stage = stage;
            }
    
            public String getStatusName() {
                return statusName;
            }
    
            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
    
            public long getExpiredTime() {
                return expiredTime;
            }
    
            public void setExpiredTime(long expiredTime) {
                this.expiredTime = expiredTime;
            }
            
            public String getSubOrderNumber() {
                return subOrderNumber;
            }
            
            public void setSubOrderNumber(String subOrderNumber) {
                this.subOrderNumber = subOrderNumber;
            }
        }
    }

    /**
     * One item line: an int item type, names, a payment period string, a quantity and a list of
     * image strings.
     */
    public static class AppItemOrderInfoVOListBean {

        private int itemType;
        private String spuName;
        private String specification;
        private String payPeriod;
        /**
         * Quantity as an int with no lower bound enforced; 0 when never set.
         */
        private int number;
        
        /**
         * subTitle and activityName are typed Object, so any assigned value is kept and its type
         * must be checked before it is used as text.
         */
        private Object subTitle;
        
        private Object activityName;
        
        /**
         * Null until set; the getter returns the stored list itself, not a copy.
         */
        private List<String> images;
        
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getPayPeriod() {
            return payPeriod;
        }

        public void setPayPeriod(String payPeriod) {
            this.payPeriod = payPeriod;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
        
        public Object getSubTitle() {
            return subTitle;
        }
        
        public void setSubTitle(Object subTitle) {
            this.subTitle = subTitle;
        }
        
        public Object getActivityName() {
            return activityName;
        }
        
        public void setActivityName(Object activityName) {
            this.activityName = activityName;
        }
        
        public List<String> getImages() {
            return images;
        }
        
        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
