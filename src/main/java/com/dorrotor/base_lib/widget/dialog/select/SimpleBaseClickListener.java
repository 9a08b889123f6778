package com.dorrotor.base_lib.widget.dialog.select;

/**
 * Choice listener that does nothing; callers override the side they need.
 */
public class SimpleBaseClickListener implements BaseSelectDialog.OnBaseClickListener {
    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
    }
}
