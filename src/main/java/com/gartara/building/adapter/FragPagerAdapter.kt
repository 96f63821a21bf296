/*
 * Pages a fixed list of fragments with matching titles for a ViewPager. Position n returns
 * fragments[n] and titles[n], so titles needs at least as many entries as fragments or
 * getPageTitle throws.
 */
package com.gartara.building.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Only the page on screen is resumed, so each page loads when it is first shown.
 */
class FragPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int) = titles[position]
}
