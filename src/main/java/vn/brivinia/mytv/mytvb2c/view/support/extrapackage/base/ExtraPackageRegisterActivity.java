/*
 * Hosts the steps of registering an extra package, using the same step handling as the cancel
 * flow. currentStep indexes steps. selectStep marks one Step as selected, refreshes the horizontal
 * indicator through StepAdapter and replaces the container's fragment. Back closes the activity on
 * step 0 and otherwise goes back one step. getNextFragment additionally exposes the fragment of
 * the step that follows the current one.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base;

import android.app.Fragment;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Step;
import unnamed.StepAdapter;
import kotlin.jvm.internal.Intrinsics;
import vn.brivinia.mytv.R;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;

public class ExtraPackageRegisterActivity extends BaseB2CActivity {
    public HashMap viewCache;
    /**
     * Shared with StepAdapter by reference, so selection flags set in selectStep show after
     * notifyDataSetChanged.
     */
    public List<Step> steps = new ArrayList<>();
    public int currentStep;
    public StepAdapter stepAdapter;

    /**
     * Caches lookups by id. A null result from findViewById is stored as null, so that id is
     * looked up again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Hook called in onCreate with the empty steps list; the base version only checks that data is
     * non-null.
     */
    public void setSteps(List<Step> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
    }

    @Override
    public void onBackPressed() {
        // currentStep starts at 0, so Back on the first step finishes the activity rather than
        // asking for index -1.
        if (this.currentStep == 0) {
            this.finish();
        } else {
            this.goToPreviousStep();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lockKeys();
        // The layout must be set before initStepRecycler looks up recycler_step.
        this.setContentView(2131427355);
        this.setSteps(steps);
        this.initStepRecycler();
    }

    /**
     * Clears every other step's flag; for example, with four steps and nextStep 2, the flags are
     * false, false, true, false. The adapter refresh is skipped only when no adapter was built.
     */
    public final void selectStep(int nextStep) {
        int i = 0;

        for (int size = steps.size(); i < size; ++i) {
            Step step = steps.get(i);
            step.setSelected(i == nextStep);
        }

        if (this.stepAdapter != null) {
            this.stepAdapter.notifyDataSetChanged();
        }

        this.showStep(nextStep);
    }

    /**
     * Callers must check that a next step exists, because selectStep and showStep use the index
     * unchecked.
     */
    public void goToNextStep() {
        ++this.currentStep;
        this.selectStep(this.currentStep);
    }

    public void goToPreviousStep() {
        --this.currentStep;
        this.selectStep(this.currentStep);
    }

    /**
     * Swaps the container's content for this step's fragment under its tag; commit queues the
     * transaction.
     */
    public void showStep(int requestStep) {
        Fragment fragment = steps.get(requestStep).getFragment();
        String tag = steps.get(requestStep).getTag();
        this.getFragmentManager().beginTransaction().replace(2131296555, fragment, tag).commit();
    }

    /**
     * Re-shows the first step flagged as selected, leaving currentStep untouched; nothing happens
     * if no step is flagged.
     */
    public void resumeStep() {
        int i = 0;

        for (int size = steps.size(); i < size; ++i) {
            if (steps.get(i).isSelected()) {
                this.showStep(i);
                break;
            }
        }

    }

    public void setStepTitle(CharSequence title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        TextView titleView = (TextView) this.findCachedView(R.id.title_step);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "title_step");
        titleView.setText(title);
    }

    /**
     * Returns null on the last step. With three steps, currentStep 0 gives step 1's fragment, and
     * currentStep 2 gives null.
     */
    public Fragment getNextFragment() {
        return currentStep == (steps.size() - 1) ? null : steps.get(currentStep + 1).getFragment();
    }

    public final void initStepRecycler() {
        // With an empty list, no layout manager or adapter is attached and stepAdapter stays null.
        if (!steps.isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.recycler_step);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_step");
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
            ((RecyclerView) this.findCachedView(R.id.recycler_step)).setHasFixedSize(true);
            this.stepAdapter = new StepAdapter(this, steps);
            recyclerView = (RecyclerView) this.findCachedView(R.id.recycler_step);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_step");
            recyclerView.setAdapter((RecyclerView.Adapter) this.stepAdapter);
        }

    }
}
