// Stand-in for Unity's SCAR IScarLoadListener.
package tj;

public interface b_2 {
  void onAdLoaded();
}
