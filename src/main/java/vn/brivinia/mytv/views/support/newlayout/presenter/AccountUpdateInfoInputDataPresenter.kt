/*
 * Presenter that sends entered account data for verification or update, tagging each request with
 * the view's type. On success it hands the view the message and the payload serialized as JSON.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import unnamed.TypedSuccessView
import unnamed.VerifyView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

import com.google.gson.Gson

class AccountUpdateInfoInputDataPresenter(view: TypedSuccessView) :
    BasePresenterImpl<TypedSuccessView>(view), VerifyView {

    override fun verify(data: String) {
        // The type is read from the view on every call, so a retry uses the view's current type.
        baseSubscribeWithAuthen(mAuthenUseCase.verifyInfo(data, type = view.getType()), {
            // it.data is turned into a JSON string with a new Gson instance, so the view receives
            // text rather than a typed object.
            view.success(it.message, Gson().toJson(it.data))
        }, { subscribe() }, { verify(data) })
    }

    override fun update(data: String) {
        baseSubscribeWithAuthen(mAuthenUseCase.updateInfo(data, type = view.getType()), {
            view.success(it.message, Gson().toJson(it.data))
        }, { update(data) }, { update(data) })
    }
}
