package unnamed

import brivinia.mytv.data.model.response.ClipModel

/**
 * A clip was added to (favStatus true) or removed from the favourites.
 */
class ClipChangeEvent(val clip: ClipModel, val favStatus: Boolean)
