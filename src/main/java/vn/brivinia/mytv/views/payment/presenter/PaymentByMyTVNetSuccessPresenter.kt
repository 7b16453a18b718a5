/*
 * Presenter binding a ContentView to SettingsView, with all behaviour taken from
 * BasePresenterImpl.
 */
package vn.brivinia.mytv.views.payment.presenter

import unnamed.ContentView
import unnamed.SettingsView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class PaymentByMyTVNetSuccessPresenter(view: ContentView) : BasePresenterImpl<ContentView>(view), SettingsView
