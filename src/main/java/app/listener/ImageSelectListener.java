package app.listener;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData;

/**
 * Receives the photos to show in a photo grid, and empties it.
 */
public interface ImageSelectListener {
    void onImagesSelected(ImageData... images);

    void clearImages();
}
