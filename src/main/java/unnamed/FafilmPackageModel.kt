package unnamed

/** The Fafilm package's details for its register flow. */
typealias FafilmPackageModel = PackageModel
