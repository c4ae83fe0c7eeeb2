/*
 * Shows a confirmation dialog for forwarding one chat message, or a contact card, to one user or a
 * list of users, then sends it through the Hyphenate chat client. onCreate fills a header with one
 * avatar and name, or a horizontal row of avatars, and a preview chosen by the message type. A
 * confirm click reaches onClickBody only through the AspectJ closure built in onClick. onClickBody
 * resends the content with sendMsg or sendMingPian, sends the typed note as a separate text
 * message, dismisses the dialog and calls the listener unless a send step cleared it.
 */
package com.melrobex.kk.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.util.PathUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.HeaderImageAdapter;
import com.melrobex.kk.bean.User;
import com.melrobex.kk.utils.AppSPUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ForwardDialog extends Dialog implements View.OnClickListener {

    // Join point describing onClick, used by the double-click aspect
    private static final JoinPoint.StaticPart onClickStaticPart;

    static {
        // The static part is built once per class and reused by every onClick call, so each click
        // only creates the per-call JoinPoint.
        Factory factory = new Factory("ForwardDialog.java", ForwardDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.ForwardDialog", "android.view.View", "view",
                        "", "void"), 169);
    }

    ImageView         avtar;
    TextView         name;
    LinearLayout     singleInfo;
    RecyclerView     recyclerView;
    ImageView        forwadImage;
    TextView         forwardType;
    TextView         forwardName;
    LinearLayout     llForward;
    MyEditText         editText;
    TextView         dialogCancel;
    TextView         dialogConfirm;
    View dialogLine;
    /**
     * The value 1 means the dialog forwards mUser itself as a contact card instead of mMessage;
     * any other value forwards the message. Only the single-user constructor sets it, so the list
     * constructor leaves it at 0.
     */
    public int selectType;


    /**
     * Set by whichever constructor ran: true means mUser is set and mUserList is null, false the
     * reverse. onCreate and onClickBody branch on it.
     */
    private boolean single;
    private User mUser;
    private List<User> mUserList;
    private Context mContext;

    private HeaderImageAdapter mHeaderImageAdapter;


    private EMMessage mMessage;
    /**
     * Optional recipient for card forwarding; when it is empty, onClickBody derives the peer from
     * mMessage instead.
     */
    private String toChatUsername;

    /**
     * sendMsg sets this to null when a video thumbnail or file cannot be prepared, which
     * suppresses the onConfirm call made after sending.
     */
    private onConfirmListener mOnConfirmListener;

    /**
     * Single-recipient form: user is the recipient when selectType is not 1, and the card being
     * shared when it is 1.
     */
    public ForwardDialog(@NonNull Context context, EMMessage message, User user, onConfirmListener onConfirmListener, int selectType) {
        super(context, R.style.Dialog);
        this.mMessage = message;
        this.mUser = user;
        this.single = true;
        this.mContext = context;
        this.mOnConfirmListener = onConfirmListener;
        this.selectType=selectType;
    }

    public ForwardDialog(@NonNull Context context, EMMessage message, List<User> userList, onConfirmListener onConfirmListener) {
        super(context, R.style.Dialog);
        this.mMessage = message;
        this.mUserList = userList;
        this.single = false;
        this.mContext = context;
        this.mOnConfirmListener = onConfirmListener;
    }

    /**
     * initViews must run right after setContentView because every branch below writes to the views
     * it looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_dialog_layout);
        initViews();
        if (single) {
            Utils.loadCircleImg(null, mUser.getHeardUrl(), avtar);
            name.setText(mUser.getName());
            recyclerView.setVisibility(View.GONE);
        } else {
            singleInfo.setVisibility(View.GONE);
            mHeaderImageAdapter = new HeaderImageAdapter(mUserList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(mHeaderImageAdapter);
        }


        // For a card, the preview shows the card label and the user's name with no image.
        if (selectType==1){
            forwadImage.setVisibility(View.GONE);
            String stringAttribute = mUser.getName();
            forwardType.setText(String.format(mContext.getResources().getString(R.string.forward_type), "名片"));
            forwardName.setText(stringAttribute);
        }else {
            ChangeUI();

        }


    }

    /**
     * Picks the preview for mMessage's type; any type other than these four leaves the layout's
     * default views unchanged.
     */
    private void ChangeUI() {
        switch (mMessage.getType()) {
            case TXT:
                // A text message with records=true is a card built by sendMingPian, so its shown
                // name comes from the EXT_CARD_NAME attribute rather than from the fixed body
                // text.
                if (mMessage.getBooleanAttribute("records", false)) {
                    forwadImage.setVisibility(View.GONE);
                    String stringAttribute = mMessage.getStringAttribute("EXT_CARD_NAME", "");
                    forwardType.setText(String.format(mContext.getResources().getString(R.string.forward_type), "名片"));
                    forwardName.setText(stringAttribute);
                } else {
                    forwadImage.setVisibility(View.GONE);
                    forwardType.setVisibility(View.GONE);
                    String msg = ((EMTextMessageBody) mMessage.getBody()).getMessage();
                    forwardName.setText(msg);
                }
                break;
            case IMAGE:
                // Images hide the text row and show only the remote thumbnail, loaded by Glide.
                llForward.setVisibility(View.GONE);
                String thumbnailUrl = ((EMImageMessageBody) mMessage.getBody()).getThumbnailUrl();
                Glide.with(mContext).load(thumbnailUrl).into(forwadImage);
                break;
            case VIDEO:
                forwadImage.setVisibility(View.GONE);
                String fileName = ((EMVideoMessageBody) mMessage.getBody()).getFileName();
                forwardType.setText(String.format(mContext.getResources().getString(R.string.forward_type), "视频"));
                forwardName.setText(fileName);
                break;
            case FILE:
                forwadImage.setVisibility(View.GONE);
                String fileMessageBodyName = ((EMFileMessageBody) mMessage.getBody()).getFileName();
                forwardType.setText(String.format(mContext.getResources().getString(R.string.forward_type), "文件"));
                forwardName.setText(fileMessageBodyName);
                break;

        }
    }

    /**
     * Binds the views from forward_dialog_layout and routes both buttons to onClick, which is the
     * only path to onClickBody.
     */
    private void initViews() {
        avtar = findViewById(R.id.avtar);
        name = findViewById(R.id.name);
        singleInfo = findViewById(R.id.singleInfo);
        recyclerView = findViewById(R.id.recyclerView);
        forwadImage = findViewById(R.id.forwad_image);
        forwardType = findViewById(R.id.forward_type);
        forwardName = findViewById(R.id.forward_name);
        llForward = findViewById(R.id.ll_forward);
        editText = findViewById(R.id.editText);

        dialogCancel = findViewById(R.id.dialog_cancel);
        dialogConfirm = findViewById(R.id.dialog_confirm);
        dialogCancel.setOnClickListener(this);
        dialogConfirm.setOnClickListener(this);

    }


    /**
     * OnClickClosure.run calls this with the dialog passed explicitly, which is why it is static
     * and reads the dialog's fields through the parameter.
     */
    static void onClickBody(ForwardDialog dialog, View v, JoinPoint joinPoint) {

        switch (v.getId()) {
            case R.id.dialog_cancel:
                dialog.dismiss();
                break;
            case R.id.dialog_confirm:
                String msg = dialog.editText.getText().toString();
                if (dialog.single) {
                    if (dialog.selectType==1){
                        // The card recipient is toChatUsername if set, otherwise the other party
                        // of mMessage: with current user id "u1", a message from "u2" to "u1" goes
                        // to "u2", and one from "u1" to "u3" goes to "u3".
                        dialog.sendMingPian(dialog.mUser.getUserName(), dialog.mUser.getName(), dialog.mUser.getHeardUrl(), !TextUtils.isEmpty(dialog.toChatUsername) ? dialog.toChatUsername : dialog.mMessage.getTo().equals(PreferenceUtils.getUserId()) ? dialog.mMessage.getFrom() : dialog.mMessage.getTo());
                        if (!TextUtils.isEmpty(msg)) {
                            dialog.sendTextMessage(msg, !TextUtils.isEmpty(dialog.toChatUsername) ? dialog.toChatUsername : dialog.mMessage.getTo().equals(PreferenceUtils.getUserId()) ? dialog.mMessage.getFrom() : dialog.mMessage.getTo());
                        }
                    }else {
                        // In the single case the forwarded content is sent first and the note
                        // after it.
                        dialog.sendMsg(dialog.mUser.getUserName());
                        if (!TextUtils.isEmpty(msg)) {
                            dialog.sendTextMessage(msg, dialog.mUser.getUserName());
                        }

                    }



                } else {
                    // In the list case each user gets the note before the content, one pair per
                    // user in list order. A failure for one user clears the listener, but the loop
                    // still sends to the remaining users.
                    for (User user : dialog.mUserList) {
                        if (!TextUtils.isEmpty(msg)) {
                            dialog.sendTextMessage(msg, user.getUserName());
                        }
                        dialog.sendMsg(user.getUserName());
                    }
                }

                // The listener is checked only after all sends, so a send step that set it to null
                // stops onConfirm for this click.
                dialog.dismiss();
                if (dialog.mOnConfirmListener != null) {
                    dialog.mOnConfirmListener.onConfirm();
                }

                break;
        }
    }

    // Runs the click handler through the double-click aspect
    @Override
    public void onClick(View v) {
        try {
            // A fresh JoinPoint carries this dialog and the clicked view. The state array holds
            // the dialog, view and join point in the order OnClickClosure.run reads them.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClickListener(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect is rethrown unchanged, since onClick cannot declare
            // checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Rebuilds mMessage's content as a new outgoing message to one recipient; message types other
     * than these four send nothing.
     */
    private void sendMsg(String toChatUsername) {
        switch (mMessage.getType()) {
            case TXT:
                // Cards are resent from their three EXT_CARD attributes, and a missing attribute
                // becomes an empty string.
                if (mMessage.getBooleanAttribute("records", false)) {
                    String ext_card_id = mMessage.getStringAttribute("EXT_CARD_ID", "");
                    String ext_card_name = mMessage.getStringAttribute("EXT_CARD_NAME", "");
                    String ext_card_avtar_url = mMessage.getStringAttribute("EXT_CARD_AVTAR_URL", "");
                    sendMingPian(ext_card_id, ext_card_name, ext_card_avtar_url, toChatUsername);
                } else {
                    String msg = ((EMTextMessageBody) mMessage.getBody()).getMessage();
                    sendTextMessage(msg, toChatUsername);
                }
                break;
            case IMAGE:
                File file = null;
                String imageLocalUrl = ((EMImageMessageBody) mMessage.getBody()).getLocalUrl();
                // A null local path sends nothing; if the original file no longer exists, the
                // local thumbnail path is sent instead.
                if (imageLocalUrl != null) {
                    file = new File(imageLocalUrl);
                    sendImageMessage(!file.exists() ? ((EMImageMessageBody) mMessage.getBody()).thumbnailLocalPath() : imageLocalUrl, toChatUsername);
                }
                break;
            case VIDEO:
                String videoLocalUrl = ((EMVideoMessageBody) mMessage.getBody()).getLocalUrl();
                int duration = ((EMVideoMessageBody) mMessage.getBody()).getDuration();
                // The thumbnail file name includes the current milliseconds, so forwards made at
                // different milliseconds write different files.
                file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // The stream is closed in finally even if thumbnail creation or
                        // compression throws; a null bitmap throws here and lands in the catch
                        // below.
                        Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoLocalUrl, 3);
                        ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } finally {
                        fos.close();
                    }
                    sendVideoMessage(videoLocalUrl, file.getAbsolutePath(), duration, toChatUsername);

                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the video is not sent, the listener is dropped and a toast is
                    // shown.
                    mOnConfirmListener = null;
                    Utils.Toast("发送失败");
                }
                break;
            case FILE:
                file = null;
                String fileLocalUrl = ((EMFileMessageBody) mMessage.getBody()).getLocalUrl();
                // A null path sends nothing and shows nothing; a path whose file is missing shows
                // a toast and drops the listener.
                if (fileLocalUrl != null) {
                    file = new File(fileLocalUrl);
                    if (file.exists()) {
                        sendFileMessage(fileLocalUrl, toChatUsername);
                    } else {
                        mOnConfirmListener = null;
                        Utils.Toast("未找到文件");
                    }
                }
                break;
        }
    }

    protected void sendTextMessage(String content, String toChatUsername) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        sendMessage(message);
    }

    protected void sendVoiceMessage(String filePath, int length, String toChatUsername) {
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, toChatUsername);
        sendMessage(message);
    }

    protected void sendImageMessage(String imagePath, String toChatUsername) {
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, toChatUsername);
        sendMessage(message);
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int length, String toChatUsername) {
        EMMessage message = EMMessage.createVideoSendMessage(videoPath, thumbPath, length, toChatUsername);
        sendMessage(message);
    }

    protected void sendFileMessage(String filePath, String toChatUsername) {
        EMMessage message = EMMessage.createFileSendMessage(filePath, toChatUsername);
        sendMessage(message);
    }


    /**
     * Sends directly through the chat manager, so unlike sendMessage it adds no sender profile
     * attributes and sets no status callback. The chat type is fixed to one-to-one chat.
     */
    protected void sendMingPian(String ext_card_id, String ext_card_name, String ext_card_avtar_url, String toChatUsername) {
        EMMessage message = EMMessage.createTxtSendMessage("[名片]", toChatUsername);
        message.setAttribute("ext_card_type", "mingPianType");
        message.setAttribute("records", true);
        message.setAttribute("EXT_CARD_ID", ext_card_id);
        message.setAttribute("EXT_CARD_NAME", ext_card_name);
        message.setAttribute("EXT_CARD_AVTAR_URL", ext_card_avtar_url);
        message.setChatType(EMMessage.ChatType.Chat);

        EMClient.getInstance().chatManager().sendMessage(message);
    }

    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        // The sender avatar and name from preferences are attached only when non-empty, so an
        // unset preference adds no attribute.
        String userPic = AppSPUtils.getValueFromPrefrences("logoUrl", "");
        if (!TextUtils.isEmpty(userPic)) {
            message.setAttribute("userPic", userPic);
        }
        String userName = AppSPUtils.getValueFromPrefrences("name", "");
        if (!TextUtils.isEmpty(userName)) {
            message.setAttribute("userName", userName);
        }
        // The logging callback is set before the message is handed to the chat manager.
        message.setMessageStatusCallback(messageStatusCallback);


        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    public void setToChatUsername(String toChatUsername) {
        this.toChatUsername = toChatUsername;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return type lets callers write throw rethrow(t). The cast
        // to T is erased, so the original throwable propagates as it is.
        throw (T) thrown;
    }


    /**
     * Called once after a confirm click's sends finish, unless sendMsg cleared it.
     */
    public interface onConfirmListener {
        void onConfirm();
    }


    /**
     * Only logs success, error codes and progress; it does not change the dialog or the listener.
     */
    protected EMCallBack messageStatusCallback = new EMCallBack() {
        @Override
        public void onSuccess() {
            Logger.d("onSuccess: ");
        }

        @Override
        public void onError(int code, String error) {
            Logger.d("onError: " + code + ", error: " + error);
        }

        @Override
        public void onProgress(int progress, String status) {
            Logger.d("onProgress: " + progress);
        }

    };
}
