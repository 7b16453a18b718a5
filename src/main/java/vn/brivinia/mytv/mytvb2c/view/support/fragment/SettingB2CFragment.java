/*
 * Shows and edits three settings on one screen: homepage mode, start-up behaviour and area. The
 * view is inflated once per instance and then reused. bindViews fills each row from
 * ChannelFavoriteStore, wires click listeners that open pickers, and starts loadAreas. Picker
 * choices come back through onActivityResult, which updates both the row text and the store. Areas
 * are fetched off the main thread from the lazily created weather repository; unless the store
 * already held an area, the server's area_code is then resolved to a shown name. The areas list
 * and the areaSelected flag are shared by the loader, updateAreaValue and the area picker.
 */
package vn.brivinia.mytv.mytvb2c.view.support.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.Area;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ChannelFavoriteStore;
import unnamed.Logger;
import android.app.AlertDialog;
import vn.brivinia.mytv.mytvb2c.dialog.ConfigHomePageB2CDialogFragment;
import vn.brivinia.mytv.mytvb2c.dialog.SelectAreaB2CDialogFragment;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServerClock;
import unnamed.SettingB2CBinding;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.WeatherB2CRepository;
import unnamed.WeatherB2CRepositoryInitializer;
import io.reactivex.functions.Consumer;
import com.google.gson.Gson;

public final class SettingB2CFragment extends Fragment {
   public static final SettingB2CFragment.Companion companion = new SettingB2CFragment.Companion((DefaultConstructorMarker)null);
   public HashMap _$_findViewCache;
   /**
    * Holds the area-loading subscription so that onDestroy can cancel it.
    */
   public final CompositeDisposable disposables;
   /**
    * Set by bindViews when the store already has an area. While true, updateAreaValue leaves the
    * area text alone, so a loaded list never replaces the stored choice.
    */
   public boolean areaSelected;
   /**
    * Once set, it stays true for the life of the instance, and onDestroyView does not reset it.
    * Later onCreateView calls therefore return the first binding's root instead of inflating
    * again.
    */
   public boolean viewCreated;
   public SettingB2CBinding binding;
   /**
    * Starts empty and is replaced wholesale by loadAreas. The area picker serialises whatever the
    * list holds at click time, so a click before the load finishes passes an empty list.
    */
   public List<Area> areas;
   public final Lazy weatherB2CRepositoryLazy$delegate;

   public SettingB2CFragment() {
      CompositeDisposable disposables = new CompositeDisposable();
      this.disposables = disposables;
      WeatherB2CRepositoryInitializer initializer = WeatherB2CRepositoryInitializer.INSTANCE;
      Function0 initializerFunction = (Function0)initializer;
      // The repository is not built here; the initializer runs on the first
      // getWeatherB2CRepository call, which happens in loadAreas.
      this.weatherB2CRepositoryLazy$delegate = LazyKt.lazy(initializerFunction);
      this.areas = new ArrayList();
   }

