/*
 * Forwards radio-group selection changes to the SheetView's callback, passing the checked
 * RadioButton and the tag this listener was built with. The callback field is read on each change,
 * so it can be set or replaced after the listener is attached.
 */
package com.code.app.sheetview;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.functions.Function2;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
   public final SheetView sheetView;
   public final String tag;

   public RadioSelectionListener(SheetView sheetView, String tag) {
      this.sheetView = sheetView;
      this.tag = tag;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int id) {
      int defaultFlags = SheetView.DEFAULT_FLAGS;
      SheetView sheetView = this.sheetView;
      String tag = this.tag;
      // When the selection is cleared the id is -1, so no view is found. That case, like an id
      // naming a non-RadioButton view, leaves button null and calls nothing.
      View view = group.findViewById(id);
      RadioButton button;
      if (view instanceof RadioButton) {
         button = (RadioButton) view;
      } else {
         button = null;
      }

      if (button != null) {
         Function2 callback = sheetView.callback;
         if (callback != null) {
            callback.invoke(button, tag);
         }
      }

   }
}
