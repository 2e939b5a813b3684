/*
 * Returns flagValue from ValueConfig's current config, first reading SupplierRegistry.scope so
 * that class is initialized before the config is read.
 */
package app.codec;

import config.ValueConfig;

public final class ConfigValueSupplier implements ValueSupplier {
   public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

   @Override
   public final Object getValue() {
      SupplierScope scope = SupplierRegistry.scope;
      return ValueConfig.INSTANCE.get().flagValue();
   }
}
