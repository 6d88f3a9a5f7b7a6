// Stand-in for TUIKit: one entry of a pop menu.
package com.tencent.qcloud.tim.uikit.component.action;

public class PopMenuAction {
    public interface PopActionClickListener {
        void onActionClick(int position, Object data);
    }

    private String actionName;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
