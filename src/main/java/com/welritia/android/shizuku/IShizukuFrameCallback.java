/*
 * Defines the binder interface that carries captured frames, frame metrics and error messages; it
 * is the callback type taken by the capture service's startCapture. A Stub subclass receives the
 * calls and dispatches them by transaction code, while a Proxy on the sending side parcels the
 * arguments and transacts synchronously. Frames travel as an optional HardwareBuffer followed by a
 * timestamp, encoded by the _Parcel helpers that put a presence marker in front of the object.
 * onError differs from the other calls in not declaring RemoteException, so its Proxy passes
 * failures on undeclared.
 */
package com.welritia.android.shizuku;

import android.hardware.HardwareBuffer;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IShizukuFrameCallback extends IInterface {

  String DESCRIPTOR = "com.welritia.android.shizuku.IShizukuFrameCallback";

  /**
   * Helpers that encode a possibly null Parcelable as an int marker, 1 for present or 0 for null,
   * followed by the object's own fields only when it is present.
   */
  class _Parcel {
    private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
      // Any nonzero marker counts as present, so the reader accepts more values than the 1 the
      // writer produces.
      if (parcel.readInt() != 0)
        return creator.createFromParcel(parcel); 
      return null;
    }

    private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T parcelable, int flags) {
      if (parcelable != null) {
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, flags);
      } else {
        parcel.writeInt(0);
      } 
    }

    /**
     * The raw Creator type lets callers pass a typed CREATOR such as HardwareBuffer.CREATOR; the
     * caller must cast the returned Object.
     */
    public static Object readTypedValue(Parcel parcel, Parcelable.Creator creator) {
      return readTypedObject(parcel, creator);
    }

    public static void writeTypedValue(Parcel parcel, Parcelable parcelable) {
      // Writes with flags 0, the same flags the Proxy uses for every transaction.
      writeTypedObject(parcel, parcelable, 0);
    }
  }

  abstract class Stub extends Binder implements IShizukuFrameCallback {

    public Stub() {
      attachInterface(this, "com.welritia.android.shizuku.IShizukuFrameCallback");
    }

    public static IShizukuFrameCallback asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.welritia.android.shizuku.IShizukuFrameCallback");
      if (iInterface != null && iInterface instanceof IShizukuFrameCallback)
        return (IShizukuFrameCallback)iInterface; 
      return new Proxy(binder);
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // User call codes 1 through 16777215 must carry this interface's token, or enforceInterface
      // throws before any argument is read.
      if (code >= 1 && code <= 16777215)
        data.enforceInterface("com.welritia.android.shizuku.IShizukuFrameCallback"); 
      // 1598968902 is INTERFACE_TRANSACTION: reply with the descriptor
      if (code != 1598968902) {
        // Codes 1, 2 and 3 map to onFrame, onFrameMetrics and onError; any other code goes to
        // Binder's default handling.
        if (code != 1) {
          if (code != 2) {
            if (code != 3)
              return super.onTransact(code, data, reply, flags); 
            // readString yields null when the sender wrote a null message, so onError
            // implementations must accept null.
            String message = data.readString();
            onError(message);
            reply.writeNoException();
            return true;
          } 
          // The three longs are read in the order the Proxy wrote them, so they reach
          // onFrameMetrics in its parameter order.
          long first = data.readLong();
          long second = data.readLong();
          long third = data.readLong();
          onFrameMetrics(first, second, third);
          reply.writeNoException();
        } else {
          // A 0 marker yields a null buffer, and onFrame is still called with the timestamp that
          // follows it.
          HardwareBuffer hardwareBuffer = (HardwareBuffer)_Parcel.readTypedValue(data, HardwareBuffer.CREATOR);
          long timestamp = data.readLong();
          onFrame(hardwareBuffer, timestamp);
          reply.writeNoException();
        } 
        // Both the frame and the metrics branches reach this shared return after writing their
        // empty reply.
        return true;
      } 
      reply.writeString("com.welritia.android.shizuku.IShizukuFrameCallback");
      return true;
    }

    public static class Proxy implements IShizukuFrameCallback {
      private IBinder mRemote;

      public Proxy(IBinder remote) {
        this.mRemote = remote;
      }

      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return "com.welritia.android.shizuku.IShizukuFrameCallback";
      }

      /**
       * onError does not declare RemoteException, so the catch sends any throwable, including a
       * RemoteException from transact, out through rethrow unchanged rather than wrapping it.
       */
      public void onError(String message) {
        try {
          Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
          try {
            parcel1.writeInterfaceToken("com.welritia.android.shizuku.IShizukuFrameCallback");
            parcel1.writeString(message);
            this.mRemote.transact(3, parcel1, parcel2, 0);
            parcel2.readException();
            return;
          } finally {
            parcel2.recycle();
            parcel1.recycle();
          } 
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      public void onFrame(HardwareBuffer hardwareBuffer, long timestamp) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.welritia.android.shizuku.IShizukuFrameCallback");
          // The buffer goes first with its presence marker and the timestamp second, matching the
          // Stub's read order.
          _Parcel.writeTypedValue(parcel1, hardwareBuffer);
          parcel1.writeLong(timestamp);
          // Flags 0 keeps the call synchronous, so the sender blocks until the receiving side's
          // onFrame returns.
          this.mRemote.transact(1, parcel1, parcel2, 0);
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }

      public void onFrameMetrics(long first, long second, long third) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.welritia.android.shizuku.IShizukuFrameCallback");
          parcel1.writeLong(first);
          parcel1.writeLong(second);
          parcel1.writeLong(third);
          this.mRemote.transact(2, parcel1, parcel2, 0);
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }

      // Rethrows any throwable, checked or not, without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }

    /**
     * These codes must match the dispatch in onTransact: 1 frame, 2 metrics, 3 error.
     */
    static final int TRANSACTION_onError = 3;

    static final int TRANSACTION_onFrame = 1;

    static final int TRANSACTION_onFrameMetrics = 2;
  }

  void onError(String message);

  void onFrame(HardwareBuffer hardwareBuffer, long timestamp) throws RemoteException;

  void onFrameMetrics(long first, long second, long third) throws RemoteException;

  /**
   * Do-nothing implementation whose asBinder returns null because no binder backs it.
   */
  class Default implements IShizukuFrameCallback {
    @Override
    public void onError(String message) {
    }

    @Override
    public void onFrame(HardwareBuffer hardwareBuffer, long timestamp) {
    }

    @Override
    public void onFrameMetrics(long first, long second, long third) {
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }
}
