/*
 * Returns the flag value from ConfigHolder's current config, reading SupplierRegistry.scope first
 * so that class gets initialized before the lookup.
 */
package app.codec;

import config.ConfigHolder;

public final class ConfigFlagSupplier implements ValueSupplier {
   public static final ConfigFlagSupplier INSTANCE = new ConfigFlagSupplier();

   @Override
   public final Object getValue() {
      SupplierScope scope = SupplierRegistry.scope;
      return ConfigHolder.INSTANCE.get().flagValue();
   }
}
