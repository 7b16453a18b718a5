package unnamed;

import vn.brivinia.mytv.model.ChannelModel;

/** A channel of the B2C channel list (the same fields as the app's channel model). */
public class ChannelInfo extends ChannelModel {
}
