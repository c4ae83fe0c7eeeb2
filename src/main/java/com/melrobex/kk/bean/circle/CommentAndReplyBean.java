/*
 * Groups one incoming message into three nested parts: who sent it, the message text, and the
 * content item it was left on. Beside these it keeps the send time, a title and a read flag. The
 * nested classes are static, so each part is built on its own and attached through its setter. An
 * outer getter returns null for any part that was never set. No field is computed from another, so
 * keeping the parts consistent is left to whoever fills them.
 */
package com.melrobex.kk.bean.circle;

import java.util.List;

/**
 * A comment or reply to the user, with the post it is on.
 */
public class CommentAndReplyBean {
    /**
     * Null until setSendMsgUserInfo is called, so code that reads the sender's avatar or nickname
     * has to check for null first.
     */
    private SendMsgUserInfoBean sendMsgUserInfo;
    /**
     * Stored as the given text; nothing here parses or formats it, so comparing two times needs
     * parsing first.
     */
    private String sendTime;
    /**
     * An int that starts at 0 on a new bean, exposed through isHasRead rather than through a
     * getHasRead getter.
     */
    private int hasRead;
    private MessageSayVOBean messageSayVO;
    private ContentVOBean contentVO;
    private String messageTitle;

    public SendMsgUserInfoBean getSendMsgUserInfo() {
        return sendMsgUserInfo;
    }

    public void setSendMsgUserInfo(SendMsgUserInfoBean sendMsgUserInfo) {
        this.sendMsgUserInfo = sendMsgUserInfo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * Returns the stored int unchanged, so a caller tests it against a number rather than using it
     * as a boolean.
     */
    public int isHasRead() {
        return hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public MessageSayVOBean getMessageSayVO() {
        return messageSayVO;
    }

    public void setMessageSayVO(MessageSayVOBean messageSayVO) {
        this.messageSayVO = messageSayVO;
    }

    public ContentVOBean getContentVO() {
        return contentVO;
    }

    public void setContentVO(ContentVOBean contentVO) {
        this.contentVO = contentVO;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    /**
     * Holds the sender's fields only and has no reference back to the outer message.
     */
    public static class SendMsgUserInfoBean {
        private String avatar;
        private String nickName;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds the message text and the names around it. hasDel starts false, and the int codes
     * sayType and commentype start at 0 until set; this class gives those codes no meaning.
     */
    public static class MessageSayVOBean {
        private boolean hasDel;
        private String sayContent;
        private int sayType;
        private String sayUserName;
        private String targetSayUserName;
        private int commentype;
        /**
         * A plain string id; this class neither looks up nor checks the item it names.
         */
        private String parentId;
        private String atUserId;

        public boolean isHasDel() {
            return hasDel;
        }

        public void setHasDel(boolean hasDel) {
            this.hasDel = hasDel;
        }

        public String getSayContent() {
            return sayContent;
        }

        public void setSayContent(String sayContent) {
            this.sayContent = sayContent;
        }

        public int getSayType() {
            return sayType;
        }

        public void setSayType(int sayType) {
            this.sayType = sayType;
        }

        public String getSayUserName() {
            return sayUserName;
        }

        public void setSayUserName(String sayUserName) {
            this.sayUserName = sayUserName;
        }

        public String getTargetSayUserName() {
            return targetSayUserName;
        }

        public void setTargetSayUserName(String targetSayUserName) {
            this.targetSayUserName = targetSayUserName;
        }

        public int getCommentype() {
            return commentype;
        }

        public void setCommentype(int commentype) {
            this.commentype = commentype;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getAtUserId() {
            return atUserId;
        }

        public void setAtUserId(String atUserId) {
            this.atUserId = atUserId;
        }
    }

    /**
     * Describes the item the message was left on. Its hasDel flag is separate from the one in
     * MessageSayVOBean, so either side can be marked on its own.
     */
    public static class ContentVOBean {
        private boolean hasDel;
        private String content;
        /**
         * Typed as a List of Object, so a reader must cast each element; the getter returns the
         * very list stored, not a copy.
         */
        private List<Object> imageList;
        private int type;
        private String articleTitle;
        private String id;

        public boolean isHasDel() {
            return hasDel;
        }

        public void setHasDel(boolean hasDel) {
            this.hasDel = hasDel;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<Object> getImageList() {
            return imageList;
        }

        public void setImageList(List<Object> imageList) {
            this.imageList = imageList;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
