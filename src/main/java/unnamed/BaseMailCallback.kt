package unnamed

/**
 * Declares no members of its own, so implementers get exactly the ClipListView2 contract.
 */
interface BaseMailCallback : ClipListView2
