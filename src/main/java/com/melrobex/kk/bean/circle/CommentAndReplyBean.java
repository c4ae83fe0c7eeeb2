package com.melrobex.kk.bean.circle;

import java.util.List;

/**
 * A comment or reply to the user, with the post it is on.
 */
public class CommentAndReplyBean {
    private SendMsgUserInfoBean sendMsgUserInfo;
    private String sendTime;
    private int hasRead;
    private MessageSayVOBean messageSayVO;
    private ContentVOBean contentVO;
    private String messageTitle;

    public SendMsgUserInfoBean getSendMsgUserInfo() {
        return sendMsgUserInfo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int isHasRead() {
        return hasRead;
    }

    public MessageSayVOBean getMessageSayVO() {
        return messageSayVO;
    }

    public ContentVOBean getContentVO() {
        return contentVO;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public static class SendMsgUserInfoBean {
        private String avatar;
        private String nickName;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getId() {
            return id;
        }
    }

    public static class MessageSayVOBean {
        private boolean hasDel;
        private String sayContent;
        private int sayType;
        private String sayUserName;
        private String targetSayUserName;
        private int commentype;
        private String parentId;
        private String atUserId;

        public boolean isHasDel() {
            return hasDel;
        }

        public String getSayContent() {
            return sayContent;
        }

        public int getSayType() {
            return sayType;
        }

        public String getSayUserName() {
            return sayUserName;
        }

        public String getTargetSayUserName() {
            return targetSayUserName;
        }

        public int getCommentype() {
            return commentype;
        }

        public String getParentId() {
            return parentId;
        }

        public String getAtUserId() {
            return atUserId;
        }
    }

    public static class ContentVOBean {
        private boolean hasDel;
        private String content;
        private List<Object> imageList;
        private int type;
        private String articleTitle;
        private String id;

        public boolean isHasDel() {
            return hasDel;
        }

        public String getContent() {
            return content;
        }

        public List<Object> getImageList() {
            return imageList;
        }

        public int getType() {
            return type;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getId() {
            return id;
        }
    }
}
