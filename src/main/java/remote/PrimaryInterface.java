package remote;

import android.os.IInterface;

/** The primary remote interface of a bound service, held by app.connection.ServiceBinding. */
public interface PrimaryInterface extends IInterface {
}
