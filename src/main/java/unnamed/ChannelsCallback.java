/*
 * Results arrive through onSuccess or onFailure, and each path first dismisses the loading dialog.
 * A result of 0 refills the fragment's channel list in place through TVODHomeFragment's static
 * accessors, then sets the grid's items from accessTvodChannels and refreshes the view. Null data
 * instead leaves the list empty and shows the empty-data notice.
 */
package unnamed;

import java.util.List;

import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.views.tvod.fragment.TVODHomeFragment;

/**
 * Answer of the channel list for the TV-replay grid: keeps every channel in the fragment and
 * shows the ones that have TV replay.
 */
public class ChannelsCallback implements ResultCallback<ApiResponse<List<ChannelModel>>> {
    private final TVODHomeFragment fragment;

    public ChannelsCallback(TVODHomeFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(ApiResponse<List<ChannelModel>> response) {
        DialogUtils.dismissLoading();
        if (response.getResult() == 0) {
            List<ChannelModel> channels = TVODHomeFragment.accessChannels(fragment);
            channels.clear();
            if (response.getData() == null) {
                DialogUtils.showDataEmpty(fragment.getActivity(), true);
            } else {
                channels.addAll(response.getData());
                TVODHomeFragment.accessSetItems(fragment, TVODHomeFragment.accessTvodChannels(fragment));
                TVODHomeFragment.accessRefreshView(fragment);
            }
        } else {
            // Any nonzero result shows the server's message, and the fragment's list keeps its
            // previous contents.
            DialogUtils.showMessageStyleLeanbackSimple(fragment.getActivity(), response.getMessage(), true);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        DialogUtils.dismissLoading();
        DialogUtils.showMessage(fragment.getActivity(), error.getMessage(), true);
    }
}
