package unnamed;

import java.util.ArrayList;

import brivinia.mytv.data.model.response.CateModel;
import vn.brivinia.mytv.R;

/** The categories of the B2C entertainment home; each id is the content type its screen lists. */
public class EntertainmentB2CHomePresenterImpl extends ArrayList<CateModel> {
    public EntertainmentB2CHomePresenterImpl() {
        add(new CateModel(7, R.string.entertainment_cate_7, R.drawable.ic_entertainment_cate_7));
        add(new CateModel(8, R.string.entertainment_cate_8, R.drawable.ic_entertainment_cate_8));
        add(new CateModel(9, R.string.entertainment_cate_9, R.drawable.ic_entertainment_cate_9));
        add(new CateModel(11, R.string.entertainment_cate_11, R.drawable.ic_entertainment_cate_11));
        add(new CateModel(12, R.string.entertainment_cate_12, R.drawable.ic_entertainment_cate_12));
    }
}
