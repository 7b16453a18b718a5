/*
 * Runs a sequence of steps: each step is a fragment pushed into mainFrame and is matched by a
 * StepItem in a horizontal list. steps holds the items, currentStep the selected index and
 * stepCount the number of addStepFragment calls. addStepFragment moves forward; popStep and
 * removeLastStep move back. Each of them re-marks which item is selected and refreshes the
 * adapter. Subclasses fill the list in onStepsChanged, which onCreate calls before setupStepList
 * builds the adapter.
 */
package vn.brivinia.mytv.views.base.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import vn.brivinia.mytv.R;
import unnamed.StepAdapter;
import unnamed.StepItem;

import vn.brivinia.mytv.views.base.fragment.BaseStepFragment;

public class BaseStepActivity extends BaseActivity {

    /**
     * Items in display order; addStep gives each item an index equal to its position here.
     */
    public List<StepItem> steps = (List)(new ArrayList());
    /**
     * Both counters start at -1, so the first addStepFragment call moves them to 0 and selects the
     * first item.
     */
    public int stepCount = -1;
    public int currentStep = -1;
    public StepAdapter stepAdapter;
    /**
     * Maps view ids to the views found by getCachedView; the map is created on first use.
     */
    public HashMap _$_cache;

    public void setStepTitle(CharSequence title) {
        TextView titleView = (TextView)this.getCachedView(R.id.title_step);
        titleView.setText(title);
    }

    /**
     * Moves the selection back one item without removing any item. It then pops the top fragment,
     * or finishes the activity when at most one back stack entry remains. Example: currentStep 1
     * with two entries ends at currentStep 0, item 0 selected and one entry left.
     */
    public final void popStep() {
        --this.currentStep;
        int index = 0;

        // Every item is rewritten, so exactly one item is selected while currentStep is in range,
        // and none when it is -1.
        for(Iterator iterator = ((Iterable)this.steps).iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            StepItem it = (StepItem)item;
            it.setSelected(index == this.currentStep);
        }

        RecyclerView.Adapter adapter = this.stepAdapter;
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }

        FragmentManager fragmentManager = this.getFragmentManager();
        if(fragmentManager.getBackStackEntryCount() > 1) {
            this.getFragmentManager().popBackStackImmediate();
        } else {
            this.finish();
        }

    }

    /**
     * Like popStep, but it also drops the last StepItem. The list must be non-empty, because on an
     * empty list remove(-1) throws.
     */
    public final void removeLastStep() {
        --this.currentStep;
        List steps = this.steps;
        steps.remove(steps.size() - 1);
        int index = 0;

        for(Iterator iterator = ((Iterable)this.steps).iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            StepItem it = (StepItem)item;
            it.setSelected(index == this.currentStep);
        }

        RecyclerView.Adapter adapter = this.stepAdapter;
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }

        FragmentManager fragmentManager = this.getFragmentManager();
        if(fragmentManager.getBackStackEntryCount() > 1) {
            this.getFragmentManager().popBackStackImmediate();
        } else {
            this.finish();
        }

    }

    public final void setupStepList() {
        if(!((Collection)this.steps).isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager((Context)this, 0, false);
            RecyclerView recyclerView = (RecyclerView)this.getCachedView(R.id.recycler_step);
            recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
            ((RecyclerView)this.getCachedView(R.id.recycler_step)).setHasFixedSize(true);
            this.stepAdapter = new StepAdapter((Context)this, (List)(this.steps));
            recyclerView = (RecyclerView)this.getCachedView(R.id.recycler_step);
            recyclerView.setAdapter((RecyclerView.Adapter)this.stepAdapter);
        }

    }

    /**
     * Example: at currentStep 2, Back removes the last item and currentStep drops to 1. At 1 or
     * below, Back only moves the selection back and pops.
     */
    public void onBackPressed() {
        if(this.currentStep > 1) {
            this.removeLastStep();
        } else {
            this.popStep();
        }

    }

    /**
     * onStepsChanged runs before setupStepList, so items a subclass adds there are present when
     * the adapter is built. If the list is still empty, the RecyclerView gets no adapter.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427357);
        this.onStepsChanged(this.steps);
        this.setupStepList();
    }

    public void onStepsChanged(List<StepItem> data) {
    }

    /**
     * Items that reset steps clear every existing selection first. The new item is not selected
     * until the next selection pass.
     */
    public final void addStep(StepItem item) {
        if(item.resetsSteps()) {
            Iterator iterator = this.steps.iterator();

            while(iterator.hasNext()) {
                StepItem step = (StepItem)iterator.next();
                step.setSelected(false);
            }
        }

        item.setIndex(this.steps.size());
        this.steps.add(item);
    }

    /**
     * commit() schedules the transaction, while the counters change at once. The selection pass
     * then marks item currentStep; for example, the third call after start moves it from -1 to 2
     * and selects item 2.
     */
    public final void addStepFragment(BaseStepFragment newFragment, String tag) {
        this.getFragmentManager().beginTransaction().replace(R.id.mainFrame, (Fragment) newFragment).addToBackStack(tag).commit();
        ++this.stepCount;
        ++this.currentStep;
        int index = 0;

        for(Iterator iterator = ((Iterable)this.steps).iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            StepItem it = (StepItem)item;
            it.setSelected(index == this.currentStep);
        }

        RecyclerView.Adapter adapter = this.stepAdapter;
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Each id is found once and then served from the map. A null result is stored as well, so a
     * missing id is searched for again on every call.
     */
    public View getCachedView(int resId) {
        if(this._$_cache == null) {
            this._$_cache = new HashMap();
        }

        View view = (View)this._$_cache.get(Integer.valueOf(resId));
        if(view == null) {
            view = this.findViewById(resId);
            this._$_cache.put(Integer.valueOf(resId), view);
        }

        return view;
    }

}
