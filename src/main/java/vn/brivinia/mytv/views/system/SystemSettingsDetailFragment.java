/*
 * Shows one settings choice as a radio-style list. The caller passes a title and a type code
 * through the arguments. Once the activity exists, the fragment reads them and replaces the
 * placeholder rows with either the auto-start on/off pair or the three home-page options. The
 * option matching the current AppVariant value is checked. Clicking an unchecked option checks it,
 * unchecks the rest, redraws the list and writes the choice back to AppVariant. After each list
 * rebuild, one delayed task per row lets the row text wrap to two lines once the row views exist.
 */
package vn.brivinia.mytv.views.system;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppVariant;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;
import unnamed.LogUtil;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

/**
 * Class for handle each system settings fragment
 */
public class SystemSettingsDetailFragment extends BaseGuidedStepFragment {
    private static final String FRAG_ARG_TITLE_NAME = "SystemSettingsDetailFragment:Title";
    private static final String FRAG_ARG_TYPE_NAME = "SystemSettingsDetailFragment:Type";
    /**
     * Type codes are compared against the integer given to newInstance; 1 builds the auto-start
     * rows and 2 the home-page rows.
     */
    private static final int TYPE_AUTO_START_APP = 1;
    private static final int TYPE_HOME_PAGE = 2;
    /**
     * Filled in onActivityCreated from the arguments, where a missing key gives -1. If there is no
     * arguments bundle it stays 0, which matches neither code, so selectAction then only changes
     * the checked state.
     */
    private int type;

    /**
     * Placeholder rows with ids 0 and 1, both unchecked. onActivityCreated replaces them through
     * setActions when the type is 1 or 2; for any other type they remain.
     */
    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        GuidedAction action;
        action = new GuidedAction.Builder(getActivity())
                .id(0)
                .title(R.string.action_auto_start_app_on)
                .icon(R.drawable.settings_right_radiobutton_on)
                .build();
        actions.add(action);

