/*
 * Marker view that adds nothing to BaseView, for screens needing only its callbacks.
 */
package com.cloud.oa.mvp.view;

public interface EmptyView extends BaseView {
}
