/*
 * Returns the result of calling zza on the object held in value, and throws a NullPointerException
 * with a fixed message instead of ever returning null.
 */
package device.orientation;

import N7.g_2;

import O7.c_2;

public final class NullCheckedProvider implements c_2 {

    /**
     * Must be set before zza runs, since it is cast to c_2 on every call.
     */
    public Object value;

    @Override
    public final Object zza() {
        g_2 dependency = (g_2) ((c_2) this.value).zza();
        if (dependency != null) {
            return dependency;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
