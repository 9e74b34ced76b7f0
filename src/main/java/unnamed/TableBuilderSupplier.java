/*
 * Supplies a new, empty ImmutableTable.Builder on every get call; INSTANCE is the shared supplier.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;

import java.util.function.Supplier;

public final class TableBuilderSupplier implements Supplier {

  public static final TableBuilderSupplier INSTANCE = new TableBuilderSupplier();

  
  @Override
  public final Object get() {
    return new ImmutableTable.Builder<>();
  }
}
