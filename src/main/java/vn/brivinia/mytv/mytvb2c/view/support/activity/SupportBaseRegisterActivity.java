/*
 * Provides a step-by-step wizard screen that subclasses fill in by overriding loadSteps. onCreate
 * inflates the step layout, passes the empty steps list to loadSteps and, if any steps were added,
 * builds a horizontal step bar over that same list. currentStep starts at 0 and is moved by
 * nextStep and previousStep, each going through selectStep, which flags the current step,
 * refreshes the bar and swaps in that step's fragment. onCreate never shows a step itself, so a
 * subclass calls showInitialStep after super.onCreate.
 */
package vn.brivinia.mytv.mytvb2c.view.support.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.brivinia.mytv.R;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StepAdapter;
import unnamed.StepItem;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;

public class SupportBaseRegisterActivity extends BaseB2CActivity {

    public List<StepItem> steps = new ArrayList<>();

    /**
     * The base hook adds nothing, so a subclass that doesn't override it gets no step bar and no
     * fragment.
     */
    public void loadSteps(List<StepItem> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
    }

    public void setStepTitle(CharSequence title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        TextView title_step = (TextView) findViewCached(R.id.title_step);
        Intrinsics.checkExpressionValueIsNotNull(title_step, "title_step");
        title_step.setText(title);
    }

    public void showFragment(int itemPosition) {
        Fragment fragment = steps.get(itemPosition).getFragment();
        String tag = steps.get(itemPosition).getTag();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_step_content, fragment, tag).commit();
    }

    public final void selectStep(int step) {
        int tabSize = steps.size();
        for (int i = 0; i < tabSize; i++) {
            steps.get(i).setSelected(i == step);
        }
        // stepAdapter stays null when setupStepList found no steps, so the refresh is skipped in
        // that case.
        if (stepAdapter != null) {
            stepAdapter.notifyDataSetChanged();
        }
        showFragment(step);
    }

    public void showInitialStep() {
        int tabSize = steps.size();
        for (int i = 0; i < tabSize; i++) {
            if (steps.get(i).isSelected()) {
                showFragment(i);
                break;
            }
        }
    }

    public Fragment getNextFragment() {
        int size = steps.size();
        // Returns null on the last step and otherwise the following step's fragment; with three
        // steps, currentStep 0 gives step 1's fragment and currentStep 2 gives null.
        return currentStep == size - 1 ? (Fragment) null : steps.get(currentStep + 1).getFragment();
    }

    public void previousStep() {
        currentStep--;
        selectStep(currentStep);
    }

    public void nextStep() {
        currentStep++;
        selectStep(currentStep);
    }

    public int currentStep;

    public StepAdapter stepAdapter;

    public final void setupStepList() {
        if (!steps.isEmpty()) {
            Context context = this;
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            RecyclerView recycler_step = (RecyclerView) findViewCached(R.id.recycler_step);
            Intrinsics.checkExpressionValueIsNotNull(recycler_step, "recycler_step");
            recycler_step.setLayoutManager(layoutManager);
            ((RecyclerView) findViewCached(R.id.recycler_step)).setHasFixedSize(true);
            stepAdapter = new StepAdapter(context, steps);
            RecyclerView recycler_step2 = (RecyclerView) findViewCached(R.id.recycler_step);
            Intrinsics.checkExpressionValueIsNotNull(recycler_step2, "recycler_step");
            recycler_step2.setAdapter(stepAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the first step leaves the wizard, and from any later step it goes back one
        // step, so this path never takes currentStep below 0.
        if (currentStep == 0) {
            finish();
        } else {
            previousStep();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockKeys();
        setContentView(R.layout.activity_step_base);
        // The steps must be loaded before setupStepList, so the adapter is built over a list the
        // subclass has already filled.
        loadSteps(steps);
        setupStepList();
    }

    public HashMap viewCache;

    /**
     * Lazy per-id view cache; a subclass may override it, as the change-package flow does, and
     * then setStepTitle and setupStepList use the subclass's version.
     */
    public View findViewCached(int viewId) {
        if (viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
