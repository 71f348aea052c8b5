/*
 * Puts a loaded Drawable into the wrapped ImageView by setting it directly as the view's image.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageViewTarget extends ImageViewTarget<Drawable> {
  public DrawableImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public void setResource(Drawable resource) {
    view.setImageDrawable(resource);
  }
}
