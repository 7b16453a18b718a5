package unnamed

import com.google.gson.reflect.TypeToken
import brivinia.mytv.data.model.response.UserServiceModel

/** Gson type of a list of B2C home services. */
class ServiceListTypeToken : TypeToken<List<UserServiceModel>>()
