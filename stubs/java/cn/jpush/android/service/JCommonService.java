// Stand-in for the JPush SDK (cn.jpush.android): the service that keeps the push connection.
// There is no push server here, so it holds no connection.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
