package unnamed

/** The films of a FimPlus category of a package. */
class FimPlusListPresenter(view: FimPlusListContract.View, cateId: String?, packageId: String?, cateCode: String?, cateNodeType: String?) :
    MovieGridPresenter(view, mapOf("provider" to "fimplus", "cate_id" to cateId.orEmpty(), "package_id" to packageId.orEmpty(),
        "cate_code" to cateCode.orEmpty(), "cate_node_type" to cateNodeType.orEmpty()))
