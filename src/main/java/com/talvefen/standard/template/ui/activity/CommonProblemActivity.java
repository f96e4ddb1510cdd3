/*
 * Fills an expandable list from two string arrays: each question becomes a group whose only child
 * is the answer at the same position.
 */
package com.talvefen.standard.template.ui.activity;

import android.widget.ExpandableListView;

import com.talvefen.standard.template.ui.adapter.TextGroupAdapter;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Common questions; each question opens to its answer (answers[i] belongs to questions[i]).
 */
@EActivity(R.layout.activity_common_problem)
public class CommonProblemActivity extends BaseActivity {

    @ViewById(R.id.list)
    ExpandableListView problemList;

    /**
     * Runs once the list view is bound; problemList is null before that.
     */
    @AfterViews
    void initProblems() {
        showTitle(R.string.common_problem);
        List<List<String>> answers = new ArrayList<>();
        for (String answer : getResources().getStringArray(R.array.problem_answers)) {
            // Wrapping each answer in a one-element list gives every group exactly one child, e.g.
            // three answers make three groups of one.
            answers.add(Collections.singletonList(answer));
        }
        List<String> questions = Arrays.asList(getResources().getStringArray(R.array.problem_questions));
        problemList.setAdapter(new TextGroupAdapter(this, questions, answers));
    }
}
