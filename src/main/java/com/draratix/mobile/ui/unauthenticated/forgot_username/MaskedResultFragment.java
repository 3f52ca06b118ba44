/*
 * Lists the masked usernames passed in as argMaskedUsernames and offers a link in the message text
 * that ends the activity to return to sign-in. onCreateView turns each AccountRecord into a
 * MaskedUsernameItem in the LookupState, and property 376 tells the callback to hand that list to
 * the OptionAdapter. Continue is enabled only when there is at most one result. The host, an
 * activity or parent fragment implementing MaskedResultListener, receives title and button
 * updates.
 */
package com.draratix.mobile.ui.unauthenticated.forgot_username;

import app.ui.BaseFragment2;

import app.accountlookup.LookupState;
import app.accountlookup.MaskedUsernameItem;
import app.accountlookup.OptionAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import android.content.Context;
import android.os.Bundle;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ScreenTracker;

import app.config.AccountLookupScreen;
import app.background.Analytics;
import app.config.AnalyticsEvent;

import bindings.MaskedResultBinding;

import records.AccountRecord;

import java.util.ArrayList;
import java.util.List;

import model.ScreenModel;

public class MaskedResultFragment extends BaseFragment2<LookupState> {
    public MaskedResultListener listener;
    public OptionAdapter adapter;
    public Observable.OnPropertyChangedCallback responseListener;
    public int selectedIndex;

    public MaskedResultFragment() {
    }

    public interface MaskedResultListener {
        void onUsernameSelected(AccountRecord selectedMask, int index);
        void setTitle(String title);
        void setContinueEnabled(boolean enabled);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof MaskedResultListener) {
            listener = (MaskedResultListener)context;
        } else {

            Fragment parentFragment = getParentFragment();
            if(parentFragment instanceof MaskedResultListener) {
                listener = (MaskedResultListener)parentFragment;
            } else {
                throw new RuntimeException(context.toString() + " must implement InteractionListener");
            }
        }
    }

    @Override
    public final LookupState createViewModel() {
        LookupState viewModel = new LookupState();
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        responseListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable observable, int propertyId) {
                if (isAdded()) {
                    // 376 signals that fallbackResults was rebuilt; the adapter gets that list
                    // object and redraws in full.
                    if (propertyId == 376) {

                        final LookupState presenter = viewModel;

                        adapter.options = presenter.fallbackResults;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };

        viewModel.addOnPropertyChangedCallback(responseListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558555, container, false);
        MaskedResultBinding b = DataBindingUtil.bind(rootView);
        b.setViewModel(viewModel);

        // The adapter first receives whatever fallbackResults holds; once the list below is built,
        // notifying 376 swaps in the new one through the callback registered in onCreate.
        OptionAdapter optionAdapter = new OptionAdapter();
        optionAdapter.options = viewModel.fallbackResults;
        optionAdapter.notifyDataSetChanged();
        optionAdapter.listener = this;
        adapter = optionAdapter;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        b.resultsList.setLayoutManager(layoutManager);
        // Unchecked cast of the argument, which must be a non-null list; each record becomes one
        // item holding only its username, in the same order as results.
        List<AccountRecord> fallbackUsernames = (List<AccountRecord>) getArguments().getSerializable("argMaskedUsernames");

        // one selectable item per masked username
        LookupState presenter = viewModel;
        presenter.results = fallbackUsernames;
        presenter.fallbackResults = new ArrayList<>();
        for (AccountRecord record : presenter.results) {
            MaskedUsernameItem item = new MaskedUsernameItem();
            item.username = record.username;
            presenter.fallbackResults.add(item);
        }
        presenter.notifyFieldChanged(376);

        b.resultsList.setAdapter(adapter);
        // Example: a null list, no results or one result enables Continue; two or more disable it.
        listener.setContinueEnabled(viewModel.results == null || viewModel.results.size() <= 1);

        // The resource must be a SpannedString carrying Annotation spans, or this cast throws
        // ClassCastException.
        SpannedString text = (SpannedString) getResources().getText(2132019481);
        SpannableString ss = new SpannableString(text);

        // Span offsets are read from the original text; they match ss because the copy holds the
        // same characters.
        final Annotation[] spans = text.getSpans(0, text.length(), Annotation.class);
        // One clickable span is shared by every matching annotation; tapping it logs
        // return_to_signin and finishes the host activity.
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                Analytics.logEvent(AnalyticsEvent.return_to_signin);
                getActivity().finish();
            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // no underline
                ds.setUnderlineText(false);
            }
        };

        for(Annotation annotation : spans) {

            // Only annotations whose value is action_link, in any letter case, become links,
            // coloured from a color resource and drawn without underline.
            if(annotation.getValue().equalsIgnoreCase("action_link")){
                ss.setSpan(clickable, text.getSpanStart(annotation), text.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int draratixBlueColor = ContextCompat.getColor(getActivity(), 2131100527);

                ss.setSpan(new ForegroundColorSpan(draratixBlueColor), text.getSpanStart(annotation), text.getSpanEnd(annotation), 0);
            }
        }

        TextView textView = b.messageText;
        textView.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Removing before adding keeps the callback registered at most once, since onCreate
        // already added it.
        viewModel.removeOnPropertyChangedCallback(responseListener);
        viewModel.addOnPropertyChangedCallback(responseListener);
    }

    @Override
    public final void onStop() {
        viewModel.removeOnPropertyChangedCallback(responseListener);
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();

        ScreenTracker.trackFragmentScreen(this,AccountLookupScreen.ForgotUsernameMaskedResultFragment);

        if (listener != null) {
            listener.setTitle(getString(2132017330));
            // The same at-most-one-result rule as in onCreateView, applied again on each resume.
            listener.setContinueEnabled(viewModel.results == null || viewModel.results.size() <= 1);
        }
    }
}
