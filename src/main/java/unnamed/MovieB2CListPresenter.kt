package unnamed

/** The films of a MyTV category: type (single, series, free), type id and category. */
class MovieB2CListPresenter(view: MovieGridContract.View, type: String?, typeId: String?, cateId: String?, cateCode: String?, nodeType: String?) :
    MovieGridPresenter(view, mapOf("provider" to "mytv", "type" to type.orEmpty(), "type_id" to typeId.orEmpty(),
        "cate_id" to cateId.orEmpty(), "cate_code" to cateCode.orEmpty(), "cate_node_type" to nodeType.orEmpty()))
