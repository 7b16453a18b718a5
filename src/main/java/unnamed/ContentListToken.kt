package unnamed

import com.google.gson.reflect.TypeToken

/** Gson type of a B2C content list. */
class ContentListToken : TypeToken<List<ContentModel>>()
