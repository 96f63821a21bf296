/*
 * Shows one entry passed in the intent, with its title, its content and a collect button of type
 * 0. startAc puts the entry in the intent under the key bean.
 */
package com.gartara.building.ui.home

import android.content.Context
import android.content.Intent
import com.gartara.building.R
import com.gartara.building.bean.JiangNangBean
import com.gartara.building.databinding.ActivityJianNangType1Binding
import com.gartara.building.http.DataViewModel
import com.gartara.building.ui.common.bindCollButton
import com.gartara.mv.base.BaseMVActivity

class JianNangType1Activity : BaseMVActivity<DataViewModel, ActivityJianNangType1Binding>() {

    override fun layoutId(): Int = R.layout.activity_jian_nang_type1

    override fun initView() {
        super.initView()
        setTitle("详情")
        // A missing or wrong extra makes this cast throw, since the target type is non-null.
        val bean = intent.getSerializableExtra("bean") as JiangNangBean
        mDataBinding.tvTitle.text = bean.title
        mDataBinding.tvContent.text = bean.content
        bindCollButton(mDataBinding.tvColl, 0, bean.id, bean.isColl)
    }

    companion object {
        fun startAc(context: Context, bean: JiangNangBean) {
            val intent = Intent(context, JianNangType1Activity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }
}
