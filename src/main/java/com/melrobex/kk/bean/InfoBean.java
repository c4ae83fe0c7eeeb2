/*
 * Mirrors one page of the information feed: a top-level headlines list, plus an article block with
 * a total and the page's rows. Each row picks its own InfoAdapter view type through getItemType.
 * This lets one list mix headline blocks, three-picture rows and one-picture rows. HeadlinesBean
 * serves both the top-level list and rows that embed a headline block.
 */
package com.melrobex.kk.bean;

import java.util.List;

/**
 * A page of food-safety information: its articles and the headlines among them.
 */
public class InfoBean {
    /**
     * Has a getter but no setter, so only something that writes the field directly can fill it;
     * otherwise it stays null.
     */
    private List<HeadlinesBean> headlines;
    private ArticleBean article;

    public List<HeadlinesBean> getHeadlines() {
        return headlines;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public static class ArticleBean {
        /**
         * The count as received; it is never compared with list here and can differ from
         * getSize().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /** The number of rows on this page. */
        public int getSize() {
            // A null list gives 0 instead of throwing; a list of 10 rows gives 10.
            return list == null ? 0 : list.size();
        }

        /**
         * Implementing MultiItemEntity lets a multi-type adapter ask each row for its own view
         * type.
         */
        public static class ListBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
            private String browseCountStr;
            private String title;
            private String source;
            private List<String> imgList;
            private List<HeadlinesBean> headlines;
            /**
             * Stored only; getItemType does not look at it when choosing the view type.
             */
            private int top;
            private String id;

            public String getBrowseCountStr() {
                return browseCountStr;
            }

            public void setBrowseCountStr(String browseCountStr) {
                this.browseCountStr = browseCountStr;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public List<HeadlinesBean> getHeadlines() {
                return headlines;
            }

            public void setHeadlines(List<HeadlinesBean> headlines) {
                this.headlines = headlines;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /** The headline block, a row with three pictures, or a row with one. */
            public int getItemType() {
                // Checked first: any non-null headlines list, even an empty one, makes the row a
                // headline block before images are looked at. For example, an empty headlines list
                // with 3 images still gives TYPE_TouTiao.
                if (headlines != null) return com.melrobex.kk.adapter.InfoAdapter.TYPE_TouTiao;
                // Otherwise, three or more images give TYPE_THREE, and fewer, or a null imgList,
                // give TYPE_SINGLE. For example, 2 images give TYPE_SINGLE and 5 give TYPE_THREE.
                return imgList != null && imgList.size() >= 3 ? com.melrobex.kk.adapter.InfoAdapter.TYPE_THREE
                        : com.melrobex.kk.adapter.InfoAdapter.TYPE_SINGLE;
            }
        }
    }

    /**
     * One headline, used both in the top-level list and inside rows of type TYPE_TouTiao.
     */
    public static class HeadlinesBean {
        private String category;
        /**
         * A number, while fakeBrowseCount is a string; the two are stored separately and nothing
         * here converts between them.
         */
        private int viewCount;
        private List<String> imgList;
        private String title;
        private String source;
        private String fakeBrowseCount;
        private String id;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getFakeBrowseCount() {
            return fakeBrowseCount;
        }

        public void setFakeBrowseCount(String fakeBrowseCount) {
            this.fakeBrowseCount = fakeBrowseCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
