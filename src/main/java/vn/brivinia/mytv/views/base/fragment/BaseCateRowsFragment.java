/*
 * Supplies a leanback header adapter built from a list of CateModel rows, each drawn by a
 * CateRowPresenter. setCateList can replace the list, but createHeaderAdapter copies whatever list
 * is set only at the moment it is called. The view cache is emptied whenever the fragment's view
 * is destroyed.
 */
package vn.brivinia.mytv.views.base.fragment;

import androidx.leanback.widget.ArrayObjectAdapter;

import java.util.HashMap;

import java.util.ArrayList;
import unnamed.CateRowPresenter;

import brivinia.mytv.data.model.response.CateModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;

public class BaseCateRowsFragment
        extends BaseRowsFragment<CateModel, Object> {

    public HashMap viewCache;

    public ArrayList<CateModel> cateList = new ArrayList();

    /**
     * Returns null only when createPresenter does, which the default never does but an override
     * may.
     */
    public ArrayObjectAdapter createHeaderAdapter() {
        CateRowPresenter presenter = this.createPresenter();
        if (presenter != null) {
            ArrayObjectAdapter headerAdapter = new ArrayObjectAdapter(presenter);
            headerAdapter.addAll(0, this.cateList);
            return headerAdapter;
        } else {
            return null;
        }
    }

    public CateRowPresenter createPresenter() {
        return new CateRowPresenter(this.getActivity());
    }

    public final ArrayList<CateModel> getCateList() {
        return this.cateList;
    }

    public final void setCateList(ArrayList<CateModel> cateList) {
        this.cateList = cateList;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
