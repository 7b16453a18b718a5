package unnamed

/**
 * The name ILogRepository gives the answer of a free-form log upload ([LogResult]).
 */
typealias EmptyResponse = LogResult
