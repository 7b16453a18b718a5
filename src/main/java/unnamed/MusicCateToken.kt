package unnamed

import com.google.gson.reflect.TypeToken

/** Gson type of a music category list. */
class MusicCateToken : TypeToken<List<CategoryItem>>()
