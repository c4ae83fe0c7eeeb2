/*
 * Shows chat messages as thumbnails for a grid or list, using Glide with the application context.
 * Image messages get their thumbnail, and any other message type gets an empty image view.
 */
package com.melrobex.kk.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseImageUtils;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;

import java.io.File;
import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {

    public ImageAdapter(@Nullable List<EMMessage> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        // The body is cast to an image body only after the type check, so the cast matches the
        // message kind.
        if (item.getType() == EMMessage.Type.IMAGE) {
            EMImageMessageBody imgBody = (EMImageMessageBody) item.getBody();
            String thumbUrl = imgBody.thumbnailLocalPath();
            File file = new File(thumbUrl);
            // When no thumbnail file exists at the stored local path, the path is rebuilt from the
            // image's local URL through EaseImageUtils.
            if (!file.exists()) {
                thumbUrl = EaseImageUtils.getThumbnailImagePath(imgBody.getLocalUrl());
            }
            Glide.with(KKApplication.getContext())
                    .load(thumbUrl)
                    .into((ImageView) helper.getView(R.id.image));
        } else {
            // Clearing cancels any pending load into this recycled view, so a thumbnail bound
            // earlier does not appear on a non-image message.
            Glide.with(KKApplication.getContext())
                    .clear((ImageView) helper.getView(R.id.image));
        }
    }
}
