// Stand-in for the Hyphenate (Easemob) chat SDK: a message that carries a file on the device.
package com.hyphenate.chat;

import java.io.File;

public class EMFileMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() { return localUrl; }

    public String getFileName() { return new File(localUrl).getName(); }
}
