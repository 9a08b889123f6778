package com.dorrotor.evaluation.v2.learn.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The home page's tabs by key: the guide (导学) first, then one per week, the exam (小测试) last.
 * Fragments restored by the FragmentManager after a restart are reused for their keys.
 */
class ChildEducationMainFragmentHelper {
    val fragmentskeys = mutableListOf("导学", "第1周", "第2周", "第3周", "第4周", "第5周", "第6周", "小测试")
    val linkedFragments = LinkedHashMap<String, Fragment>()
    private val restoredFragments = HashMap<String, Fragment>()

    val size: Int
        get() = linkedFragments.size

    fun addFragment(key: String, fragment: Fragment) {
        linkedFragments[key] = restoredFragments.remove(key) ?: fragment
    }

    /** After adding: the keys in tab order, so that a key's index is its tab position. */
    fun fixKeys() {
        fragmentskeys.clear()
        fragmentskeys.addAll(linkedFragments.keys)
    }

    fun getFragment(position: Int): Fragment = linkedFragments.values.elementAt(position)

    fun clear() {
        linkedFragments.clear()
    }

    fun saveFragment(outState: Bundle, fragmentManager: FragmentManager) {
        linkedFragments.forEach { (key, fragment) ->
            if (fragment.isAdded) {
                fragmentManager.putFragment(outState, key, fragment)
            }
        }
    }

    fun getSaveFragment(savedInstanceState: Bundle, fragmentManager: FragmentManager) {
        fragmentskeys.forEach { key ->
            fragmentManager.getFragment(savedInstanceState, key)?.let { restoredFragments[key] = it }
        }
    }
}
