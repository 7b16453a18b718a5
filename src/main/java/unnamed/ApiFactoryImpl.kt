/*
 * Declares an ApiFactory implementation that is constructed from an Android Context.
 */
package unnamed

import android.content.Context

class ApiFactoryImpl(context: Context) : ApiFactory {

}
