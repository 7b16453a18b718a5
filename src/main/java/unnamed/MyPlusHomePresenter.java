package unnamed;

import java.util.ArrayList;

import brivinia.mytv.data.model.response.CateModel;
import vn.brivinia.mytv.R;

/**
 * The categories of the MyPlus home: the partner catalogues, by the ids the home opens them with
 * (0 Fafilm, 1 FimPlus, 2 Danet).
 */
public class MyPlusHomePresenter extends ArrayList<CateModel> {
    public MyPlusHomePresenter() {
        add(new CateModel(0, R.string.cate_my_plus_fafilm, R.drawable.ic_cate_fafilm));
        add(new CateModel(1, R.string.cate_my_plus_fim_plus, R.drawable.ic_cate_fimplus));
        add(new CateModel(2, R.string.cate_my_plus_danet, R.drawable.eb_danet));
    }
}
