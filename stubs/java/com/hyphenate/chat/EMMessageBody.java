// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// what a message carries (text, or a file with its kind).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
