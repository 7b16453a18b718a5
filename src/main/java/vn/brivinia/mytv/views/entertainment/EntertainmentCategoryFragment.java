/*
 * Shows one level of a category tree for a given type, together with content rows at the top
 * level. onResume clears any earlier results, reads the type and parent id (defaulting to "0"),
 * and loads the clip-home entries when a type is present. parseHomeRows turns "category" entries
 * into cates and "content" entries into rows. filterChildCategories then trims cates to the direct
 * children of parentId and flags which of them have children. The content rows appear only when
 * parentId is "0". Clicking a category with children opens another screen of this kind one level
 * deeper; clicking one without children opens the clip list.
 */
package vn.brivinia.mytv.views.entertainment;

import vn.brivinia.mytv.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.ApiService;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.ApiError;
import unnamed.ClipCatePresenter;
import unnamed.ClipCardPresenter;
import unnamed.DialogHelper;
import unnamed.ItemClickHandler;

import vn.brivinia.mytv.model.ClipCateModel;
import vn.brivinia.mytv.model.ClipHomeModel;
import vn.brivinia.mytv.model.ClipModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;
import vn.brivinia.mytv.views.clip.ClipDetailActivity;
import vn.brivinia.mytv.views.clip.ClipListActivity;
import vn.brivinia.mytv.views.clip.ClipSearchActivity;

public class EntertainmentCategoryFragment extends BaseRowsFragment<ClipCateModel, ClipModel> {
    /**
     * Read from the "EntertainmentCategoryFragment:Type" argument. It is sent as type_id and
     * passed on to presenters and the screens opened from here.
     */
    private String typeId;
    /**
     * The category whose direct children this screen lists. "0" marks the top level, and it is
     * also the default when the argument is missing.
     */
    private String parentId;
    private List<ClipHomeModel> homeData = new ArrayList<>();
    private List<ClipCateModel> cates = new ArrayList<>();
    private List<ListRow> rows = new ArrayList<>();

    // Keeps only the categories directly under parentId and marks which of them have children
    private void filterChildCategories() {
        // hasChildCategories scans cates while this loop runs. cates still holds the full
        // unfiltered list at that point, because it is only replaced after the loop.
        List<ClipCateModel> childCates = new ArrayList<>();

        for (ClipCateModel cate : cates) {
            if (cate.getParentId().equals(parentId)) {
                // The entry with both parent id and category id "0" has a parent equal to its own
                // id. Without this check, hasChildCategories("0") would count the entry itself as
                // a child.
                if (cate.getParentId().equals("0") && cate.getCateId()
                        .equals("0")) {
                    cate.setHasChildren(false);
                } else {
                    // Example: with cates A(parent "0", id "5"), B(parent "5", id "6") and
                    // C(parent "0", id "7"), and parentId "0", A is kept with children, C is kept
                    // without, and B is dropped.
                    cate.setHasChildren(hasChildCategories(cate.getCateId()));
                }

                childCates.add(cate);
            }
        }

        cates = new ArrayList<>(childCates);
    }

    /**
     * Returns true as soon as any category names parentCateId as its parent, and false for an
     * empty list.
     */
    private boolean hasChildCategories(String parentCateId) {
        boolean hasChildren = false;
        for (ClipCateModel cate : cates) {
            if (cate.getParentId().equals(parentCateId)) {
                hasChildren = true;
                break;
            }
        }
        return hasChildren;
    }

