package unnamed

/**
 * Adds no members of its own; it only combines KTypeBase, KMarker and KNamed.
 */
interface ItemContract<T>: KTypeBase, KMarker, KNamed {
}
