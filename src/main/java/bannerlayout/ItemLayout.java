package bannerlayout;

/** A banner page's layout choice (its layout resource and view type; see BannerItemLayout). */
public interface ItemLayout {
}
