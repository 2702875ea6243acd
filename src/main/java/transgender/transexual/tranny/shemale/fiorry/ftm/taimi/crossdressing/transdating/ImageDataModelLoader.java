package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating;

import c2.h_2;

import i2.g_2;
import i2.n_2;
import i2.o_2;
import i2.r_2;

import j2.a_2;

import java.io.InputStream;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData;

import app.binding2.ProfileQuestions;

public class ImageDataModelLoader extends a_2<ImageData> {

    private final n_2<g_2, InputStream> modelLoader;

    protected ImageDataModelLoader(n_2<g_2, InputStream> modelLoader) {
        super(modelLoader);
        this.modelLoader = modelLoader;
    }

    // The image path is relative, so it is prefixed with the base address.
    @Override
    protected String d(ImageData imageData, int width, int height, h_2 options) {
        // A null URL is concatenated as the text "null" after the base address.
        return ProfileQuestions.getBaseUrl() + imageData.getUrl();
    }

    @Override
    public boolean handles(ImageData imageData) {
        // Every ImageData is accepted, so none is left for another registered loader.
        return true;
    }

    public static final class Factory implements o_2<ImageData, InputStream> {
        @Override
        public n_2<ImageData, InputStream> build(r_2 multiFactory) {
            return new ImageDataModelLoader(multiFactory.d(g_2.class, InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }

}
