/*
 * Opens movie search. The fragment is shown, and a presenter receives the "type_id" and "cate_id"
 * extras, each replaced by a fixed default when it is null or empty.
 */
package vn.brivinia.mytv.mytvb2c.view.movie.activity;

import android.os.Bundle;
import android.text.TextUtils;

import unnamed.MovieB2CSearchPresenter;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.movie.fragment.MovieB2CSearchFragment;

public final class MovieB2CSearchActivity extends BaseB2CActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String typeId = getIntent().getStringExtra("type_id");
        String cateId = getIntent().getStringExtra("cate_id");
        MovieB2CSearchFragment fragment = MovieB2CSearchFragment.Companion.newInstance();
        showFragment(fragment);
        // TextUtils.isEmpty treats null and "" alike. For example, an intent with type_id set to
        // "" and no cate_id yields the pair ("2", "0").
        new MovieB2CSearchPresenter(fragment,
                TextUtils.isEmpty(typeId) ? "2" : typeId,
                TextUtils.isEmpty(cateId) ? "0" : cateId);
    }
}
