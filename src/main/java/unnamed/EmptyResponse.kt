package unnamed

/**
 * The name LogApi2 gives the answer of a free-form log upload ([LogResult]).
 */
typealias EmptyResponse = LogResult
