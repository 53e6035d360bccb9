/*
 * Defines the Binder side of a one-method result callback. Stub registers itself under a
 * descriptor string and decodes transaction code 1 as an int result code followed by an optional
 * Bundle. It delivers both to the ResultReceiver that owns it. Proxy only holds a remote binder
 * and returns it from asBinder.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    public static abstract class Stub extends Binder implements IResultReceiver {
        public static final int FLAG_NONE = 0;

        public Stub() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle;
            if (code != 1) {
                if (code == 1598968902) {
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            int readInt = data.readInt();
            // An int flag comes before the Bundle: nonzero means a Bundle follows, zero means null
            // was sent.
            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            } else {
                bundle = null;
            }
            // The cast requires this stub to be a ResultReceiver.LocalReceiver; any other Stub
            // subclass would fail here with ClassCastException.
            ResultReceiver.LocalReceiver localReceiver = (ResultReceiver.LocalReceiver) this;
            localReceiver.owner().onReceiveResult(readInt, bundle);
            return true;
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        public static final class Proxy implements IResultReceiver {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
