package unnamed

import vn.brivinia.mytv.common.MainApp

interface AppComponent : sb0<MainApp> {

    /**
     * build() gives the AppComponent for the MainApp passed to application().
     */
    interface AppComponentBuilder {

        fun application(app: MainApp): AppComponentBuilder

        fun build(): AppComponent
    }

}
