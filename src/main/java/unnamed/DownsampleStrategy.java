/*
 * Decides how far an image is scaled when decoded to a requested size: each strategy returns a
 * factor that multiplies the source dimensions, plus a sample mode. FIT_CENTER takes the smaller
 * of the width and height ratios so the whole image fits, CENTER_OUTSIDE the larger so both sides
 * reach the request, AT_LEAST caps FIT_CENTER at 1 so it never enlarges, and NONE always returns
 * 1. OPTION carries the chosen strategy in load options, defaulting to CENTER_OUTSIDE.
 */
package unnamed;

import com.bumptech.glide.load.Option;

/**
 * A set of scaling strategies that preserve aspect ratio.
 */
public abstract class DownsampleStrategy {
    /**
     * Scales so that both dimensions fit within the requested size.
     */
    public static final DownsampleStrategy FIT_CENTER = new FitCenterStrategy();
    /**
     * Scales so that both dimensions are at least the requested size.
     */
    public static final DownsampleStrategy CENTER_OUTSIDE = new CenterOutsideStrategy();
    /**
     * Scales down so that both dimensions fit within the requested size, but never scales up.
     */
    public static final DownsampleStrategy AT_LEAST = new AtLeastStrategy();
    /**
     * Does no downsampling.
     */
    public static final DownsampleStrategy NONE = new NoneStrategy();
    /**
     * The default downsampling strategy.
     *
     * <p>Currently {@link #CENTER_OUTSIDE}.
     */
    public static final DownsampleStrategy DEFAULT = CENTER_OUTSIDE;
    /**
     * Option.memory keeps this value out of disk cache keys; the string is the option's key and
     * DEFAULT applies when a load sets none.
     */
    public static final Option<DownsampleStrategy> OPTION =
            Option.memory(
                    "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);

    /**
     * Returns the factor to multiply the source dimensions by.
     */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                         int requestedHeight);

    /**
     * Tells the decoder whether to favour memory or quality for the given sizes; each strategy
     * here answers QUALITY whatever its arguments.
     */
    public abstract SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                             int requestedHeight);

    /**
     * Whether a load should favour lower memory use or higher quality.
     */
    public enum SampleMode {
        MEMORY,
        QUALITY,
    }

    public static class FitCenterStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Example: a 400x200 source requested at 100x100 gives ratios 0.25 and 0.5; the
            // minimum, 0.25, yields 100x50, which fits. A zero source side makes the float
            // division infinite or NaN rather than throwing.
            float widthPercentage = (float) requestedWidth / sourceWidth;
            float heightPercentage = (float) requestedHeight / sourceHeight;
            return Math.min(widthPercentage, heightPercentage);
        }

        @Override
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }

    public static class CenterOutsideStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // The same 400x200 to 100x100 case gives the maximum, 0.5, so 200x100: the height
            // matches and the width exceeds the request.
            float widthPercentage = (float) requestedWidth / sourceWidth;
            float heightPercentage = (float) requestedHeight / sourceHeight;
            return Math.max(widthPercentage, heightPercentage);
        }

        @Override
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }

    public static class AtLeastStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // The cap at 1 stops enlargement: a 50x50 source asked for 100x100 gets FIT_CENTER's
            // 2.0 clamped to 1, while a 400x200 source keeps 0.25.
            return Math.min(1.f, FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth,
                    requestedHeight));
        }

        @Override
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }

    public static class NoneStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Always 1, so the decoded image keeps its source size whatever is requested.
            return 1f;
        }

        @Override
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }
}
