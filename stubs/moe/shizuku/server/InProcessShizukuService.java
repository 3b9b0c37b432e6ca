// Stand-in for the Shizuku server (there is no Shizuku here): it answers what the client library asks (attach, ping, permission check and request, user-service binding) inside the app's own process. Only runs and tests install it, through Shizuku.onBinderReceived.
package moe.shizuku.server;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import rikka.shizuku.Shizuku;

public final class InProcessShizukuService extends IShizukuService.Stub {
    /** The app's current permission, and the user's answer to a permission request. */
    public volatile boolean granted;
    public volatile boolean grantOnRequest;
    /** The last user service bound, as Shizuku would run it. */
    public volatile IBinder userService;
    private IShizukuApplication application;

    public InProcessShizukuService(boolean granted, boolean grantOnRequest) {
        this.granted = granted;
        this.grantOnRequest = grantOnRequest;
    }

    /** Hands this server to the client library, as ShizukuProvider does when Shizuku is running. */
    public static InProcessShizukuService install(String packageName, boolean granted, boolean grantOnRequest) {
        InProcessShizukuService server = new InProcessShizukuService(granted, grantOnRequest);
        Shizuku.onBinderReceived(server, packageName);
        return server;
    }

    @Override public void attachApplication(IShizukuApplication app, Bundle args) throws RemoteException {
        application = app;
        Bundle reply = new Bundle();
        reply.putInt("shizuku:attach-reply-uid", 2000); // shell
        reply.putInt("shizuku:attach-reply-version", 13);
        reply.putBoolean("shizuku:attach-reply-permission-granted", granted);
        app.bindApplication(reply);
    }

    @Override public int getVersion() { return 13; }
    @Override public int getUid() { return 2000; }
    @Override public boolean checkSelfPermission() { return granted; }

    @Override public void requestPermission(int requestCode) throws RemoteException {
        granted = grantOnRequest;
        Bundle reply = new Bundle();
        reply.putBoolean("shizuku:request-permission-reply-allowed", granted);
        application.dispatchRequestPermissionResult(requestCode, reply);
    }

    /** Creates the user service class in this process and hands its binder to the connection. */
    @Override public int addUserService(IShizukuServiceConnection conn, Bundle args) throws RemoteException {
        ComponentName component = args.getParcelable("shizuku:user-service-arg-component");
        try {
            userService = (IBinder) Class.forName(component.getClassName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create user service " + component, e);
        }
        conn.connected(userService);
        return 0;
    }

    @Override public int removeUserService(IShizukuServiceConnection conn, Bundle args) { return 0; }
    @Override public boolean shouldShowRequestPermissionRationale() { return false; }

    // Not asked for by this app.
    @Override public int checkPermission(String permission) { throw unsupported(); }
    @Override public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) { throw unsupported(); }
    @Override public String getSELinuxContext() { throw unsupported(); }
    @Override public String getSystemProperty(String name, String defaultValue) { throw unsupported(); }
    @Override public void setSystemProperty(String name, String value) { throw unsupported(); }
    @Override public void exit() { throw unsupported(); }
    @Override public void attachUserService(IBinder binder, Bundle options) { throw unsupported(); }
    @Override public void dispatchPackageChanged(Intent intent) { throw unsupported(); }
    @Override public boolean isHidden(int uid) { throw unsupported(); }
    @Override public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) { throw unsupported(); }
    @Override public int getFlagsForUid(int uid, int mask) { throw unsupported(); }
    @Override public void updateFlagsForUid(int uid, int mask, int value) { throw unsupported(); }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("not served by the in-process Shizuku stand-in");
    }
}
