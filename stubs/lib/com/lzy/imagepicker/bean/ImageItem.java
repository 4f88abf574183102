// Stand-in for com.lzy.imagepicker.bean.ImageItem (ImagePicker): one chosen image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** Absolute path of the image file. */
    public String path;
}
