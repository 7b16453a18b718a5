package unnamed

/** The films of a Danet category. */
class DanetB2CListPresenter(view: DanetB2CListContract.View, cateId: String, cateCode: String, cateNodeType: String) :
    MovieGridPresenter(view, mapOf("provider" to "danet", "cate_id" to cateId, "cate_code" to cateCode, "cate_node_type" to cateNodeType))
