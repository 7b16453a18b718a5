/*
 * Hosts a MovieSearchFragment set up from the launching intent's type id and Free flag. The CateId
 * extra that callers add is not read here. onSearchRequested starts a fresh search with type "2"
 * and category "0".
 */
package vn.brivinia.mytv.views.movie;

import android.content.Intent;
import android.os.Bundle;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseActivity;

public class MovieSearchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The fragment is replaced on every onCreate that has extras, including
                // re-creation. A missing Free extra reads as false.
                getFragmentManager().beginTransaction()
                                    .replace(R.id.fragment_container, MovieSearchFragment.newInstance(bundle.getString("MovieSearchFragment:TypeId"), bundle.getBoolean("MovieSearchFragment:Free")))
                                    .commit();
            }
        }
    }

    @Override
    public boolean onSearchRequested() {
        // The new search carries no Free flag, so it starts outside free mode.
        Intent intent = new Intent(this, MovieSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("MovieSearchFragment:TypeId", "2");
        bundle.putString("MovieSearchFragment:CateId", "0");
        intent.putExtras(bundle);
        startActivity(intent);
        // Returning true tells the system the search request was handled.
        return true;
    }
}
