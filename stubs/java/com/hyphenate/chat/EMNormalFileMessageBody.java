// Stand-in for the Hyphenate (Easemob) chat SDK: a file message's body (not a picture, voice or video).
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(String localUrl) {
        super(localUrl);
    }

    public long getFileSize() { return new File(getLocalUrl()).length(); }
}
