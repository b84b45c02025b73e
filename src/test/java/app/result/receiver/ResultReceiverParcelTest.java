/*
 * Checks that a ResultReceiverParcel read from a parcel holding a null binder has no receiver
 * until it is written. Writing it creates a receiver whose binder survives a write-and-read round
 * trip. Hand-built one-way transactions on that binder reach onReceiveResult with their code and
 * bundle. The binder also answers an interface query with its descriptor.
 */
package app.result.receiver;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverParcelTest {
    /**
     * The token each transaction opens with, and the string the interface query must return.
     */
    private static final String DESC = "android.support.v4.os.IResultReceiver";

    /**
     * Parcel layout: the token, the result code, 1 or 0 for whether a bundle follows, and then the
     * bundle itself.
     */
    private static void send(IBinder b, int code, Bundle data) throws Exception {
        Parcel d = Parcel.obtain();
        d.writeInterfaceToken(DESC);
        d.writeInt(code);
        d.writeInt(data == null ? 0 : 1);
        if (data != null) data.writeToParcel(d, 0);
        // Code 1, one-way, with no reply parcel; transact returns true only when the binder
        // handled the call.
        assertTrue(b.transact(1, d, null, IBinder.FLAG_ONEWAY));
    }

    @Test
    public void parcelledCopyCarriesBinderThatDeliversResults() throws Exception {
        List<Object> got = new ArrayList<>();
        Parcel p = Parcel.obtain();
        p.writeStrongBinder(null);
        // Rewinds the parcel so the constructor reads the null binder just written.
        p.setDataPosition(0);
        ResultReceiverParcel r = new ResultReceiverParcel(p) {
            @Override
            public void onReceiveResult(int code, Bundle data) {
                got.add(code);
                got.add(data == null ? null : data.getString("k"));
            }
        };
        assertNull(r.receiver);
        p = Parcel.obtain();
        r.writeToParcel(p, 0);
        p.setDataPosition(0);
        IBinder b = ResultReceiverParcel.CREATOR.createFromParcel(p).receiver.asBinder();
        // The re-read copy carries the very binder object, not a proxy.
        assertSame(r.receiver.asBinder(), b);
        Bundle data = new Bundle();
        data.putString("k", "v");
        send(b, 7, data);
        send(b, 8, null);
        // Both calls arrive in order, the second with a null bundle.
        assertEquals(Arrays.asList(7, "v", 8, null), got);
        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION writes the descriptor into the reply.
        assertTrue(b.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals(DESC, reply.readString());
    }
}
