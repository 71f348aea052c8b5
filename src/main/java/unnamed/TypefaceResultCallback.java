/*
 * Both retrieval outcomes go through applyFont, which forwards to the callback only while cancel()
 * has not been called.
 */
package unnamed;

import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;

/**
 * Passes a retrieved typeface, or the fallback typeface on failure, to an
 * {@link ApplyFontCallback} unless it has been cancelled.
 */
public final class TypefaceResultCallback extends TextAppearanceFontCallback {
  public interface ApplyFontCallback {
    void apply(Typeface typeface);
  }

  public final ApplyFontCallback callback;
  public final Typeface typeface;
  /**
   * Once set by cancel() it never clears, so any result arriving afterwards is dropped.
   */
  public boolean cancelled;

  public TypefaceResultCallback(ApplyFontCallback callback, Typeface typeface) {
    this.typeface = typeface;
    this.callback = callback;
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    // The failure reason is ignored; the fallback typeface given to the constructor is applied
    // instead.
    applyFont(typeface);
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean fontAvailableSync) {
    // The retrieved typeface shadows the field, so the fallback is not used here.
    applyFont(typeface);
  }

  public void cancel() {
    cancelled = true;
  }

  public final void applyFont(Typeface typeface) {
    if (!cancelled) {
      callback.apply(typeface);
    }
  }
}
