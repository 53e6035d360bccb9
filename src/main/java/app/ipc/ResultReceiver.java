/*
 * Lets a result callback travel inside a Parcel as a binder. Writing creates a LocalReceiver stub,
 * once per instance, whose incoming transactions call onReceiveResult on this object. Reading
 * turns the parcelled binder back into an IResultReceiver: the stub itself when it is in the same
 * process, or a Proxy around a remote binder.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
    public IResultReceiver receiver;

    /**
     * Does nothing by default; subclasses override it to receive the code and Bundle decoded by
     * the stub.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public ResultReceiver(Parcel in) {
        IBinder binder = in.readStrongBinder();
        IResultReceiver resultReceiver;
        // A null binder leaves receiver null, and writeToParcel later replaces it with a new
        // LocalReceiver.
        if (binder == null) {
            resultReceiver = null;
        } else {
            // Use the local stub when in the same process, else a proxy
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            resultReceiver = localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        this.receiver = resultReceiver;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Synchronized so that concurrent writes share one LocalReceiver instead of each creating
        // its own.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalReceiver();
            }
            out.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public final class LocalReceiver extends IResultReceiver.Stub {
        // Gives the stub access to the enclosing receiver
        ResultReceiver owner() {
            return ResultReceiver.this;
        }
    }
}
