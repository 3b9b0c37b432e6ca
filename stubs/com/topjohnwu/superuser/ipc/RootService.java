// Stand-in for libsu's com.topjohnwu.superuser.ipc.RootService: with no root process here, bind() runs the service inside the app's own process when Shell says root is granted, and otherwise reports a disconnect with no connect.
package com.topjohnwu.superuser.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.topjohnwu.superuser.Shell;

public abstract class RootService extends ContextWrapper {
    public RootService() {
        super(null);
    }

    public abstract IBinder onBind(Intent intent);

    public void onCreate() {
    }

    /** libsu binds on the main thread and answers the connection there. */
    public static void bind(Intent intent, ServiceConnection conn) {
        ComponentName name = intent.getComponent();
        Handler main = new Handler(Looper.getMainLooper());
        if (!Boolean.TRUE.equals(Shell.isAppGrantedRoot())) {
            main.post(() -> conn.onServiceDisconnected(name));
            return;
        }
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            RootService service = (RootService) Class.forName(name.getClassName()).getDeclaredConstructor().newInstance();
            service.attachBaseContext(app);
            service.onCreate();
            IBinder binder = service.onBind(intent);
            main.post(() -> conn.onServiceConnected(name, binder));
        } catch (ReflectiveOperationException e) {
            Log.w("RootService", "cannot create " + name, e);
            main.post(() -> conn.onServiceDisconnected(name));
        }
    }

    /** Runs a task in libsu's root shell; there is no root shell here. */
    public static void runInRootShell(Shell.Task task) {
        Log.w("RootService", "no root shell to run " + task);
    }
}