   /**
    * Returns the lazily created repository. The first call runs the initializer and later calls
    * return the same object.
    */
   public final WeatherB2CRepository getWeatherB2CRepository() {
      Lazy delegate = this.weatherB2CRepositoryLazy$delegate;
      KProperty property = $$delegatedProperties[0];
      return (WeatherB2CRepository)delegate.getValue();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Only the view cache is emptied. The binding and viewCreated are kept, which is what lets
      // onCreateView reuse the existing root.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onDestroy() {
      // The hub shows this instance again after a tab switch and does not load the areas again,
      // so a load is dropped only when the hub closes.
      if (this.getActivity() == null || this.getActivity().isFinishing()) this.disposables.clear();
      super.onDestroy();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Cancelled or failed picker results change nothing.
      if(resultCode == Activity.RESULT_OK) {
         switch(requestCode) {
         case 1000:
            try {
               if(data == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // Homepage result: config_index defaults to 0 when absent, and the data extra is
               // shown as given. The store is written only after the text is set, so a throw on a
               // missing binding leaves the stored mode unchanged.
               int index = data.getIntExtra("config_index", 0);
               String type = data.getStringExtra("data");
               SettingB2CBinding homepageBinding = this.binding;
               if(homepageBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               homepageBinding.settingHomepageValue.setText(type);
               ChannelFavoriteStore.INSTANCE.setHomepageMode(index);
               return;
            } catch (Exception e) {
               // a result that can't be applied is ignored
               return;
            }
         case 1001:
            try {
               if(data == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               String json = data.getStringExtra("data");
               // Area result: the data extra holds an Area as JSON, the same form the picker
               // received from bindViews. A missing extra makes fromJson return null, so getName
               // throws and the catch leaves both the text and the store unchanged.
               Area area = (new Gson()).fromJson(json, Area.class);
               SettingB2CBinding areaBinding = this.binding;
               if(areaBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               areaBinding.areaValue.setText(area.getName());
               ChannelFavoriteStore store = ChannelFavoriteStore.INSTANCE;
               Intrinsics.checkExpressionValueIsNotNull(area, "area");
               store.setArea(area);
               return;
            } catch (Exception e) {
               // a result that can't be applied is ignored
               return;
            }
         case 1002:
            Integer mode;
            String title = null;
            // Start-up result, sent straight from the dialog in bindViews. id is the picked index,
            // and only index 0 enables start-up; a null intent gives a null mode and so disables
            // it. Example: picking the second option sends id 1, which stores false and shows that
            // option's title. Unlike the other two cases, this branch has no catch.
            mode = data != null?Integer.valueOf(data.getIntExtra("id", 0)):null;
            if(data != null) {
               title = data.getStringExtra("title");
            }

            ChannelFavoriteStore startupStore = ChannelFavoriteStore.INSTANCE;
            boolean flag = false;
            if(mode != null && mode.intValue() == 0) {
               flag = true;
            }

            startupStore.setStartupEnabled(flag);
            SettingB2CBinding startupBinding = this.binding;
            if(startupBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            startupBinding.settingStartupValue.setText(title);
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflation and bindViews run only on the first call. Later calls go straight to returning
      // the saved root.
      if(!this.viewCreated) {
         this.viewCreated = true;
         if(inflater == null) {
            Intrinsics.throwNpe();
         }

         ViewDataBinding inflated = DataBindingUtil.inflate(inflater, 2131427449, container, false);
         Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…ng_b2c, container, false)");
         this.binding = (SettingB2CBinding)inflated;
         this.bindViews();
      }

      SettingB2CBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         View root = binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
         return root;
      }
   }

   public final void loadAreas() {
      // The result replaces areas on the main thread before updateAreaValue reads it. A failure is
      // only logged and leaves the list as it was.
      this.disposables.add(this.getWeatherB2CRepository().getAreas()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(list -> {
                 this.areas = list;
                 updateAreaValue();
              }, e -> Logger.error(e)));
   }

   /**
    * This only applies while no area came from the store. It shows the area matching the
    * server's "area_code" instead.
    */
   public final void updateAreaValue() {
      if(!this.areaSelected) {
         ServerClock serverClock = ServerClock.Companion.getInstance();
         String areaCode = (String)serverClock.getParams().get("area_code");
         // Linear search for the first area whose code equals areaCode. areEqual treats two nulls
         // as equal, and when nothing matches, element ends as null. Example: with codes [a, b]
         // and area_code b, the second area is picked.
         Iterator iterator = this.areas.iterator();

         Object element;
         while(true) {
            if(iterator.hasNext()) {
               element = iterator.next();
               if(!Intrinsics.areEqual(((Area)element).getCode(), areaCode)) {
                  continue;
               }
               break;
            }

            element = null;
            break;
         }

         Area area = (Area)element;
         SettingB2CBinding binding = this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            TextView areaView = binding.areaValue;
            Intrinsics.checkExpressionValueIsNotNull(areaView, "binding.areaValue");
            CharSequence unresolvedValue;
            // A match with a non-null name shows that name. Otherwise the raw server value below
            // is shown.
            if(area != null) {
               String areaValue = area.getName();
               if(areaValue != null) {
                  unresolvedValue = areaValue;
                  areaView.setText(unresolvedValue);
                  return;
               }
            }

            // With no match and no area_code parameter, this throws instead of showing anything.
            if(areaCode == null) {
               Intrinsics.throwNpe();
            }

            unresolvedValue = areaCode;
            areaView.setText(unresolvedValue);
         }
      }
   }

   public final void bindViews() {
      String modeString = "";
      // Modes 0, 1 and 2 each pick a string. Any other value leaves the homepage text empty.
      int homepageMode = ChannelFavoriteStore.INSTANCE.getHomepageMode();
      String startupValue;
      switch(homepageMode) {
      case 0:
         startupValue = this.getString(2131624391);
         Intrinsics.checkExpressionValueIsNotNull(startupValue, "getString(R.string.syste…always_show_last_channel)");
         modeString = startupValue;
         break;
      case 1:
         startupValue = this.getString(2131624392);
         Intrinsics.checkExpressionValueIsNotNull(startupValue, "getString(R.string.syste…w_last_channel_after_15s)");
         modeString = startupValue;
         break;
      case 2:
         startupValue = this.getString(2131624390);
         Intrinsics.checkExpressionValueIsNotNull(startupValue, "getString(R.string.syste…ngs_always_show_homepage)");
         modeString = startupValue;
      }

      SettingB2CBinding homepageBinding = this.binding;
      if(homepageBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         TextView homepageView = homepageBinding.settingHomepageValue;
         Intrinsics.checkExpressionValueIsNotNull(homepageView, "binding.settingHomepageValue");
         homepageView.setText(modeString);
         // Homepage mode, start-up and area each open a picker whose choice comes back in
         // onActivityResult (1000, 1002, 1001).
         View.OnClickListener homepageListener = v -> {
            ConfigHomePageB2CDialogFragment dialog = ConfigHomePageB2CDialogFragment.Companion.newInstance();
            dialog.setTargetFragment(this, 1000);
            dialog.show(getFragmentManager(), "ConfigHomePageB2CDialogFragment");
         };
         SettingB2CBinding homepageRowBinding = this.binding;
         if(homepageRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            homepageRowBinding.settingHomepage.setOnClickListener(homepageListener);
            SettingB2CBinding startupBinding = this.binding;
            if(startupBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               TextView startupView = startupBinding.settingStartupValue;
               Intrinsics.checkExpressionValueIsNotNull(startupView, "binding.settingStartupValue");
               int startupTextId;
               // The row text uses the same two strings the picker offers, in the same order with
               // the enabled one first. Option index 0 therefore lines up with the enabled state
               // that case 1002 stores.
               if(ChannelFavoriteStore.INSTANCE.isStartupEnabled()) {
                  startupTextId = 2131623993;
               } else {
                  startupTextId = 2131623991;
               }

               startupValue = this.getString(startupTextId);
               startupView.setText(startupValue);
               View.OnClickListener startupListener = v -> {
                  String[] options = {getString(2131623993), getString(2131623991)};
                  new AlertDialog.Builder(getActivity())
                          .setItems(options, (dialog, which) -> onActivityResult(1002, Activity.RESULT_OK,
                                  new Intent().putExtra("id", which).putExtra("title", options[which])))
                          .show();
               };
               SettingB2CBinding startupRowBinding = this.binding;
               if(startupRowBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  startupRowBinding.settingStartup.setOnClickListener(startupListener);
                  View.OnClickListener areaListener = v -> {
                     // Passes the current areas as JSON. The picker returns the chosen one in the
                     // same form, which case 1001 parses.
                     SelectAreaB2CDialogFragment dialog = SelectAreaB2CDialogFragment.Companion.newInstance(new Gson().toJson(this.areas));
                     dialog.setTargetFragment(this, 1001);
                     dialog.show(getFragmentManager(), "SelectAreaB2CDialogFragment");
                  };
                  SettingB2CBinding areaRowBinding = this.binding;
                  if(areaRowBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     areaRowBinding.area.setOnClickListener(areaListener);
                     Area selectedArea = ChannelFavoriteStore.INSTANCE.getArea();
                     // A stored area is shown at once and sets areaSelected, so the later load
                     // does not overwrite it.
                     if(selectedArea != null) {
                        this.areaSelected = true;
                        SettingB2CBinding areaBinding = this.binding;
                        if(areaBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        TextView areaView = areaBinding.areaValue;
                        Intrinsics.checkExpressionValueIsNotNull(areaView, "binding.areaValue");
                        areaView.setText(selectedArea.getName());
                     }

                     // loadAreas is called only here, and bindViews runs once per instance, so
                     // areas are fetched once per instance.
                     this.loadAreas();
                  }
               }
            }
         }
      }
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Static helpers that set or read areas and rerun updateAreaValue for a given instance. Setting
    * areas through them does not refresh the text by itself.
    */
   public static final void access$setAreas$p(SettingB2CFragment $this, List areas) {
      $this.areas = areas;
   }

   public static final void access$refreshAreaValue(SettingB2CFragment $this) {
      $this.updateAreaValue();
   }

   public static final List access$getAreas$p(SettingB2CFragment $this) {
      return $this.areas;
   }

   public static final KProperty[] $$delegatedProperties;

   public static final class Companion {
      /**
       * Returns a fresh fragment with no arguments. Its state comes from ChannelFavoriteStore and
       * the loaded areas.
       */
      public final SettingB2CFragment newInstance() {
         return new SettingB2CFragment();
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   static {
      // Describes the weatherB2CRepository property for the lazy delegate; getWeatherB2CRepository
      // reads entry 0.
      $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingB2CFragment.class), "weatherB2CRepository", "getWeatherB2CRepository()Lvn/brivinia/mytv/mytvb2c/network/weather/WeatherB2CRepository;"))};
   }
}
