package com.ps.ad.beans;

/**
 * Boxed Float results can be null, so check before unboxing.
 */
public interface H5SelfLayoutAdParams {
    Float getHeightPercentOfWidth();

    Float getWidthPercentOfScreen();

    Float getAlignBottomMarginPercent();

    Float getAlignTopMarginPercent();

}
