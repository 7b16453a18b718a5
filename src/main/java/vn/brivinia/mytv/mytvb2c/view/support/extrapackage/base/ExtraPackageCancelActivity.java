/*
 * Hosts the steps of cancelling an extra package: a horizontal step indicator list plus a
 * container showing the current step's fragment. currentStep holds the index, and goToNextStep and
 * goToPreviousStep move it. selectStep then marks just that Step as selected, refreshes the
 * indicator and swaps in the fragment. Back on the first step closes the activity; otherwise it
 * goes back one step. The step list starts empty, and onCreate calls setSteps on it before the
 * indicator is built; the base setSteps adds nothing.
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

public class ExtraPackageCancelActivity extends BaseB2CActivity {
    public HashMap viewCache;
    /**
     * Shared with StepAdapter by reference, so selection changes made in selectStep appear once
     * the adapter is notified.
     */
    public List<Step> steps = new ArrayList<>();
    public int currentStep;
    public StepAdapter stepAdapter;

    /**
     * Looks each id up once and keeps the result. If findViewById returns null, that null is
     * stored, and the next call looks the view up again because a null hit counts as missing.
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
     * Hook called from onCreate with the still-empty steps list; the base version only checks that
     * data is non-null.
     */
    public void setSteps(List<Step> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
    }

    @Override
    public void onBackPressed() {
        // currentStep starts at 0, so Back on the first step closes the activity instead of asking
        // for step -1.
        if (this.currentStep == 0) {
            this.finish();
        } else {
            this.goToPreviousStep();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initStepRecycler, whose view lookups need the inflated
        // layout.
        this.lockKeys();
        this.setContentView(2131427354);
        this.setSteps(steps);
        this.initStepRecycler();
    }

    /**
     * With three steps and nextStep 1, the selected flags become false, true, false. stepAdapter
     * is null only when steps was empty during onCreate, and only then is the refresh skipped.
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
     * No bound check here: callers must advance only when a next step exists, because showStep
     * indexes steps directly.
     */
    public void goToNextStep() {
        ++this.currentStep;
        this.selectStep(this.currentStep);
    }

    public void goToPreviousStep() {
        --this.currentStep;
        this.selectStep(this.currentStep);
    }

    public final void initStepRecycler() {
        // With no steps, the recycler gets no layout manager or adapter, and stepAdapter stays
        // null.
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

    public void showStep(int requestStep) {
        Fragment fragment = steps.get(requestStep).getFragment();
        String tag = steps.get(requestStep).getTag();
        // Replaces whatever fragment is in the container with the step's own instance and tag.
        // commit schedules the change rather than running it at once.
        this.getFragmentManager().beginTransaction().replace(2131296555, fragment, tag).commit();
    }

    /**
     * Shows the first selected step again without changing currentStep; does nothing when no step
     * is selected.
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

    /**
     * Writes into the title_step view found through the cache; fails the non-null check if the
     * layout lacks that view.
     */
    public void setStepTitle(CharSequence title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        TextView titleView = (TextView) this.findCachedView(R.id.title_step);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "title_step");
        titleView.setText(title);
    }
}
