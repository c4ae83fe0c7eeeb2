/*
 * Binds comment and reply messages into a shared row layout in three passes. The first pass sets
 * the sender's avatar, name, time and unread badge. The second sets the comment or reply text,
 * with a grey two-character label and a bold user name. The third sets a preview of the post or
 * article the message refers to. The reply button, the avatar and the whole row are registered as
 * child clicks, so the host screen handles them through the adapter's child-click listener.
 */
package com.melrobex.kk.adapter.message;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.CommentAndReplyBean;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.AutoChangeBgTextView;

import java.util.List;

import static android.graphics.Typeface.BOLD;

public class CommentAndReplyAdapter extends BaseQuickAdapter<CommentAndReplyBean,BaseViewHolder> {
    public CommentAndReplyAdapter(@Nullable List<CommentAndReplyBean> data) {
        super(R.layout.item_commentreplay,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentAndReplyBean item) {
        helper.addOnClickListener(R.id.abt_reply);//回复
        helper.addOnClickListener(R.id.iv_image);//头像
        helper.addOnClickListener(R.id.ll_content);//整个页面点击
        setUserInfo(helper, item);
        setCommentInfo(helper,item);
        setTreadsOrArticleInfo(helper, item);
    }

    private void setUserInfo(BaseViewHolder helper, CommentAndReplyBean item) {
        ImageView avatar = helper.getView(R.id.iv_image);
        AutoChangeBgTextView autoChangeBgTextView = helper.getView(R.id.abt_new);
        if (item.getSendMsgUserInfo() != null) {
            Utils.loadCircleImg(KKApplication.getContext(),item.getSendMsgUserInfo().getAvatar(), avatar);//头像
            helper.setText(R.id.tv_name, item.getSendMsgUserInfo().getNickName());//用户名字
            helper.setText(R.id.tv_time, item.getSendTime());//发表时间
        } else {
            // Cleared explicitly so a recycled row does not show the previous sender.
            avatar.setImageDrawable(null);
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_time, "");
        }
        // The badge shows only when the read flag is exactly 0; any other value hides it.
        if(item.isHasRead() == 0) {
            autoChangeBgTextView.setVisibility(View.VISIBLE);//新讨论
        }else {
            autoChangeBgTextView.setVisibility(View.GONE);
        }
    }

    private void setCommentInfo(BaseViewHolder helper, CommentAndReplyBean item) {
        TextView textView = helper.getView(R.id.tv_content);
        // No text is set when there is no say object.
        if (item.getMessageSayVO() != null) {
            // A deleted comment shows its content unchanged, with no label or styling.
            if (item.getMessageSayVO().isHasDel()){//评论被删除
                textView.setText(item.getMessageSayVO().getSayContent());
            }else {//否则显示正常的
                // The text is built as a two-character label, a space, the name, a full-width
                // colon and the content. Characters 0 to 2 are greyed, and the name is bolded from
                // 3 to 3 plus its length. Example: the name "Ann" gives a bold span from 3 to 6,
                // ending just before the colon.
                if (item.getMessageSayVO().getSayType() == 1){//显示评论
                    String s = "评论 " +item.getMessageSayVO().getSayUserName()+"："+item.getMessageSayVO().getSayContent();
                    textView.setText(s);
                    SpannableString ss = new SpannableString(s);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new StyleSpan(BOLD),3,3+item.getMessageSayVO().getSayUserName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                }else {//显示回复
                    // Same layout as a comment, but it names the target user, and the bold span
                    // follows that name's length.
                    String s = "回复 " +item.getMessageSayVO().getTargetSayUserName()+"："+item.getMessageSayVO().getSayContent();
                    textView.setText(s);
                    SpannableString ss = new SpannableString(s);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new StyleSpan(BOLD),3,3+item.getMessageSayVO().getTargetSayUserName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                }
            }
        }
    }

    private void setTreadsOrArticleInfo(BaseViewHolder helper, final CommentAndReplyBean item) {
        final TextView contentTv = helper.getView(R.id.tv_dongtaicontent);
        TextView title = helper.getView(R.id.tv_username);
        TextView content = helper.getView(R.id.tv_isdelete);
        ImageView image = helper.getView(R.id.iv_dongtaiimage);
        // Nothing in this pass is touched when there is no content object.
        if (item.getContentVO() != null){
            // Title and body become INVISIBLE so they keep their space, while the deletion text
            // and a fixed placeholder image take over.
            if (item.getContentVO().isHasDel()){//动态已经被删除
                content.setText(item.getContentVO().getContent());
                content.setVisibility(View.VISIBLE);
                title.setVisibility(View.INVISIBLE);
                contentTv.setVisibility(View.INVISIBLE);
                image.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.tupiansunhuai).into(image);
            }else {
                title.setVisibility(View.VISIBLE);
                contentTv.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                //显示图片
                if (item.getContentVO().getImageList() != null && item.getContentVO().getImageList().size() > 0) {
                    image.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getContentVO().getImageList().get(0)).into(image);
                }else image.setVisibility(View.GONE);
                //显示标题和内容
                if(item.getContentVO().getType() == 1 || item.getContentVO().getType() == 4){
                    title.setText(item.getContentVO().getArticleTitle());
                    contentTv.setVisibility(View.GONE);
                }else {
                    title.setText(item.getContentVO().getArticleTitle());
                    contentTv.setText(item.getContentVO().getContent());
                    contentTv.setVisibility(View.VISIBLE);
                }
                // Posted to the view's queue, so it runs after this bind returns. It gives one
                // ellipsized line when the preview has images and three lines otherwise.
                contentTv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (item.getContentVO().getImageList() != null && item.getContentVO().getImageList().size() != 0 ) {
                            contentTv.setMaxLines(1);
                            contentTv.setEllipsize(TextUtils.TruncateAt.END);
                        } else {
                            contentTv.setMaxLines(3);
                            contentTv.setEllipsize(TextUtils.TruncateAt.END);
                        }
                    }
                });
            }
        }
    }
}
