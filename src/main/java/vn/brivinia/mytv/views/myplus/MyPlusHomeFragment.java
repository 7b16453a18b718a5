/*
 * Shows a fixed row of three provider categories and, when one is clicked, opens
 * MyPlusContentHomeActivity with a numeric content type chosen from the clicked position plus the
 * category's display name. The screen title comes from the argument that newInstance stores. The
 * presenter is built with the myplus_cate color. The category list is handed to the base class
 * once the activity exists.
 */
package vn.brivinia.mytv.views.myplus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import unnamed.CatePresenter;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.CateModel;
import vn.brivinia.mytv.views.base.BaseCateRowsFragment;

public class MyPlusHomeFragment extends BaseCateRowsFragment {
    /**
     * Each entry's position in this list is what onCateClicked maps to a content type, so
     * reordering entries changes which type each tile opens.
     */
    private List<CateModel> cates = new ArrayList<CateModel>() {{
        add(new CateModel(0, R.string.cate_my_plus_fafilm, R.drawable.eb_fafilm));
        add(new CateModel(1, R.string.cate_my_plus_fim_plus, R.drawable.eb_fimplus));
        add(new CateModel(2, R.string.cate_my_plus_danet, R.drawable.eb_danet));
    }};

    public static MyPlusHomeFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("MyPlusHomeFragment:Title", title);
        MyPlusHomeFragment fragment = new MyPlusHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CatePresenter getPresenter() {
        return new CatePresenter(getActivity(), R.color.myplus_cate);
    }

    @Override
    protected String getTitleScreen() {
        // getArguments() is null unless the fragment was built through newInstance, and calling
        // getString on it would then throw a NullPointerException.
        String title = getArguments().getString("MyPlusHomeFragment:Title");
        // A missing or empty title becomes "", so callers never get null.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fixed list is set before showData is called to render it.
        setData(cates);
        showData();
    }

    @Override
    protected void onCateClicked(CateModel cate, int index) {
        super.onCateClicked(cate, index);
        Intent intent = new Intent(getActivity(), MyPlusContentHomeActivity.class);
        Bundle bundle = new Bundle();
        // content type ids: 22 Fafilm, 20 Fim+, 25 Danet
        int type = 0;
        // The mapping goes by position, not by the model's first constructor value. For example,
        // index 1 gives type 20, and any index outside 0 to 2 leaves type at 0.
        switch (index) {
        case 0:
            type = 22;
            break;
        case 1:
            type = 20;
            break;
        case 2:
            type = 25;
            break;
        }
        bundle.putInt("MyPlusContentHomeFragment:Type", type);
        // The label is resolved from the category's string resource at click time. It goes under
        // the MovieCateFragment title key.
        bundle.putString("MovieCateFragment:Title", getString(cate.getCateNameRes()));
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
