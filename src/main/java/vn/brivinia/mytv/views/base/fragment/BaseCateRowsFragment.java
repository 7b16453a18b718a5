package vn.brivinia.mytv.views.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.Presenter;

import java.util.Collection;
import java.util.HashMap;

import unnamed.ArrayCateModelList;
import unnamed.CateModelList;
import unnamed.CateRowPresenter;

import vn.brivinia.mytv.model.CateModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;

public class BaseCateRowsFragment
        extends BaseRowsFragment<CateModel, Object> {

    public HashMap viewCache;

    public CateModelList<CateModel> cateList = new ArrayCateModelList();

    /**
     * Returns null only when createPresenter does. The items of cateList are copied at call time,
     * so a later setCateList does not change an adapter already built.
     */
    public ArrayObjectAdapter createHeaderAdapter() {
        CateRowPresenter presenter = this.createPresenter();
        if (presenter != null) {
            ArrayObjectAdapter headerAdapter = new ArrayObjectAdapter((Presenter) presenter);
            headerAdapter.addAll(0, (Collection) this.cateList);
            return headerAdapter;
        } else {
            return null;
        }
    }

    public CateRowPresenter createPresenter() {
        Activity activity = this.getActivity();
        Context context = (Context) activity;
        return new CateRowPresenter(context);
    }

    public final CateModelList<CateModel> getCateList() {
        return this.cateList;
    }

    public final void setCateList(CateModelList<CateModel> cateList) {
        this.cateList = cateList;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy and must not be reused by the next
        // one.
        this.clearViewCache();
    }

    public void clearViewCache() {
        // viewCache may still be null here.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
