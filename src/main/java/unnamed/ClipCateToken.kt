package unnamed

import brivinia.mytv.data.model.response.ClipCateModel
import com.google.gson.reflect.TypeToken

/** Gson type of a clip category list. */
class ClipCateToken : TypeToken<MutableList<ClipCateModel>>()
