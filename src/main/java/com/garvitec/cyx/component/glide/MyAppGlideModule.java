package com.garvitec.cyx.component.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates GlideApp, GlideRequests and
 * GlideRequest in this package from it. Glide's defaults are kept.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    /**
     * No manifest modules are used.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
