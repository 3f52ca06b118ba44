/*
 * Lets the user choose which accounts get paperless billing and then submit the changes. A
 * PaperlessViewModel holds the items along with the pending and change state. A property-change
 * callback registered in onCreate pushes new items into the PaperlessAdapter and reruns
 * refreshState, which picks the sticky button and syncs the master toggle. The toggle listener is
 * detached whenever code sets the toggle, so only user taps reach it. The sticky button builds a
 * queue of items to send and hands it to the view model; leaving with unsaved changes asks for
 * confirmation first.
 */
package com.draratix.mobile.ui.billing.paperless;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.ActivityHolder;

import app.config.AnalyticsEvent;

import app.background.Analytics;

import databinding.OneTimePaymentHandler;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.ModalActivity;

import paperlessui.DiscardClickListener;
import paperlessui.PaperlessAdapter;
import paperlessui.PaperlessItem;
import paperlessui.PaperlessSubmitCallback;
import paperlessui.PaperlessToggleListener;
import paperlessui.PaperlessViewModel;

import dialogs.DetailsPresenter;

import model.ScreenModel;

import v4.MoveAccount;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PaperlessBillingActivity extends ActivityHolder {
    /**
     * Created in onCreate and shown as soon as a submission starts.
     */
    public DetailsPresenter detailsPresenter;
    /**
     * Kept so onDestroy can unregister this same instance from the view model.
     */
    public Observable.OnPropertyChangedCallback changeCallback;
    public PaperlessAdapter adapter;
    public OneTimePaymentHandler binding;
    /**
     * Kept so setToggleChecked can reattach it after it changes the toggle in code.
     */
    public CompoundButton.OnCheckedChangeListener toggleListener;

    @Override
    public final ScreenModel createViewModel() {
        return new PaperlessViewModel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        // This inflates into the base layout's container, so setContentView has to come first. The
        // model is bound before the callback and the adapter are set up.
        binding = DataBindingUtil.inflate(getLayoutInflater(), 2131558456, (ViewGroup) findViewById(R.id.container), true, null);
        binding.setModel((PaperlessViewModel) viewModel);
        setupToolbar();
        detailsPresenter = new DetailsPresenter(this);

        changeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int fieldId) {
                // Field ids come from the view model's notifications, and any id other than these
                // two is ignored.
                switch (fieldId) {
                    case 478: {
                        // For a new item list, the adapter takes the same list and redraws, and
                        // then the buttons and toggle are worked out again.
                        adapter.items = ((PaperlessViewModel) viewModel).items;
                        adapter.refresh();
                        refreshState();
                        break;
                    }
                    case 922: {
                        refreshState();
                        // After refreshState, the toggle follows whether any change is pending,
                        // without firing its listener.
                        setToggleChecked(((PaperlessViewModel) viewModel).getHasChanges());
                        break;
                    }
                }
            }
        };
        ((PaperlessViewModel) viewModel).addOnPropertyChangedCallback(changeCallback);

        adapter = new PaperlessAdapter();
        // The adapter starts with the current items, and later replacements arrive through the 478
        // notification.
        adapter.items = ((PaperlessViewModel) viewModel).items;
        adapter.refresh();
        adapter.listener = this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);

        toggleListener = new PaperlessToggleListener(this);
        binding.toggle.setOnCheckedChangeListener(toggleListener);

        setTitle(getString(R.string.advanced_enrollment_paperless_billing));

        // Runs once here so the sticky button and toggle match the model before any notification
        // arrives.
        refreshState();

        Analytics.logEvent(AnalyticsEvent.paperlessEBillStart);
    }

    @Override
    public void onStickyCTAClick(View button) {
        // The presenter is shown and the submit is logged before any item is examined.
        detailsPresenter.show();

        Analytics.logEvent(AnalyticsEvent.paperlessEBillSubmit);

        PaperlessViewModel viewModel = (PaperlessViewModel) this.viewModel;
        PaperlessSubmitCallback submitCallback = new PaperlessSubmitCallback(this, 0);
        // Collect the items whose enrollment has to be sent
        ConcurrentLinkedQueue<PaperlessItem> queue = new ConcurrentLinkedQueue<>();
        for (PaperlessItem item : (ArrayList<PaperlessItem>) viewModel.items) {
            // An item is unenrolling when its account is paperless now but the user has cleared
            // it.
            boolean unenrolling = item.account.isPaperless && !item.selected;
            // Only the first item visited sets enrollChoice, and only when none is set yet: it is
            // true unless that item is unenrolling, and later items leave it alone.
            if (viewModel.enrollChoice == null) {
                viewModel.enrollChoice = !unenrolling;
            }
            // An item that isn't unenrolling is sent only when it is eligible and its selection
            // differs from its current state. For example, an eligible account that isn't
            // paperless and is selected is queued, while one that is already paperless and still
            // selected is skipped.
            if (!unenrolling) {
                MoveAccount account = item.account;
                if (!account.isEligible || account.isPaperless == item.selected) {
                    continue;
                }
            }
            queue.add(item);
        }
        // The model gets the whole queue along with a callback that refers back to this activity.
        viewModel.submit(queue, submitCallback);
    }

    public final void refreshState() {
        PaperlessViewModel viewModel = (PaperlessViewModel) this.viewModel;
        // While a submit is pending, no sticky button is shown.
        if (viewModel.pending) {
            setStickyButton(ButtonStyle.NONE, null, null);
        } else if (viewModel.isEnrolling()) {
            setToggleChecked(true);
            ArrayList<PaperlessItem> items = ((PaperlessViewModel) viewModel).items;
            // The first item decides the labels: if its account is already paperless, the buttons
            // offer to unenroll or to keep enrollment. An empty list falls through to the enroll
            // button.
            if (items.size() > 0 && items.get(0).account.isPaperless) {
                setStickyButton(ButtonStyle.TERTIARY, getString(R.string.paperless_unenroll), getString(R.string.keep_enrolled_paperless));
            } else {
                setStickyButton(ButtonStyle.PRIMARY, getString(R.string.enroll_in_paperless), null);
            }
        } else {
            // Outside enrolling mode, the toggle follows whether there are changes and the button
            // offers an update.
            setToggleChecked(((PaperlessViewModel) viewModel).getHasChanges());
            setStickyButton(ButtonStyle.PRIMARY, getString(R.string.update_paperless), null);
        }
    }

    /** Sets the toggle without its listener, so only the user's own switch selects or clears the accounts. */
    public final void setToggleChecked(boolean checked) {
        binding.toggle.setOnCheckedChangeListener(null);
        binding.toggle.setChecked(checked);
        binding.toggle.setOnCheckedChangeListener(toggleListener);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so that it runs the same confirmation as the up arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public final void confirmExit() {
        // The dialog, which cannot be cancelled, appears only outside enrolling mode with changes
        // pending. Keep changes just closes it, and discard goes to DiscardClickListener. In every
        // other case the screen finishes at once.
        if (!((PaperlessViewModel) viewModel).isEnrolling() && ((PaperlessViewModel) viewModel).getHasChanges()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.changes_detected));
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.changes_message));
            builder.setPositiveButton(getString(R.string.button_discard), new DiscardClickListener(this));
            builder.setNegativeButton(getString(R.string.button_keep_changes), null);
            builder.show();
        } else {
            finish();
        }
    }

    /**
     * Unregisters the callback first so the view model no longer calls into this activity once it
     * is destroyed.
     */
    @Override
    public final void onDestroy() {
        ((PaperlessViewModel) viewModel).removeOnPropertyChangedCallback(changeCallback);

        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        switch (id) {
            // The up arrow asks for confirmation just as the back key does.
            case android.R.id.home: {
                confirmExit();
                return true;
            }
            case R.id.menu_learn_more_id: {
                // Learn more opens the shared modal screen, passing its title, body and image as
                // extras.
                Intent intent = new Intent(this, ModalActivity.class);
                intent.putExtra("modalTitle", getString(R.string.microsite_modal_title));
                intent.putExtra("modalBody", getString(R.string.microsite_modal_body2));
                intent.putExtra("modalImage", 2131231751);
                startActivity(intent);
                Analytics.logEvent(AnalyticsEvent.paperlessLearnMore);
                return true;
            }
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
        }
    }
}
