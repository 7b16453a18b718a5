/*
 * Shows a detail screen for one content item identified by the type and content ids stored in its
 * arguments, and asks the inherited presenter to fetch the item when none is held yet. When onData
 * delivers a model, bindContent fills in the name, description, view count, favorite label,
 * posters and star rating. Play, rating and favorite clicks go back to the presenter. Rating and
 * favorite first check the login flag and otherwise show a dialog whose right button opens
 * LoginActivity. The favorite field is state shared by bindContent, onFavChange and onFavClicked,
 * which hands it to the presenter's toggle.
 */
package vn.brivinia.mytv.views.bluesea.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import unnamed.ContextUtils
import unnamed.ImageLoader
import unnamed.Logger2
import unnamed.MediaDetailView
import unnamed.DetailView

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseDetailFragmentPresenter
import vn.brivinia.mytv.dialog.RatingSelectionPopup
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaAudioBookPlayerActivity
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaDetailActivity
import vn.brivinia.mytv.views.support.account.activity.LoginActivity
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity

import brivinia.mytv.data.model.response.BlueSeaModel

class BlueSeaDetailFragment() : BaseDetailFragmentPresenter<MediaDetailView, BlueSeaModel>(),DetailView  {
    companion object Factory {

        /**
         * Stores both ids under "type_id" and "content_id", the keys getTypeId and getContentId
         * read back.
         */
        fun newInstance(typeId: String, contentId: String): BlueSeaDetailFragment {
            val fragment = BlueSeaDetailFragment()
            val args = Bundle()
            args.putString("type_id", typeId)
            args.putString("content_id", contentId)
            fragment.arguments = args

            return fragment
        }
    }
    /**
     * Set from the model's isFavAdded in bindContent and from onFavChange, then passed to
     * presenter.toggleFavStatus on each favorite click.
     */
    var favorite = false
    override fun getLayoutResource(): Int {
        return R.layout.fragment_mytvgiaitri_detail
    }

    override fun bindView(view: View) {}

    override fun getContentId(): String {
        // Falls back to an empty string when there are no arguments or no stored id, so callers
        // never receive null.
        return if (arguments != null) arguments!!.getString("content_id")?:"" else ""
    }

    override fun getTypeId(): String {
        return if (arguments != null) arguments!!.getString("type_id")?:"" else ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscribes only when no model is held yet, so an item that is already loaded is not
        // fetched again.
        if(data == null){
            presenter.subscribe()
        }
        // Type "16" gets the audio label, while "15" and any other type get the content label,
        // matching the branches in onPlayClicked.
        when (typeId) {
            "15" -> setPlayButtonText(getString(R.string.play_content))
            "16" -> setPlayButtonText(getString(R.string.play_audio))
            else -> setPlayButtonText(getString(R.string.play_content))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableEpButton()
        enableRatingButton()
        overrideLayoutParamsWrapContentPoster()
        // Treats the rating bar's progress drawable as a layer list and tints layers 2 and 1 green
        // and layer 0 gray, with SRC_ATOP keeping each layer's own shape.
        val stars = view!!.findViewById<RatingBar>(R.id.rating).progressDrawable as LayerDrawable
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(requireActivity(), R.color.green), PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(requireActivity(), R.color.green), PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(0).setColorFilter(Color.parseColor("#808080"), PorterDuff.Mode.SRC_ATOP)
    }

    fun showRatingPopup(rating: String) {
        // The rating text seeds the popup, and whatever value the user picks is sent straight to
        // presenter.sendRating.
        val popup = RatingSelectionPopup.newInstance(rating)
        popup.listener = object : RatingSelectionPopup.RatingListener {
            override fun updateRating(rating: Float) {
                presenter.sendRating(rating)
            }
        }
        popup.show(this)
    }

    fun loadPosters() {
        val displayMetrics = ContextUtils.getDisplayMetrics(activity)
        // Decodes the background sampled to the screen's pixel width and height, and sets it
        // before any remote poster is requested.
        val bg = BitmapDrawable(resources, ContextUtils.decodeSampledBitmapFromResource(resources, R.drawable.bg_main, displayMetrics.widthPixels, displayMetrics.heightPixels))
        view!!.findViewById<ImageView>(R.id.main_poster).background = bg
        // A local placeholder is shown first and is replaced only when the model carries a
        // non-empty vertical poster URL.
        view!!.findViewById<ImageView>(R.id.poster_view).setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.demo_ver_poster)
        )
        // Reads data with a non-null assertion, so this runs only after a model is stored, as
        // bindContent does.
        val horPoster = data!!.contentHorPoster
        val verPoster = data!!.contentVerPoster

        if (!TextUtils.isEmpty(verPoster)) ImageLoader.loadImage(
            requireActivity(),
            verPoster,
            view!!.findViewById<ImageView>(R.id.poster_view),
            R.drawable.demo_ver_poster,
            typeId
        )

