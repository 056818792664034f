package com.syvotix.apps.utils;

import com.syvotix.extralib.interaction.RoundTransform;

/**
 * Glide's crop with rounded corners (extralib's RoundTransform), radius in pixels.
 */
public class GlideRoundTransform extends RoundTransform {

    public GlideRoundTransform(int radius) {
        super(null, radius);
    }
}
