/*
 * Extras built by putting every entry of a given Extras, or of EmptyExtras.INSTANCE, into its map.
 */
package app.viewmodel;

public final class MutableExtras extends Extras {
   public MutableExtras() {
      this(EmptyExtras.INSTANCE);
   }

   public MutableExtras(Extras initialExtras) {
      super();
      this.map.putAll(initialExtras.map);
   }
}
