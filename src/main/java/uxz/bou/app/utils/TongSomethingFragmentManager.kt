/*
 * Shows one of two gang fragments in R.id.fragment_container by hiding the others. The constructor
 * at once adds the index 0 and index 1 fragments built for gangId, each in its own transaction.
 * switchFragment then hides every other fragment and shows the chosen one. The map sits in the
 * companion object, so every instance shares it.
 */
package uxz.bou.app.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import uxz.bou.app.R
import uxz.bou.app.ui.mine.gang.GangSomething0Fragment
import uxz.bou.app.ui.mine.gang.GangSomething1Fragment

class TongSomethingFragmentManager(private val supportFragmentManager: FragmentManager, private val gangId: Int) {

    companion object {
        private val fragments = mutableMapOf<Int, Fragment>()
    }
    init {
        supportFragmentManager.beginTransaction().apply {
            fragments[0] = GangSomething0Fragment.newInstance(gangId)
            add(R.id.fragment_container, fragments[0]!!, "fragment0")
        }.commit()
        supportFragmentManager.beginTransaction().apply {
            fragments[1] = GangSomething1Fragment.newInstance(gangId)
            add(R.id.fragment_container, fragments[1]!!, "fragment1")
        }.commit()
    }

    fun switchFragment(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            hideFragments(this, index)
            // For an index not in the map, every fragment is hidden and nothing is shown.
            fragments[index]?.let { show(it) }
        }.commit()
    }

    private fun hideFragments(transaction: FragmentTransaction, position: Int) {
        // This compares the iteration position, not the map key. mutableMapOf keeps insertion
        // order, so the two match only while the keys were inserted as 0, 1 and so on.
        fragments.values.forEachIndexed { index, fragment ->
            if (index != position) {
                transaction.hide(fragment)
            }
        }
    }

    fun addFragment(index: Int, fragment: Fragment) {
        // This only edits the map. No fragment transaction is made, so a fragment added here must
        // already be attached to be shown or hidden.
        fragments[index] = fragment
    }

    fun removeFragment(index: Int) {
        fragments.remove(index)
    }

    fun getFragment(index: Int): Fragment? {
        return fragments[index]
    }
}
