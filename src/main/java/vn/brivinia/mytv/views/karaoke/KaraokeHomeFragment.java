/*
 * Builds the karaoke home screen from a list of sections loaded through SectionRepository.
 * loadData shows a loading dialog and passes a SectionLoadCallback. Through the static accessors,
 * that callback sets sections, runs parseSections, refreshes rows and shows content. parseSections
 * turns each "category" section into the category list and each "content" section into a ListRow.
 * onResume clears all held state and loads again every time, so the screen is rebuilt on each
 * return. Category clicks are routed by id to the player, list, category or favourite screens, and
 * row clicks open an action dialog.
 */
package vn.brivinia.mytv.views.karaoke;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.core.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.AuthenHelperInitializer;
import unnamed.CategoryPresenter;
import unnamed.DialogCallback;
import unnamed.DialogUtils;
import kotlin.reflect.KProperty;
import unnamed.KaraokeRowPresenter;
import kotlin.collections.CollectionsKt;
import unnamed.NotifyAdapter;
import unnamed.PlaylistManager;
import unnamed.ResultCallback;
import unnamed.SectionLoadCallback;
import unnamed.SectionRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import kotlin.jvm.internal.PropertyReference1Impl;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.KaraokeHomeCateModel;
import vn.brivinia.mytv.model.KaraokeHomeModelK;
import vn.brivinia.mytv.model.KaraokeModel;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;
import vn.brivinia.mytv.views.base.BaseRowsFragment;
import vn.brivinia.mytv.views.karaoke.helper.DialogActionVideo;

public final class KaraokeHomeFragment extends BaseRowsFragment<KaraokeHomeCateModel, KaraokeModel> {
    public static final KProperty[] $$delegatedProperties;
    public static final Companion companion = new Companion();
    public static final String TAG = "KaraokeHomeFragment";
    public static String ARG_TITLE = "KaraokeHomeFragment:Title";
    public HashMap viewCache;
    /**
     * parseSections replaces this with the models of the last "category" section, and
     * createCategoryAdapter copies it into its adapter.
     */
    public List<KaraokeHomeCateModel> categories = (List) new ArrayList<>();
    /**
     * The load callback sets this through accessSetSections. Each section's data stays a raw
     * JsonArray until parseSections decodes it.
     */
    public List<KaraokeHomeModelK<JsonArray>> sections = (List) new ArrayList<>();
    /**
     * This list is final, so onResume clears it rather than replacing it. parseSections only
     * appends to it, so parsing twice without clearing would duplicate rows.
     */
    public final List<ListRow> rows = (List) new ArrayList<>();
    /**
     * AuthenHelperInitializer builds the value on the first getAuthenHelper call, and that
     * instance is reused afterwards.
     */
    public final Lazy authenHelperLazy = LazyKt.lazy((Function0) new AuthenHelperInitializer(this));

    public final NotifyAdapter getAuthenHelper() {
        Lazy lazy = this.authenHelperLazy;
        KProperty property = $$delegatedProperties[0];
        return (NotifyAdapter) lazy.getValue();
    }

