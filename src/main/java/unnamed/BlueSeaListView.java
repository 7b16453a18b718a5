package unnamed;

import java.util.List;

import brivinia.mytv.data.model.response.BlueSeaModel;

/**
 * A BlueSea list screen: the category to list and the page that arrived.
 */
public interface BlueSeaListView extends LoadingErrorView {
    String getCateId();

    void onData(List<BlueSeaModel> data);
}
