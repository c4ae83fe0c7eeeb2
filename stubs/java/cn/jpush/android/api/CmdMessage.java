// Stand-in for the JPush SDK (cn.jpush.android), a push service that can't be had here: the
// result of a command sent to the push service.
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
}
