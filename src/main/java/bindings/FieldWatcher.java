package bindings;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The write-back half of a two-way bound text field: each edit hands the field's text on.
 */
public final class FieldWatcher implements TextWatcher {
    public interface Sink {
        void onText(String text);
    }

    private final Sink sink;

    public FieldWatcher(Sink sink) {
        this.sink = sink;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        sink.onText(s.toString());
    }
}
