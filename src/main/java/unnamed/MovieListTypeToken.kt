package unnamed

import com.google.gson.reflect.TypeToken

/** Gson type of a list of B2C films. */
class MovieListTypeToken : TypeToken<List<MovieItem>>()
