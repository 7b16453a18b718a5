/*
 * Shows a clip home screen for one type id. It loads a list of home entries from the clip-home API
 * and turns them into one category strip and a set of content rows. onResume reads the id and
 * title from the arguments, clears any earlier results, then calls getData. On success, getData
 * stores the entries, and parseHomeData fills cates and rows. The createCateAdapter and
 * createRowsItem overrides hand those lists to the base rows screen. Clicking a category opens the
 * clip list screen, and clicking an item either goes through ItemClickHandler or opens the clip
 * detail screen.
 */
package vn.brivinia.mytv.views.clip;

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

public class ClipHomeFragment extends BaseRowsFragment<ClipCateModel, ClipModel> {
    /**
     * Content rows built by parseHomeData. Entries are only appended here, so onResume must clear
     * the list before a reload.
     */
    private List<ListRow> rows = new ArrayList<>();
    /**
     * Replaced by the last "category" entry that parseHomeData finds.
     */
    private List<ClipCateModel> cates = new ArrayList<>();
    private List<ClipHomeModel> homeData = new ArrayList<>();
    /**
     * Set from the "MainFragment:Id" argument in onResume. It is sent as type_id and passed on to
     * presenters and to the screens this one opens.
     */
    private String typeId;

    /**
     * Walks homeData in order, sending "category" entries into cates and non-empty "content"
     * entries into rows. When homeData is empty, it shows the empty-data dialog instead.
     */
    private void parseHomeData() {
        if (!homeData.isEmpty()) {
            Gson gson = new Gson();
            int i = 0;
            for (ClipHomeModel item : homeData) {
                // Writes the entry's data back to JSON so it can be read again as a typed list for
                // whichever entry type this is.
                String data = gson.toJson(item.getData(), ArrayList.class);

                // Entry types other than "category" and "content" are skipped, but they still
                // advance the header index.
                switch (item.getType()) {
                    case "category":
                        // Replaces cates outright rather than appending, so if more than one
                        // category entry arrives, only the last one is kept.
                        cates = gson.fromJson(data, new TypeToken<List<ClipCateModel>>() {
                        }.getType());
                        break;

                    case "content":
                        // The header id is the entry's position in homeData, not a count of rows.
                        // For example, entries [category, content, content] give rows with header
                        // ids 1 and 2.
                        HeaderItem header = new HeaderItem(i, item.getTitle());

                        List<ClipModel> list = gson.fromJson(data, new TypeToken<List<ClipModel>>() {
                        }.getType());

                        // A content entry with no clips makes no row, but its index is still used
                        // up.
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

    /**
     * The argument keys here are the same ones onResume reads back.
     */
    public static ClipHomeFragment newInstance(String id, String title) {
        ClipHomeFragment fragment = new ClipHomeFragment();

        Bundle bundle = new Bundle();
        bundle.putString("MainFragment:Id", id);
        bundle.putString("MainFragment:Title", title);
        fragment.setArguments(bundle);

        return fragment;
    }

    public ClipHomeFragment() {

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
    protected ArrayObjectAdapter createCateAdapter() {
        // Copies the current cates, in order, into an adapter drawn by ClipCatePresenter. If no
        // category entry arrived, the adapter is empty.
        ClipCatePresenter mClipCateCardPresenter = new ClipCatePresenter(getActivity());
        ArrayObjectAdapter mRowsAdapter = new ArrayObjectAdapter(mClipCateCardPresenter);

        for (int i = 0; i < cates.size(); i++) {
            mRowsAdapter.add(cates.get(i));
        }
        return mRowsAdapter;
    }

    @Override
    protected List<ListRow> createRowsItem() {
        // Returns the field itself, so the rows that parseHomeData appended are what the base
        // class receives.
        return rows;
    }

    @Override
    protected void doSearch() {
        super.doSearch();

        Intent intent = new Intent(getActivity(), ClipSearchActivity.class);
        Bundle bd = new Bundle();
        // Only the type id goes to the search screen, under the key that screen's fragment reads.
        bd.putString("ClipSearchFragment:TypeId", typeId);

        intent.putExtras(bd);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle bd = getArguments();
        if (bd != null) {
            typeId = bd.getString("MainFragment:Id");
            setTitle(bd.getString("MainFragment:Title"));

            // An empty id or "0" shows the service-unavailable dialog and loads nothing.
            if (TextUtils.isEmpty(typeId) || typeId.equals("0")) {
                DialogHelper.showServiceNotAvailable(getActivity(), true);
            } else {
                // Reset previously loaded data before reloading
                if (pageData != null) {
                    // Without this reset, a second onResume would append a fresh set of rows after
                    // the old ones.
                    homeData.clear();
                    pageData = null;
                    cates.clear();
                    rows.clear();
                }

                getData();
            }
        }
    }

    @Override
    protected void getData() {
        DialogHelper.showLoading(getActivity());

        HashMap<String, String> params = new HashMap<>();
        params.put("type_id", typeId);

        // The request carries only type_id. Failures go to the base class's onErrorProcess.
        ApiService.getClipHome(params, new ApiCallback<ApiResponse<List<ClipHomeModel>>>() {
            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<ClipHomeModel>> response) {
                DialogHelper.dismissLoading();
                setGetDataSuccess();

                // A result of 0 means success here. Any other value shows the server's message and
                // leaves the lists untouched.
                if (response.getResult() == 0) {
                    homeData = response.getData();
                    enableSearch();
                    // Runs before showData, so cates and rows are already filled when the screen
                    // is drawn.
                    parseHomeData();
                    showData();

                } else DialogHelper
                        .showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
            }
        });
    }

    @Override
    protected void onCateClicked(ClipCateModel cateModel, int itemPosition) {
        super.onCateClicked(cateModel, itemPosition);
        Intent intent = new Intent(getActivity(), ClipListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ClipListFragment:TypeId", typeId);
        bundle.putString("ClipListFragment:CateId", cateModel.getCateId());
        // Turns the category's ContentMovie value into a string, for example 1 into "1".
        // ClipListFragment compares that string with "1" to choose its column count and presenter
        // mode.
        bundle.putString(
                "ClipListFragment:ContentMovie", cateModel.getContentMovie() + ""
        );
        // The list screen's title combines this screen's title with the category name through
        // buildTitle.
        bundle.putString(
                "ClipListFragment:CateName",
                buildTitle(getTitle(), cateModel.getCateName())
        );
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onItemClicked(ClipModel model, int itemPosition) {
        super.onItemClicked(model, itemPosition);

        // A contentSingle of 1 goes straight to ItemClickHandler, and the favourite flag becomes
        // "1" only when it equals 1, otherwise "0". Any other item opens the detail screen with
        // the model passed as a Serializable.
        if (model.getContentSingle() == 1) {
            ItemClickHandler.onClickItem(
                    getActivity(),
                    model,
                    "1",
                    model.getFavourite() == 1 ? "1" : "0"
            );
        } else {
            Intent intent = new Intent(getActivity(), ClipDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BaseDetailFragment:Data", model);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
