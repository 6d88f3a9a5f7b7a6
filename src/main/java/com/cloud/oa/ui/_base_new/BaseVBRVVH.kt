/*
 * ViewHolder that keeps the item's ViewBinding in vb for use in convert.
 */
package com.cloud.oa.ui._base_new

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseVBRVVH<VB>(val vb: VB, itemView: View) : RecyclerView.ViewHolder(itemView)
