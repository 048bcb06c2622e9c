package image.target;

/**
 * A base target with an empty destroy callback.
 */
public abstract class BaseTarget implements ImageTarget {

  /**
   * Does nothing.
   */
  @Override
  public final void onDestroy() {  }
}
