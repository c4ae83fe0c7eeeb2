/*
 * Holds the job-ad answer as a list of bids, each wrapping a creative that holds target_url.
 * Reading the url means walking getBid(), one bid, getCreative() and getTarget_url(), and any step
 * can be null, or the list can be empty, when the answer has no bid.
 */
package com.melrobex.kk.bean.wuba;

import java.util.List;

/**
 * The 58.com job-ad answer: its bids, each with the creative whose page is opened.
 */
public class WuBaZhaoPinResultBean {
    private List<BidBean> bid;

    public List<BidBean> getBid() {
        return bid;
    }

    public void setBid(List<BidBean> bid) {
        this.bid = bid;
    }

    public static class BidBean {
        private CreativeBean creative;

        public CreativeBean getCreative() {
            return creative;
        }

        public void setCreative(CreativeBean creative) {
            this.creative = creative;
        }

        public static class CreativeBean {
            /**
             * Keeps the snake_case name, so it matches the key of the same name in the answer.
             */
            private String target_url;

            public String getTarget_url() {
                return target_url;
            }

            public void setTarget_url(String target_url) {
                this.target_url = target_url;
            }
        }
    }
}
