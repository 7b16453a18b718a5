/*
 * Lets the user pick one of the AppVariant options, edit its value and save it, which clears the
 * cache and restarts the app. onCreateView binds the views and wires the buttons.
 * onActivityCreated then adds one radio button per option key, using the key as the view id, so
 * checked ids, map keys and selectedIndex are interchangeable. When options exist, a password
 * dialog that cannot be cancelled covers the screen, and declining it finishes the activity.
 */
package vn.brivinia.mytv.views.system;

import android.app.DialogFragment;
import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppVariant;
import unnamed.CacheManager;
import vn.brivinia.mytv.R;
import unnamed.SessionSettings;

import vn.brivinia.mytv.common.MainApp;

public class ConfigAppFragment extends Fragment {
    public RadioGroup radioGroup;
    public EditText valueEdit;
    public TextView cancelButton;
    public TextView saveButton;
    public TextView resetButton;

    /**
     * Keyed by radio button id; element 0 of each array is the button label and element 1 the
     * editable value.
     */
    public HashMap<Integer, String[]> options;
    /**
     * Holds a map key, not a list position, since it is compared with button ids.
     */
    public int selectedIndex;

    public static ConfigAppFragment newInstance() {
        Bundle args = new Bundle();
        ConfigAppFragment fragment = new ConfigAppFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ConfigAppFragment() {
        options = new HashMap<>();
        selectedIndex = 0;
    }

    /**
     * Runs after onCreateView, so the views are already bound; with no options it returns before
     * adding buttons or showing the password dialog.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        selectedIndex = AppVariant.getSelectedIndex();
        options = AppVariant.getOptions();
        if (options == null || options.size() == 0) return;
        List<Integer> buttonIDs = new ArrayList<>();

        for (Map.Entry<Integer, String[]> item: options.entrySet()) {
            buttonIDs.add(item.getKey());
        }

        // Sorting gives a stable ascending button order, which HashMap iteration does not.
        Collections.sort(buttonIDs);
        // Drops buttons from any earlier run so a second activity creation does not duplicate
        // them.
        radioGroup.removeAllViews();

        for (int id : buttonIDs) {
            RadioButton menuItem = new RadioButton(getActivity());
            // The map key becomes the view id; getCheckedRadioButtonId and the checked-change
            // listener hand it back for map lookups.
            menuItem.setId(id);

            LinearLayout.LayoutParams rprms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            rprms.weight = 1.0f;
            menuItem.setLayoutParams(rprms);

            menuItem.setText(options.get(id)[0]);
            menuItem.setNextFocusDownId(R.id.config_value);

            if (id == selectedIndex) menuItem.setChecked(true);
            else menuItem.setChecked(false);

            radioGroup.addView(menuItem, rprms);
        }
        showOption(selectedIndex);

        DialogLogin dialog = DialogLogin.newInstance();
        dialog.show(getFragmentManager(), "DialogLogin");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.config_frm, container, false);
        valueEdit = (EditText) rootView.findViewById(R.id.config_value);
        cancelButton = (TextView) rootView.findViewById(R.id.cancel_config);
        saveButton = (TextView) rootView.findViewById(R.id.save_config);
        resetButton = (TextView) rootView.findViewById(R.id.reset_config);
        radioGroup = (RadioGroup) rootView.findViewById(R.id.config_menu);

        cancelButton.setOnClickListener(v -> getActivity().finish());

        // Stores the field under the checked id, clears the cache, restarts the app and finishes;
        // any exception ends this chain silently. With nothing checked the id is -1, which
        // setSelectedIndex stores before the map lookup fails.
        saveButton.setOnClickListener(v -> {
            try {
                int selectedIndex = radioGroup.getCheckedRadioButtonId();
                saveValue(selectedIndex);
                CacheManager.clearCache();
                MainApp.restartApplicationFromConfigEnviroment(getActivity());
                getActivity().finish();
            } catch (Exception ex) {
                // Save errors are ignored
            }
        });

        // Clears the stored selection, reloads the default options and clears the cache, then
        // shows the default selection's value; nothing is restarted, and unsaved edits are
        // replaced.
        resetButton.setOnClickListener(v -> {
            AppVariant.clearSelection();
            AppVariant.resetOptions();
            CacheManager.clearCache();

            int prevSelectedIndex = AppVariant.getSelectedIndex();
            options = AppVariant.getOptions();
            if (options == null || options.size() == 0) return;
            showOption(prevSelectedIndex);
            radioGroup.check(prevSelectedIndex);

            // Timeout becomes 3 * 60 * 60 = 10800 and limit becomes 10, but only when default
            // options exist, because of the early return above.
            SessionSettings.timeout = 3 * 60 * 60;
            SessionSettings.limit = 10;
        });

        // Each selection change reloads the field from the map, so text typed for the previous
        // option is lost unless saved first.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showOption(checkedId));

        return rootView;
    }

    /**
     * The id must be a map key, or the array read throws.
     */
    public final void showOption(int id) {
        String[] opts = options.get(id);
        valueEdit.setText(opts[1]);
    }

    /**
     * Writes into the array held by options before saving the whole map, so the fragment's map
     * already holds the new value when saveOptions receives it.
     */
    public final void saveValue(int index) {
        String value = valueEdit.getText().toString();
        AppVariant.setSelectedIndex(index);
        options.get(index)[1] = value;
        AppVariant.saveOptions(options);
    }

    /**
     * Password gate that cannot be cancelled: accept with the matching password dismisses it, and
     * the cancel button dismisses it and finishes the host activity.
     */
    public static class DialogLogin extends DialogFragment {
        public static DialogLogin newInstance() {

            Bundle args = new Bundle();

            DialogLogin fragment = new DialogLogin();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            // requestFeature must come before the window content is set, so the title bar is
            // removed before inflation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            View view = inflater.inflate(R.layout.login_dialog, container, false);
            EditText passwordIp = (EditText) view.findViewById(R.id.password);
            TextView yesBtn = (TextView) view.findViewById(R.id.accept_btn);
            TextView noBtn = (TextView) view.findViewById(R.id.cancel_btn);
            yesBtn.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) yesBtn.setTypeface(Typeface.DEFAULT_BOLD);
                else yesBtn.setTypeface(Typeface.DEFAULT);
            });

            noBtn.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) noBtn.setTypeface(Typeface.DEFAULT_BOLD);
                else noBtn.setTypeface(Typeface.DEFAULT);
            });

            noBtn.setOnClickListener(v -> {
                getDialog().dismiss();
                getActivity().finish();
            });
            // A wrong entry leaves the dialog open and shows no error.
            yesBtn.setOnClickListener(v -> {
                String password = passwordIp.getText().toString();
                if (password.equals("030817")) {
                    passwordIp.setError(null);
                    getDialog().dismiss();
                }
            });
            return view;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Back presses and outside touches cannot dismiss the dialog.
            setCancelable(false);
        }
    }
}
