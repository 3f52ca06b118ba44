/*
 * afterTextChanged rebuilds the text from the characters it allows and writes it back only when
 * the result differs. The editing flag guards that write, because replacing the Editable calls the
 * watcher again.
 */
package common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a typed amount a plain dollar amount: digits with at most one decimal point and two
 * decimals; anything else typed is removed.
 */
public class AmountTextWatcher implements TextWatcher {
    private boolean editing;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        StringBuilder clean = new StringBuilder();
        boolean point = false;
        int decimals = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only the first point is kept; digits after it count toward the limit of two. For
            // example, "1.2.345a" becomes "1.23": the second point, the third and later decimals
            // and the letter are dropped.
            if (c == '.' && !point) {
                point = true;
                clean.append(c);
            } else if (Character.isDigit(c) && (!point || decimals < 2)) {
                if (point) {
                    decimals++;
                }
                clean.append(c);
            }
        }
        if (!clean.toString().equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), clean);
            editing = false;
        }
    }
}
