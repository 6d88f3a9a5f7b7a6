/*
 * Shows a card's detail fields as key/value rows inflated through view binding. Values under the
 * three sensitive keys matched in convert are masked with asterisks unless isShow is true. Every
 * other key shows its value unchanged.
 */
package com.cloud.oa.ui.adapter.my.card_bag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cloud.oa.databinding.ItemCardDetailListBinding
import com.cloud.oa.mvvm.model.KeyValueEntity
import com.cloud.oa.ui._base_new.BaseVBRVAdapter
import com.cloud.oa.ui._base_new.BaseVBRVVH

class CardDetailAdapter(mContext: Context, list: List<KeyValueEntity>) :
    BaseVBRVAdapter<KeyValueEntity, ItemCardDetailListBinding>(mContext, list) {

    /**
     * When true, sensitive values are shown in full. It is read at bind time, so toggling it takes
     * effect only when rows are bound again.
     */
    var isShow = false
    override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemCardDetailListBinding {
        return ItemCardDetailListBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    override fun convert(vh: BaseVBRVVH<ItemCardDetailListBinding>, position: Int, data: KeyValueEntity) {
        vh.vb.tvKey.text = data.key

        when (data.key) {
            // 敏感信息不显示处理
            "证号", "身份证", "银行卡号" -> {
                if (isShow) {
                    vh.vb.tvValue.text = data.value
                } else {
                    val stringBuffer = StringBuffer()
                    stringBuffer.setLength(0)
                    // The mask writes one asterisk per character, so its length matches the value:
                    // a 6-character value becomes ******. An empty value yields an empty string,
                    // because 1..0 is an empty range.
                    for (i in 1..data.value.length) {
                        stringBuffer.append("*")
                    }
                    vh.vb.tvValue.text = stringBuffer.toString()
                }
            }
            // 其他
            else -> {
                vh.vb.tvValue.text = data.value
            }
        }

    }

}
