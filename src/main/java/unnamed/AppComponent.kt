/*
 * Declares an AndroidInjector for MainApp, with a builder that takes the application.
 */
package unnamed

import vn.brivinia.mytv.common.MainApp
import dagger.android.AndroidInjector

interface AppComponent : AndroidInjector<MainApp> {

    interface AppComponentBuilder {

        fun application(app: MainApp): AppComponentBuilder

        fun build(): AppComponent
    }

}
