/*
 * Builds an app settings screen with three rows, startup, homepage and quality, each showing its
 * current value from AppVariant. onCreateView inflates the layout once, keeps the binding in a
 * field and calls updateViews, which fills the value texts and attaches one click listener per
 * row. New values come back through onActivityResult under request codes 100, 101 and 102, where
 * the fragment stores the value in AppVariant and shows the returned title. The quality options
 * come from a lazily built list that both the display lookup and the result handling search.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment;

import android.app.Fragment;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AppVariant;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HomepageClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.QualityClickListener;
import unnamed.QualityListProvider;
import kotlin.jvm.internal.Reflection;
import unnamed.SettingAppBinding;
import unnamed.StartupClickListener;

import brivinia.mytv.data.model.response.UserProfile;

public final class SettingAppFragment1 extends Fragment {

    public static final SettingAppFragment1.Companion Companion = new SettingAppFragment1.Companion((DefaultConstructorMarker) null);
    /**
     * Set in onCreateView; every other method reads it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public SettingAppBinding binding;
    /**
     * Guards inflation so the binding and its root view are created once and reused on later
     * onCreateView calls.
     */
    public boolean bindingInflated;
    /**
     * QualityListProvider builds the list on first access, and the same list is then reused for
     * the fragment's lifetime.
     */
    public final Lazy qualityList$delegate = LazyKt.lazy((Function0) QualityListProvider.INSTANCE);
    public HashMap viewCache;
    public static final KProperty[] $$delegatedProperties = new KProperty[] {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingAppFragment1.class), "qualityList", "getQualityList()Ljava/util/List;"))};

    /**
     * Static entry point that forwards to getQualityList, for code that holds the fragment from
     * outside it.
     */
    public static final List access$getQualityList(SettingAppFragment1 fragment) {
        return fragment.getQualityList();
    }

    public final List<UserProfile> getQualityList() {
        Lazy qualityListDelegate = this.qualityList$delegate;
        KProperty property = $$delegatedProperties[0];
        return (List) qualityListDelegate.getValue();
    }

    /**
     * Needs binding to be set first; it refreshes all three value texts from AppVariant and
     * attaches the row click listeners, each of which receives this fragment.
     */
    public final void updateViews() {
        SettingAppBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView startupValue = binding.settingStartupValue;
        Intrinsics.checkExpressionValueIsNotNull(startupValue, "binding.settingStartupValue");
        // The label depends only on the enabled flag; a title returned later through
        // onActivityResult may replace it.
        String startupText = AppVariant.isStartupEnabled() ? this.getString(2131623993) : this.getString(2131623991);
        startupValue.setText(startupText);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView homepageValue = binding.settingHomepageValue;
        Intrinsics.checkExpressionValueIsNotNull(homepageValue, "binding.settingHomepageValue");
        String homepageText;
        // Homepage values 0 and 1 each have their own label; any other value, negatives included,
        // falls through to the default label.
        switch (AppVariant.getHomepage()) {
            case 0:
                homepageText = this.getString(2131624391);
                break;
            case 1:
                homepageText = this.getString(2131624392);
                break;
            default:
                homepageText = this.getString(2131624390);
        }

        homepageValue.setText(homepageText);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView qualityValue = binding.settingQualityValue;
        Intrinsics.checkExpressionValueIsNotNull(qualityValue, "binding.settingQualityValue");
        List<UserProfile> qualityList = this.getQualityList();
        // Stays null when the list is null or no profile id equals AppVariant.getQualityId(),
        // which leaves the quality text empty.
        String qualityTitle = null;
        if (qualityList != null) {
            Iterator iterator = ((Iterable) qualityList).iterator();

            // show the title of the currently selected quality
            while (iterator.hasNext()) {
                UserProfile profile = (UserProfile) iterator.next();
                if (Intrinsics.areEqual((Object) profile.getId(), (Object) AppVariant.getQualityId())) {
                    // Only the Vietnamese title is shown, whatever language is active, and the
                    // first matching profile wins.
                    qualityTitle = profile.getTitleVi();
                    break;
                }
            }
        }

        qualityValue.setText(qualityTitle);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.settingStartup.setOnClickListener((View.OnClickListener) (new StartupClickListener(this)));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.settingHomepage.setOnClickListener((View.OnClickListener) (new HomepageClickListener(this)));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.settingQuality.setOnClickListener((View.OnClickListener) (new QualityClickListener(this)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled results leave both the settings and the texts
        // untouched.
        if (resultCode == -1) {
            // Without an Intent, both id and title are null; with one, a missing id extra reads as
            // 0.
            Integer id = data != null ? data.getIntExtra("id", 0) : null;
            String title = data != null ? data.getStringExtra("title") : null;
            SettingAppBinding binding;
            switch (requestCode) {
                case 100:
                    // Startup is enabled only when the returned id is 0; for example, id 1 or a
                    // null id disables it.
                    AppVariant.setStartupEnabled(id != null && id.intValue() == 0);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView startupValue = binding.settingStartupValue;
                    Intrinsics.checkExpressionValueIsNotNull(startupValue, "binding.settingStartupValue");
                    // Shows the returned title as is instead of recomputing the label, so the text
                    // reflects whatever the result Intent carried.
                    startupValue.setText((CharSequence) title);
                    break;
                case 101:
                    // A null id here only happens when no Intent came back, and it ends in a
                    // NullPointerException before the homepage is changed.
                    if (id == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    AppVariant.setHomepage(id.intValue());
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView homepageValue = binding.settingHomepageValue;
                    Intrinsics.checkExpressionValueIsNotNull(homepageValue, "binding.settingHomepageValue");
                    homepageValue.setText((CharSequence) title);
                    break;
                case 102:
                    List<UserProfile> qualityList = this.getQualityList();
                    if (qualityList != null) {
                        Iterator iterator = ((Iterable) qualityList).iterator();

                        while (iterator.hasNext()) {
                            UserProfile profile = (UserProfile) iterator.next();
                            // Ids are compared as strings, so id 3 becomes "3" and a null id
                            // becomes "null". The stored quality changes only when some profile
                            // has that id.
                            if (Intrinsics.areEqual((Object) profile.getId(), (Object) String.valueOf(id))) {
                                AppVariant.setQualityId(profile.getId());
                                break;
                            }
                        }
                    }

                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView qualityValue = binding.settingQualityValue;
                    Intrinsics.checkExpressionValueIsNotNull(qualityValue, "binding.settingQualityValue");
                    // The title is shown even when no profile matched and the stored quality kept
                    // its old value.
                    qualityValue.setText((CharSequence) title);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On the first call the layout is inflated without attaching it to container, the binding
        // is stored and updateViews runs. Later calls return the same root view without refreshing
        // it.
        if (!this.bindingInflated) {
            this.bindingInflated = true;
            if (inflater == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, 2131427448, container, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026ng_app, container, false)");
            this.binding = (SettingAppBinding) inflated;
            this.updateViews();
        }

        SettingAppBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * Does nothing while viewCache is null; otherwise it empties it.
     */
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Holds the newInstance factory, which callers reach through the single static Companion
     * field.
     */
    public static final class Companion {
        public Companion() {
        }

        public final SettingAppFragment1 newInstance() {
            return new SettingAppFragment1();
        }

        /**
         * Constructor used by the static field; it only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
