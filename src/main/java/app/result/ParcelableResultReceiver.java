/*
 * Wraps a result callback as a Parcelable so it can travel through a Parcel as a binder. Writing
 * creates a LocalResultStub on demand and sends its binder. Reading resolves that binder back to
 * the local stub in the same process, or to a Proxy otherwise, and incoming results reach
 * onResult.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ParcelableResultReceiver implements Parcelable {

    public IResultReceiver receiver;

    public ParcelableResultReceiver(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();

        // A null binder read from the parcel leaves receiver null, so a later write creates a
        // fresh local stub.
        if (binder == null) {
            this.receiver = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            this.receiver = localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface : new IResultReceiver.Stub.Proxy(binder);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes share one lazily created stub instead of each sending a
        // different binder.
        synchronized(this)
        {
            if(this.receiver == null)
            {
                this.receiver = new LocalResultStub();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }

    /**
     * Does nothing here; subclasses override it to receive the results that LocalResultStub
     * forwards.
     */
    public void onResult(int resultCode, Bundle resultData) {
    }

    public class LocalResultStub extends IResultReceiver.Stub {
        public void onResult(int resultCode, Bundle resultData)
        {
            ParcelableResultReceiver.this.onResult(resultCode, resultData);
        }
    }

    public static final Parcelable.Creator<ParcelableResultReceiver> CREATOR = new Parcelable.Creator<ParcelableResultReceiver>() {
        @Override
        public ParcelableResultReceiver createFromParcel(Parcel parcel) {
            return new ParcelableResultReceiver(parcel);
        }

        @Override
        public ParcelableResultReceiver[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }
    };
}
