// Stand-in for PickerView 4.x: told each time a level of an OptionsPickerView is picked.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
