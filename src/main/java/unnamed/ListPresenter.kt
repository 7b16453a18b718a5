package unnamed

/** The films of a Fafilm list: type id and category. */
class ListPresenter(view: ListContract.View, typeId: String, cateId: String) :
    MovieGridPresenter(view, mapOf("provider" to "fafilm", "type_id" to typeId, "cate_id" to cateId))
