// Stand-in for the Umeng share SDK (com.umeng.socialize): the share board's look.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public String title;
    public boolean indicator;

    public ShareBoardConfig setTitleText(String title) { this.title = title; return this; }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) { indicator = visible; return this; }
}
