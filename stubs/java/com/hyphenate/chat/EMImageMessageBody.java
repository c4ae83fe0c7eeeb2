// Stand-in for the Hyphenate (Easemob) chat SDK: a picture message; its thumbnail is the picture.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(String localUrl) {
        super(localUrl);
    }

    public String getThumbnailUrl() { return getLocalUrl(); }

    public String thumbnailLocalPath() { return getLocalUrl(); }
}
