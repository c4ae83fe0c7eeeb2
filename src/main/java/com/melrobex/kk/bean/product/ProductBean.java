/*
 * Groups the data of one product as separate parts: a MallSpuDTOBean with names, images and price
 * ranges, a list of SKU rows with ids, prices and a num, rows of attribute buttons that each carry
 * a skuList, name-value attribute pairs, labelled notes and gift entries. Each part is set on its
 * own and no method links them. Any matching of a button's skuList against the SKU ids is left to
 * the code that reads the bean.
 */
package com.melrobex.kk.bean.product;

import java.util.List;

/**
 * A product with its SKUs, attributes and gifts.
 */
public class ProductBean {
    /**
     * Rows for a multi-type list; each SkuReturnBean reports its own itemType to the adapter.
     */
    private List<SkuReturnBean> skuReturn;
    private List<InstructionsListBean> instructionsList;
    private MallSpuDTOBean mallSpuDTO;
    private List<GiftsListBean> giftsList;
    private List<MallAttrReviewVOBean> mallAttrReviewVO;
    /**
     * Starts null until set, like every list field here, so callers check before iterating.
     */
    private List<MallSkuListBean> mallSkuList;

    public List<SkuReturnBean> getSkuReturn() {
        return skuReturn;
    }

    public void setSkuReturn(List<SkuReturnBean> skuReturn) {
        this.skuReturn = skuReturn;
    }

    public List<InstructionsListBean> getInstructionsList() {
        return instructionsList;
    }

    public void setInstructionsList(List<InstructionsListBean> instructionsList) {
        this.instructionsList = instructionsList;
    }

    public MallSpuDTOBean getMallSpuDTO() {
        return mallSpuDTO;
    }

    public void setMallSpuDTO(MallSpuDTOBean mallSpuDTO) {
        this.mallSpuDTO = mallSpuDTO;
    }

    public List<GiftsListBean> getGiftsList() {
        return giftsList;
    }

    public void setGiftsList(List<GiftsListBean> giftsList) {
        this.giftsList = giftsList;
    }

    public List<MallAttrReviewVOBean> getMallAttrReviewVO() {
        return mallAttrReviewVO;
    }

    public void setMallAttrReviewVO(List<MallAttrReviewVOBean> mallAttrReviewVO) {
        this.mallAttrReviewVO = mallAttrReviewVO;
    }

    public List<MallSkuListBean> getMallSkuList() {
        return mallSkuList;
    }

    public void setMallSkuList(List<MallSkuListBean> mallSkuList) {
        this.mallSkuList = mallSkuList;
    }

    /**
     * getItemType returns the stored itemType, which the MultiItemEntity adapter uses to choose
     * the layout for the row. It stays 0 until setItemType is called, so a row left unset is shown
     * with whatever layout type 0 maps to.
     */
    public static class SkuReturnBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
        private String attrName;
        /**
         * The buttons of this row, under its attrName; starts null until set.
         */
        private java.util.List<ProductBean.SkuReturnBean.ButtonsListBean> buttonsList;
        private int itemType;

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public java.util.List<ProductBean.SkuReturnBean.ButtonsListBean> getButtonsList() {
            return buttonsList;
        }

        public void setButtonsList(java.util.List<ProductBean.SkuReturnBean.ButtonsListBean> buttonsList) {
            this.buttonsList = buttonsList;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * One value of an attribute. canSelect and selected are independent booleans that both
         * start false, and nothing keeps them consistent, so a button can be marked selected while
         * canSelect is false unless the caller prevents it.
         */
        public static class ButtonsListBean {
            private String attrValue;
            private boolean canSelect;
            private boolean selected;
            /**
             * A string list kept per button, separate from the skuList of every other button; it
             * starts null until set.
             */
            private List<String> skuList;

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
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

            public void setSkuList(List<String> skuList) {
                this.skuList = skuList;
            }
        }
    }

    /**
     * A plain attribute name and value pair, with no link to the buttons in SkuReturnBean.
     */
    public static class MallAttrReviewVOBean {
        private String attrName;
        private String attrValue;

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }

    /**
     * One gift line: a count, a name and a string id; unlike GiftBean, it carries no price or
     * images.
     */
    public static class GiftsListBean {
        private int num;
        private String giftsName;
        private String giftsId;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getGiftsName() {
            return giftsName;
        }

        public void setGiftsName(String giftsName) {
            this.giftsName = giftsName;
        }

        public String getGiftsId() {
            return giftsId;
        }

        public void setGiftsId(String giftsId) {
            this.giftsId = giftsId;
        }
    }

    public static class InstructionsListBean {
        private String labelName;
        private String note;

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }

    /**
     * One SKU row. specialPrice is a primitive double and reads 0.0 when never set, while price is
     * a boxed Double and reads null. So double p = getPrice() throws NullPointerException on an
     * unset price, and a missing special price cannot be told apart from a real 0.0.
     */
    public static class MallSkuListBean {
        private String id;
        private double specialPrice;
        /**
         * An int count that starts at 0; nothing here stops it from going negative.
         */
        private int num;
        private Double price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(double specialPrice) {
            this.specialPrice = specialPrice;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }
    }

    public static class MallSpuDTOBean {
        /**
         * A string activityId is kept beside an int activityType; neither is checked against the
         * other.
         */
        private String activityId;
        private List<String> spuMainImageList;
        private String spuName;
        private int spuChannel;
        private int activityType;
        /**
         * Text lines of the description, separate from title and spuName.
         */
        private List<String> spuDescList;
        private String title;
        /**
         * Two ranges, special and regular, each held as a min and a max double. They are set
         * independently, so nothing keeps min at or below max, or the special range inside the
         * regular one; for example, a min of 39.9 and a max of 29.9 are both accepted as set.
         */
        private double minSpecialPrice;
        private double maxSpecialPrice;
        private double maxPrice;
        private double minPrice;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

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

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public List<String> getSpuDescList() {
            return spuDescList;
        }

        public void setSpuDescList(List<String> spuDescList) {
            this.spuDescList = spuDescList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getMinSpecialPrice() {
            return minSpecialPrice;
        }

        public void setMinSpecialPrice(double minSpecialPrice) {
            this.minSpecialPrice = minSpecialPrice;
        }

        public double getMaxSpecialPrice() {
            return maxSpecialPrice;
        }

        public void setMaxSpecialPrice(double maxSpecialPrice) {
            this.maxSpecialPrice = maxSpecialPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }
    }
}
