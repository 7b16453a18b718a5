/*
 * Shows a leanback guided-step screen as a dialog, with a title, a description that may be HTML,
 * and one button per Item. Each button's id goes back to an OnClickInterface when it is clicked.
 * Callers set the fields through the setters or the static helpers before show(), because
 * onCreate, onCreateActions, onCreateGuidance and onViewCreated read them while the fragment is
 * created. A Handler can close the guided steps after delayMillis, and onDestroy cancels that
 * pending close and can also finish the host activity.
 */
package vn.brivinia.mytv.dialog;

import androidx.fragment.app.FragmentManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.GuidedAction;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class DialogLeanback extends BaseGuidedStepFragment {
    /**
     * Stays null until setClickListener gets a non-null listener, and clicks are ignored while it
     * is null.
     */
    public OnClickInterface clickListener;
    public ArrayList<DialogLeanback.Item> actions;
    public String title2;
    /**
     * When not empty, this replaces the description text in onViewCreated, parsed with
     * Html.fromHtml, so it is shown instead of description2.
     */
    public CharSequence htmlDescription;
    public String description2;
    public String breadcrumb;
    /**
     * Zero or a negative value means the dialog never closes by itself.
     */
    public int delayMillis;
    /**
     * Created in the constructor, so delayed posts run on the looper of the thread that built the
     * fragment.
     */
    public Handler handler;
    public boolean finishOnDestroy;
    public boolean expandDescription;

    /**
     * The arguments Bundle is empty because all settings live in the public fields.
     */
    public static DialogLeanback newInstance() {
        Bundle args = new Bundle();
        DialogLeanback fragment = new DialogLeanback();
        fragment.setArguments(args);
        return fragment;
    }

    /** A leanback dialog: title, (HTML) message and the given buttons; a click goes to the listener. */
    public static void showMessageStyleLeanback(FragmentActivity activity, String title, CharSequence message,
                                                List<Item> buttons, OnClickInterface listener) {
        DialogLeanback dialog = DialogLeanback.newInstance();
        dialog.setTitle(title);
        dialog.setHtmlDescription(message);
        // Copies the buttons into a new ArrayList, because setActions takes an ArrayList and the
        // dialog then holds its own list.
        dialog.setActions(new ArrayList<>(buttons));
        dialog.setClickListener(listener);
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Resolves the string resource, then uses the String overload.
     */
    public static void showMessageStyleLeanback(FragmentActivity activity, int titleRes, CharSequence message,
                                                List<Item> buttons, OnClickInterface listener) {
        showMessageStyleLeanback(activity, activity.getString(titleRes), message, buttons, listener);
    }

    /**
     * Must be called before the view is created, because only onViewCreated reads this flag.
     */
    public void enableExpandedDescription() {
        this.expandDescription = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Close the dialog automatically after the configured delay
        if (this.delayMillis > 0) {
            // For example, with delayMillis 5000 every guided step closes after five seconds,
            // unless onDestroy removes the callback first.
            this.handler.postDelayed(() -> {
                this.finishGuidedStepFragments();
            }, (long)this.delayMillis);
        }

    }

    /**
     * Adds one GuidedAction per Item in list order, and the Item id becomes the action id passed
     * to the listener.
     */
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        Iterator<DialogLeanback.Item> iterator = this.actions.iterator();

        while(iterator.hasNext()) {
            DialogLeanback.Item item = iterator.next();
            actions.add(this.createAction(item));
        }

    }

    @NonNull
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // title2 and description2 start as "" and the setters skip empty input, so the guidance
        // never receives null from them.
        return new EnhancedGuidanceStylist.Guidance(this.title2, this.description2);
    }

    public void onDestroy() {
        // Removes the pending auto-close so it cannot run after the fragment is gone.
        this.handler.removeCallbacksAndMessages(null);
        if (this.finishOnDestroy) {
            // With finishOnDestroy set, closing the dialog also ends the host activity.
            this.getActivity().finish();
        }

        super.onDestroy();
    }

    public void onGuidedActionClicked(GuidedAction action) {
        if (this.clickListener != null) {
            // The long action id is narrowed to int, so ids outside the int range wrap.
            this.clickListener.onActionClicked((int)action.getId(), this);
        }
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(this.htmlDescription)) {
            // Runs after the stylist has shown description2, so it overwrites that text.
            this.getGuidanceStylist().getDescriptionView().setText(Html.fromHtml(this.htmlDescription.toString()));
        }

        if (this.expandDescription) {
            // Expanded mode hides the temp view, centres the guidance block vertically and removes
            // the line limit, so the whole description stays visible.
            this.getGuidanceStylist().getTempView().setVisibility(View.GONE);
            // The cast requires the guidance container to sit inside a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.getGuidanceStylist().getGuidanceContainer().getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            this.getGuidanceStylist().getDescriptionView().setMaxLines(Integer.MAX_VALUE);
            this.getGuidanceStylist().getGuidanceContainer().setGravity(Gravity.CENTER_VERTICAL);
            this.getGuidanceStylist().getGuidanceContainer().setLayoutParams(layoutParams);
        }

    }

    public void show(FragmentManager fm) {
        EnhancedGuidedStepFragment.add(fm, this);
    }

    public final GuidedAction createAction(DialogLeanback.Item item) {
        CharSequence title = item.getTitle();
        // Only the id is set by the builder, and the title is applied below, either plain or
        // styled.
        GuidedAction action = (new GuidedAction.Builder(this.getActivity())).id(item.getId()).build();
        if (item.isChecked()) {
            // Checked items are shown in bold yellow
            SpannableStringBuilder selected = new SpannableStringBuilder(title);
            ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#ffdf00"));
            StyleSpan textStyleSpan = new StyleSpan(Typeface.BOLD);
            // Both spans cover the whole title, from 0 to its length.
            selected.setSpan(textColorSpan, 0, selected.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            selected.setSpan(textStyleSpan, 0, selected.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            action.setTitle(selected);
        } else {
            action.setTitle(title);
        }

        return action;
    }

    public void setTitle(String title) {
        // An empty or null title is ignored, so the previous value, "" at first, is kept.
        if (!TextUtils.isEmpty(title)) {
            this.title2 = title;
        }

    }

    public void setHtmlDescription(CharSequence htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    public void setActions(ArrayList<DialogLeanback.Item> actions) {
        this.actions = actions;
    }

    public void setDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            this.description2 = description;
        }

    }

    public void setClickListener(OnClickInterface clickListener) {
        // A null argument is ignored, so a listener cannot be cleared through this setter.
        if (clickListener != null) {
            this.clickListener = clickListener;
        }

    }

    public void setFinishOnDestroy(boolean finishOnDestroy) {
        this.finishOnDestroy = finishOnDestroy;
    }

    public DialogLeanback() {
        this.actions = new ArrayList<>();
        this.title2 = "";
        this.description2 = "";
        this.breadcrumb = "";
        this.delayMillis = 0;
        this.handler = new Handler();
        this.finishOnDestroy = false;
        this.expandDescription = false;
    }

    public interface OnClickInterface {
        /**
         * id is the Item id narrowed to int, and fragment is the dialog that was clicked.
         */
        void onActionClicked(int id, EnhancedGuidedStepFragment fragment);
    }

    /**
     * Only id, title and checked are used to build actions, and checked starts as false.
     */
    public static class Item {
        public long id;
        public CharSequence title;
        public String description;
        public boolean checked;

        public Item(long id, String title) {
            this.checked = false;
            this.id = id;
            this.title = title;
        }

        /**
         * Note that description comes before title in this constructor.
         */
        public Item(long id, String description, String title) {
            this.checked = false;
            this.id = id;
            this.description = description;
            this.title = title;
        }

        public long getId() {
            return this.id;
        }

        public CharSequence getTitle() {
            return this.title;
        }

        public boolean isChecked() {
            return this.checked;
        }

        public void setChecked(boolean value) {
            this.checked = value;
        }
    }
}
