/*
 * Lists the entries of one home category, whose id comes from the arguments that newInstance sets,
 * with pull-to-refresh and load-more. Every load goes through lazyLoadData, which calls
 * getHomeChildData with the current pageIndex. Each answer on jiangNangLd ends the refresh and
 * replaces or appends rows by that same pageIndex. Tapping a row opens its detail screen.
 */
package com.gartara.building.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gartara.building.R
import com.gartara.building.bean.JiangNangBean
import com.gartara.building.databinding.FragmentChildBinding
import com.gartara.building.databinding.LayoutHomeChildItemBinding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.loadPages
import com.gartara.building.ui.common.showPage
import com.gartara.mv.base.BaseFragment

class ChildFragment : BaseFragment<DataViewModel, FragmentChildBinding>() {

    private val adapter =
        object : BaseQuickAdapter<JiangNangBean, BaseDataBindingHolder<LayoutHomeChildItemBinding>>(R.layout.layout_home_child_item) {
            override fun convert(holder: BaseDataBindingHolder<LayoutHomeChildItemBinding>, item: JiangNangBean) {
                holder.dataBinding?.jn = item
                holder.itemView.setOnClickListener { JianNangType1Activity.startAc(mContext, item) }
            }
        }

    override fun layoutId(): Int = R.layout.fragment_child

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter
        // Refresh and load-more only move pageIndex and call lazyLoadData again, so the same
        // category id is sent each time.
        mDataBinding.refresh.loadPages(mViewModel) { lazyLoadData() }
        mViewModel.jiangNangLd.observe(this) {
            finishRefresh(mDataBinding.refresh)
            adapter.showPage(mViewModel.pageIndex, it)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // requireArguments throws if the fragment has no arguments, and a missing id reads as 0;
        // newInstance always sets it.
        mViewModel.getHomeChildData(requireArguments().getInt("id"))
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Int) = ChildFragment().apply {
            arguments = Bundle().apply { putInt("id", id) }
        }
    }
}
