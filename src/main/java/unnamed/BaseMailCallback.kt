package unnamed

/**
 * Declares no members of its own, so implementers get exactly the ClipPlayContract contract.
 */
interface BaseMailCallback : ClipPlayContract
