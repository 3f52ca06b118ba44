/*
 * Opens the question picker for the second security question, mirroring action 0 of
 * ActionClickListener with the indices swapped: the current omittedIndex goes out as
 * selectedIndex, and the first question's selectedIndex goes out as the one omitted index.
 */
package app.registration;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.unauthenticated.registration.SecurityQuestionFragment;
import com.draratix.mobile.ui.unauthenticated.registration.SelectQuestionActivity;

import java.util.ArrayList;

public final class SecurityQuestionClickListener implements View.OnClickListener {
    public final SecurityQuestionFragment fragment;

    public SecurityQuestionClickListener(SecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SecurityQuestionFragment fragment = this.fragment;
        // Does nothing until the questions list has loaded.
        if (((RegistrationFormState2) fragment.viewModel).questions != null) {
            Intent intent = new Intent(fragment.requireActivity(), SelectQuestionActivity.class);
            intent.putStringArrayListExtra("questions", new ArrayList<>(((RegistrationFormState2) fragment.viewModel).questions));
            intent.putExtra("selectedIndex", ((RegistrationFormState2) fragment.viewModel).omittedIndex);
            ArrayList arrayList = new ArrayList();
            if (((RegistrationFormState2) fragment.viewModel).selectedIndex != null) {
                arrayList.add(((RegistrationFormState2) fragment.viewModel).selectedIndex);
            }
            intent.putIntegerArrayListExtra("omittedIndices", arrayList);
            // Request code 921 marks the answer as the second question's, distinct from 867 used
            // for the first.
            fragment.startActivityForResult(intent, 921, null);
        }
    }
}
