package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData;

public final class MyAppGlideModule extends r2.a_2 {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // ImageData is registered as a model type with InputStream data, built by
        // ImageDataModelLoader.Factory.
        registry.o(ImageData.class, InputStream.class, new ImageDataModelLoader.Factory());
    }
}
