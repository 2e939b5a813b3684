package remote;

import android.os.IInterface;

/** The secondary remote interface of a bound service, held by app.connection.ServiceBinding. */
public interface SecondaryInterface extends IInterface {
}
