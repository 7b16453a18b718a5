/*
 * Shows a six-column, paged grid of movies for one category of one provider. onActivityCreated
 * copies the arguments into fields and, if a type was given and the grid is empty, calls getData.
 * getData builds a string map of page, page size and type_id, then picks a loader by typeId and
 * cateId. Each loader adds its own category keys and calls one ApiService endpoint. Every success
 * callback goes to handleResponse, which closes the loading dialog and either fills the grid or
 * shows a message. Clicking a movie opens its detail screen.
 */
package vn.brivinia.mytv.views.myplus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import androidx.leanback.widget.Presenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.ApiError;
import unnamed.MovieGridPresenter;
import unnamed.DialogUtils;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.MovieModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;
import vn.brivinia.mytv.views.movie.MovieDetailActivity;

public class MyPlusListFragment extends BaseGridFragment<MovieModel> {
    // -999 means no type was passed in the arguments
    private int typeId = -999;
    /**
     * Picks the endpoint within the Fim+ and Fafilm branches. It must be non-null when typeId is
     * 20 or 22, because switching on a null String or calling equals on it throws.
     */
    private String cateId = "";
    private String cateName;
    /**
     * Sent as category_id by the two package-list loaders.
     */
    private String cateIdApi = "";

    /**
     * cateCode and cateNodeType are not copied into fields. The charge-movie and Danet loaders
     * read them straight from the arguments bundle.
     */
    public static MyPlusListFragment newInstance(int typeId, String cateId, String cateName, String cateApi, String cateCode, String cateNodeType) {
        Bundle args = new Bundle();
        args.putString("MyPlusListFragment:CateId", cateId);
        args.putString("MyPlusListFragment:CateName", cateName);
        args.putInt("MyPlusListFragment:TypeId", typeId);
        args.putString("MyPlusListFragment:CateIdApi", cateApi);
        args.putString("MyPlusListFragment:CateCode", cateCode);
        args.putString("MyPlusListFragment:CateNodeType", cateNodeType);
        
        MyPlusListFragment fragment = new MyPlusListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected int getColumns() {
        return 6;
    }

    @Override
    protected void getData(final int page) {
        super.getData(page);
        // The loading dialog opens before any request. Each callback closes it, either directly or
        // through handleResponse and onErrorProcess.
        DialogUtils.showLoading(getActivity());
        HashMap<String, String> header = new HashMap<>();
        // All values are strings. For example, page 3 sends "3" and each page asks for 16 items.
        header.put("page", "" + page);
        header.put("num", "16");
        header.put("type_id", "" + typeId);

        // type ids: 20 Fim+, 22 Fafilm, 25 Danet
        if (typeId == 20) {
            // Any Fim+ category id not listed here falls through to the generic package list.
            switch (cateId) {
            case "MYPLUS_FIM_PLUS_WATCHING_NOW":
                loadFimPlusWatchNow(header);
                break;
            case "MYPLUS_FIM_PLUS_FREE_MOVIE":
                loadFimPlusFree(header);
                break;
            case "MYPLUS_FIM_PLUS_CHARGE_MOVIE":
                loadFimPlusChargeMovie(header);
                break;
            case "MYPLUS_FIM_PLUS_WATCHED_MOVIE":
                loadFimPlusWatchedMovie(header);
                break;
            default:
                loadDefaultPackageListMovie(header);
                break;
            }
        } else if (typeId == 22) {
            if (cateId.equals("MYPLUS_FAFILM_FREE_MOVIE")) {
                loadFafilmFreeMovie(header);
            } else {
                // This loader and loadDefaultPackageListMovie add the same key and call the same
                // endpoint.
                loadPackageListMovie(header);
            }
        } else if (typeId == 25) {
            // Danet ignores cateId and always uses the free-movie endpoint.
            loadDanetListFreeMovie(header);
        }
    }

    private void loadFimPlusChargeMovie(HashMap<String, String> header) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This endpoint gets cate_id, cate_code and cate_node_type in place of type_id. They
            // are added even when null, unlike the Danet loader, which skips empty ones. If there
            // are no arguments, no request is sent.
            header.remove("type_id");
            header.put("cate_id", bundle.getString("MyPlusListFragment:CateIdApi"));
            header.put("cate_code", bundle.getString("MyPlusListFragment:CateCode"));
            header.put("cate_node_type", bundle.getString("MyPlusListFragment:CateNodeType"));

            ApiService.getMyPlusFimPlusListChargeMovie(header, new ApiCallback<ApiResponse<List<MovieModel>>>() {
                @Override
                public void onSuccess(ApiResponse<List<MovieModel>> response) {
                    handleResponse(response);
                }

                @Override
                public void onFailure(ApiError error) {
                    // On failure this path closes the dialog and calls showError itself, instead
                    // of onErrorProcess like the other loaders.
                    DialogUtils.dismissLoading();
                    showError(error);
                }
            });
        }

    }

    private void loadFimPlusWatchedMovie(HashMap<String, String> header) {
        ApiService.getMyPlusFimPlusWatchedMovie(header, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> response) {
                handleResponse(response);
            }

            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }
        });
    }

    private void loadFimPlusFree(HashMap<String, String> header) {
        ApiService.getMyPlusFimPlusFree(header, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> response) {
                handleResponse(response);
            }

            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }
        });
    }

    private void loadFimPlusWatchNow(HashMap<String, String> header) {
        ApiService.getMyPlusFimPlusWatchNow(header, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> response) {
                handleResponse(response);
            }

            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }
        });
    }

    private void loadDanetListFreeMovie(HashMap<String, String> header) {
        // The two-argument getString returns "" when a key is absent, so each category key is
        // added only when it has a value.
        String api = getArguments().getString("MyPlusListFragment:CateIdApi", "");
        if (!TextUtils.isEmpty(api)) {
            header.put("cate_id", api);
        }

        api = getArguments().getString("MyPlusListFragment:CateCode", "");
        if (!TextUtils.isEmpty(api)) {
            header.put("cate_code", api);
        }

        api = getArguments().getString("MyPlusListFragment:CateNodeType", "");
        if (!TextUtils.isEmpty(api)) {
            header.put("cate_node_type", api);
        }

        ApiService.getMyPlusDanetListFreeMovie(header, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> response) {
                handleResponse(response);
            }

            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }
        });
    }

    private void loadPackageListMovie(final HashMap<String, String> header) {
        // Uses the value copied from the arguments in onActivityCreated, or "" if that never ran.
        header.put("category_id", cateIdApi);
        ApiService.getMyPlusPackageListMovie(header, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> response) {
                handleResponse(response);
            }

            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }
        });
    }

    private void loadDefaultPackageListMovie(final HashMap<String, String> header) {
        header.put("category_id", cateIdApi);
        ApiService.getMyPlusPackageListMovie(header, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> response) {
                handleResponse(response);
            }

            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }
        });
    }

    private void loadFafilmFreeMovie(HashMap<String, String> header) {
        // Fafilm free movies always use this fixed category id, whatever the arguments hold.
        header.put("category_id", "7145");
        ApiService.getMyPlusFafilmFreeMovie(header, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> response) {
                handleResponse(response);
            }

            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }
        });
    }

    private void handleResponse(ApiResponse<List<MovieModel>> response) {
        DialogUtils.dismissLoading();
        // Marked as a successful load even when the server reports a non-zero result.
        setGetDataSuccess();
        // Only result 0 fills the grid. Result 20201 shows the app's own failure text, and any
        // other code shows the server's message.
        if (response.getResult() == 0) {
            setData(response.getData());
        } else if (response.getResult() == 20201) {
            DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.text_failed_my_plus), true);
        } else {
            DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
        }
    }

    @Override
    protected int getZoomFactor() {
        return 2;
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void registerEvent() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected Presenter getPresenter() {
        // The 6 matches getColumns, so the presenter and grid agree on the column count.
        return new MovieGridPresenter(getActivity(), 6);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so without a TypeId argument typeId becomes 0,
            // not -999. That still passes the check below, and getData then matches no branch.
            typeId = bundle.getInt("MyPlusListFragment:TypeId");
            cateId = bundle.getString("MyPlusListFragment:CateId");
            cateName = bundle.getString("MyPlusListFragment:CateName");
            cateIdApi = bundle.getString("MyPlusListFragment:CateIdApi");
            setTitle(cateName);
            if (typeId != -999) {
                // Fetches only when the grid holds no items, so already loaded items are not
                // requested again.
                if (items == null || items.size() == 0) {
                    getData(getCurrentPage());
                }
            }
        }
    }

    @Override
    protected void onItemClicked(MovieModel item, int index) {
        Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
        Bundle bundle = new Bundle();
        // The whole model is passed as a Serializable under the detail screen's data key.
        bundle.putSerializable("BaseDetailFragment:Data", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
