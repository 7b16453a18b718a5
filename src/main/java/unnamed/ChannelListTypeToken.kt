package unnamed

import com.google.gson.reflect.TypeToken

/** Gson type of a list of B2C channels. */
class ChannelListTypeToken : TypeToken<List<ChannelInfo>>()
