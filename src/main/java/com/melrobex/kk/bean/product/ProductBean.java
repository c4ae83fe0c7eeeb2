package com.melrobex.kk.bean.product;

import java.util.List;

/**
 * A product with its SKUs, attributes and gifts.
 */
public class ProductBean {
    private List<SkuReturnBean> skuReturn;
    private List<InstructionsListBean> instructionsList;
    private MallSpuDTOBean mallSpuDTO;
    private List<GiftsListBean> giftsList;
    private List<MallAttrReviewVOBean> mallAttrReviewVO;
    private List<MallSkuListBean> mallSkuList;

    public List<SkuReturnBean> getSkuReturn() {
        return skuReturn;
    }

    public List<InstructionsListBean> getInstructionsList() {
        return instructionsList;
    }

    public MallSpuDTOBean getMallSpuDTO() {
        return mallSpuDTO;
    }

    public List<GiftsListBean> getGiftsList() {
        return giftsList;
    }

    public List<MallAttrReviewVOBean> getMallAttrReviewVO() {
        return mallAttrReviewVO;
    }

    public List<MallSkuListBean> getMallSkuList() {
        return mallSkuList;
    }

    public static class SkuReturnBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
        private String attrName;
        private java.util.List<ProductBean.SkuReturnBean.ButtonsListBean> buttonsList;
        private int itemType;

        public String getAttrName() {
            return attrName;
        }

        public java.util.List<ProductBean.SkuReturnBean.ButtonsListBean> getButtonsList() {
            return buttonsList;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public static class ButtonsListBean {
            private String attrValue;
            private boolean canSelect;
            private boolean selected;
            private List<String> skuList;

            public String getAttrValue() {
                return attrValue;
            }

            public boolean isCanSelect() {
                return canSelect;
            }

            public void setCanSelect(boolean canSelect) {
                this.canSelect = canSelect;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public List<String> getSkuList() {
                return skuList;
            }
        }
    }

    public static class MallAttrReviewVOBean {
        private String attrName;
        private String attrValue;

        public String getAttrName() {
            return attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }
    }

    public static class GiftsListBean {
        private int num;
        private String giftsName;
        private String giftsId;

        public int getNum() {
            return num;
        }

        public String getGiftsName() {
            return giftsName;
        }

        public String getGiftsId() {
            return giftsId;
        }
    }

    public static class InstructionsListBean {
        private String labelName;
        private String note;

        public String getLabelName() {
            return labelName;
        }

        public String getNote() {
            return note;
        }
    }

    public static class MallSkuListBean {
        private String id;
        private double specialPrice;
        private int num;
        private Double price;

        public String getId() {
            return id;
        }

        public double getSpecialPrice() {
            return specialPrice;
        }

        public int getNum() {
            return num;
        }

        public Double getPrice() {
            return price;
        }
    }

    public static class MallSpuDTOBean {
        private String activityId;
        private List<String> spuMainImageList;
        private String spuName;
        private int spuChannel;
        private int activityType;
        private List<String> spuDescList;
        private String title;
        private double minSpecialPrice;
        private double maxSpecialPrice;
        private double maxPrice;
        private double minPrice;

        public String getActivityId() {
            return activityId;
        }

        public List<String> getSpuMainImageList() {
            return spuMainImageList;
        }

        public String getSpuName() {
            return spuName;
        }

        public int getSpuChannel() {
            return spuChannel;
        }

        public int getActivityType() {
            return activityType;
        }

        public List<String> getSpuDescList() {
            return spuDescList;
        }

        public String getTitle() {
            return title;
        }

        public double getMinSpecialPrice() {
            return minSpecialPrice;
        }

        public double getMaxSpecialPrice() {
            return maxSpecialPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public double getMinPrice() {
            return minPrice;
        }
    }
}
