package unnamed

import brivinia.mytv.data.model.response.ProductModel

/** An extra package in the B2C extra-package list: the app's product model (id = PackageType code). */
typealias PackageItem = ProductModel
