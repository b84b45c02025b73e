/*
 * Marker binder interface that adds no methods of its own to IInterface.
 */
package app.result.base;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface{
}
