/*
 * Binder interface for sending a list of invalidated table names, possibly to another process. The
 * stub turns incoming transaction 1 into a call of its own onInvalidated, and the proxy packs that
 * same call into a parcel. asInterface chooses between calling a stub in the same process directly
 * and wrapping a remote binder in a proxy. Both sides must use the same descriptor string and
 * transaction code.
 */
package app.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface InvalidationCallback extends IInterface {
    void onInvalidated(java.lang.String[] tables) throws android.os.RemoteException;

    public static abstract class InvalidationCallbackStub extends Binder implements InvalidationCallback {

        public InvalidationCallbackStub() {
            // Registering the descriptor is what lets queryLocalInterface in asInterface find this
            // stub and skip the proxy in the same process.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Transaction 1, as the proxy writes it, becomes this stub's own onInvalidated(tables). */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            if (code == 1) {
                // Throws SecurityException unless the parcel starts with the token the proxy
                // writes, so a caller with a different descriptor is rejected before the array is
                // read.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                onInvalidated(data.createStringArray());
                return true;
            }
            // Any other code, including the binder's built-in ones, goes to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Null gives null, a same-process stub is returned as itself, and any other binder is
         * wrapped in a new proxy.
         */
        public static InvalidationCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (iInterface != null && iInterface instanceof InvalidationCallback)
                return ((InvalidationCallback) iInterface);
            return new InvalidationCallbackProxy(obj);
        }

        public static final class InvalidationCallbackProxy implements InvalidationCallback {
            public IBinder ib;

            public InvalidationCallbackProxy(IBinder ib) {
                this.ib = ib;
            }

            @Override
            public final IBinder asBinder() {
                return ib;
            }

            @Override
            public final void onInvalidated(java.lang.String[] tables) throws android.os.RemoteException {
                // Parcels come from a shared pool, so the finally block returns this one even if
                // transact throws.
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // FLAG_ONEWAY with a null reply makes transact return without waiting for the
                    // other side, so exceptions thrown inside the remote onInvalidated never reach
                    // this caller.
                    ib.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
