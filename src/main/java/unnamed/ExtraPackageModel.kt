package unnamed

/** An extra package as b2c/extra/package-info answers it (Pay50, VTVcab intro steps). */
typealias ExtraPackageModel = PackageModel
