// Stand-in for Android-PickerView (com.bigkoo.pickerview): told of each wheel change before the
// choice is confirmed.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
