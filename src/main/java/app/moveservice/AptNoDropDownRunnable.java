/*
 * Runnable that opens the suggestion drop-down of the AutoCompleteTextView held by a
 * MoveServiceAptNoFragment when it runs.
 */
package app.moveservice;

import android.widget.AutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

import com.draratix.mobile.ui.more.moving.move_service.MoveServiceAptNoFragment;

public final class AptNoDropDownRunnable implements Runnable {
    public final MoveServiceAptNoFragment fragment;

    public AptNoDropDownRunnable(MoveServiceAptNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MoveServiceAptNoFragment moveServiceAptNoFragment = this.fragment;
        // Throws NullPointerException if the fragment reference is null.
        Intrinsics.checkNotNullParameter(moveServiceAptNoFragment, "this$0");
        AutoCompleteTextView textView = moveServiceAptNoFragment.textView;
        if (textView != null) {
            textView.showDropDown();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
            throw null;
        }
    }
}
