/*
 * Shows a fixed set of five entertainment categories as cards and opens a category screen for the
 * one picked. The categories are built into cateItems when the fragment is created.
 * onActivityCreated passes them to setData and then calls showData. getPresenter gives the cards
 * the entertainment category colour. On a click, the card's name resource becomes the title and
 * its numeric id becomes the type. A parent id of "0" is added, which makes the next screen start
 * at its top level.
 */
package vn.brivinia.mytv.views.entertainment;

import vn.brivinia.mytv.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import unnamed.CateCardPresenter;

import vn.brivinia.mytv.model.CateModel;
import vn.brivinia.mytv.views.base.BaseCateRowsFragment;

public class EntertainmentHomeFragment extends BaseCateRowsFragment {

    /**
     * Built with an anonymous ArrayList subclass whose initializer adds the cards in display
     * order. Each card holds a numeric id, a name string resource and an icon drawable resource.
     */
    private List<CateModel> cateItems = new ArrayList() {{
        add(new CateModel(
                9,
                R.string.entertainment_cate_9,
                R.drawable.ic_entertainment_cate_9)
        );

        add(new CateModel(
                12,
                R.string.entertainment_cate_12,
                R.drawable.ic_entertainment_cate_12)
        );

        add(new CateModel(
                11,
                R.string.entertainment_cate_11,
                R.drawable.ic_entertainment_cate_11)
        );

        add(new CateModel(
                7,
                R.string.entertainment_cate_7,
                R.drawable.ic_entertainment_cate_7)
        );

        add(new CateModel(
                8,
                R.string.entertainment_cate_8,
                R.drawable.ic_entertainment_cate_8)
        );
    }};

    public static EntertainmentHomeFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("EntertainmentHomeFragment:Title", title);
        EntertainmentHomeFragment fragment = new EntertainmentHomeFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public EntertainmentHomeFragment() {

    }

    @Override
    protected CateCardPresenter getPresenter() {
        // Every card uses the same colour resource.
        return new CateCardPresenter(getActivity(), R.color.entertainment_cate);
    }

    @Override
    protected String getTitleScreen() {
        Bundle bundle = getArguments();
        String titleScreen = bundle.getString("EntertainmentHomeFragment:Title");
        // A missing or empty title becomes "".
        return TextUtils.isEmpty(titleScreen) ? "" : titleScreen;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list is fixed, so no request is made. setData receives the cards before showData
        // draws them.
        setData(cateItems);
        showData();
    }

    @Override
    protected void onCateClicked(CateModel cateModel, int itemPosition) {
        Intent intent = new Intent(getActivity(), EntertainmentCategoryActivity.class);
        Bundle bundle;
        // Positions 0 to 4 match the five cards, and each builds the same three extras from the
        // clicked card. Any other position starts nothing.
        switch (itemPosition) {
            case 0:
                bundle = new Bundle();
                bundle.putString(
                        "EntertainmentCategoryFragment:Title",
                        getString(cateModel.getCateNameRes())
                );
                // The numeric id becomes the type string. For example, the card at position 1 has
                // id 12, which gives "12", and EntertainmentCategoryFragment sends that as
                // type_id.
                bundle.putString(
                        "EntertainmentCategoryFragment:Type",
                        cateModel.getCateId() + ""
                );
                // A parent id of "0" opens the category screen at its top level, so it shows the
                // content rows as well.
                bundle.putString(
                        "EntertainmentCategoryFragment:ParentId",
                        "0"
                );
                intent.putExtras(bundle);
                startActivity(intent);

                break;

            case 1:
                bundle = new Bundle();
                bundle.putString(
                        "EntertainmentCategoryFragment:Title",
                        getString(cateModel.getCateNameRes())
                );
                bundle.putString(
                        "EntertainmentCategoryFragment:Type",
                        cateModel.getCateId() + ""
                );
                bundle.putString(
                        "EntertainmentCategoryFragment:ParentId",
                        "0"
                );
                intent.putExtras(bundle);
                startActivity(intent);

                break;

            case 2:
                bundle = new Bundle();
                bundle.putString(
                        "EntertainmentCategoryFragment:Title",
                        getString(cateModel.getCateNameRes())
                );
                bundle.putString(
                        "EntertainmentCategoryFragment:Type",
                        cateModel.getCateId() + ""
                );
                bundle.putString(
                        "EntertainmentCategoryFragment:ParentId",
                        "0"
                );
                intent.putExtras(bundle);
                startActivity(intent);

                break;

            case 3:
                bundle = new Bundle();
                bundle.putString(
                        "EntertainmentCategoryFragment:Title",
                        getString(cateModel.getCateNameRes())
                );
                bundle.putString(
                        "EntertainmentCategoryFragment:Type",
                        cateModel.getCateId() + ""
                );
                bundle.putString(
                        "EntertainmentCategoryFragment:ParentId",
                        "0"
                );
                intent.putExtras(bundle);
                startActivity(intent);

                break;

            case 4:
                bundle = new Bundle();
                bundle.putString(
                        "EntertainmentCategoryFragment:Title",
                        getString(cateModel.getCateNameRes())
                );
                bundle.putString(
                        "EntertainmentCategoryFragment:Type",
                        cateModel.getCateId() + ""
                );
                bundle.putString(
                        "EntertainmentCategoryFragment:ParentId",
                        "0"
                );
                intent.putExtras(bundle);
                startActivity(intent);

                break;
        }
    }
}
