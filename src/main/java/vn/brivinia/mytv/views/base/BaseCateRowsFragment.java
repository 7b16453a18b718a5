/*
 * Keeps a list of categories and turns it into a Leanback ArrayObjectAdapter that displays them
 * with a CatePresenter.
 */
package vn.brivinia.mytv.views.base;

import java.util.ArrayList;
import unnamed.CatePresenter;
import androidx.leanback.widget.ArrayObjectAdapter;
import java.util.List;

import vn.brivinia.mytv.model.CateModel;

public class BaseCateRowsFragment extends BaseRowsFragment<CateModel, Object> {
    private List<CateModel> cateList = new ArrayList();

    public BaseCateRowsFragment() {
    }

    protected ArrayObjectAdapter createCateAdapter() {
        ArrayObjectAdapter rowAdapter;
        CatePresenter presenterSelector = getPresenter();
        if (presenterSelector != null) {
            // Items are copied into the adapter at call time, so a later setData does not change
            // an adapter that is already built.
            rowAdapter = new ArrayObjectAdapter(presenterSelector);

            for (CateModel item : cateList) {
                rowAdapter.add(item);
            }

        } else {
            // A subclass can return null from getPresenter to get no adapter at all.
            rowAdapter = null;
        }

        return rowAdapter;
    }

    protected CatePresenter getPresenter() {
        return new CatePresenter(getActivity());
    }


    //set data for fragment
    public void setData(List<CateModel> data) {
        cateList = data;
    }

}
