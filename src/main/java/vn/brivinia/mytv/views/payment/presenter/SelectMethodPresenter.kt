package vn.brivinia.mytv.views.payment.presenter

import unnamed.SelectMethodView
import unnamed.SettingsView2
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

/**
 * Declares no members of its own; behaviour comes from BasePresenterImpl and SettingsView2.
 */
class SelectMethodPresenter(view: SelectMethodView) :
    BasePresenterImpl<SelectMethodView>(view), SettingsView2
