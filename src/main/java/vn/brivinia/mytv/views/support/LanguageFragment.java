/*
 * Shows a leanback guided step for choosing Vietnamese or English. onCreateActions builds two
 * actions with ids 0 and 1, and onViewCreated fills the description with the language captured
 * when the fragment was created. onGuidedActionClicked maps the clicked id back to a language,
 * saves and applies it only when it differs from that captured value, then closes the guided
 * steps.
 */
package vn.brivinia.mytv.views.support;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.leanback.widget.GuidedAction;
import android.text.Html;
import android.view.View;

import java.util.List;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;

public class LanguageFragment extends BaseGuidedStepFragment {
    public static LanguageFragment newInstance() {
        return new LanguageFragment();
    }

    /**
     * Captured once when the fragment is created, and clicks compare against it, so picking the
     * language already in use skips setLanguage and applyLanguage.
     */
    public MainApp.Language language = MainApp.getCurrentLanguage();
    
    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity())
                .id(0L)
                .icon(R.drawable.ic_vietnamnes)
                .title(MainApp.Language.VIETNAMESE.getDisplayName())
                .build()
        );
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .icon(R.drawable.ic_eng)
                .title(MainApp.Language.ENGLISH.getDisplayName())
                .build()
        );
    }

    @NonNull
    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getActivity().getString(R.string.choose_language);
        String breadcrumb = "";
        return new EnhancedGuidanceStylist.Guidance(title, breadcrumb);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Ids must match those set in onCreateActions, where 0 is Vietnamese and 1 is English; any
        // other id changes nothing but still closes the steps.
        if (action.getId() == 0L){
            if (language != MainApp.Language.VIETNAMESE){
                MainApp.setLanguage(MainApp.Language.VIETNAMESE);
                MainApp.applyLanguage(getActivity());
            }
        } else if (action.getId() == 1L){
            if (language != MainApp.Language.ENGLISH){
                MainApp.setLanguage(MainApp.Language.ENGLISH);
                MainApp.applyLanguage(getActivity());
            }
        }
        finishGuidedStepFragments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The description resource is filled with the current language's display name through
        // String.format and then parsed as HTML, so markup in it is shown formatted.
        getGuidanceStylist().getDescriptionView().setText(Html.fromHtml(String.format(getActivity().getString(R.string.choose_lang_description), language.getDisplayName())));
    }
}
