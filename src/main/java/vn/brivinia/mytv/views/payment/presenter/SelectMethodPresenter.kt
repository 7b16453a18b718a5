package vn.brivinia.mytv.views.payment.presenter

import unnamed.SelectMethodView
import unnamed.SelectMethodContract
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

/**
 * Declares no members of its own; behaviour comes from BasePresenterImpl and SelectMethodContract.
 */
class SelectMethodPresenter(view: SelectMethodView) :
    BasePresenterImpl<SelectMethodView>(view), SelectMethodContract
