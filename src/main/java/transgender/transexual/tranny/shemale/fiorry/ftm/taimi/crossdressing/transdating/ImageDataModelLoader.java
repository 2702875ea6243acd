/*
 * Lets Glide load an ImageData model as an InputStream by turning it into a full URL string and
 * handing that string to the GlideUrl-to-stream loader it wraps. The nested Factory gets that
 * wrapped loader from Glide's multi-factory, so fetching and decoding stay with the loader Glide
 * already has for GlideUrl.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData;

import app.binding2.ProfileQuestions;

public class ImageDataModelLoader extends BaseGlideUrlLoader<ImageData> {

    private final ModelLoader<GlideUrl, InputStream> modelLoader;

    protected ImageDataModelLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        super(modelLoader);
        this.modelLoader = modelLoader;
    }

    // The image path is relative, so it is prefixed with the base address.
    @Override
    protected String getUrl(ImageData imageData, int width, int height, Options options) {
        return ProfileQuestions.getBaseUrl() + imageData.getUrl();
    }

    /**
     * Accepts every ImageData, so Glide never passes this model type to another loader; the width,
     * height and options given to getUrl do not change the URL.
     */
    @Override
    public boolean handles(ImageData imageData) {
        return true;
    }

    public static final class Factory implements ModelLoaderFactory<ImageData, InputStream> {
        @Override
        public ModelLoader<ImageData, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ImageDataModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }

}
