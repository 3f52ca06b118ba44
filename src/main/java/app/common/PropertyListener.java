package app.common;

import android.os.Bundle;

/**
 * Hears a property change, with its values.
 */
public interface PropertyListener {
    void onPropertyChanged(String name, Bundle values);
}
