/*
 * Pairs a view model class with an initializer; the constructor always supplies J_2.a instead of
 * taking one as an argument.
 */
package app.viewmodel;

import J4.l_2;

import androidx.lifecycle.J_2;

public final class ViewModelInitializer {
   public final l_2 initializer;
   public final Class viewModelClass;

   public ViewModelInitializer(Class viewModelClass) {
      J_2 defaultInitializer = J_2.a;
      this.viewModelClass = viewModelClass;
      this.initializer = defaultInitializer;
   }
}
