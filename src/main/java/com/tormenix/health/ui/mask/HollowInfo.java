package com.tormenix.health.ui.mask;

/**
 * What a {@link com.tormenix.health.ui.mask.shape.Shape} draws for: the hollow of the current
 * guide page.
 */
public class HollowInfo {
}
