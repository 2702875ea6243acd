/*
 * Registers the ImageData loader with Glide at startup; prepend places it ahead of any loader
 * already registered for ImageData to InputStream, so Glide tries it first.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        registry.prepend(ImageData.class, InputStream.class, new ImageDataModelLoader.Factory());
    }
}