        if (!TextUtils.isEmpty(horPoster)) ImageLoader.loadImage(
            requireActivity(),
            horPoster,
            view!!.findViewById<ImageView>(R.id.main_poster),
            typeId
        )
    }

    override fun onPlayClicked() {
        // Uses the same split as the button label: "16" requests an audio URL and every other
        // type, "15" included, requests a video URL.
        when (typeId) {
            "15" -> presenter.getVideoUrl(data!!)
            "16" -> presenter.getAudioUrl(data!!)
            else -> presenter.getVideoUrl(data!!)
        }
    }

    override fun playMyTVGiatriVideo(typeId: String, title: String, contentId: String, mUrl: String, adTag: String, partition: String, quality: String, thumbUrl: String, breakPoint: String, favStatus: String, cdnUrl: String, productPluginId: String, providerId: String) {
        // Forwards all thirteen received values, in the same order, to the video player launcher.
        PlayerActivity.playBlueSeaVideo(context, typeId, title, contentId, mUrl, adTag, partition, quality, thumbUrl, breakPoint, favStatus, cdnUrl, productPluginId, providerId)
    }

    override fun playMyTVGiaitriAudio(mUrl: String, title: String) {
        BlueSeaAudioBookPlayerActivity.doPlay(context, mUrl, title)
    }

    /**
     * The right button opens SupportHomeNewActivity with extra "id" set to 3, and the left
     * button's callback runs no code.
     */
    override fun errorAnother(message: String) {
        val btnLeft = requireContext().getString(R.string.action_continue)
        val btnRight = requireContext().getString(R.string.action_cancel)
        TwoButtonDialog.Factory.newInstance(message, btnLeft, btnRight)
            .apply { callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {

                }

                override fun onRightButton() {
                    val intent = Intent(context, SupportHomeNewActivity::class.java)
                    intent.putExtra("id", 3)
                    context?.startActivity(intent)
                }
            } }
            .show(activity?.supportFragmentManager, "TwoButtonDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRatingClicked(rootView: View) {
        // Logged-in users have their rating requested from the presenter. Anyone else gets a login
        // prompt shown through the hosting BlueSeaDetailActivity's fragment manager.
        val isLogin = iPref.isLogin()
        if (isLogin) {
            presenter.getRating()
        } else {

            TwoButtonDialog.Factory
                .newInstance(getString(R.string.require_login), getString(R.string.btn_login), getString(R.string.action_ignore))
                .apply { callback = object : TwoButtonDialog.Callback {
                    override fun onRightButton() {
                        val intent = Intent(activity, LoginActivity::class.java)
                        startActivity(intent)
                    }

                    override fun onLeftButton() {

                    }
                } }.show((activity as BlueSeaDetailActivity).supportFragmentManager, "TwoButtonDialog")
        }
    }

    override fun onRating(rate: Int) {
        // Turns the integer into text for the popup; for example, 4 becomes "4".
        showRatingPopup(rate.toString())
    }

    override fun onFavClicked() {
        // Same login gate as rating. When logged in, the current favorite state is sent so the
        // presenter can act on it.
        val isLogin = iPref.isLogin()
        if (isLogin) {
            presenter.toggleFavStatus(favorite)
        } else {

            TwoButtonDialog.Factory.newInstance(getString(R.string.require_login), getString(R.string.btn_login), getString(R.string.action_ignore))
                .apply { callback = object : TwoButtonDialog.Callback {
                    override fun onLeftButton() {

                    }

                    override fun onRightButton() {
                        val intent = Intent(activity, LoginActivity::class.java)
                        startActivity(intent)
                    }

                } }.show((activity as BlueSeaDetailActivity).supportFragmentManager, "TwoButtonDialog")
        }
    }

    override fun onData(blueSeaModel: BlueSeaModel) {
        // The model is stored before binding because bindContent, loadPosters and set5Ratings all
        // read data.
        data = blueSeaModel

        bindContent()
    }

    override fun onFavChange(isAdded: Boolean) {
        this.favorite = isAdded

        toggleFavText(isAdded)
    }

    fun bindContent() {
        view!!.findViewById<TextView>(R.id.name_view).text = data!!.contentName
        // An empty description hides the whole scroll container instead of leaving a blank text
        // area.
        if (TextUtils.isEmpty(data!!.contentDesc))
            view!!.findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
        else view!!.findViewById<TextView>(R.id.desc_view).text = data!!.contentDesc
        // Only the exact string "1" marks the item as favorited, so any other value, including an
        // empty one, leaves it false.
        favorite = data!!.isFavAdded == "1"
        // An empty view count leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(data!!.viewCount))
            view!!.findViewById<TextView>(R.id.count_view).text = data!!.viewCount
        toggleFavText(favorite)

        loadPosters()
        showRating()
    }

    fun showRating() {
        // Any exception from parsing or binding the rating is logged and swallowed. A malformed
        // value such as "abc" therefore leaves the stars as they were instead of ending the
        // screen.
        try {
            set5Ratings()
        } catch (e: Exception) {
            Logger2.debug(e)
        }

    }

    private fun set5Ratings() {
        // An empty rating becomes 0; otherwise the text is parsed, so "3.5" sets three and a half
        // stars.
        val ratingBar5 =
            if (TextUtils.isEmpty(data!!.ratingValue)) 0.toFloat() else data!!.ratingValue.toFloat()

        view!!.findViewById<RatingBar>(R.id.rating).rating = ratingBar5
        // The text line is filled only for positive ratings by formatting the value and count into
        // the rating_value string and rendering it as HTML. With 0, the text view keeps its layout
        // text.
        if (ratingBar5 > 0) {
            view!!.findViewById<TextView>(R.id.rating_value).text =
                Html.fromHtml(getString(R.string.rating_value).format(data!!.ratingValue,  data!!.ratingCount))
        }
    }
}
