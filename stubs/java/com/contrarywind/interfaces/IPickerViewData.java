// Stand-in for Android-PickerView (com.contrarywind / com.bigkoo.pickerview), which no registry
// here serves: an option that names itself.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