    @Override
    public void openSearch() {
        // The base openSearch runs first. The search activity then starts with empty extras, so no
        // category id is passed, unlike in KaraokeCateFragment.
        super.openSearch();
        Intent intent = new Intent((Context)this.getActivity(), KaraokeSearchActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    @Override
    public void loadData() {
        DialogUtils.showLoading((Context)this.getActivity());
        SectionRepository.loadSections((ResultCallback)(new SectionLoadCallback(this)));
    }

    @Override
    public String getTitleText() {
        // getArguments is dereferenced directly, so the fragment needs arguments from newInstance.
        // A missing title becomes "".
        String title = this.getArguments().getString(ARG_TITLE, "");
        Intrinsics.checkExpressionValueIsNotNull((Object) title, "arguments.getString(ARG_TITLE, \"\")");
        return title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity = this.getActivity();
        int color = ContextCompat.getColor((Context) activity, R.color.search_opaque);
        // Sets the search affordance color from the search_opaque color resource, once the view
        // exists.
        this.setSearchAffordanceColor(color);
    }

    @Override
    public List<ListRow> getRows() {
        return this.rows;
    }

    @Override
    public ArrayObjectAdapter createCategoryAdapter() {
        Activity activity = this.getActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        Context context = (Context) activity;
        CategoryPresenter presenter = new CategoryPresenter(context);
        ArrayObjectAdapter adapter = new ArrayObjectAdapter((Presenter) presenter);
        adapter.addAll(0, (Collection)this.categories);
        return adapter;
    }

    // Splits the loaded sections into the category list and one row per content section.
    public final void parseSections() {
        // An empty sections list leaves categories and rows as they were.
        if (!this.sections.isEmpty()) {
            for (KaraokeHomeModelK<JsonArray> section : this.sections) {
                JsonArray data = section.getData();
                String type = section.getType();
                // Each case label pairs with an equals check, so only the exact strings "category"
                // and "content" are handled. Every other type is skipped.
                switch (type.hashCode()) {
                case 50511102:
                    if (type.equals("category")) {
                        Iterable<JsonElement> items = (Iterable) data;
                        // The size given here is only the initial capacity; the list grows as
                        // elements are added.
                        Collection cateModels = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (JsonElement item : items) {
                            Gson mapper = new Gson();
                            Intrinsics.checkExpressionValueIsNotNull(item, "it");
                            // Every element must be a JSON object, because getAsJsonObject throws
                            // IllegalStateException otherwise. Gson then maps its fields onto
                            // KaraokeHomeCateModel.
                            cateModels.add((KaraokeHomeCateModel) mapper.fromJson((JsonElement) item.getAsJsonObject(), KaraokeHomeCateModel.class));
                        }
                        // Each category section replaces the previous list, so when there are
                        // several, only the last one's categories remain.
                        this.categories = TypeIntrinsics.asMutableList((List) cateModels);
                    }
                    break;
                case 951530617:
                    if (type.equals("content")) {
                        // indexOf returns the first equal section, so the header id is the
                        // section's position. For example, the third section gets id 2. Two equal
                        // sections would both get the first one's index.
                        long index = this.sections.indexOf(section);
                        String title = section.getTitle();
                        HeaderItem header = new HeaderItem(index, title);
                        Iterable<JsonElement> items = (Iterable) data;
                        Collection models = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (JsonElement item : items) {
                            Gson mapper = new Gson();
                            Intrinsics.checkExpressionValueIsNotNull(item, "it");
                            // Content elements must also be JSON objects; Gson maps each one onto
                            // KaraokeModel.
                            models.add((KaraokeModel) mapper.fromJson((JsonElement) item.getAsJsonObject(), KaraokeModel.class));
                        }
                        List list = (List) models;
                        Activity activity = this.getActivity();
                        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                        Context context = (Context) activity;
                        Presenter presenter = (Presenter) (new KaraokeRowPresenter(context, 4));
                        ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
                        adapter.addAll(0, (Collection) list);
                        // Rows are appended in section order. Category sections add no row, so a
                        // row's position can differ from its header id.
                        this.rows.add(new ListRow(header, (ObjectAdapter) adapter));
                    }
                    break;
                default:
                    break;
                }
            }
        }
    }

    @Override
    public void onCategoryClicked(KaraokeHomeCateModel item, int position) {
        Intent intent = null;
        Bundle bundle = null;
        // A null item or null id matches no case, leaves intent null, and nothing starts.
        String id = item != null ? item.getId() : null;
        if (id != null) {
            switch (id.hashCode()) {
            case -934610874:
                if (id.equals("remote")) {
                    // "remote" starts PlayerActivity directly and leaves intent null, so the
                    // shared start at the end is skipped.
                    PlayerActivity.start((Context)this.getActivity(), 0);
                }
                break;
            case 3322014:
                if (id.equals("list")) {
                    intent = new Intent((Context)this.getActivity(), KaraokeListActivity.class);
                    bundle = new Bundle();
                    bundle.putString("KaraokeListFragment:CateName", item.getTitle());
                    bundle.putString("KaraokeListFragment:TypeId", "7");
                    // "list" and "favorite" both open KaraokeListActivity with TypeId "7". They
                    // differ only in the CateId marker, Playlist versus Fav, which
                    // KaraokeListActivity passes on to KaraokeListFragment.
                    bundle.putString("KaraokeListFragment:CateId", "KaraokeListFragment:Playlist");
                }
                break;
            case 50511102:
                if (id.equals("category")) {
                    intent = new Intent((Context)this.getActivity(), KaraokeCateActivity.class);
                    bundle = new Bundle();
                    // The key comes from KaraokeCateFragment's companion, so it matches the key
                    // KaraokeCateFragment.getTitleText reads.
                    bundle.putString(KaraokeCateFragment.companion.getArgTitle(), item.getTitle());
                }
                break;
            case 1050790300:
                if (id.equals("favorite")) {
                    intent = new Intent((Context)this.getActivity(), KaraokeListActivity.class);
                    bundle = new Bundle();
                    bundle.putString("KaraokeListFragment:CateName", item.getTitle());
                    bundle.putString("KaraokeListFragment:TypeId", "7");
                    bundle.putString("KaraokeListFragment:CateId", "KaraokeListFragment:Fav");
                }
                break;
            default:
                break;
            }
        }

        // Only the "list", "favorite" and "category" ids reach this point with both intent and
        // bundle set.
        if (intent != null && bundle != null) {
            intent.putExtras(bundle);
            this.startActivity(intent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null rowsAdapter means an earlier load built the screen. The rows, the adapter and
        // the three lists are cleared first so that the reload starts empty and does not append
        // duplicates.
        if(this.rowsAdapter != null) {
            this.clearRows();
            this.rowsAdapter = (ArrayObjectAdapter)null;
            this.sections.clear();
            this.rows.clear();
            this.categories.clear();
        }

        // Data is fetched on every resume, including the first one.
        this.loadData();
    }

    @Override
    public void onRowItemClicked(KaraokeModel item, int position) {
        PlaylistManager playlistManager = PlaylistManager.getInstance();
        DialogActionVideo dialog = DialogActionVideo.newInstance();
        // The callback receives the playlist manager, the clicked item, the dialog and the
        // position, so the choice made in the dialog can be applied to that item.
        dialog.setCallBack((DialogActionVideo.ICallBack) new DialogCallback(this, playlistManager, item, dialog, position));
        dialog.show(getFragmentManager());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // Accessors used by the load and dialog callbacks.
    public static final void accessOnDataLoaded(KaraokeHomeFragment fragment) {
        fragment.onDataLoaded();
    }

    public static final void accessParseSections(KaraokeHomeFragment fragment) {
        fragment.parseSections();
    }

    public static final void accessRefreshRows(KaraokeHomeFragment fragment) {
        fragment.refreshRows();
    }

    public static final void accessShowContent(KaraokeHomeFragment fragment) {
        fragment.showContent();
    }

    public static final void accessSetSections(KaraokeHomeFragment fragment, List sections) {
        fragment.sections = sections;
    }

    public static final NotifyAdapter accessGetAuthenHelper(KaraokeHomeFragment fragment) {
        return fragment.getAuthenHelper();
    }

    public static final String accessGetArgTitle() {
        return ARG_TITLE;
    }

    static {
        // Records the authenHelper property and its getter signature for the reference that
        // getAuthenHelper reads.
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KaraokeHomeFragment.class), "authenHelper",
                "getAuthenHelper()Lvn/brivinia/mytv/helper/AuthenHelper;"))};
    }

    public static final class Companion {
        public final String getArgTitle() {
            return KaraokeHomeFragment.ARG_TITLE;
        }

        public final KaraokeHomeFragment newInstance(String title) {
            // title must not be null, since Kotlin's Intrinsics check throws on null.
            Intrinsics.checkParameterIsNotNull(title, "title");
            Bundle args = new Bundle();
            args.putString(this.getArgTitle(), title);
            KaraokeHomeFragment fragment = new KaraokeHomeFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
