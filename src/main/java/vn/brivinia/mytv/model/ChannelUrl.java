package vn.brivinia.mytv.model;

import unnamed.Fqa;

public final class ChannelUrl extends BaseUrl {
    @Fqa(value = "channel_copyright")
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
