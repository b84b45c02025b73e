/*
 * Binder interface for delivering an int result code plus an optional Bundle across processes. The
 * nested stub registers itself under the interface descriptor, answers descriptor queries and, for
 * transaction code 1, unmarshals the code and bundle, then forwards them to the enclosing
 * ResultReceiverParcel's onReceiveResult. The proxy only wraps a remote IBinder so asBinder can
 * hand it back.
 */
package app.result.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiver extends IInterface{

    abstract class ResultReceiverStub extends Binder implements ResultReceiver {

        public static final int flags = 0;

        /**
         * Wraps a binder from another process; it exposes that binder but defines no method that
         * sends a transaction.
         */
        public static class ResultReceiverProxy implements ResultReceiver {

            public IBinder mRemote;

            public ResultReceiverProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data,
                                  Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION: {
                    // Replies with the descriptor so a caller can check which interface this
                    // binder implements.
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                }
                case 1: {
                    // Throws SecurityException when the sender's interface header does not match
                    // the descriptor.
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    int resultCode;
                    resultCode = data.readInt();
                    Bundle resultData;
                    // A nonzero int flag comes before the bundle; zero means no bundle was
                    // written, so resultData stays null.
                    if ((0 != data.readInt())) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    // The cast needs this stub to be a ResultReceiverImpl; any other subclass
                    // fails here with ClassCastException.
                    ResultReceiverParcel.ResultReceiverImpl current = (ResultReceiverParcel.ResultReceiverImpl) this;
                    current.owner().onReceiveResult(resultCode, resultData);
                    return true;
                }
                default: {
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public ResultReceiverStub() {
            // Attaching the local interface lets queryLocalInterface return this object within the
            // same process, so no proxy is built.
            this.attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
