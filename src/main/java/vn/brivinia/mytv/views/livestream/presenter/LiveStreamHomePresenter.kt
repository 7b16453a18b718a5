/*
 * Binds a LiveStreamHomeView to the base presenter and LiveStreamHomeContract, adding no behaviour
 * of its own.
 */
package vn.brivinia.mytv.views.livestream.presenter

import unnamed.LiveStreamHomeContract
import unnamed.LiveStreamHomeView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class LiveStreamHomePresenter (view: LiveStreamHomeView) : BasePresenterImpl<LiveStreamHomeView>(view), LiveStreamHomeContract
