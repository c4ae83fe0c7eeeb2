/*
 * Shows users with an avatar and a name that highlights a search keyword, plus a checkbox in
 * multi-select mode. Selection flags live in a static map keyed by position, and other code can
 * read or change it. The constructor marks every position of the initial list unselected.
 */
package com.melrobex.kk.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.User;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * 注释：最近用户的adapter
 * 最近搜索复选界面
 */

public class RecentFridensAdapter extends BaseQuickAdapter<User,BaseViewHolder> {
    private List<User> datas;
    private boolean showCheckBox;
    /**
     * convert unboxes this flag in multi-select mode, so each shown position needs an entry. init
     * supplies entries for the list size at construction time.
     */
    public static HashMap<Integer,Boolean> isSelected = new HashMap<>();
    private String keyword ;
    public RecentFridensAdapter(@Nullable List<User> data) {
        super(R.layout.item_friends_layout,data);
        this.datas = data;
        init();
    }
    public void init() {
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i, false);
        }
    }
    public void setKeyword(String keyword){
        this.keyword = keyword;
    }
    @Override
    protected void convert(BaseViewHolder helper, User item) {
        // With a keyword, Utils.matcherSearchTitle marks the matches in the name and the result is
        // rendered as HTML. An empty or null keyword shows the plain name.
        helper.setText(R.id.name,TextUtils.isEmpty(keyword) ? item.getName() : Html.fromHtml(Utils.matcherSearchTitle(item.getName(),keyword)));
        ImageView avatar = helper.getView(R.id.avatar);
        Utils.loadCircleImg(mContext, item.getHeardUrl(), avatar);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setVisibility(showCheckBox ? View.VISIBLE :View.GONE );
        if (showCheckBox) {
            Logger.d(item.getName() + " position:" + helper.getPosition() + " select:" + String.valueOf(isSelected.get(helper.getPosition())));
            checkBox.setChecked(isSelected.get(helper.getPosition()));
        }

    }
    /**
     * 设置是否显示多选框
     */
    public void setShowCheckBox(boolean isShow) {
        // Rebinds every row so that checkboxes appear or disappear at once.
        showCheckBox = isShow;
        notifyDataSetChanged();
    }

    /**
     * 判断是否是多选模式
     */
    public boolean isShowCheckBox() {
        return showCheckBox;
    }
}
