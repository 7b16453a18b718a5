package unnamed

import brivinia.mytv.data.model.response.MovieCateModel

/** A film category of the B2C film screens: the app's film category model. */
typealias MovieCate = MovieCateModel
