/*
 * Holder pairing a primary and a secondary remote interface with the component name they belong
 * to; every field is final and set once by the constructor.
 */
package app.connection;

import android.content.ComponentName;

import remote.PrimaryInterface;
import remote.SecondaryInterface;

public final class ServiceBinding {
    public final PrimaryInterface primary;
    public final SecondaryInterface secondary;
    public final ComponentName componentName;

   public ServiceBinding(PrimaryInterface primary, SecondaryInterface secondary, ComponentName componentName) {
        this.primary = primary;
        this.secondary = secondary;
        this.componentName = componentName;
    }
}
