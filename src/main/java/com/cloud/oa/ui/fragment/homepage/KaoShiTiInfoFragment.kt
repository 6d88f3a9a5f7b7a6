/*
 * Fragment that inflates fg_kao_shi_ti_info; newInstance stores the given position under the
 * "position" argument, which initData does not read.
 */
package com.cloud.oa.ui.fragment.homepage

import android.os.Bundle
import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseFragment

class KaoShiTiInfoFragment : BaseFragment() {

    companion object {
        fun newInstance(position: Int) = KaoShiTiInfoFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fg_kao_shi_ti_info

    }
}