        action = new GuidedAction.Builder(getActivity())
                .id(1)
                .title(R.string.action_auto_start_app_off)
                .icon(R.drawable.settings_right_radiobutton_off)
                .build();
        actions.add(action);
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        GuidedActionsStylist guidedActionsStylist = new GuidedActionsStylist() {
            @Override
            public int onProvideItemLayoutId() {
                return R.layout.guidedstepfragment_item_right;
            }
        };
        return guidedActionsStylist;
    }

    /**
     * Title and description are left empty here because onActivityCreated writes the real title
     * straight into the title view.
     */
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = "";
        String description = "";
        GuidanceStylist.Guidance guidance = new GuidanceStylist.Guidance(
                title, description, "", null);

        return guidance;
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new EnhancedGuidanceStylist();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        selectAction(action);
    }

    /**
     * Unchecks every action whose id differs from the clicked one and gives it the off icon. The
     * clicked action keeps the on state selectAction already set.
     */
    private void refreshCheckedActions(List<GuidedAction> actions, GuidedAction checkedAction) {
        Iterator<GuidedAction> iterator = actions.iterator();
        while (iterator.hasNext()) {
            GuidedAction action = iterator.next();
            if (action.getId() != checkedAction.getId()) {
                action.setChecked(false);
                action.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.settings_right_radiobutton_off));
            }
        }

        // Handing the list back through setActions makes the grid rebind its rows, which drops any
        // earlier wrapping; this is why the rewrap below runs again.
        setActions(actions);

        // One task per row, each delayed 200 ms so the grid has bound its new view holders before
        // wrapActionText looks them up. For example, the three home-page rows post tasks for
        // positions 0, 1 and 2.
        for (int i = 0; i < getActions().size(); i++) {
            final int position = i;
            getGuidedActionsStylist().getActionsGridView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    wrapActionText(SystemSettingsDetailFragment.this, position);
                }
            }, 200);
        }
    }

    /**
     * END gravity puts the title at the right edge in a left-to-right layout.
     */
    public static void alignTitleRight(final SystemSettingsDetailFragment f) {
        f.getGuidanceStylist().getTitleView().setGravity(Gravity.END);
    }

    /**
     * If the row at this position is not bound yet, findViewHolderForAdapterPosition returns null
     * and reading itemView throws NullPointerException. That exception is caught and ignored, so
     * the row simply stays single-line. Otherwise the content text may wrap to at most two lines.
     */
    public static void wrapActionText(final SystemSettingsDetailFragment f, final int position) {
        LogUtil.d("");

        try {
            // Find the contentview in the actiongrid layout
            TextView contentView =
                    (TextView) f.getGuidedActionsStylist().getActionsGridView()
                            .findViewHolderForAdapterPosition(position)
                            .itemView
                            .findViewById(R.id.guidedactions_item_content);

            if (contentView != null) {
                // Set single line to false
                contentView.setSingleLine(false);

                // Set max lines
                contentView.setMaxLines(2);
            }

        } catch (NullPointerException npe) {
            // view holder not available yet
        }
    }

    /**
     * Same lookup and wrapping as wrapActionText, with the same silent skip for unbound rows;
     * onActivityCreated posts this one after building the rows.
     */
    public static void wrapActionTextAgain(final SystemSettingsDetailFragment f, final int position) {
        LogUtil.d("");

        try {
            // Find the contentview in the actiongrid layout
            TextView contentView =
                    (TextView) f.getGuidedActionsStylist().getActionsGridView()
                            .findViewHolderForAdapterPosition(position)
                            .itemView
                            .findViewById(R.id.guidedactions_item_content);

            if (contentView != null) {
                // Set single line to false
                contentView.setSingleLine(false);

                // Set max lines
                contentView.setMaxLines(2);
            }

        } catch (NullPointerException npe) {
            // view holder not available yet
        }
    }

    /**
     * Clicking an already-checked option does nothing, so the setting is not rewritten and the
     * list is not redrawn.
     */
    private void selectAction(GuidedAction action) {
        if (!action.isChecked()) {
            action.setChecked(true);
            action.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.settings_right_radiobutton_on));
            // The clicked action must be marked checked before this call, because
            // refreshCheckedActions only touches the other rows.
            refreshCheckedActions(getActions(), action);

            if (type == TYPE_AUTO_START_APP) {
                // Row id 0 is "on", so the flag becomes true only for id 0 and false for id 1.
                AppVariant.setStartupEnabled(((int) action.getId() == 0));
            } else if (type == TYPE_HOME_PAGE) {
                // The row id itself is stored as the home page: 0, 1 or 2, the same values
                // onActivityCreated compares against getHomepage().
                AppVariant.setHomepage((int) (action.getId()));
            }
        }
    }

    /**
     * Title and type go into the arguments bundle, which is where onActivityCreated reads them.
     */
    public static SystemSettingsDetailFragment newInstance(String title, int type) {
        Bundle args = new Bundle();
        args.putString(FRAG_ARG_TITLE_NAME, title);
        args.putInt(FRAG_ARG_TYPE_NAME, type);

        SystemSettingsDetailFragment fragment = new SystemSettingsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resizeWidthRightPanel();
        getGuidanceStylist().alignRightCenterTitleView();

        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString(FRAG_ARG_TITLE_NAME, "");
            // A missing type key yields -1, which builds no rows, so the placeholder rows stay.
            type = arguments.getInt(FRAG_ARG_TYPE_NAME, -1);

            if (!TextUtils.isEmpty(title)) {
                // The right alignment is posted 200 ms later, so it runs after setText below and
                // after the title view has been laid out.
                getGuidanceStylist().getTitleView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alignTitleRight(SystemSettingsDetailFragment.this);
                    }
                }, 200);
                getGuidanceStylist().getTitleView().setText(title);
            }

            // Rows are rebuilt from the stored flag so the checked radio reflects the current
            // setting each time the fragment opens.
            if (type == TYPE_AUTO_START_APP) {
                List<GuidedAction> actions = new ArrayList<>();
                GuidedAction.Builder actionBuilder;
                actionBuilder = new GuidedAction.Builder(getActivity())
                        .id(0)
                        .title(R.string.action_auto_start_app_on)
                        .icon(AppVariant.isStartupEnabled() ? R.drawable.settings_right_radiobutton_on : R.drawable.settings_right_radiobutton_off)
                        .checked(AppVariant.isStartupEnabled());
                actions.add(actionBuilder.build());

                actionBuilder = new GuidedAction.Builder(getActivity())
                        .id(1)
                        .title(R.string.action_auto_start_app_off)
                        .icon(AppVariant.isStartupEnabled() ? R.drawable.settings_right_radiobutton_off : R.drawable.settings_right_radiobutton_on)
                        .checked(!AppVariant.isStartupEnabled());
                actions.add(actionBuilder.build());
                setActions(actions);
            } else if (type == TYPE_HOME_PAGE) {
                List<GuidedAction> actions = new ArrayList<>();
                GuidedAction.Builder actionBuilder;
                // A stored value outside 0 to 2 leaves all three rows unchecked with off icons.
                int homePage = AppVariant.getHomepage();

                actionBuilder = new GuidedAction.Builder(getActivity())
                        .id(0)
                        .title(R.string.action_settings_home_page_last)
                        .icon(homePage == 0 ? R.drawable.settings_right_radiobutton_on : R.drawable.settings_right_radiobutton_off)
                        .checked(homePage == 0);
                actions.add(actionBuilder.build());

                actionBuilder = new GuidedAction.Builder(getActivity())
                        .id(1)
                        .title(R.string.action_settings_home_page_main)
                        .icon(homePage == 1 ? R.drawable.settings_right_radiobutton_on : R.drawable.settings_right_radiobutton_off)
                        .checked(homePage == 1);
                actions.add(actionBuilder.build());

                actionBuilder = new GuidedAction.Builder(getActivity())
                        .id(2)
                        .title(R.string.action_settings_home_page_tv)
                        .icon(homePage == 2 ? R.drawable.settings_right_radiobutton_on : R.drawable.settings_right_radiobutton_off)
                        .checked(homePage == 2);
                actions.add(actionBuilder.build());
                setActions(actions);
            }
        }

        // Runs even when there are no arguments, so it wraps whichever rows are current,
        // placeholders included.
        for (int i = 0; i < getActions().size(); i++) {
            final int position = i;
            getGuidedActionsStylist().getActionsGridView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    wrapActionTextAgain(SystemSettingsDetailFragment.this, position);
                }
            }, 200);
        }
    }
}
