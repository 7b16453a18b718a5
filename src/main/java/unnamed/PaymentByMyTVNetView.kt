/*
 * Callbacks for a payment screen: balance JSON, transaction result, and package purchase with
 * message.
 */
package unnamed

import com.google.gson.JsonObject

interface PaymentByMyTVNetView : BaseView2 {
    fun onBalance(data: JsonObject)
    fun onGetTransactionSuccess(data: Any?)
    fun onBuyPackageSuccess(data: Any?, message:String)
}
