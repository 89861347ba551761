package consent;

import java.util.function.Supplier;

/**
 * Stand-in for the consent SDK's lazy provider: makes its value on the first get().
 */
public final class LazyValue {
    private final Supplier<?> supplier;
    private Object value;

    public LazyValue(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
