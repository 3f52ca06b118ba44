/*
 * Shows a pickable list of security questions taken from the intent, with the positions listed in
 * "omittedIndices" removed, and marks the entry matching "selectedIndex". createViewModel filters
 * the list and stores the selection and the omitted positions in a QuestionSelectionState.
 * onCreate inflates a RecyclerView into the container, builds one AccountSummary row per remaining
 * question with its selected flag, and hands the rows to the adapter, which holds a reference back
 * to this activity.
 */
package com.draratix.mobile.ui.unauthenticated.registration;

import app.registration.QuestionAdapter;
import app.registration.AccountSummary;
import app.registration.QuestionSelectionState;

import app.ui.ActivityHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.ScreenModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectQuestionActivity extends ActivityHolder {

    public final QuestionAdapter adapter;

    /**
     * The adapter is created in the constructor with an empty list, so the final field exists
     * before onCreate fills it.
     */
    public SelectQuestionActivity() {
        QuestionAdapter questionAdapter = new QuestionAdapter();
        questionAdapter.items = new ArrayList<>();
        questionAdapter.activity = this;
        adapter = questionAdapter;
    }

    @Override
    public final ScreenModel createViewModel() {
        Intent intent = getIntent();
        ArrayList<String> questions = intent.getStringArrayListExtra("questions");
        ArrayList<Integer> omittedIndices = intent.getIntegerArrayListExtra("omittedIndices");
        int selectedIndex = intent.getIntExtra("selectedIndex", -1);

        // Removing positions in descending order keeps the lower positions valid: for [A,B,C,D]
        // with omitted [1,3], removing 3 and then 1 leaves [A,C], while ascending order would
        // remove 1 and then fail on position 3 of [A,C,D].
        Collections.sort(omittedIndices, Collections.reverseOrder());
        for(Integer omittedIndex: omittedIndices) {
            // intValue() selects remove(int) by position rather than remove(Object).
            questions.remove(omittedIndex.intValue());
        }

        QuestionSelectionState state = new QuestionSelectionState(0);
        state.questions = questions;
        // -1, the default when the extra is missing, becomes null, which means no row is marked.
        state.selectedIndex = selectedIndex >= 0 ? Integer.valueOf(selectedIndex) : null;
        state.selectedIndexes = omittedIndices;
        return state;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558444);

        LayoutInflater inflater = this.getLayoutInflater();
        ViewGroup container = findViewById(2131362206);
        View view = inflater.inflate(2131558468, container, false);
        container.addView(view);
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) view;

        super.setupToolbar();
        super.setStickyButton(ButtonStyle.NONE, null, null);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        QuestionSelectionState questionSelectionState = (QuestionSelectionState) viewModel;

        ArrayList<AccountSummary> items = new ArrayList<>();
        // The shifted position is recomputed on each iteration; for example, with 5 questions,
        // omitted [1] and selectedIndex 3, the single omitted position 1 is at most 3, so row 2 of
        // the filtered list is marked.
        for (int i = 0; i < questionSelectionState.questions.size(); i++) {
            Integer selectedIndex = questionSelectionState.selectedIndex;
            boolean selected;
            if (selectedIndex != null) {
                // move the selected index down past every omitted question before it
                List<Integer> omitted = questionSelectionState.selectedIndexes;
                Collections.sort(omitted, Collections.reverseOrder());
                for (Integer omittedIndex : omitted) {
                    selectedIndex = selectedIndex.intValue() - (omittedIndex.intValue() <= selectedIndex.intValue() ? 1 : 0);
                }
                selected = i == selectedIndex.intValue();
            } else {
                selected = false;
            }
            AccountSummary item = new AccountSummary();
            item.label = (String) questionSelectionState.questions.get(i);
            item.selected = selected;
            items.add(item);
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();

        // The title is set after the toolbar setup above.
        this.setTitle(getString(2132019288));
    }
}
