/*
 * Shows one fragment at a time in the fragment container by hiding every other cached fragment in
 * the same transaction. Tabs 0 and 1 create their list fragment on first use, and the instance is
 * cached so later switches only show it. For example, switchFragment(1) with only tab 0 cached
 * hides tab 0, creates the day list, adds it under tag fragment1 and sets the current index to 1.
 */
package uxz.bou.app.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import uxz.bou.app.R
import uxz.bou.app.ui.mine.gang.GangListFragment

class GangFragmentManager(private val supportFragmentManager: FragmentManager) {

    var currentFragmentIndex: Int = 0
        private set
    private val fragments = mutableMapOf<Int, Fragment>()

    fun switchFragment(index: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction, index)
        val fragment = fragments[index]
        // A cached fragment is shown rather than added again.
        if (fragment != null) {
            if (transaction.show(fragment) != null) {
                currentFragmentIndex = index
                transaction.commit()
                return
            }
        }
        // For an unknown index the queued hides are discarded too, and currentFragmentIndex keeps
        // its old value.
        when (index) {
            0 -> fragments.put(index, GangListFragment.newInstance("all"))
            1 -> fragments.put(index, GangListFragment.newInstance("day"))
            // Unknown tab: leave the transaction uncommitted
            else -> return
        }
        transaction.add(R.id.fragment_container, fragments[index]!!, "fragment$index")
        currentFragmentIndex = index
        transaction.commit()
    }

    private fun hideFragments(transaction: FragmentTransaction, position: Int) {
        fragments.forEach { (index, fragment) ->
            if (index != position) {
                transaction.hide(fragment)
            }
        }
    }

    /**
     * switchFragment shows a fragment registered here instead of creating a new one for that
     * index.
     */
    fun addFragment(index: Int, fragment: Fragment) {
        fragments[index] = fragment
    }

    /**
     * This only drops the cache entry, so the fragment stays in the FragmentManager and later
     * switches no longer hide it.
     */
    fun removeFragment(index: Int) {
        fragments.remove(index)
    }

    fun getFragment(index: Int): Fragment? {
        return fragments[index]
    }
}
