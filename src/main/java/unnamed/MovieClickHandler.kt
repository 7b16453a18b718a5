package unnamed

import android.content.Intent
import com.google.gson.Gson
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusCancelActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusRegisterActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusPackageMovieFragment

/**
 * A click on a FimPlus package of the movie-package tab: a package the account holds (its plugin
 * id in the account's product_plugin list) opens the cancel flow, any other the register flow;
 * both get the package as JSON in the "data" extra.
 */
class MovieClickHandler(private val fragment: FimPlusPackageMovieFragment) : (Movie) -> Unit {
    override fun invoke(movie: Movie) {
        val plugins = (ServerClock.instance.settingResponse["product_plugin"] as? String)?.split(",") ?: emptyList()
        val target = if (plugins.contains(movie.pluginId.toString())) FimPlusCancelActivity::class.java else FimPlusRegisterActivity::class.java
        fragment.startActivity(Intent(fragment.activity, target).putExtra("data", Gson().toJson(movie)))
    }
}
