package com.calrara.mylibrary.views.banner;

import java.util.List;

/**
 * Banner pictures for BannerImageAdapter.
 */
public class BannerInfo {
    private List<ImagePath> imagePaths;

    public void setImagePaths(List<ImagePath> imagePaths) {
        this.imagePaths = imagePaths;
    }

    /**
     * One banner picture: path is the image URL that BannerImageAdapter loads; path2 a drawable
     * resource id kept beside it.
     */
    public static class ImagePath {
        private String path;
        private int path2;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPath2(int path2) {
            this.path2 = path2;
        }
    }
}
