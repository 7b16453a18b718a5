/*
 * Holds a MovieModel together with its favourite status flag.
 */
package unnamed

import brivinia.mytv.data.model.response.MovieModel

class MovieFavorite(
    val movie: MovieModel,
    val favStatus: Boolean,
)
