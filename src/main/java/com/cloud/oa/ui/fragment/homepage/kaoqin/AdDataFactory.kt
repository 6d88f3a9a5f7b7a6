package com.cloud.oa.ui.fragment.homepage.kaoqin

import androidx.lifecycle.MutableLiveData
import com.cloud.oa.mvvm._base.DataListEntity
import com.cloud.oa.mvvm.model.ADInfoEntity

// Lazy initializer for the fragment's ad data LiveData
internal object AdDataFactory : () -> MutableLiveData<DataListEntity<ADInfoEntity>> {
    override fun invoke(): MutableLiveData<DataListEntity<ADInfoEntity>> {
        // Each call returns a new LiveData with no value set.
        return MutableLiveData()
    }
}
