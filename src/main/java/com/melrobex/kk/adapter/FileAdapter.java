/*
 * Lists chat file messages with name, size, sender, date and a download button, switching the
 * button to a downloaded state when the file is already on the device. The button's original text
 * and background are stored in its view tag on first bind and restored on every bind, so a
 * recycled row never keeps another file's downloaded look.
 */
package com.melrobex.kk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.util.TextFormater;
import com.melrobex.kk.R;
import com.melrobex.kk.utils.FileUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class FileAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {
    private List<EMMessage> data;
    private Context mContext;

    public FileAdapter(Context mContext, @Nullable List<EMMessage> data) {
        super(R.layout.item_file, data);
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        // Every message in the list must carry a normal file body, or the cast throws.
        EMNormalFileMessageBody eMFileMessageBody = (EMNormalFileMessageBody) item.getBody();
        eMFileMessageBody.getLocalUrl();
        String from = item.getFrom();
        String nickName = PreferenceUtils.getNickName(from);
        // Sender falls back to the raw sender id when no nickname is stored.
        helper.setText(R.id.file_name, eMFileMessageBody.getFileName()).setText(R.id.file_size, TextFormater.getDataSize(eMFileMessageBody.getFileSize())).setText(R.id.user_name, TextUtils.isEmpty(nickName) ? from : nickName).addOnClickListener(R.id.download).setText(R.id.file_time, getTime(item.getMsgTime()));
        // The divider is hidden only on the first row.
        helper.setVisible(R.id.divider, helper.getAdapterPosition() != 0);
        //如果存在
        String fileName = eMFileMessageBody.getFileName();
        TextView downloadButton = helper.getView(R.id.download);
        // Captured once per view while it is still untouched, before any downloaded styling is
        // applied.
        if (downloadButton.getTag(R.id.download) == null) {
            downloadButton.setTag(R.id.download, new Object[]{downloadButton.getText(), downloadButton.getBackground()});
        }
        Object[] buttonDefaults = (Object[]) downloadButton.getTag(R.id.download);
        downloadButton.setText((CharSequence) buttonDefaults[0]);
        downloadButton.setBackground((Drawable) buttonDefaults[1]);
        downloadButton.setClickable(true);
        // From Android Q the check goes through FileUtils by file name; older versions look for
        // the file by name in the kuaikuai/file folder under external storage.
        if (Utils.isAndroidQ()) {
            if (FileUtils.isAndroidQFileExists(mContext, fileName)) {
                TextView download = helper.getView(R.id.download);
                download.setText("已下载");
                download.setBackground(null);
                download.setClickable(false);
            }
        } else {
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "kuaikuai/file";
            File file = new File(filePath + File.separator + fileName);
            if (file.exists()) {
                TextView download = helper.getView(R.id.download);
                download.setText("已下载");
                download.setBackground(null);
                download.setClickable(false);
            }
        }

    }

    /**
     * DateFormat.format accepts the boxed millisecond count as a Number and renders year, month
     * and day in the default time zone.
     */
    public static String getTime(long msgTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return simpleDateFormat.format(msgTime);
    }
}
