/*
 * Reacts to a checkbox change. Only kind 1 does anything: it copies the checked state into the
 * owner's movable flag, so with kind 1 the owner must be a FloatingLogView or the cast fails.
 */
package a2;

import android.widget.CompoundButton;

import app.zalnovo.FloatingLogView;

/**
 * 勾选变化监听：kind 1 为调试浮窗的勾选框，勾选时浮窗可拖动
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 1) {
            ((FloatingLogView) owner).movable = isChecked;
        }
    }
}
