package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;
import brivinia.mytv.data.model.response.BaseUrl;
import brivinia.mytv.data.model.response.ChannelCopyright;

public final class ChannelUrl extends BaseUrl {
    @SerializedName(value = "channel_copyright")
    public ChannelCopyright channelCopyRight;

    //region getter

    public final ChannelCopyright getChannelCopyRight() {
        return channelCopyRight;
    }

    //endregion

    //region setter
    public final void setChannelCopyRight(ChannelCopyright channelCopyRight) {
        this.channelCopyRight = channelCopyRight;
    }
    //endregion

}
