/*
 * Holds one second-level block and its entries, and reports through getItemType which layout a
 * multi-type adapter from the BaseRecyclerViewAdapterHelper library uses for it. The type is not
 * stored. It is computed from the entry list on every call, so replacing the list with
 * setOperationOneDtoList changes the type the next time it is asked.
 */
package com.melrobex.kk.bean.service;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A second-level operation block of the service hall: its column and its entries, shown by how many there are.
 */
public class SecondLevelOperationBean implements MultiItemEntity {
    private String id;
    private String columnName;
    private List<OperationOneDtoListBean> operationOneDtoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public List<OperationOneDtoListBean> getOperationOneDtoList() {
        return operationOneDtoList;
    }

    public void setOperationOneDtoList(List<OperationOneDtoListBean> operationOneDtoList) {
        this.operationOneDtoList = operationOneDtoList;
    }

    /** One entry (1), two (2), three (3) or four and more (4); none (0). */
    @Override
    public int getItemType() {
        // Treats a null list like an empty one, so a block with no entries gives type 0 instead of
        // throwing NullPointerException.
        int size = operationOneDtoList == null ? 0 : operationOneDtoList.size();
        // Caps the type at 4, so lists of 4 and of 10 entries share one layout: size 10 gives 4
        // and size 2 gives 2.
        return size >= 4 ? 4 : size;
    }

    /**
     * One entry of the block. flag is a primitive boolean that reads false until set, and mallIds
     * is null until set.
     */
    public static class OperationOneDtoListBean {
        private boolean flag;
        private String id;
        private String title;
        private String image;
        private List<String> mallIds;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<String> getMallIds() {
            return mallIds;
        }

        public void setMallIds(List<String> mallIds) {
            this.mallIds = mallIds;
        }
    }
}
