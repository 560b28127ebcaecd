/*
 * Defines a Binder interface that carries one result code and an optional Bundle to a receiver,
 * possibly in another process. Stub answers incoming transactions: code 1 unpacks the arguments
 * and passes them to LocalResultStub.onResult, while Proxy only wraps a remote binder so it can be
 * written into a parcel again.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    public static abstract class Stub extends Binder implements IResultReceiver {
        public static final int DEFAULT_ID = 0;
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return the stub
            // itself within the same process, which ParcelableResultReceiver relies on to skip the
            // proxy.
            this.attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);

                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;

                case 1:
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    int resultCode = data.readInt();
                    // The Bundle is preceded by a flag int: 0 means null, any other value means a
                    // Bundle follows in the parcel.
                    Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    // Hand the result to the receiver that owns this stub
                    ParcelableResultReceiver.LocalResultStub stub = (ParcelableResultReceiver.LocalResultStub) this;
                    stub.onResult(resultCode, resultData);
                    return true;
            }
        }

        public static class Proxy implements IResultReceiver {
            public IBinder remote;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }
        }
    }
}
