/*
 * Presenter for an empty view contract that adds nothing to the base presenter.
 */
package vn.brivinia.mytv.views.movie.presenter

import unnamed.EmptyViewContract
import unnamed.PlainView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class MovieFreeHomePresenter(view: EmptyViewContract) : BasePresenterImpl<EmptyViewContract>(view), PlainView
