/*
 * Defines a binder interface for controlling a capture service across processes, with a Stub that
 * a service subclasses to receive calls and a Proxy that clients use to send them. asInterface
 * chooses between the two: it returns the local object when the binder lives in the same process,
 * and otherwise wraps the binder in a Proxy. Each Proxy method writes the interface token and its
 * arguments into a parcel, transacts with the code that the Stub's onTransact switches on, and
 * rethrows any exception the remote side wrote into the reply. startCapture also passes a frame
 * callback binder, which the Stub side turns back into an IShizukuFrameCallback.
 */
package com.welritia.android.shizuku;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShizukuCaptureService extends IInterface {

  String DESCRIPTOR = "com.welritia.android.shizuku.IShizukuCaptureService";

  abstract class Stub extends Binder implements IShizukuCaptureService {

    public Stub() {
      // Registering the descriptor lets queryLocalInterface on this binder return the Stub itself,
      // which is how asInterface avoids creating a Proxy in-process.
      attachInterface(this, "com.welritia.android.shizuku.IShizukuCaptureService");
    }

    public static IShizukuCaptureService asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      // A non-null result means the binder is a local Stub, so calls reach its methods directly
      // with no parceling.
      IInterface iInterface = binder.queryLocalInterface("com.welritia.android.shizuku.IShizukuCaptureService");
      if (iInterface != null && iInterface instanceof IShizukuCaptureService)
        return (IShizukuCaptureService)iInterface; 
      return new Proxy(binder);
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes from FIRST_CALL_TRANSACTION (1) to LAST_CALL_TRANSACTION (16777215) are user calls,
      // so their data must start with this interface's token; enforceInterface throws if it does
      // not, and system codes outside that range skip the check.
      if (code >= 1 && code <= 16777215)
        data.enforceInterface("com.welritia.android.shizuku.IShizukuCaptureService"); 
      // 1598968902 is INTERFACE_TRANSACTION: reply with the descriptor
      if (code != 1598968902) {
        String backend;
        switch (code) {
          default:
            // Codes not listed here are handed to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
          // The destroy code 16777115 lies inside the checked range, so its token is enforced like
          // the other calls.
          case 16777115:
            destroy();
            reply.writeNoException();
            return true;
          case 4:
            backend = describeBackend();
            reply.writeNoException();
            reply.writeString(backend);
            return true;
          case 3:
            stopCapture();
            reply.writeNoException();
            return true;
          // Case 2 breaks out of the switch so that the startCapture reads below run; they must
          // follow the Proxy's write order, which is four ints and then the callback binder.
          case 2:
            break;
        } 
        int first = data.readInt();
        int second = data.readInt();
        int third = data.readInt();
        int fourth = data.readInt();
        IBinder callbackBinder = data.readStrongBinder();
        // asInterface returns null for a null binder, so startCapture can receive a null callback;
        // a callback from another process arrives as a Proxy.
        IShizukuFrameCallback callback = IShizukuFrameCallback.Stub.asInterface(callbackBinder);
        startCapture(first, second, third, fourth, callback);
        reply.writeNoException();
        return true;
      } 
      reply.writeString("com.welritia.android.shizuku.IShizukuCaptureService");
      return true;
    }

    public static class Proxy implements IShizukuCaptureService {
      /**
       * Binder of the remote Stub; every call on this Proxy goes through its transact.
       */
      private IBinder mRemote;

      public Proxy(IBinder remote) {
        this.mRemote = remote;
      }

      public IBinder asBinder() {
        return this.mRemote;
      }

      public String describeBackend() throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.welritia.android.shizuku.IShizukuCaptureService");
          // Flags 0 makes the call synchronous: the thread blocks until the remote onTransact has
          // written its reply.
          this.mRemote.transact(4, parcel1, parcel2, 0);
          // readException rethrows an exception the Stub side recorded in the reply, and otherwise
          // leaves the read position at the returned string.
          parcel2.readException();
          return parcel2.readString();
        } finally {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws.
          parcel2.recycle();
          parcel1.recycle();
        } 
      }

      public void destroy() throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.welritia.android.shizuku.IShizukuCaptureService");
          this.mRemote.transact(16777115, parcel1, parcel2, 0);
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }

      public String getInterfaceDescriptor() {
        return "com.welritia.android.shizuku.IShizukuCaptureService";
      }

      public void startCapture(int first, int second, int third, int fourth, IShizukuFrameCallback callback) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.welritia.android.shizuku.IShizukuCaptureService");
          parcel1.writeInt(first);
          parcel1.writeInt(second);
          parcel1.writeInt(third);
          parcel1.writeInt(fourth);
          // writeStrongInterface writes the callback's binder, or a null binder when callback is
          // null, which the Stub side's asInterface turns back into null.
          parcel1.writeStrongInterface(callback);
          this.mRemote.transact(2, parcel1, parcel2, 0);
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }

      public void stopCapture() throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.welritia.android.shizuku.IShizukuCaptureService");
          this.mRemote.transact(3, parcel1, parcel2, 0);
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
    }

    /**
     * These codes must match the cases in onTransact; changing one side without the other sends a
     * call to the wrong method or to the default handler.
     */
    static final int TRANSACTION_describeBackend = 4;

    static final int TRANSACTION_destroy = 16777115;

    static final int TRANSACTION_startCapture = 2;

    static final int TRANSACTION_stopCapture = 3;
  }

  void startCapture(int first, int second, int third, int fourth, IShizukuFrameCallback callback) throws RemoteException;

  void stopCapture() throws RemoteException;

  String describeBackend() throws RemoteException;

  void destroy() throws RemoteException;

  /**
   * Do-nothing implementation: the void calls return at once, describeBackend returns null, and
   * asBinder returns null because no binder backs it.
   */
  class Default implements IShizukuCaptureService {

      public void startCapture(int first, int second, int third, int fourth, IShizukuFrameCallback callback) {}

      public void stopCapture() {}

      public String describeBackend() {
          return null;
      }

      public void destroy() {
      }

      public IBinder asBinder() {
        return null;
      }
    }
}
