// Stand-in for PickerView's WheelView: only its divider styles are named by the app (the pickers here are list dialogs, without wheels).
package com.contrarywind.view;

public class WheelView {
    public enum DividerType {FILL, WRAP}

    private WheelView() {
    }
}