    public static EntertainmentCategoryFragment newInstance(
            String title,
            String type,
            String parentId
    ) {
        Bundle bundle = new Bundle();
        bundle.putString("EntertainmentCategoryFragment:Title", title);
        bundle.putString("EntertainmentCategoryFragment:Type", type);
        bundle.putString("EntertainmentCategoryFragment:ParentId", parentId);
        EntertainmentCategoryFragment fragment = new EntertainmentCategoryFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public EntertainmentCategoryFragment() {

    }

    private void parseHomeRows() {
        if (!homeData.isEmpty()) {
            Gson gson = new Gson();
            int i = 0;
            for (ClipHomeModel item : homeData) {
                // Writes the entry's data back to JSON so it can be read again as a typed list of
                // categories or clips.
                String data = gson.toJson(item.getData(), ArrayList.class);

                switch (item.getType()) {
                    case "category":
                        // Replaces cates with the full list and then filters it right away. A
                        // later "category" entry would replace and filter again.
                        cates = gson.fromJson(data, new TypeToken<List<ClipCateModel>>() {
                        }.getType());

                        filterChildCategories();

                        break;

                    case "content":
                        // The header id is the entry's index in homeData, so category entries and
                        // skipped entries leave gaps in the ids.
                        HeaderItem header = new HeaderItem(i, item.getTitle());

                        List<ClipModel> list = gson.fromJson(data, new TypeToken<List<ClipModel>>() {
                        }.getType());

                        // A content entry with an empty list makes no row.
                        if (!list.isEmpty()) {
                            ClipCardPresenter mClipCardPresenter = new ClipCardPresenter(getActivity(), typeId);
                            ArrayObjectAdapter programsRowAdapter = new ArrayObjectAdapter(mClipCardPresenter);
                            for (ClipModel programModel : list) {
                                programsRowAdapter.add(programModel);
                            }

                            ListRow listRow = new ListRow(header, programsRowAdapter);
                            rows.add(listRow);
                        }

                        break;
                }
                i++;
            }

        } else {
            DialogHelper.showDataEmpty(getActivity(), true);
        }
    }

    @Override
    protected ArrayObjectAdapter createCateAdapter() {
        ClipCatePresenter mClipCateCardPresenter = new ClipCatePresenter(getActivity());
        ArrayObjectAdapter mRowsAdapter = new ArrayObjectAdapter(mClipCateCardPresenter);

        for (ClipCateModel cate : cates) {
            mRowsAdapter.add(cate);
        }
        return mRowsAdapter;
    }

    @Override
    protected List<ListRow> createRowsItem() {
        // Sub-levels show only their category strip. Content rows are returned only for the top
        // level, parentId "0".
        return parentId.equals("0") ? rows : new ArrayList<ListRow>();
    }

    @Override
    protected void doSearch() {
        super.doSearch();

        Intent intent = new Intent(getActivity(), ClipSearchActivity.class);
        Bundle bd = new Bundle();
        bd.putString("ClipSearchFragment:TypeId", typeId);

        intent.putExtras(bd);
        startActivity(intent);
    }

    @Override
    protected void getData() {
        DialogHelper.showLoading(getActivity());

        HashMap<String, String> params = new HashMap<>();
        params.put("type_id", typeId);

        // Sends only type_id. The parent level is applied afterwards by filterChildCategories, not
        // by the request.
        ApiService.getClipHome(params, new ApiCallback<ApiResponse<List<ClipHomeModel>>>() {
            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<ClipHomeModel>> response) {
                DialogHelper.dismissLoading();
                setGetDataSuccess();

                // A result of 0 means success. Any other result shows the server's message under
                // the notification title string.
                if (response.getResult() == 0) {
                    homeData = response.getData();
                    enableSearch();
                    parseHomeRows();
                    showData();

                } else DialogHelper.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification), response.getMessage(), true);
            }
        });
    }

    @Override
    protected String getTitleScreen() {
        Bundle bundle = getArguments();
        // With no arguments the title is empty.
        return bundle != null ? bundle.getString(
                "EntertainmentCategoryFragment:Title") : "";
    }

    @Override
    protected void onCateClicked(ClipCateModel cateModel, int itemPosition) {
        super.onCateClicked(cateModel, itemPosition);

        // Categories flagged by filterChildCategories open this same screen again, with the
        // category's id as the new parentId and the same type. Leaf categories open the clip list.
        if (cateModel.isHasChildren()) {
            Intent intent = new Intent(getActivity(), EntertainmentCategoryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(
                    "EntertainmentCategoryFragment:Title", cateModel.getCateName());
            bundle.putString("EntertainmentCategoryFragment:Type", typeId);
            bundle.putString(
                    "EntertainmentCategoryFragment:ParentId", cateModel.getCateId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ClipListActivity.class);
            Bundle bundle = new Bundle();
            // No ContentMovie extra is added, so ClipListFragment falls back to "0" and uses 4
            // columns unless the type id is "12".
            bundle.putString("ClipListFragment:TypeId", typeId);
            bundle.putString("ClipListFragment:CateId", cateModel.getCateId());
            bundle.putString(
                    "ClipListFragment:CateName",
                    buildTitle(getTitle(), cateModel.getCateName())
            );
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onItemClicked(ClipModel model, int itemPosition) {
        // A contentSingle of 1 goes through ItemClickHandler with a favourite flag of "1" or "0".
        // Other clips open the detail screen with the serialized model.
        if (model.getContentSingle() == 1) {
            ItemClickHandler.onClickItem(getActivity(), model, "1", model.getFavourite() == 1 ? "1" : "0");
        } else {
            Intent intent = new Intent(getActivity(), ClipDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BaseDetailFragment:Data", model);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void registerEvent() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset previously loaded data before reloading
        if (pageData != null) {
            // The reset runs before the arguments are read. It clears the base class's rowItems as
            // well as the local lists, so rows and categories from an earlier load are not added a
            // second time.
            pageData = null;
            cates.clear();
            homeData.clear();
            rowItems.clear();
            rows.clear();
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            typeId = bundle.getString("EntertainmentCategoryFragment:Type");
            parentId = bundle.getString(
                    "EntertainmentCategoryFragment:ParentId",
                    "0"
            );

            // Without a type, no request is made and the screen stays empty.
            if (!TextUtils.isEmpty(typeId)) {
                getData();
            }
        }
    }
}
