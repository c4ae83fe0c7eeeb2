// Stand-in for the JPush SDK (cn.jpush.android), a push service that can't be had here: a custom
// (silent) message with its extras as JSON text.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
