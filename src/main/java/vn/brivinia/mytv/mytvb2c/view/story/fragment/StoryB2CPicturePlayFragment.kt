/*
 * Shows a story's pages as a horizontal list of images, one per page, and plays the media tied to
 * whichever page takes focus. onCreateView builds the list with an empty adapter, and
 * onActivityCreated then parses the story JSON from the arguments, installs an adapter holding its
 * pages and may offer a dialog for resuming at a saved page. When a page's holder gains focus, it
 * records currentPage, reports the page to the host activity and schedules autoPlayTask; when it
 * loses focus, it cancels that task. On destroy, a page strictly between the first and the last is
 * saved as a breakpoint in the background. The casts require the host activity to be
 * StoryB2CPicturePlayActivity.
 */
package vn.brivinia.mytv.mytvb2c.view.story.fragment

import android.app.Fragment
import android.content.Context
import android.os.Bundle
import android.os.Handler
import vn.brivinia.mytv.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import java.util.HashMap

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BreakpointClickListener
import unnamed.BreakpointRepository
import unnamed.DialogUtils
import unnamed.ImageLoadCallback
import com.nostra13.universalimageloader.core.ImageLoader
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import unnamed.PageFocusScrollListener
import unnamed.Story

import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CPicturePlayActivity

class StoryB2CPicturePlayFragment : Fragment() {
    private var story: Story? = null
    private var breakpoint: String? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: Adapter? = null
    private var pageLoaded: BooleanArray? = null
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment.
     */
    private val handler: Handler = Handler()
    /**
     * A page must keep focus for 300 ms before its media starts, and moving on sooner cancels the
     * pending play.
     */
    val delayMillis: Long = 300
    // Plays the media of the page in focus.
    private val autoPlayTask: Runnable = Runnable { loadPicture(currentPage - 1) }
    /**
     * Focused page counted from 1, or -1 until a story is loaded; autoPlayTask subtracts 1 from it
     * to get the list index, so page 3 plays mediaUrls[2].
     */
    private var currentPage = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing or empty data leaves the empty adapter from onCreateView in place.
        val data = arguments.getString("data")
        if (!TextUtils.isEmpty(data)) {
            story = Gson().fromJson(data, Story::class.java)
            // Falls back to "0" when the argument is absent or null.
            breakpoint = arguments.getString("breakpoint", "0")
            story?.let {
                // Replaces the empty adapter; recyclerView is already set because onCreateView
                // runs before this.
                adapter = Adapter(activity, it.pages)
                pageLoaded = BooleanArray(it.pages.size)
                recyclerView!!.adapter = adapter
                currentPage = 1
                try {
                    // A non-numeric breakpoint throws NumberFormatException, which the catch below
                    // absorbs.
                    val bp = Integer.parseInt(breakpoint)
                    // Only a saved page past the first prompts, so "4" shows the dialog while "0"
                    // or "1" starts silently at page 1.
                    if (bp > 1) {
                        val listener = BreakpointClickListener(this@StoryB2CPicturePlayFragment, bp)
                        // The page number fills the format placeholder, and toString drops the
                        // markup styling from the parsed HTML.
                        val msg = Html.fromHtml(String.format(getString(2131624348), bp.toString())).toString()
                        DialogUtils.showDialog(activity, msg, listener)
                    }
                } catch (ex: Exception) {
                    // an unreadable breakpoint simply starts from the first page
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater!!.inflate(2131427451, container, false)
        recyclerView = view.findViewById<View>(2131296762) as RecyclerView
        // With a horizontal layout, the pages sit side by side and scroll left and right.
        recyclerView!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView!!.setHasFixedSize(true)
        adapter = Adapter(activity)
        recyclerView!!.addOnScrollListener(PageFocusScrollListener())
        recyclerView!!.adapter = adapter
        return view
    }

    override fun onDestroy() {
        // With 10 pages, pages 2 to 9 are saved, and neither the first nor the last page is; story
        // is non-null here because currentPage only exceeds 1 after a story's pages gain focus.
        if (currentPage > 1 && currentPage < adapter!!.itemCount) {
            val params = HashMap<String, String>()
            params["story_id"] = story!!.id
            params["breakpoint"] = currentPage.toString()
            // The save runs on the IO scheduler and is observed on the main thread, and both its
            // success and its error are ignored.
            BreakpointRepository().saveBreakpoint(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { })
        }
        super.onDestroy()
    }

    /** Moves to page (counted from 1) and focuses it, which plays its media. */
    fun goToPage(page: Int) {
        // Does nothing if the view has not been created yet.
        val list = recyclerView ?: return
        list.scrollToPosition(page - 1)
        // Posting defers the lookup until after the scroll lays out the row; if no holder exists
        // at that position, nothing is focused, and otherwise the focus change starts playback.
        list.post { list.findViewHolderForAdapterPosition(page - 1)?.itemView?.requestFocus() }
    }

    /**
     * Takes a 0-based position.
     */
    fun loadPicture(pos: Int) {
        val mediaUrls = story!!.mediaUrls
        // A null or empty URL list yields an empty string, and then nothing plays.
        val url = mediaUrls?.takeIf { it.isNotEmpty() }?.get(pos) ?: ""
        if (!TextUtils.isEmpty(url)) {
            (activity as StoryB2CPicturePlayActivity).playUrl(url)
        }
    }

    /**
     * Each item is one page image URL, and with no list given the adapter is empty.
     */
    inner class Adapter(private val context: Context, private val items: List<String> = arrayListOf()) :
        RecyclerView.Adapter<Adapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // Clears the recycled image and shows the progress bar until the new image loads.
            viewHolder!!.imageView.setImageBitmap(null)
            viewHolder.progressBar.visibility = View.VISIBLE
            viewHolder.container.visibility = View.GONE
            ImageLoader.getInstance().loadImage(items[viewHolder.adapterPosition],
                ImageLoadCallback(this, viewHolder))
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView = inflater.inflate(2131427508, viewGroup, false)
            return ViewHolder(itemView)
        }

        /**
         * Uses the position itself as the stable id.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
                View.OnFocusChangeListener {

            var container: LinearLayout = itemView.findViewById<View>(2131296620) as LinearLayout
            var progressBar: ProgressBar = itemView.findViewById<View>(2131296748) as ProgressBar
            var imageView: ImageView = itemView.findViewById<View>(R.id.image) as ImageView

            init {
                // Each holder listens to its own row's focus.
                itemView.onFocusChangeListener = this
            }

            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // A 0-based position becomes a 1-based page, so position 2 sets page 3, and
                    // the page and total count go to the activity as strings.
                    currentPage = adapterPosition + 1
                    (activity as StoryB2CPicturePlayActivity).showPage((adapterPosition + 1).toString(),
                            "" + items.size.toString(), "")
                    // Uses the same URL lookup as loadPicture, so playback is scheduled only when
                    // this page has media.
                    val url = story!!.mediaUrls?.takeIf { it.isNotEmpty() }?.get(adapterPosition) ?: ""
                    if (!TextUtils.isEmpty(url)) {
                        handler.postDelayed(autoPlayTask, delayMillis)
                    }
                } else {
                    // Drops a pending play when focus leaves before the delay ends.
                    handler.removeCallbacks(autoPlayTask)
                }
            }
        }
    }

    companion object {
        /**
         * Both values are stored as arguments and read back in onActivityCreated.
         */
        fun newInstance(data: String, breakPoint: String): StoryB2CPicturePlayFragment {
            val fragment = StoryB2CPicturePlayFragment()
            val args = Bundle()
            args.putString("data", data)
            args.putString("breakpoint", breakPoint)
            fragment.arguments = args

            return fragment
        }
    }
}
