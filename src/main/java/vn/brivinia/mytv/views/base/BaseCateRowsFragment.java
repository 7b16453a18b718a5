package vn.brivinia.mytv.views.base;

import unnamed.ArrayItemList;
import unnamed.CatePresenter;
import unnamed.ItemArrayAdapter;
import unnamed.ItemList;

import vn.brivinia.mytv.model.CateModel;

public class BaseCateRowsFragment extends BaseRowsFragment<CateModel, Object> {
    private ItemList<CateModel> cateList = new ArrayItemList();

    public BaseCateRowsFragment() {
    }

    /**
     * Returns null when getPresenter does. The adapter is a snapshot of cateList at call time, so
     * a later setData does not update it.
     */
    protected ItemArrayAdapter createCateAdapter() {
        ItemArrayAdapter rowAdapter;
        CatePresenter presenterSelector = getPresenter();
        if (presenterSelector != null) {
            rowAdapter = new ItemArrayAdapter(presenterSelector);

            for (CateModel item : cateList) {
                rowAdapter.add(item);
            }

        } else {
            rowAdapter = null;
        }

        return rowAdapter;
    }

    protected CatePresenter getPresenter() {
        return new CatePresenter(getActivity());
    }


    //set data for fragment
    public void setData(ItemList<CateModel> data) {
        cateList = data;
    }

}
