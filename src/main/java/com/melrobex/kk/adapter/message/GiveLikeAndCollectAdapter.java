/*
 * Binds like and collect notifications into the same row layout as the comment list, with the
 * reply button hidden. Each row shows the sender, a message title, an optional quoted comment or
 * reply under the title, and a preview of the referenced post or article. Whether a quote exists
 * also swaps the backgrounds of the row and of the preview block. Only the avatar and the whole
 * row are registered as child clicks.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class GiveLikeAndCollectAdapter extends BaseQuickAdapter<CommentAndReplyBean,BaseViewHolder> {
    public GiveLikeAndCollectAdapter(@Nullable List<CommentAndReplyBean> data) {
        super(R.layout.item_commentreplay,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentAndReplyBean item) {
        helper.addOnClickListener(R.id.iv_image);//头像
        helper.addOnClickListener(R.id.ll_content);//整个页面点击
        // Hidden on every bind, because this list offers no reply action.
        AutoChangeBgTextView changeBgTextView = helper.getView(R.id.abt_reply);
        changeBgTextView.setVisibility(View.GONE);

        setUserInfo(helper, item);
        setCommentInfo(helper, item);
        setTreadsOrArticleInfo(helper, item);
    }

    private void setUserInfo(BaseViewHolder helper, CommentAndReplyBean item) {
        ImageView avatar = helper.getView(R.id.iv_image);
        AutoChangeBgTextView autoChangeBgTextView = helper.getView(R.id.abt_new);
        // When sender info is missing, avatar, name and time are left as they were; only the badge
        // is always updated.
        if (item.getSendMsgUserInfo() != null) {
            Utils.loadCircleImg(KKApplication.getContext(), item.getSendMsgUserInfo().getAvatar(), avatar);//头像
            helper.setText(R.id.tv_name, item.getSendMsgUserInfo().getNickName());//用户名字
            helper.setText(R.id.tv_time, item.getSendTime());//发表时间
        }
        // The badge shows only when the read flag is exactly 0.
        if (item.isHasRead() == 0) {
            autoChangeBgTextView.setVisibility(View.VISIBLE);//新讨论
        } else {
            autoChangeBgTextView.setVisibility(View.GONE);
        }
    }

    private void setCommentInfo(BaseViewHolder helper, final CommentAndReplyBean item) {
        //消息标题
        helper.setText(R.id.tv_content, item.getMessageTitle());//消息提醒
        //消息内容
        TextView contentTv = helper.getView(R.id.tv_pinglun);
        LinearLayout contentLl = helper.getView(R.id.ll_pinglun);
        RelativeLayout replyRl = helper.getView(R.id.ll_content);
        RelativeLayout dongtaiRl = helper.getView(R.id.rl_dongtai);
        // With a quote, the row is white and the preview is grey. Without one, the colours swap
        // and the quote block is removed from the layout.
        if (item.getMessageSayVO() != null) {
            replyRl.setBackgroundColor(Color.parseColor("#ffffff"));
            dongtaiRl.setBackgroundColor(Color.parseColor("#F9F9F9"));
            contentLl.setVisibility(View.VISIBLE);
            // A comment reads name, full-width colon, content, with the name bolded from 0 to its
            // length. Example: "Bo：hi" bolds 0 to 2. A deleted comment shows its content plainly.
            if (item.getMessageSayVO().getSayType() == 1){//显示评论  
                if (item.getMessageSayVO().isHasDel()){//评论已经被删除  
                    contentTv.setText(item.getMessageSayVO().getSayContent());
                }else {//否则显示正常的    
                    String s =  item.getMessageSayVO().getSayUserName()+"："+item.getMessageSayVO().getSayContent();
                    contentTv.setText(s);
                    SpannableString ss = new SpannableString(s);
                    if (item.getMessageSayVO().getSayUserName() != null) ss.setSpan(new StyleSpan(BOLD),0,item.getMessageSayVO().getSayUserName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentTv.setText(ss);
                }
            }else {//显示回复    
                // A reply reads name, " 回复 ", target, colon, content. With name length n and
                // target length m, the name is bolded from 0 to n, the label is greyed from n+1 to
                // n+3, and the target is bolded from n+4 to n+4+m. Example: "Bo 回复 Al：x" gives
                // bold 0 to 2, grey 3 to 5 and bold 6 to 8.
                String s = item.getMessageSayVO().getSayUserName() + " 回复 " + item.getMessageSayVO().getTargetSayUserName()+"："+item.getMessageSayVO().getSayContent();
                contentTv.setText(s);
                // Styling is applied only when both names are non-null; otherwise the plain string
                // stays.
                if (item.getMessageSayVO().getSayUserName() != null && item.getMessageSayVO().getTargetSayUserName() != null){
                    SpannableString ss = new SpannableString(s);
                    ss.setSpan(new StyleSpan(BOLD),0,item.getMessageSayVO().getSayUserName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),item.getMessageSayVO().getSayUserName().length()+1,item.getMessageSayVO().getSayUserName().length() + 3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new StyleSpan(BOLD),item.getMessageSayVO().getSayUserName().length()+4,(item.getMessageSayVO().getSayUserName().length()+4)+item.getMessageSayVO().getTargetSayUserName().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentTv.setText(ss);
                }
            }
        }else {
            replyRl.setBackgroundColor(Color.parseColor("#F9F9F9"));
            dongtaiRl.setBackgroundColor(Color.parseColor("#ffffff"));
            contentLl.setVisibility(View.GONE);
        }
    }

    private void setTreadsOrArticleInfo(BaseViewHolder helper, final CommentAndReplyBean item) {
        final TextView contentTv = helper.getView(R.id.tv_dongtaicontent);
        TextView title = helper.getView(R.id.tv_username);
        TextView content = helper.getView(R.id.tv_isdelete);
        ImageView image = helper.getView(R.id.iv_dongtaiimage);
        if (item.getContentVO() != null){
            // Title and body become INVISIBLE so they keep their space, while the deletion text
            // and a fixed placeholder image are shown.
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
                // Posted so it runs after this bind returns. It gives one ellipsized line with
                // images and three lines without.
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
        }else {
            // With no content object, title and body are emptied and the deletion text and image
            // are hidden, so a recycled row shows no stale preview.
            title.setText("");
            contentTv.setText("");
            content.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }
    }
}
