package unnamed

import com.google.gson.reflect.TypeToken

/** Gson type of a music video list. */
class MusicVideoToken : TypeToken<List<ContentModel>>()
