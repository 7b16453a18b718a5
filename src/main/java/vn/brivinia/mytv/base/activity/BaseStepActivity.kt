/*
 * Hosts a multi-step flow: subclasses fill the step list through setData or addItem during
 * onCreate, and a horizontal RecyclerView shows it through StepAdapter. Each performNext puts a
 * new fragment in the step container, pushes it on the back stack and raises currentStep, while
 * the back paths lower it. After every move, only the item whose position equals currentStep is
 * marked active, and the adapter is refreshed.
 */
package vn.brivinia.mytv.base.activity

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.MenuItem
import unnamed.StepAdapter

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentInject

abstract class BaseStepActivity : BaseActivity() {
    private var adapter: StepAdapter? = null
    private var items: MutableList<MenuItem> = mutableListOf()

    private var stepsAdded: Int = -1
    /**
     * Starts at -1, so the first performNext makes step 0 active.
     */
    var currentStep: Int = -1

    override fun initLayout() {
        setContentView(R.layout.activity_step)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setData must fill items before setupStepList, because an empty list means no adapter is
        // created.
        setData(items)       // Add item in step
        setupStepList()
    }

    open fun setData(data: MutableList<MenuItem>) {}

    fun addItem(item: MenuItem) {
        // An incoming active item clears the flag on every item already added.
        if (item.isActive) {
            items.forEach { it.isActive = false }
        }

        // The index equals the list position; for example, the third item added gets 2.
        item.index = items.size

        items.add(item)
    }

    fun setupStepList() {
        // With no items, the adapter stays null, so every later adapter?.notifyDataSetChanged call
        // does nothing.
        if (items.isNotEmpty()) {
            val listLayout = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val recycler_step = findViewById<RecyclerView>(R.id.recycler_step)
            recycler_step.layoutManager = listLayout
            recycler_step.setHasFixedSize(true)
            adapter = StepAdapter(this, items)
            recycler_step.adapter = adapter
        }
    }

    fun performNext(newFragment: BaseFragmentInject, tag: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.stepFragment, newFragment)
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()

        stepsAdded++
        currentStep++

        items.forEachIndexed { index, menuItem ->
            menuItem.isActive = (index == currentStep)
        }

        adapter?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // From step 2 up, going back also drops the last step item; at steps 1 and below, the list
        // is kept.
        if (currentStep > 1) {
            performBackWithRemoveItem()
        } else {
            performBack()
        }
    }

    fun performBack() {
        currentStep--

        items.forEachIndexed { index, menuItem ->
            menuItem.isActive = (index == currentStep)
        }

        adapter?.notifyDataSetChanged()

        // currentStep drops even when the activity finishes; with one or zero back stack entries,
        // there is no earlier step fragment left to show.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }

    open fun setupTitle(title: CharSequence) {
        findViewById<TextView>(R.id.title_step).text = title
    }

    /**
     * Steps back and drops the last step item from the list.
     */
    fun performBackWithRemoveItem() {
        currentStep--
        items.removeAt(items.size - 1)

        items.forEachIndexed { index, menuItem ->
            menuItem.isActive = (index == currentStep)
        }

        adapter?.notifyDataSetChanged()

        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }
}
