/*
 * Builds the default image-analysis configuration once, at class load. It sets a 640×480 default
 * resolution, surface occupancy priority 1, target aspect ratio 0, a resolution selector and the
 * SDR dynamic range. The options are then wrapped, through ReadOnlyOptions.copyOf, into a
 * read-only ImageAnalysisConfig.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final ImageAnalysisConfig DEFAULT_CONFIG;

    static {
        Size size = new Size(640, 480);
        AspectRatioSetting cVar = AspectRatioSetting.DEFAULT;
        Size b = SizeConstants.DEFAULT_BOUND;
        // The selector's resolution choice bounds sizes by DEFAULT_BOUND with fallback rule 1, and
        // is paired with the default aspect-ratio setting.
        ResolutionChoice hb2Var = new ResolutionChoice();
        hb2Var.boundSize = b;
        hb2Var.fallbackRule = 1;
        ResolutionSelection gb2Var = new ResolutionSelection(cVar, hb2Var);
        ConfigBuilder qsVar = new ConfigBuilder(3);
        OptionKey flVar = ImageOutputOptions.DEFAULT_RESOLUTION;
        MutableOptions pp1Var = qsVar.options;
        pp1Var.insert(flVar, size);
        pp1Var.insert(UseCaseOptions.SURFACE_OCCUPANCY_PRIORITY, 1);
        pp1Var.insert(ImageOutputOptions.TARGET_ASPECT_RATIO, 0);
        pp1Var.insert(ImageOutputOptions.RESOLUTION_SELECTOR, gb2Var);
        DynamicRangeValue ii0Var = DynamicRangeValue.SDR;
        if (!ii0Var.equals(ii0Var)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        pp1Var.insert(RangeOptions.DYNAMIC_RANGE, ii0Var);
        DEFAULT_CONFIG = new ImageAnalysisConfig(ReadOnlyOptions.copyOf(pp1Var));
    }
}
