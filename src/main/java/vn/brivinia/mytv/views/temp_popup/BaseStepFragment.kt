/*
 * BaseStepFragment is a base class for step screens with a guidance title and description, a
 * vertical list of actions, an optional sub-action list and a content pane. On the first
 * onCreateView it asks subclasses for buttons and sub-buttons, chooses the layout by whether there
 * are sub-buttons, and finds the views. It then attaches adapters whose callbacks go to
 * onButtonClick, onButtonSelected and onSubButtonClick, and finally calls onContentViewCreated.
 * The root is cached, so later calls return the same view without running the hooks again.
 */
package vn.brivinia.mytv.views.temp_popup

import android.app.Fragment
import android.os.Bundle
import androidx.leanback.widget.VerticalGridView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ActionItem
import unnamed.ActionsAdapter
import unnamed.StepHelper
import unnamed.SubActionItem
import unnamed.SubActionsAdapter
import unnamed.inflate
import vn.brivinia.mytv.R

open class BaseStepFragment : Fragment() {

    /**
     * Comes from createGuidance, which returns null by default; when it is null, the guidance
     * reset is skipped.
     */
    protected var stepHelper: StepHelper? = null
    protected var actionsAdapter: ActionsAdapter? = null
    protected var subActionsAdapter: SubActionsAdapter? = null

    /**
     * This is true only when populateSubButtons added at least one item.
     */
    protected var hasSubActions: Boolean = false
    protected lateinit var mTitleView: TextView
    protected lateinit var mDescView: TextView
    protected lateinit var mActionsView: VerticalGridView
    /**
     * This is assigned only when the sub-actions layout is used, so reading it while hasSubActions
     * is false throws.
     */
    protected lateinit var mSubActionsView: VerticalGridView
    protected lateinit var mContentFragment: LinearLayout
    protected lateinit var mActionFragment: LinearLayout

    /**
     * Non-null after the first build, so the populate hooks and onContentViewCreated run once per
     * instance even across onDestroyView.
     */
    private var root: View? = null

    //NOTE: cached view khong duoc khoi tao
    var cachedViews: HashMap<Any, Any>? = null

    protected open fun clearCachedViews() {
        this.cachedViews?.clear()
    }

    private var buttons: MutableList<ActionItem> = mutableListOf()
    private var subButtons: MutableList<SubActionItem> = mutableListOf()

    /**
     * The cast assumes the action pane's parent is a LinearLayout, and a weight of 1 lets the pane
     * take a share of the leftover space.
     */
    private fun setActionWeight() {
        val params = mActionFragment.layoutParams as LinearLayout.LayoutParams
        params.weight = 1f
        mActionFragment.layoutParams = params
    }

    private fun setupActionsView() {
        // The adapter is created once over the buttons list, and its lambdas forward clicks and
        // selection to the overridable hooks.
        if (actionsAdapter == null) {
            actionsAdapter = ActionsAdapter(activity, buttons, { button -> onButtonClick(button) }, { button -> onButtonSelected(button) })
        }

        mActionsView.adapter = actionsAdapter
    }

    private fun clearGuidance() {
        stepHelper?.reset()
        stepHelper?.update()

        if (TextUtils.isEmpty(null)) {
            setActionWeight()
        }
        mTitleView.text = null
        mDescView.text = null
    }

    private fun setupSubActionsView() {
        if (subActionsAdapter == null) {
            subActionsAdapter = SubActionsAdapter(activity, subButtons, { subAction -> onSubButtonClick(subAction) })
        }

        mSubActionsView.adapter = subActionsAdapter
    }

    protected open fun onButtonSelected(button: ActionItem) {

    }

    /**
     * The steps must stay in this order. Sub-buttons are collected before the layout is chosen
     * because the choice depends on them. Views are looked up before clearGuidance and the
     * adapters touch them. onContentViewCreated comes last so subclasses see a fully wired view. A
     * null container leaves root null, and root!! then throws.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (root == null) {
            buttons = mutableListOf<ActionItem>()
            populateButtons(buttons)
            subButtons = mutableListOf<SubActionItem>()
            populateSubButtons(subButtons)
            hasSubActions = subButtons.isNotEmpty()

            stepHelper = createGuidance()

            if (subButtons.isEmpty()) {
                root = container?.inflate(R.layout.base_step_default, false)
            } else {
                root = container?.inflate(R.layout.base_step_sub_actions, false)
                mSubActionsView = root!!.findViewById<VerticalGridView>(R.id.subactions_view)!!
            }

            mTitleView = root!!.findViewById<TextView>(R.id.guidance_title)!!
            mDescView = root!!.findViewById<TextView>(R.id.guidance_description)!!
            mActionsView = root!!.findViewById<VerticalGridView>(R.id.actions_view)!!
            mContentFragment = root!!.findViewById<LinearLayout>(R.id.content_fragment)!!
            mActionFragment = root!!.findViewById<LinearLayout>(R.id.action_fragment)!!

            // The guidance is reset only when a subclass returned a helper from createGuidance.
            if (stepHelper !== null) {
                clearGuidance()
            }

            setupActionsView()

            if (hasSubActions) {
                setupSubActionsView()
            }

            // Subclasses such as NotificationDetailFragment fill this pane, and it is called only
            // during the first build.
            onContentViewCreated(mContentFragment)
        }

        return root!!
    }

    //region override methods
    protected open fun onContentViewCreated(contentView: LinearLayout) {

    }

    protected open fun onButtonClick(button: ActionItem) {

    }

    protected open fun onSubButtonClick(subButton: SubActionItem) {

    }

    protected open fun createGuidance(): StepHelper? {
        return null
    }

    protected open fun populateButtons(buttons: MutableList<ActionItem>) {

    }

    protected open fun populateSubButtons(subButtons: MutableList<SubActionItem>) {

    }
    //endregion

    ///--> clearCachedViews()
    override fun onDestroyView() {
        // Only the cache is cleared and root is kept, so a later onCreateView returns the old
        // view.
        super.onDestroyView()
        clearCachedViews()
    }
    ///<-- clearCachedViews()
}
