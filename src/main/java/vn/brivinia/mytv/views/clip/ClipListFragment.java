/*
 * Shows a paged grid of clips for one category. onActivityCreated reads the type id, category id,
 * name and content-movie flag from the arguments. It sets the title and requests the current page
 * when nothing has been loaded yet. Each getData call asks the clip-list API for one page and
 * passes the result to setData. The base grid class handles paging because enableLoadMore returns
 * true. The column count and the presenter both depend on the type id and the content-movie flag.
 */
package vn.brivinia.mytv.views.clip;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.ApiService;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.ApiError;
import unnamed.ClipCardPresenter;
import unnamed.DialogHelper;
import unnamed.StringHelper;
import unnamed.ItemClickHandler;

import vn.brivinia.mytv.model.ClipModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;

public class ClipListFragment extends BaseGridFragment<ClipModel> {
    private String typeId;
    private String cateId;
    private String cateName;
    private String contentMovie;

    /**
     * The keys match the extras that ClipHomeFragment and EntertainmentCategoryFragment put into
     * the ClipListActivity intent.
     */
    public static ClipListFragment newInstance(String typeId, String cateId, String cateName, String contentMovie) {
        ClipListFragment fragment = new ClipListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("ClipListFragment:TypeId", typeId);
        bundle.putString("ClipListFragment:CateId", cateId);
        bundle.putString("ClipListFragment:CateName", cateName);
        bundle.putString("ClipListFragment:ContentMovie", contentMovie);
        fragment.setArguments(bundle);

        return fragment;
    }

    public ClipListFragment() {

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
    protected int getColumns() {
        // Reads the arguments directly rather than the fields, and falls back to 4 columns when
        // there are no arguments. For example, a typeId of "12" or a ContentMovie of "1" gives 6
        // columns. A typeId of "5" with no ContentMovie argument uses the default "0", which gives
        // 4.
        int columns = 4;
        Bundle args = getArguments();
        if (args != null) {
            String typeId = args.getString("ClipListFragment:TypeId");
            String contentMovie = args.getString(
                    "ClipListFragment:ContentMovie", "0"
            );
            columns = typeId.equals("12") || contentMovie.equals("1") ? 6 : 4;
        }
        return columns;
    }

    @Override
    protected int getZoomFactor() {
        return 2;
    }

    @Override
    protected BasePresenter getPresenter() {
        // The presenter is built with 4, the type id, and whether contentMovie is "1".
        // contentMovie is filled in onActivityCreated, with "0" when the argument is absent.
        return new ClipCardPresenter(getActivity(), 4, typeId, contentMovie.equals("1"));
    }

    @Override
    protected void getData(int page) {
        DialogHelper.showLoading(getActivity());

        HashMap<String, String> params = new HashMap<>();
        params.put("type_id", typeId);
        // The page number is sent as a string, for example page 2 becomes "2". A fixed num of "16"
        // goes with every request.
        params.put("page", page + "");
        params.put("num", "16");
        params.put("category_id", cateId);

        ApiService.getClipList(params, new ApiCallback<ApiResponse<List<ClipModel>>>() {
            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<ClipModel>> response) {
                DialogHelper.dismissLoading();
                setGetDataSuccess();

                // On result 0, the page's clips are handed to setData. Any other result shows the
                // server's message instead.
                if (response.getResult() == 0) {
                    List<ClipModel> pageData = response.getData();

                    setData(pageData);

                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(
                            getActivity(),
                            response.getMessage(),
                            true
                    );
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the title until onActivityCreated can set it from the category name.
        setTitle("");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            typeId = args.getString("ClipListFragment:TypeId");
            cateId = args.getString("ClipListFragment:CateId");
            cateName = args.getString("ClipListFragment:CateName");
            contentMovie = args.getString("ClipListFragment:ContentMovie", "0");

            // Nothing loads unless typeId, cateId and cateName pass
            // StringHelper.checkStringArrayNotEmpty.
            if (StringHelper.checkStringArrayNotEmpty(typeId, cateId, cateName)) {

                setTitle(cateName);

                // Fetching only when pageData is null or empty means an already filled grid is not
                // requested again.
                if (pageData == null || pageData.size() == 0) {
                    getData(getCurrentPage());
                }
            }
        }
    }

    @Override
    protected void onItemClicked(ClipModel model, int itemPosition) {
        // A contentSingle of 1 goes through ItemClickHandler with "1" and a favourite flag of "1"
        // or "0". Other clips open the detail screen with the model serialized into the intent.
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

    @Override
    protected boolean enableLoadMore() {
        return true;
    }
}
