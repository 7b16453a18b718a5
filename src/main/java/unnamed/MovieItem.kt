package unnamed

import brivinia.mytv.data.model.response.MovieModel

/** A film of the B2C screens: the app's film model. */
typealias MovieItem = MovieModel
