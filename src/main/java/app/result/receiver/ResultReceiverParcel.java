/*
 * Parcelable holder that carries a result callback as a binder. Writing creates a local
 * ResultReceiverImpl on first use and sends its binder. Reading back resolves the binder to the
 * local stub within the same process, or wraps it in a proxy otherwise. Transactions reaching the
 * stub end in onReceiveResult, which subclasses override.
 */
package app.result.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiverParcel implements Parcelable {

    public ResultReceiver receiver;

    public ResultReceiverParcel(Parcel in) {
        IBinder tmp = in.readStrongBinder();
        // A null binder in the parcel leaves receiver null instead of building a proxy.
        if (tmp == null) {
            receiver = null;
        } else {
            IInterface local = tmp.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // Within the same process queryLocalInterface returns the stub itself; for a remote
            // binder it returns null, so a proxy is made.
            receiver = (local != null && local instanceof ResultReceiver) ?
                    (ResultReceiver) local
                    :
                    new ResultReceiver.ResultReceiverStub.ResultReceiverProxy(tmp);
        }
    }

    public static final Creator<ResultReceiverParcel> CREATOR = new Creator<ResultReceiverParcel>() {

        @Override
        public ResultReceiverParcel createFromParcel(Parcel source) {
            return new ResultReceiverParcel(source);
        }

        @Override
        public ResultReceiverParcel[] newArray(int size) {
            return new ResultReceiverParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock makes the lazy creation happen once when several threads write the same
        // instance at the same time.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ResultReceiverImpl();
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    /**
     * Called when a result arrives through the binder; does nothing by default.
     * */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public class ResultReceiverImpl extends ResultReceiver.ResultReceiverStub {

        // Lets the binder stub reach the enclosing receiver.
        ResultReceiverParcel owner() {
            return ResultReceiverParcel.this;
        }
    }
}
