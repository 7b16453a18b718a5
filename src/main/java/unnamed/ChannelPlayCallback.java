package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;

import brivinia.mytv.data.model.response.ChannelUrlModel;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.player.channel.ChannelPlayerActivity;

/**
 * Answer of a channel play-link request of the default-mode screens: on result 0 the channel
 * player opens with the channel and its link; otherwise the server's message is shown, unless the
 * play was automatic.
 */
public class ChannelPlayCallback implements ResultCallback<ApiResponse<ChannelUrlModel>> {
    private final ChannelModel channel;
    private final Context context;
    private final boolean autoPlay;

    public ChannelPlayCallback(ChannelModel channel, Context context, boolean autoPlay) {
        this.channel = channel;
        this.context = context;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onSuccess(ApiResponse<ChannelUrlModel> response) {
        DialogUtils.dismissLoading();
        if (response != null && response.getResult() == 0 && response.getData() != null) {
            // Both channel models hold the same JSON fields, so one is read from the other.
            Gson gson = new Gson();
            brivinia.mytv.data.model.response.ChannelModel current =
                    gson.fromJson(gson.toJson(channel), brivinia.mytv.data.model.response.ChannelModel.class);
            ChannelPlayerActivity.Companion.launch(context, current, response.getData());
        } else if (!autoPlay && response != null && !TextUtils.isEmpty(response.getMessage())) {
            Toast.makeText(context, response.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(ApiError error) {
        DialogUtils.dismissLoading();
    }
}
