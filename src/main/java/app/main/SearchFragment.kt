package app.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.SearchFragmentBinding
import base.BaseFragment
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.FilterActivity
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.SearchSubFragment

class SearchFragment : BaseFragment() {

    private fun setupTabs() {
        // The order of these titles must match the position mapping in createFragment, and the
        // page count comes from this array's size.
        val tabTitles = arrayOf(
            getString(R.string.sort_type_most_active),
            getString(R.string.search_tab_verified),
            getString(R.string.search_tab_hot),
            getString(R.string.search_tab_new),
            getString(R.string.search_tab_nearby)
        )

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                // Maps each tab position to the search type of its list
                return SearchSubFragment.createInstance(
                    when (position) {
                        0 -> 1
                        // Position 1, the verified tab, maps to type 6. The else branch gives
                        // position 4, the nearby tab, type 4.
                        1 -> 6
                        2 -> 5
                        3 -> 2
                        else -> 4
                    }
                )
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles)
        binding.tabLayout.setSnapOnTabClick(true)
    }

    private lateinit var binding: SearchFragmentBinding

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = SearchFragmentBinding.inflate(inflater)
        // This must run after binding is assigned, because setupTabs reads the lateinit binding.
        setupTabs()

        binding.filter.setOnClickListener {
            startActivity(Intent(requireContext(), FilterActivity::class.java))
        }
        return binding.root
    }

    override fun initData() {
    }

    override fun getPageName(): String {
        return "Search"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
